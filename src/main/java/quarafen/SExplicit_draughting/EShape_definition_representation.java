package quarafen.SExplicit_draughting;

/** Interface of entity shape_definition_representation. */
public interface EShape_definition_representation extends EProperty_definition_representation {
}
