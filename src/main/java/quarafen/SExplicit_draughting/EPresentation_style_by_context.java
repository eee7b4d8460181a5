package quarafen.SExplicit_draughting;

/** Interface of entity presentation_style_by_context. */
public interface EPresentation_style_by_context extends EPresentation_style_assignment {
}
