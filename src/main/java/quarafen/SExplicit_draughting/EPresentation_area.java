package quarafen.SExplicit_draughting;

/** Interface of entity presentation_area. */
public interface EPresentation_area extends EPresentation_representation {
}
