package quarafen.SExplicit_draughting;

/** Interface of entity pre_defined_geometrical_tolerance_symbol. */
public interface EPre_defined_geometrical_tolerance_symbol extends EPre_defined_symbol {
}
