package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity organization_role. */
public interface EOrganization_role extends EEntity {
}
