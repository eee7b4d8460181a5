package quarafen.SExplicit_draughting;

/** Interface of entity camera_image. */
public interface ECamera_image extends EMapped_item {
}
