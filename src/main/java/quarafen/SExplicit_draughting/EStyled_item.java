package quarafen.SExplicit_draughting;

/** Interface of entity styled_item. */
public interface EStyled_item extends ERepresentation_item {
}
