/*
 * Holds the items aggregate of a draughting presented item and copies it between the instance and
 * a ComplexEntityValue, using entityValues[0] at position 0 both ways. changeReferences first lets
 * the parent classes repoint their own references, then does the same for entries of items.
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
 * Entity draughting_presented_item, a subtype of presented_item, with items.
 */
public class CDraughting_presented_item extends CPresented_item
	implements EDraughting_presented_item {

	public static final CEntity_definition definition = initEntityDefinition(
			CDraughting_presented_item.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		changeReferencesAggregate(items, from, to);
	}

	/**
	 * This must stay below definition, since static initializers run in textual order.
	 */
	protected static final CExplicit_attribute attr_Items =
			CEntity.initExplicitAttribute(definition, 0);
	protected ADraughting_presented_item_select items;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			// instanceof fails for null, so unsetAll only runs on an aggregate that exists. The
			// field is cleared either way.
			if (items instanceof CAggregate)
				items.unsetAll();
			items = null;
			return;
		}
		items = (ADraughting_presented_item_select)complexEntityValue.entityValues[ 0].getInstanceAggregate(0, attr_Items, this);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstanceAggregate(0, items);
	}

}
