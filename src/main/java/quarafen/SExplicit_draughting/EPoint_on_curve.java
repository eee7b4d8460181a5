package quarafen.SExplicit_draughting;

/** Interface of entity point_on_curve. */
public interface EPoint_on_curve extends EPoint {
}
