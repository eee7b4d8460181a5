package quarafen.SExplicit_draughting;

/** Interface of entity draughting_subfigure_representation. */
public interface EDraughting_subfigure_representation extends ESymbol_representation {
}
