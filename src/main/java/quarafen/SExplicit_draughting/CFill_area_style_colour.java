/*
 * Carries a name and a fill_colour reference, moved between the instance and entityValues[0] of a
 * ComplexEntityValue at positions 0 and 1 in both directions. Only fill_colour is a reference, so
 * it alone is handled in changeReferences and reset through unset_instance on null input.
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
 * Entity fill_area_style_colour, with name, fill_colour.
 */
public class CFill_area_style_colour extends CEntity
	implements EFill_area_style_colour {

	public static final CEntity_definition definition = initEntityDefinition(
			CFill_area_style_colour.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		// fill_colour is replaced only when it is the very object from, compared by identity.
		// Inherited references have already been handled by super.
		if (fill_colour == from)
			fill_colour = to;
	}

	/**
	 * Both attr_ descriptors read definition and must stay declared after it.
	 */
	protected static final CExplicit_attribute attr_Name =
			CEntity.initExplicitAttribute(definition, 0);
	protected String name;

	protected static final CExplicit_attribute attr_Fill_colour =
			CEntity.initExplicitAttribute(definition, 1);
	protected Object fill_colour;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			fill_colour = unset_instance(fill_colour);
			return;
		}
		name = complexEntityValue.entityValues[ 0].getString(0);
		fill_colour = complexEntityValue.entityValues[ 0].getInstance(1, this, attr_Fill_colour);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, name);
		complexEntityValue.entityValues[ 0].setInstance(1, fill_colour);
	}

}
