package quarafen.SExplicit_draughting;

/** Interface of entity geometric_set. */
public interface EGeometric_set extends EGeometric_representation_item {
}
