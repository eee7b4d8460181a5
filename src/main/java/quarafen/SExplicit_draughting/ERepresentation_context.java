package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity representation_context. */
public interface ERepresentation_context extends EEntity {
}
