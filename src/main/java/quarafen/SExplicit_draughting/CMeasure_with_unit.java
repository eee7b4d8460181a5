/*
 * Holds a measure with a unit as two references, value_component and unit_component, at positions
 * 0 and 1 of slot 0 in a ComplexEntityValue. setAll with null resets each one through
 * unset_instance. After the superclass runs, changeReferences replaces whichever is identical to
 * from, and getAll writes both back. CLength_measure_with_unit reuses these fields and attribute
 * constants but reads them from slot 1.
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
 * Entity measure_with_unit, with value_component, unit_component.
 */
public class CMeasure_with_unit extends CEntity
	implements EMeasure_with_unit {

	public static final CEntity_definition definition = initEntityDefinition(
			CMeasure_with_unit.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (value_component == from)
			value_component = to;
		if (unit_component == from)
			unit_component = to;
	}

	/**
	 * Protected, and CLength_measure_with_unit passes it to getInstance.
	 */
	protected static final CExplicit_attribute attr_Value_component =
			CEntity.initExplicitAttribute(definition, 0);
	protected Object value_component;

	protected static final CExplicit_attribute attr_Unit_component =
			CEntity.initExplicitAttribute(definition, 1);
	protected Object unit_component;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			value_component = unset_instance(value_component);
			unit_component = unset_instance(unit_component);
			return;
		}
		// Values come from positions 0 and 1 of slot 0; a subclass with a different slot layout
		// must override this and getAll together.
		value_component = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Value_component);
		unit_component = complexEntityValue.entityValues[ 0].getInstance(1, this, attr_Unit_component);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, value_component);
		complexEntityValue.entityValues[ 0].setInstance(1, unit_component);
	}

}
