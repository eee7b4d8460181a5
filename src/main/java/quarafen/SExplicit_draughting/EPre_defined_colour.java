package quarafen.SExplicit_draughting;

/** Interface of entity pre_defined_colour. */
public interface EPre_defined_colour extends EPre_defined_item, EColour {
}
