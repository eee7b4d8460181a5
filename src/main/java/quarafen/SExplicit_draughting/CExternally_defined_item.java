/*
 * Holds two references, item_id and source, and copies them between the instance and
 * entityValues[0] of a ComplexEntityValue at positions 0 and 1. changeReferences swaps either
 * field that is identical to from, after super has handled inherited references. Subclasses reuse
 * these fields and descriptors, and some read them from another slot.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity externally_defined_item, with item_id, source.
 */
public class CExternally_defined_item extends CEntity
	implements EExternally_defined_item {

	public static final CEntity_definition definition = initEntityDefinition(
			CExternally_defined_item.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		// The two checks are independent, so if both fields hold from, both are replaced.
		if (item_id == from)
			item_id = to;
		if (source == from)
			source = to;
	}

	/**
	 * Both descriptors are built from definition, so they must stay declared after it in static
	 * initialization order.
	 */
	protected static final CExplicit_attribute attr_Item_id =
			CEntity.initExplicitAttribute(definition, 0);
	protected Object item_id;

	protected static final CExplicit_attribute attr_Source =
			CEntity.initExplicitAttribute(definition, 1);
	protected Object source;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			item_id = unset_instance(item_id);
			source = unset_instance(source);
			return;
		}
		item_id = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Item_id);
		source = complexEntityValue.entityValues[ 0].getInstance(1, this, attr_Source);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, item_id);
		complexEntityValue.entityValues[ 0].setInstance(1, source);
	}

}
