/*
 * Holds three strings, id, name and description, and a frame_of_reference aggregate at positions 0
 * to 3 of part 0 of a complex entity value. setAll fills the fields from that part. On null it
 * nulls the strings and unsets, then drops, the aggregate. getAll writes them back to the same
 * positions in the same order, and changeReferences follows a replaced instance inside the
 * aggregate.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity product, with id, name, description, frame_of_reference.
 */
public class CProduct extends CEntity
	implements EProduct {

	public static final CEntity_definition definition = initEntityDefinition(
			CProduct.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		// The field keeps the same aggregate object; changeReferencesAggregate alone handles the
		// swap for its elements.
		changeReferencesAggregate(frame_of_reference, from, to);
	}

	protected static final CExplicit_attribute attr_Id =
			CEntity.initExplicitAttribute(definition, 0);
	protected String id;

	protected static final CExplicit_attribute attr_Name =
			CEntity.initExplicitAttribute(definition, 1);
	protected String name;

	protected static final CExplicit_attribute attr_Description =
			CEntity.initExplicitAttribute(definition, 2);
	protected String description;

	protected static final CExplicit_attribute attr_Frame_of_reference =
			CEntity.initExplicitAttribute(definition, 3);
	/**
	 * Typed as a plain AEntity, so unlike the other aggregates here the getInstanceAggregate
	 * result is stored without a cast.
	 */
	protected AEntity frame_of_reference;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			id = null;
			name = null;
			description = null;
			// instanceof also screens out null, so a product that was never loaded skips unsetAll
			// and keeps frame_of_reference null.
			if (frame_of_reference instanceof CAggregate)
				frame_of_reference.unsetAll();
			frame_of_reference = null;
			return;
		}
		id = complexEntityValue.entityValues[ 0].getString(0);
		name = complexEntityValue.entityValues[ 0].getString(1);
		description = complexEntityValue.entityValues[ 0].getString(2);
		frame_of_reference = complexEntityValue.entityValues[ 0].getInstanceAggregate(3, attr_Frame_of_reference, this);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, id);
		complexEntityValue.entityValues[ 0].setString(1, name);
		complexEntityValue.entityValues[ 0].setString(2, description);
		complexEntityValue.entityValues[ 0].setInstanceAggregate(3, frame_of_reference);
	}

}
