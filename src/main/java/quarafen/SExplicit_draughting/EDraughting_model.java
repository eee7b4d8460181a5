package quarafen.SExplicit_draughting;

/** Interface of entity draughting_model. */
public interface EDraughting_model extends ERepresentation {
}
