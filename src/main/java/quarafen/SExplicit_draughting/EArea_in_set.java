package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity area_in_set. */
public interface EArea_in_set extends EEntity {
}
