package quarafen.SExplicit_draughting;

/** Interface of entity externally_defined_curve_font. */
public interface EExternally_defined_curve_font extends EExternally_defined_item {
}
