package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity property_definition_representation. */
public interface EProperty_definition_representation extends EEntity {
}
