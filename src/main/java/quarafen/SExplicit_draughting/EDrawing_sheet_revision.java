package quarafen.SExplicit_draughting;

/** Interface of entity drawing_sheet_revision. */
public interface EDrawing_sheet_revision extends EPresentation_area {
}
