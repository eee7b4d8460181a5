/*
 * Links a property definition to the representation used for it, keeping both as untyped object
 * references. Both are read from and written to the first partial value. setAll and getAll use
 * positions 0 and 1 in both directions, and changeReferences keeps the two links pointing at a
 * replacement when an instance is swapped.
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
 * Entity property_definition_representation, with definition, used_representation.
 */
public class CProperty_definition_representation extends CEntity
	implements EProperty_definition_representation {

	public static final CEntity_definition definition = initEntityDefinition(
			CProperty_definition_representation.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Each field is checked on its own, so if from is held in both fields, both are redirected to
	 * to.
	 */
	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (definition_ == from)
			definition_ = to;
		if (used_representation == from)
			used_representation = to;
	}

	protected static final CExplicit_attribute attr_Definition =
			CEntity.initExplicitAttribute(definition, 0);
	protected Object definition_;

	protected static final CExplicit_attribute attr_Used_representation =
			CEntity.initExplicitAttribute(definition, 1);
	protected Object used_representation;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		// A null value unsets both references rather than assigning null, passing each old value
		// to unset_instance.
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
