package quarafen.SExplicit_draughting;

/** Interface of entity terminator_symbol. */
public interface ETerminator_symbol extends EAnnotation_symbol_occurrence {
}
