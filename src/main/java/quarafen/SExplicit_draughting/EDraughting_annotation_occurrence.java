package quarafen.SExplicit_draughting;

/** Interface of entity draughting_annotation_occurrence. */
public interface EDraughting_annotation_occurrence extends EAnnotation_occurrence {
}
