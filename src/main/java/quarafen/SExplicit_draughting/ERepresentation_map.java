package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity representation_map. */
public interface ERepresentation_map extends EEntity {
}
