/*
 * Curve_style entity holding a name and three references, curve_font, curve_width and
 * curve_colour, all packed into slot 0 of a ComplexEntityValue at positions 0 to 3. setAll fills
 * the fields or clears them for a null value, getAll writes them back, and changeReferences swaps
 * any reference that points at a replaced instance.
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
 * Entity curve_style, with name, curve_font, curve_width, curve_colour.
 */
public class CCurve_style extends CEntity
	implements ECurve_style {

	public static final CEntity_definition definition = initEntityDefinition(
			CCurve_style.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Each of the three references is tested separately, so an instance used as both font and
	 * colour is replaced in both.
	 */
	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (curve_font == from)
			curve_font = to;
		if (curve_width == from)
			curve_width = to;
		if (curve_colour == from)
			curve_colour = to;
	}

	/**
	 * Attribute numbers 0 to 3 match the positions in slot 0 one for one; for example, curve_width
	 * is attribute 2 and position 2.
	 */
	protected static final CExplicit_attribute attr_Name =
			CEntity.initExplicitAttribute(definition, 0);
	protected String name;

	protected static final CExplicit_attribute attr_Curve_font =
			CEntity.initExplicitAttribute(definition, 1);
	protected Object curve_font;

	protected static final CExplicit_attribute attr_Curve_width =
			CEntity.initExplicitAttribute(definition, 2);
	protected Object curve_width;

	protected static final CExplicit_attribute attr_Curve_colour =
			CEntity.initExplicitAttribute(definition, 3);
	protected Object curve_colour;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		// name becomes null, while each of the three references is assigned whatever
		// unset_instance returns for its old value.
		if (complexEntityValue == null) {
			name = null;
			curve_font = unset_instance(curve_font);
			curve_width = unset_instance(curve_width);
			curve_colour = unset_instance(curve_colour);
			return;
		}
		name = complexEntityValue.entityValues[ 0].getString(0);
		curve_font = complexEntityValue.entityValues[ 0].getInstance(1, this, attr_Curve_font);
		curve_width = complexEntityValue.entityValues[ 0].getInstance(2, this, attr_Curve_width);
		curve_colour = complexEntityValue.entityValues[ 0].getInstance(3, this, attr_Curve_colour);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, name);
		complexEntityValue.entityValues[ 0].setInstance(1, curve_font);
		complexEntityValue.entityValues[ 0].setInstance(2, curve_width);
		complexEntityValue.entityValues[ 0].setInstance(3, curve_colour);
	}

}
