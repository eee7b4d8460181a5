package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity dimensional_exponents. */
public interface EDimensional_exponents extends EEntity {
}
