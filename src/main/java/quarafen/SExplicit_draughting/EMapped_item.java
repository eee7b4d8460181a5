package quarafen.SExplicit_draughting;

/** Interface of entity mapped_item. */
public interface EMapped_item extends ERepresentation_item {
}
