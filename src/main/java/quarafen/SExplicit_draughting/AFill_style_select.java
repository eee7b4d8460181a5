package quarafen.SExplicit_draughting;

import quarafen.lang.AEntity;

/** Aggregate of fill_style_select. */
public class AFill_style_select extends AEntity {
}
