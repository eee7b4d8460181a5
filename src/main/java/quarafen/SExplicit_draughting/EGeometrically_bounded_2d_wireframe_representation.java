package quarafen.SExplicit_draughting;

/** Interface of entity geometrically_bounded_2d_wireframe_representation. */
public interface EGeometrically_bounded_2d_wireframe_representation extends EShape_representation {
}
