package quarafen.SExplicit_draughting;

/** Interface of entity parabola. */
public interface EParabola extends EConic {
}
