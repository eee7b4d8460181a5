package quarafen.SExplicit_draughting;

/** Interface of entity conic. */
public interface EConic extends ECurve {
}
