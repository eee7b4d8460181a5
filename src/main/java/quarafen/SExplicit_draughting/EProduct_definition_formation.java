package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity product_definition_formation. */
public interface EProduct_definition_formation extends EEntity {
}
