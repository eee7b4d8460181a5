package quarafen.SExplicit_draughting;

/** Interface of entity geometric_representation_context. */
public interface EGeometric_representation_context extends ERepresentation_context {
}
