package quarafen.SExplicit_draughting;

/** Interface of entity draughting_pre_defined_curve_font. */
public interface EDraughting_pre_defined_curve_font extends EPre_defined_curve_font {
}
