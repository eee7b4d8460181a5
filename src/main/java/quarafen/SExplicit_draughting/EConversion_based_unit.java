package quarafen.SExplicit_draughting;

/** Interface of entity conversion_based_unit. */
public interface EConversion_based_unit extends ENamed_unit {
}
