package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity representation. */
public interface ERepresentation extends EEntity {
}
