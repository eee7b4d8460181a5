package quarafen.SExplicit_draughting;

/** Interface of entity si_unit. */
public interface ESi_unit extends ENamed_unit {
}
