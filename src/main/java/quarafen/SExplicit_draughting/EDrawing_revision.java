package quarafen.SExplicit_draughting;

/** Interface of entity drawing_revision. */
public interface EDrawing_revision extends EPresentation_set {
}
