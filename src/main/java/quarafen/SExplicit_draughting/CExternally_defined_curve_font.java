/*
 * Reloads and stores the item_id and source references inherited from CExternally_defined_item,
 * reading them from entityValues[1] at positions 0 and 1 where the parent uses entityValues[0].
 * getAll writes back to the same slots.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity externally_defined_curve_font, a subtype of externally_defined_item.
 */
public class CExternally_defined_curve_font extends CExternally_defined_item
	implements EExternally_defined_curve_font {

	public static final CEntity_definition definition = initEntityDefinition(
			CExternally_defined_curve_font.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			// Null input resets both references by storing back what unset_instance returns for
			// each.
			item_id = unset_instance(item_id);
			source = unset_instance(source);
			return;
		}
		// The position argument decides which field is filled: 0 goes to item_id and 1 goes to
		// source, matching getAll.
		item_id = complexEntityValue.entityValues[ 1].getInstance(0, this, attr_Item_id);
		source = complexEntityValue.entityValues[ 1].getInstance(1, this, attr_Source);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 1].setInstance(0, item_id);
		complexEntityValue.entityValues[ 1].setInstance(1, source);
	}

}
