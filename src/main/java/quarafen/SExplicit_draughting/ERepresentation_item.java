package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity representation_item. */
public interface ERepresentation_item extends EEntity {
}
