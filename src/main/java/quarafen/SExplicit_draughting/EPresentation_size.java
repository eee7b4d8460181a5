package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity presentation_size. */
public interface EPresentation_size extends EEntity {
}
