package quarafen.SExplicit_draughting;

/** Interface of entity draughting_pre_defined_text_font. */
public interface EDraughting_pre_defined_text_font extends EPre_defined_text_font {
}
