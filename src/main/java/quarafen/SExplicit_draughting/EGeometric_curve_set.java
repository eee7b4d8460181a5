package quarafen.SExplicit_draughting;

/** Interface of entity geometric_curve_set. */
public interface EGeometric_curve_set extends EGeometric_set {
}
