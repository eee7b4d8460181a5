/*
 * Maps the predefined curve font entity, which adds no attribute of its own; only the inherited
 * name moves through ComplexEntityValue.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CPre_defined_curve_font extends CPre_defined_item
	implements EPre_defined_curve_font {

	public static final CEntity_definition definition = initEntityDefinition(
			CPre_defined_curve_font.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return (EEntity_definition)definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
	}

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			return;
		}
		// Here name is in entityValues[1], not [2] as in the colour entity, so each class's slot
		// index must match its own value layout.
		name = complexEntityValue.entityValues[ 1].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 1].setString(0, name);
	}

}
