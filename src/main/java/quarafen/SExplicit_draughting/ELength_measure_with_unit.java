package quarafen.SExplicit_draughting;

/** Interface of entity length_measure_with_unit. */
public interface ELength_measure_with_unit extends EMeasure_with_unit {
}
