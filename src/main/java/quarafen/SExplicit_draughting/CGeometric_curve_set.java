/*
 * Overrides the load and store of the inherited elements aggregate and name. elements comes from
 * entityValues[2] position 0 and name from entityValues[3] position 0, and both are written back
 * to the same places.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity geometric_curve_set, a subtype of geometric_set.
 */
public class CGeometric_curve_set extends CGeometric_set
	implements EGeometric_curve_set {

	public static final CEntity_definition definition = initEntityDefinition(
			CGeometric_curve_set.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			// The old aggregate is emptied via unsetAll only when it is a CAggregate, a test that
			// also fails on null. Both fields are then cleared.
			if (elements instanceof CAggregate)
				elements.unsetAll();
			elements = null;
			name = null;
			return;
		}
		elements = (AGeometric_set_select)complexEntityValue.entityValues[ 2].getInstanceAggregate(0, attr_Elements, this);
		name = complexEntityValue.entityValues[ 3].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 2].setInstanceAggregate(0, elements);
		complexEntityValue.entityValues[ 3].setString(0, name);
	}

}
