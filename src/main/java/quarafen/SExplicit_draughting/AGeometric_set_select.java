package quarafen.SExplicit_draughting;

import quarafen.lang.AEntity;

/** Aggregate of geometric_set_select. */
public class AGeometric_set_select extends AEntity {
}
