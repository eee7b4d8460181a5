package quarafen.SExplicit_draughting;

/** Interface of entity draughting_callout. */
public interface EDraughting_callout extends EGeometric_representation_item {
}
