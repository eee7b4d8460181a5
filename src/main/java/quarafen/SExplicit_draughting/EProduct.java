package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity product. */
public interface EProduct extends EEntity {
}
