/*
 * Holds two strings, id and description, and two instance references, formation and
 * frame_of_reference, at positions 0 to 3 of part 0 of a complex entity value. setAll reads them,
 * or on null nulls the strings and passes each reference through unset_instance. getAll writes all
 * four back to the same positions, and changeReferences redirects either reference that points at
 * an instance being replaced.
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
 * Entity product_definition, with id, description, formation, frame_of_reference.
 */
public class CProduct_definition extends CEntity
	implements EProduct_definition {

	public static final CEntity_definition definition = initEntityDefinition(
			CProduct_definition.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (formation == from)
			formation = to;
		if (frame_of_reference == from)
			frame_of_reference = to;
	}

	protected static final CExplicit_attribute attr_Id =
			CEntity.initExplicitAttribute(definition, 0);
	protected String id;

	protected static final CExplicit_attribute attr_Description =
			CEntity.initExplicitAttribute(definition, 1);
	protected String description;

	protected static final CExplicit_attribute attr_Formation =
			CEntity.initExplicitAttribute(definition, 2);
	protected Object formation;

	protected static final CExplicit_attribute attr_Frame_of_reference =
			CEntity.initExplicitAttribute(definition, 3);
	/**
	 * Unlike CProduct, where the attribute of the same name is an aggregate, here it is a single
	 * reference compared by identity in changeReferences.
	 */
	protected Object frame_of_reference;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			id = null;
			description = null;
			formation = unset_instance(formation);
			frame_of_reference = unset_instance(frame_of_reference);
			return;
		}
		id = complexEntityValue.entityValues[ 0].getString(0);
		description = complexEntityValue.entityValues[ 0].getString(1);
		// Each reference read takes its position, this as owner and its own descriptor; here the
		// descriptor index equals the read position, 2 and 3.
		formation = complexEntityValue.entityValues[ 0].getInstance(2, this, attr_Formation);
		frame_of_reference = complexEntityValue.entityValues[ 0].getInstance(3, this, attr_Frame_of_reference);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, id);
		complexEntityValue.entityValues[ 0].setString(1, description);
		complexEntityValue.entityValues[ 0].setInstance(2, formation);
		complexEntityValue.entityValues[ 0].setInstance(3, frame_of_reference);
	}

}
