package quarafen.SExplicit_draughting;

/** Interface of entity hyperbola. */
public interface EHyperbola extends EConic {
}
