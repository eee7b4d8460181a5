package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity property_definition. */
public interface EProperty_definition extends EEntity {
}
