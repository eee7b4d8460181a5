package quarafen.SExplicit_draughting;

/** Interface of entity presentation_representation. */
public interface EPresentation_representation extends ERepresentation {
}
