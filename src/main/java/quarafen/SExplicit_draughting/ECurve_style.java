package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity curve_style. */
public interface ECurve_style extends EEntity {
}
