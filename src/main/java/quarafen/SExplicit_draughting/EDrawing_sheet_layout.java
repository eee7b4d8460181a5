package quarafen.SExplicit_draughting;

/** Interface of entity drawing_sheet_layout. */
public interface EDrawing_sheet_layout extends EDraughting_symbol_representation {
}
