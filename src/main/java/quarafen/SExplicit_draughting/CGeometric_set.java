/*
 * Holds a geometric set: an aggregate of elements read from slot 1 and the inherited name read
 * from slot 2 of a ComplexEntityValue. changeReferences first lets the superclass redirect its own
 * references, then hands elements to changeReferencesAggregate with the same from and to.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity geometric_set, a subtype of geometric_representation_item, with elements.
 */
public class CGeometric_set extends CGeometric_representation_item
	implements EGeometric_set {

	public static final CEntity_definition definition = initEntityDefinition(
			CGeometric_set.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		changeReferencesAggregate(elements, from, to);
	}

	protected static final CExplicit_attribute attr_Elements =
			CEntity.initExplicitAttribute(definition, 1);
	protected AGeometric_set_select elements;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			// unsetAll runs only when the field is a CAggregate; when the field is null the call
			// is skipped, and in either case the field is set to null next.
			if (elements instanceof CAggregate)
				elements.unsetAll();
			elements = null;
			name = null;
			return;
		}
		// The cast to AGeometric_set_select throws ClassCastException if getInstanceAggregate
		// returns some other aggregate type.
		elements = (AGeometric_set_select)complexEntityValue.entityValues[ 1].getInstanceAggregate(0, attr_Elements, this);
		name = complexEntityValue.entityValues[ 2].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 1].setInstanceAggregate(0, elements);
		complexEntityValue.entityValues[ 2].setString(0, name);
	}

}
