package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity pre_defined_item. */
public interface EPre_defined_item extends EEntity {
}
