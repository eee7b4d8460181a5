package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity externally_defined_item. */
public interface EExternally_defined_item extends EEntity {
}
