package quarafen.SExplicit_draughting;

/** Interface of entity externally_defined_text_font. */
public interface EExternally_defined_text_font extends EExternally_defined_item {
}
