package quarafen.SExplicit_draughting;

/** Interface of entity pre_defined_symbol. */
public interface EPre_defined_symbol extends EPre_defined_item {
}
