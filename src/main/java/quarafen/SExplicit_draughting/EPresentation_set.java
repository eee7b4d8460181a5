package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity presentation_set. */
public interface EPresentation_set extends EEntity {
}
