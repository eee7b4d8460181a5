package quarafen.SExplicit_draughting;

/** Interface of entity annotation_symbol_occurrence. */
public interface EAnnotation_symbol_occurrence extends EAnnotation_occurrence {
}
