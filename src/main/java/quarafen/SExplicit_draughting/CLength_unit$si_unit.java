/*
 * Fills the fields of a combined length and SI unit: dimensions from slot 1, and the prefix and
 * name enumerations from positions 0 and 1 of slot 2. Slot 0 is not touched. A null value resets
 * dimensions through unset_instance and sets both enumerations to null.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Complex instance of length_unit and si_unit.
 */
public class CLength_unit$si_unit extends CSi_unit
	implements ELength_unit {

	public static final CEntity_definition definition = initEntityDefinition(
			CLength_unit$si_unit.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			dimensions = unset_instance(dimensions);
			prefix = null;
			name = null;
			return;
		}
		dimensions = complexEntityValue.entityValues[ 1].getInstance(0, this, attr_Dimensions);
		// Both values are read with getEnumeration rather than getString, so they are taken as
		// enumeration values.
		prefix = complexEntityValue.entityValues[ 2].getEnumeration(0);
		name = complexEntityValue.entityValues[ 2].getEnumeration(1);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 1].setInstance(0, dimensions);
		complexEntityValue.entityValues[ 2].setEnumeration(0, prefix);
		complexEntityValue.entityValues[ 2].setEnumeration(1, name);
	}

}
