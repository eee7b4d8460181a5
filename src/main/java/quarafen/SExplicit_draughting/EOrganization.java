package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity organization. */
public interface EOrganization extends EEntity {
}
