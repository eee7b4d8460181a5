package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity presented_item. */
public interface EPresented_item extends EEntity {
}
