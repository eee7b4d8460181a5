/*
 * Complex instance combining conversion_based_unit and length_unit. It inherits name,
 * conversion_factor and dimensions from CConversion_based_unit and only overrides where those
 * fields sit in the ComplexEntityValue.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Complex instance of conversion_based_unit and length_unit.
 */
public class CConversion_based_unit$length_unit extends CConversion_based_unit
	implements ELength_unit {

	public static final CEntity_definition definition = initEntityDefinition(
			CConversion_based_unit$length_unit.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * name and conversion_factor come from slot 0, as in the parent, but dimensions comes from
	 * slot 2 instead of slot 1.
	 */
	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			conversion_factor = unset_instance(conversion_factor);
			dimensions = unset_instance(dimensions);
			return;
		}
		name = complexEntityValue.entityValues[ 0].getString(0);
		conversion_factor = complexEntityValue.entityValues[ 0].getInstance(1, this, attr_Conversion_factor);
		dimensions = complexEntityValue.entityValues[ 2].getInstance(0, this, attr_Dimensions);
	}

	/**
	 * Uses slots 0 and 2 exactly as setAll does.
	 */
	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, name);
		complexEntityValue.entityValues[ 0].setInstance(1, conversion_factor);
		complexEntityValue.entityValues[ 2].setInstance(0, dimensions);
	}

}
