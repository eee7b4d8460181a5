/*
 * Moves the fields a0, a1 and a2, all declared in a parent class, between this instance and
 * entityValues[1] of a ComplexEntityValue. They use positions 0, 1 and 2 in both directions, so
 * setAll and getAll stay mirrored.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity draughting_subfigure_representation, a subtype of symbol_representation.
 */
public class CDraughting_subfigure_representation extends CSymbol_representation
	implements EDraughting_subfigure_representation {

	public static final CEntity_definition definition = initEntityDefinition(
			CDraughting_subfigure_representation.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			// Null input resets a0 to null. a1 goes through unsetAll only when it is a CAggregate,
			// a test that also skips a null field. a2 takes the value unset_instance returns.
			a0 = null;
			if (a1 instanceof CAggregate)
				a1.unsetAll();
			a1 = null;
			a2 = unset_instance(a2);
			return;
		}
		a0 = complexEntityValue.entityValues[ 1].getString(0);
		a1 = (ARepresentation_item)complexEntityValue.entityValues[ 1].getInstanceAggregate(1, a1$, this);
		a2 = complexEntityValue.entityValues[ 1].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 1].setString(0, a0);
		complexEntityValue.entityValues[ 1].setInstanceAggregate(1, a1);
		complexEntityValue.entityValues[ 1].setInstance(2, a2);
	}

}
