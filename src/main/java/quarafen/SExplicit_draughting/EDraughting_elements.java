package quarafen.SExplicit_draughting;

/** Interface of entity draughting_elements. */
public interface EDraughting_elements extends EDraughting_callout {
}
