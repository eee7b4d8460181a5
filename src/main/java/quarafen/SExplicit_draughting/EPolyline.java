package quarafen.SExplicit_draughting;

/** Interface of entity polyline. */
public interface EPolyline extends EBounded_curve {
}
