package quarafen.SExplicit_draughting;

/** Interface of entity externally_defined_symbol. */
public interface EExternally_defined_symbol extends EExternally_defined_item {
}
