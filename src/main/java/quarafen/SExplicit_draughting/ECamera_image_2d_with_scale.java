package quarafen.SExplicit_draughting;

/** Interface of entity camera_image_2d_with_scale. */
public interface ECamera_image_2d_with_scale extends ECamera_image {
}
