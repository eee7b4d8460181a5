/*
 * Declares no attributes of its own. It loads and stores the inherited value_component and
 * unit_component references at positions 0 and 1 of part 0, and when given a null value it passes
 * both through unset_instance.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity plane_angle_measure_with_unit, a subtype of measure_with_unit.
 */
public class CPlane_angle_measure_with_unit extends CMeasure_with_unit
	implements EPlane_angle_measure_with_unit {

	public static final CEntity_definition definition = initEntityDefinition(
			CPlane_angle_measure_with_unit.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			value_component = unset_instance(value_component);
			unit_component = unset_instance(unit_component);
			return;
		}
		// Both references come from the same part 0, each read with its own inherited descriptor
		// and this as owner; getAll uses the same positions, so a read followed by a write leaves
		// the slots as they were.
		value_component = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Value_component);
		unit_component = complexEntityValue.entityValues[ 0].getInstance(1, this, attr_Unit_component);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, value_component);
		complexEntityValue.entityValues[ 0].setInstance(1, unit_component);
	}

}
