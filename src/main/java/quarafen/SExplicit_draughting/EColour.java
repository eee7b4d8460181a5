package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity colour. */
public interface EColour extends EEntity {
}
