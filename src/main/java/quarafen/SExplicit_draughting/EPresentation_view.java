package quarafen.SExplicit_draughting;

/** Interface of entity presentation_view. */
public interface EPresentation_view extends EPresentation_representation {
}
