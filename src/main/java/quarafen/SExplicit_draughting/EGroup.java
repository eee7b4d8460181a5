package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity group. */
public interface EGroup extends EEntity {
}
