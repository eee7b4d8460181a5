package quarafen.SExplicit_draughting;

/** Interface of entity annotation_occurrence. */
public interface EAnnotation_occurrence extends EStyled_item {
}
