package quarafen.SExplicit_draughting;

import quarafen.lang.AEntity;

/** Aggregate of representation_item. */
public class ARepresentation_item extends AEntity {
}
