package quarafen.SExplicit_draughting;

/** Interface of entity pre_defined_text_font. */
public interface EPre_defined_text_font extends EPre_defined_item {
}
