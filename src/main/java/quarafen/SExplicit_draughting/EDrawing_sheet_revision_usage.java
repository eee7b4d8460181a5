package quarafen.SExplicit_draughting;

/** Interface of entity drawing_sheet_revision_usage. */
public interface EDrawing_sheet_revision_usage extends EArea_in_set {
}
