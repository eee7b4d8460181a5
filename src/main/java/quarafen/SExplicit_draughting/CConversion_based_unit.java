/*
 * Conversion_based_unit is a subtype of named_unit that adds name and conversion_factor to the
 * inherited dimensions reference. changeReferences keeps conversion_factor current when an
 * instance is replaced, and setAll and getAll carry all three fields through slots 0 and 1 of a
 * ComplexEntityValue.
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
 * Entity conversion_based_unit, a subtype of named_unit, with name, conversion_factor.
 */
public class CConversion_based_unit extends CNamed_unit
	implements EConversion_based_unit {

	public static final CEntity_definition definition = initEntityDefinition(
			CConversion_based_unit.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (conversion_factor == from)
			conversion_factor = to;
	}

	/**
	 * These are attribute numbers 1 and 2 in the definition, while the values sit at positions 0
	 * and 1 of slot 0.
	 */
	protected static final CExplicit_attribute attr_Name =
			CEntity.initExplicitAttribute(definition, 1);
	protected String name;

	protected static final CExplicit_attribute attr_Conversion_factor =
			CEntity.initExplicitAttribute(definition, 2);
	protected Object conversion_factor;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		// A null value clears name and unsets both references, including the inherited dimensions.
		if (complexEntityValue == null) {
			name = null;
			conversion_factor = unset_instance(conversion_factor);
			dimensions = unset_instance(dimensions);
			return;
		}
		// CConversion_based_unit$length_unit overrides this method and reads dimensions from slot
		// 2 instead of slot 1.
		name = complexEntityValue.entityValues[ 0].getString(0);
		conversion_factor = complexEntityValue.entityValues[ 0].getInstance(1, this, attr_Conversion_factor);
		dimensions = complexEntityValue.entityValues[ 1].getInstance(0, this, attr_Dimensions);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, name);
		complexEntityValue.entityValues[ 0].setInstance(1, conversion_factor);
		complexEntityValue.entityValues[ 1].setInstance(0, dimensions);
	}

}
