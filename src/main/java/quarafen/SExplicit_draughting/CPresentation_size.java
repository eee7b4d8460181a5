/*
 * Holds two instance references, unit and size, at positions 0 and 1 of part 0 of a complex entity
 * value. setAll reads both with their attribute descriptors, or on null passes each through
 * unset_instance. getAll writes them back to the same positions. changeReferences redirects either
 * field when it points at the instance being replaced.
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
 * Entity presentation_size, with unit, size.
 */
public class CPresentation_size extends CEntity
	implements EPresentation_size {

	public static final CEntity_definition definition = initEntityDefinition(
			CPresentation_size.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		// Each field is tested separately by identity, so if unit and size both refer to from,
		// both are switched to to.
		if (unit == from)
			unit = to;
		if (size == from)
			size = to;
	}

	protected static final CExplicit_attribute attr_Unit =
			CEntity.initExplicitAttribute(definition, 0);
	protected Object unit;

	protected static final CExplicit_attribute attr_Size =
			CEntity.initExplicitAttribute(definition, 1);
	protected Object size;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			unit = unset_instance(unit);
			size = unset_instance(size);
			return;
		}
		unit = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Unit);
		size = complexEntityValue.entityValues[ 0].getInstance(1, this, attr_Size);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, unit);
		complexEntityValue.entityValues[ 0].setInstance(1, size);
	}

}
