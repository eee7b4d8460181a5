package quarafen.SExplicit_draughting;

/** Interface of entity draughting_symbol_representation. */
public interface EDraughting_symbol_representation extends ESymbol_representation {
}
