package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity measure_with_unit. */
public interface EMeasure_with_unit extends EEntity {
}
