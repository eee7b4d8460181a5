package quarafen.SExplicit_draughting;

import quarafen.lang.AEntity;

/** Aggregate of draughting_organization_item. */
public class ADraughting_organization_item extends AEntity {
}
