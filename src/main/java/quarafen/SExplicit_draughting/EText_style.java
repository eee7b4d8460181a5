package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity text_style. */
public interface EText_style extends EEntity {
}
