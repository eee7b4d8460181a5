package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity fill_area_style. */
public interface EFill_area_style extends EEntity {
}
