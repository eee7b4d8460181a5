package quarafen.SExplicit_draughting;

/** Interface of entity axis2_placement_2d. */
public interface EAxis2_placement_2d extends EPlacement {
}
