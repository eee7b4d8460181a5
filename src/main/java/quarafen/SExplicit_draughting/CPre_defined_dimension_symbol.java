/*
 * Overrides setAll and getAll so that the inherited name string is read from and written to
 * position 0 of part 1 of a complex entity value, and is cleared to null when the value is null.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity pre_defined_dimension_symbol, a subtype of pre_defined_symbol.
 */
public class CPre_defined_dimension_symbol extends CPre_defined_symbol
	implements EPre_defined_dimension_symbol {

	public static final CEntity_definition definition = initEntityDefinition(
			CPre_defined_dimension_symbol.class,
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
		// Part 1 here, whereas CPre_defined_symbol and CPre_defined_item use part 0 for name.
		name = complexEntityValue.entityValues[ 1].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 1].setString(0, name);
	}

}
