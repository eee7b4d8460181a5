package quarafen.SExplicit_draughting;

import quarafen.lang.AEntity;

/** Aggregate of presentation_style_select. */
public class APresentation_style_select extends AEntity {
}
