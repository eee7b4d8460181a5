package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity product_definition. */
public interface EProduct_definition extends EEntity {
}
