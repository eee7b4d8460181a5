/*
 * Keeps the inherited name attribute in step with a ComplexEntityValue through entityValues[2] at
 * position 0 in both directions. A null value just clears name.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity draughting_pre_defined_curve_font, a subtype of pre_defined_curve_font.
 */
public class CDraughting_pre_defined_curve_font extends CPre_defined_curve_font
	implements EDraughting_pre_defined_curve_font {

	public static final CEntity_definition definition = initEntityDefinition(
			CDraughting_pre_defined_curve_font.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			return;
		}
		// This slot must match the one getAll writes, or a stored name would not come back on the
		// next load.
		name = complexEntityValue.entityValues[ 2].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 2].setString(0, name);
	}

}
