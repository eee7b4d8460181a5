package quarafen.SExplicit_draughting;

/** Interface of entity text_literal. */
public interface EText_literal extends EGeometric_representation_item {
}
