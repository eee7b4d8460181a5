package quarafen.SExplicit_draughting;

/** Interface of entity line. */
public interface ELine extends ECurve {
}
