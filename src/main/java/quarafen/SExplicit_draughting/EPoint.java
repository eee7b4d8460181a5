package quarafen.SExplicit_draughting;

/** Interface of entity point. */
public interface EPoint extends EGeometric_representation_item {
}
