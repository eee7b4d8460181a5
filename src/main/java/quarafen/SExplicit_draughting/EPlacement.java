package quarafen.SExplicit_draughting;

/** Interface of entity placement. */
public interface EPlacement extends EGeometric_representation_item {
}
