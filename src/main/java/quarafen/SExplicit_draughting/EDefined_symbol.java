package quarafen.SExplicit_draughting;

/** Interface of entity defined_symbol. */
public interface EDefined_symbol extends EGeometric_representation_item {
}
