/*
 * Binds the product_definition_shape entity to its own dictionary definition. It copies the three
 * inherited attributes between the instance fields and a complex entity value. setAll and getAll
 * use the same slot layout, so a value written by getAll can be read back by setAll.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity product_definition_shape, a subtype of property_definition.
 */
public class CProduct_definition_shape extends CProperty_definition
	implements EProduct_definition_shape {

	public static final CEntity_definition definition = initEntityDefinition(
			CProduct_definition_shape.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Unlike the parent, this reads the partial value at index 1, not index 0. A null value sets
	 * the two strings to null and unsets the definition_ reference.
	 */
	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			description = null;
			definition_ = unset_instance(definition_);
			return;
		}
		name = complexEntityValue.entityValues[ 1].getString(0);
		description = complexEntityValue.entityValues[ 1].getString(1);
		definition_ = complexEntityValue.entityValues[ 1].getInstance(2, this, attr_Definition);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 1].setString(0, name);
		complexEntityValue.entityValues[ 1].setString(1, description);
		complexEntityValue.entityValues[ 1].setInstance(2, definition_);
	}

}
