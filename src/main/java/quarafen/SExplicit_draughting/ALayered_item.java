package quarafen.SExplicit_draughting;

import quarafen.lang.AEntity;

/** Aggregate of layered_item. */
public class ALayered_item extends AEntity {
}
