package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity group_assignment. */
public interface EGroup_assignment extends EEntity {
}
