package quarafen.SExplicit_draughting;

import quarafen.lang.AEntity;

/** Aggregate of presentation_style_assignment. */
public class APresentation_style_assignment extends AEntity {
}
