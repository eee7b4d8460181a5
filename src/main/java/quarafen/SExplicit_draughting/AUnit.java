package quarafen.SExplicit_draughting;

import quarafen.lang.AEntity;

/** Aggregate of unit. */
public class AUnit extends AEntity {
}
