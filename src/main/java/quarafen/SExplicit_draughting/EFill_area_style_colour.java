package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity fill_area_style_colour. */
public interface EFill_area_style_colour extends EEntity {
}
