package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity person_and_organization_role. */
public interface EPerson_and_organization_role extends EEntity {
}
