package quarafen.SExplicit_draughting;

/** Interface of entity cartesian_point. */
public interface ECartesian_point extends EPoint {
}
