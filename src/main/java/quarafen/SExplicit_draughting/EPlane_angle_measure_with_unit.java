package quarafen.SExplicit_draughting;

/** Interface of entity plane_angle_measure_with_unit. */
public interface EPlane_angle_measure_with_unit extends EMeasure_with_unit {
}
