package quarafen.SExplicit_draughting;

/** Interface of entity plane_angle_unit. */
public interface EPlane_angle_unit extends ENamed_unit {
}
