package quarafen.SExplicit_draughting;

import quarafen.lang.AEntity;

/** Aggregate of draughting_presented_item_select. */
public class ADraughting_presented_item_select extends AEntity {
}
