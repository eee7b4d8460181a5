package quarafen.SExplicit_draughting;

/** Interface of entity curve. */
public interface ECurve extends EGeometric_representation_item {
}
