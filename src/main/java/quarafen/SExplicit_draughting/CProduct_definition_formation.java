/*
 * Holds id and description strings and an of_product instance reference at positions 0, 1 and 2 of
 * part 0 of a complex entity value. setAll loads them or, given null, nulls the strings and unsets
 * the reference. getAll stores them back at the same positions, and changeReferences replaces
 * of_product when it is identical to the instance being swapped out.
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
 * Entity product_definition_formation, with id, description, of_product.
 */
public class CProduct_definition_formation extends CEntity
	implements EProduct_definition_formation {

	public static final CEntity_definition definition = initEntityDefinition(
			CProduct_definition_formation.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		// Runs after the supertype's changeReferences, and the == test matches only the exact from
		// object, not an equal copy.
		if (of_product == from)
			of_product = to;
	}

	protected static final CExplicit_attribute attr_Id =
			CEntity.initExplicitAttribute(definition, 0);
	protected String id;

	protected static final CExplicit_attribute attr_Description =
			CEntity.initExplicitAttribute(definition, 1);
	protected String description;

	protected static final CExplicit_attribute attr_Of_product =
			CEntity.initExplicitAttribute(definition, 2);
	protected Object of_product;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			id = null;
			description = null;
			// Unlike the strings, the reference is not simply nulled; the result of unset_instance
			// on the old value is stored.
			of_product = unset_instance(of_product);
			return;
		}
		id = complexEntityValue.entityValues[ 0].getString(0);
		description = complexEntityValue.entityValues[ 0].getString(1);
		of_product = complexEntityValue.entityValues[ 0].getInstance(2, this, attr_Of_product);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, id);
		complexEntityValue.entityValues[ 0].setString(1, description);
		complexEntityValue.entityValues[ 0].setInstance(2, of_product);
	}

}
