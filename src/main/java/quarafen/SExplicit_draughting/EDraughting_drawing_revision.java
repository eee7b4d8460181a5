package quarafen.SExplicit_draughting;

/** Interface of entity draughting_drawing_revision. */
public interface EDraughting_drawing_revision extends EDrawing_revision {
}
