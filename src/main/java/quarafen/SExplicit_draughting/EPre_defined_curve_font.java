package quarafen.SExplicit_draughting;

/** Interface of entity pre_defined_curve_font. */
public interface EPre_defined_curve_font extends EPre_defined_item {
}
