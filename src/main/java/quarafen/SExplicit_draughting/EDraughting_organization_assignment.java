package quarafen.SExplicit_draughting;

/** Interface of entity draughting_organization_assignment. */
public interface EDraughting_organization_assignment extends EOrganization_assignment {
}
