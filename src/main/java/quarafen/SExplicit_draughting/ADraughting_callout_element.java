package quarafen.SExplicit_draughting;

import quarafen.lang.AEntity;

/** Aggregate of draughting_callout_element. */
public class ADraughting_callout_element extends AEntity {
}
