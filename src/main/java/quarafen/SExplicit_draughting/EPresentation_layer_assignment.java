package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity presentation_layer_assignment. */
public interface EPresentation_layer_assignment extends EEntity {
}
