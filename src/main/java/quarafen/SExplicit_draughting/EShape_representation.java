package quarafen.SExplicit_draughting;

/** Interface of entity shape_representation. */
public interface EShape_representation extends ERepresentation {
}
