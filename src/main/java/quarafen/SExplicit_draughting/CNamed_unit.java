/*
 * Keeps a named unit's dimensions reference at slot 0, position 0, of a ComplexEntityValue, and
 * resets it through unset_instance when setAll gets null. changeReferences redirects it after the
 * superclass has run, and the static attributeDimensions returns the attribute constant.
 * CLength_unit and CLength_unit$si_unit inherit the field but read it from slot 1.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity named_unit, with dimensions.
 */
public class CNamed_unit extends CEntity
	implements ENamed_unit {

	public static final CEntity_definition definition = initEntityDefinition(
			CNamed_unit.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (dimensions == from)
			dimensions = to;
	}

	protected static final CExplicit_attribute attr_Dimensions =
			CEntity.initExplicitAttribute(definition, 0);
	protected Object dimensions;

	/**
	 * The type argument is not read, so every call returns the same constant whatever it is
	 * passed, null included.
	 */
	public static EAttribute attributeDimensions(ENamed_unit type)
			throws SdaiException {
		return attr_Dimensions;
	}

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			dimensions = unset_instance(dimensions);
			return;
		}
		dimensions = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Dimensions);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, dimensions);
	}

}
