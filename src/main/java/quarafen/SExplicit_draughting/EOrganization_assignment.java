package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity organization_assignment. */
public interface EOrganization_assignment extends EEntity {
}
