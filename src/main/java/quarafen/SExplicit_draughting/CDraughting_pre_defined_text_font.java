/*
 * Keeps the inherited name attribute in step with a ComplexEntityValue through entityValues[1] at
 * position 0, both when loading and when storing. A null value clears name.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity draughting_pre_defined_text_font, a subtype of pre_defined_text_font.
 */
public class CDraughting_pre_defined_text_font extends CPre_defined_text_font
	implements EDraughting_pre_defined_text_font {

	public static final CEntity_definition definition = initEntityDefinition(
			CDraughting_pre_defined_text_font.class,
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
		// The index here and in getAll must agree, so a round trip returns the same name.
		name = complexEntityValue.entityValues[ 1].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 1].setString(0, name);
	}

}
