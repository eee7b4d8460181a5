/*
 * Adds ref_direction to the location and name inherited from placement, and carries all three
 * between fields and a ComplexEntityValue. changeReferences extends the parent's reference swap to
 * the new field.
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
 * Entity axis2_placement_2d, a subtype of placement, with ref_direction.
 */
public class CAxis2_placement_2d extends CPlacement
	implements EAxis2_placement_2d {

	public static final CEntity_definition definition = initEntityDefinition(
			CAxis2_placement_2d.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (ref_direction == from)
			ref_direction = to;
	}

	/**
	 * This is attribute number 2 in the definition, yet it is read from position 0 of slot 0,
	 * because the attribute index and the slot position are separate numberings.
	 */
	protected static final CExplicit_attribute attr_Ref_direction =
			CEntity.initExplicitAttribute(definition, 2);
	protected Object ref_direction;

	/**
	 * Three slots are used: ref_direction comes from slot 0, location from slot 2 and name from
	 * slot 3; slot 1 is not touched here.
	 */
	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			ref_direction = unset_instance(ref_direction);
			location = unset_instance(location);
			name = null;
			return;
		}
		ref_direction = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Ref_direction);
		location = complexEntityValue.entityValues[ 2].getInstance(0, this, attr_Location);
		name = complexEntityValue.entityValues[ 3].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, ref_direction);
		complexEntityValue.entityValues[ 2].setInstance(0, location);
		complexEntityValue.entityValues[ 3].setString(0, name);
	}

}
