package quarafen.SExplicit_draughting;

/** Interface of entity geometric_representation_item. */
public interface EGeometric_representation_item extends ERepresentation_item {
}
