package quarafen.SExplicit_draughting;

/** Interface of entity draughting_pre_defined_colour. */
public interface EDraughting_pre_defined_colour extends EPre_defined_colour {
}
