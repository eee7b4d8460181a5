/*
 * Maps the point entity to the runtime: Dim is computed by running FDimension_of on self, and the
 * only stored value moved through ComplexEntityValue is the inherited name.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CPoint extends CGeometric_representation_item
	implements EPoint {

	public static final CEntity_definition definition = initEntityDefinition(
			CPoint.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
	}


	/* ATTRIBUTE DEFINITION */

	public boolean testDim(EGeometric_representation_item eg) throws SdaiException {
		// Dim is computed, not stored, so asking whether it is set always fails with SdaiException
		// 500.
		throw new SdaiException(500);
	}

	public Value getDim(EGeometric_representation_item eg, SdaiContext context) throws SdaiException {
		  Value b = Value.alloc(definition).set(context, this); // self
		  return new FDimension_of().run(context, b);
	}

	public int getDim(EGeometric_representation_item eg) throws SdaiException {
		// Takes the context from the owning model's repository session, so the instance must sit
		// in a model; the computed Value is then read back as an integer.
		Value b = getDim(null, findEntityInstanceSdaiModel().getRepository().
																						 getSession().getSdaiContext());
		return b.getInteger();
	}

	public static EAttribute attributeDim(EGeometric_representation_item type)
			throws SdaiException {
		return attr_Dim;
	}


	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			return;
		}
		// Name lives at position 0 of entityValues[2]; getAll writes the same slot.
		name = complexEntityValue.entityValues[ 2].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 2].setString(0, name);
	}

}
