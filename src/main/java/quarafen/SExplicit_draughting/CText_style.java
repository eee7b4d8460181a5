/*
 * Holds a text style's name and a reference to its character appearance at positions 0 and 1 of
 * the first partial value. setAll fills both, or, when given null, sets the name to null and
 * unsets the reference. getAll writes them back in the same order, and changeReferences keeps the
 * reference current.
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
 * Entity text_style, with name, character_appearance.
 */
public class CText_style extends CEntity
	implements EText_style {

	public static final CEntity_definition definition = initEntityDefinition(
			CText_style.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * The superclass is called before the field check. The swap happens only when
	 * character_appearance is the same object as from.
	 */
	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (character_appearance == from)
			character_appearance = to;
	}

	protected static final CExplicit_attribute attr_Name =
			CEntity.initExplicitAttribute(definition, 0);
	protected String name;

	protected static final CExplicit_attribute attr_Character_appearance =
			CEntity.initExplicitAttribute(definition, 1);
	protected Object character_appearance;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			character_appearance = unset_instance(character_appearance);
			return;
		}
		name = complexEntityValue.entityValues[ 0].getString(0);
		// The reference is read with this instance and attr_Character_appearance, matching
		// position 1 used when writing.
		character_appearance = complexEntityValue.entityValues[ 0].getInstance(1, this, attr_Character_appearance);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, name);
		complexEntityValue.entityValues[ 0].setInstance(1, character_appearance);
	}

}
