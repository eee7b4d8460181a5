/*
 * Gives shape_definition_representation its own dictionary definition while reusing the two
 * inherited references and the parent's change handling. setAll and getAll repeat the parent's
 * layout, reading and writing positions 0 and 1 of the first partial value.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity shape_definition_representation, a subtype of property_definition_representation.
 */
public class CShape_definition_representation extends CProperty_definition_representation
	implements EShape_definition_representation {

	public static final CEntity_definition definition = initEntityDefinition(
			CShape_definition_representation.class,
			SExplicit_draughting.ss);

	/**
	 * Returns this subtype's definition, not the parent's, so instances report the more specific
	 * type.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * A null value unsets both references, as in the parent.
	 */
	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			definition_ = unset_instance(definition_);
			used_representation = unset_instance(used_representation);
			return;
		}
		definition_ = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Definition);
		used_representation = complexEntityValue.entityValues[ 0].getInstance(1, this, attr_Used_representation);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, definition_);
		complexEntityValue.entityValues[ 0].setInstance(1, used_representation);
	}

}
