/*
 * Adds sheet_number to an area-in-set link and copies it together with the inherited area and
 * in_set references. The references live at entityValues[0] positions 0 and 1, and sheet_number at
 * entityValues[1] position 0. getAll writes the same three slots that setAll reads.
 * changeReferences is not overridden here, and the only added field is a string.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity drawing_sheet_revision_usage, a subtype of area_in_set, with sheet_number.
 */
public class CDrawing_sheet_revision_usage extends CArea_in_set
	implements EDrawing_sheet_revision_usage {

	public static final CEntity_definition definition = initEntityDefinition(
			CDrawing_sheet_revision_usage.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected static final CExplicit_attribute attr_Sheet_number =
			CEntity.initExplicitAttribute(definition, 2);
	protected String sheet_number;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			// Both references are reset by storing back the result of unset_instance. sheet_number
			// is simply nulled.
			area = unset_instance(area);
			in_set = unset_instance(in_set);
			sheet_number = null;
			return;
		}
		area = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Area);
		in_set = complexEntityValue.entityValues[ 0].getInstance(1, this, attr_In_set);
		sheet_number = complexEntityValue.entityValues[ 1].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, area);
		complexEntityValue.entityValues[ 0].setInstance(1, in_set);
		complexEntityValue.entityValues[ 1].setString(0, sheet_number);
	}

}
