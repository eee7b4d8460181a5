package quarafen.SExplicit_draughting;

/** Interface of entity bounded_curve. */
public interface EBounded_curve extends ECurve {
}
