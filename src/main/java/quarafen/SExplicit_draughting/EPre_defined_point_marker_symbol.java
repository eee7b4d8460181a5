package quarafen.SExplicit_draughting;

/** Interface of entity pre_defined_point_marker_symbol. */
public interface EPre_defined_point_marker_symbol extends EPre_defined_symbol {
}
