package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity named_unit. */
public interface ENamed_unit extends EEntity {
}
