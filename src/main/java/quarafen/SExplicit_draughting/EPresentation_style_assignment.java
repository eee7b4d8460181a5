package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity presentation_style_assignment. */
public interface EPresentation_style_assignment extends EEntity {
}
