package quarafen.SExplicit_draughting;

/** Interface of entity symbol_representation. */
public interface ESymbol_representation extends ERepresentation {
}
