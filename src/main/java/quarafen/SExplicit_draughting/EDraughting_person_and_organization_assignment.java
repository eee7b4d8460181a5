package quarafen.SExplicit_draughting;

/** Interface of entity draughting_person_and_organization_assignment. */
public interface EDraughting_person_and_organization_assignment extends EPerson_and_organization_assignment {
}
