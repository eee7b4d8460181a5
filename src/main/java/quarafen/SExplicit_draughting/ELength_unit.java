package quarafen.SExplicit_draughting;

/** Interface of entity length_unit. */
public interface ELength_unit extends ENamed_unit {
}
