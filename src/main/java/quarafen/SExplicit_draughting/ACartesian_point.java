package quarafen.SExplicit_draughting;

import quarafen.lang.AEntity;

/** Aggregate of cartesian_point. */
public class ACartesian_point extends AEntity {
}
