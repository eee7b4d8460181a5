package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity person_and_organization_assignment. */
public interface EPerson_and_organization_assignment extends EEntity {
}
