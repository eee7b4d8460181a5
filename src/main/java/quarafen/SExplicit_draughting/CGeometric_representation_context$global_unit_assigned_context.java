/*
 * Combines the geometric representation context fields inherited from
 * CGeometric_representation_context with a units aggregate declared in this class. setAll and
 * getAll cover all four attributes across three slots: coordinate_space_dimension in
 * entityValues[0], units in entityValues[1], and the two context strings in entityValues[2].
 * changeReferences adds repointing of units entries after super.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Complex instance of geometric_representation_context and global_unit_assigned_context.
 */
public class CGeometric_representation_context$global_unit_assigned_context extends CGeometric_representation_context
	implements EGlobal_unit_assigned_context {

	public static final CEntity_definition definition = initEntityDefinition(
			CGeometric_representation_context$global_unit_assigned_context.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		changeReferencesAggregate(units, from, to);
	}

	/**
	 * units is declared here because the class extends only the geometric context. Its descriptor
	 * is taken from CGlobal_unit_assigned_context.attr_Units.
	 */
	protected AUnit units;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			if (units instanceof CAggregate)
				units.unsetAll();
			units = null;
			// An int cannot be null, so the reset stores Integer.MIN_VALUE in its place. getAll
			// then writes that value back as is.
			coordinate_space_dimension = Integer.MIN_VALUE;
			context_identifier = null;
			context_type = null;
			return;
		}
		coordinate_space_dimension = complexEntityValue.entityValues[ 0].getInteger(0);
		units = (AUnit)complexEntityValue.entityValues[ 1].getInstanceAggregate(0, CGlobal_unit_assigned_context.attr_Units, this);
		context_identifier = complexEntityValue.entityValues[ 2].getString(0);
		context_type = complexEntityValue.entityValues[ 2].getString(1);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInteger(0, coordinate_space_dimension);
		complexEntityValue.entityValues[ 1].setInstanceAggregate(0, units);
		complexEntityValue.entityValues[ 2].setString(0, context_identifier);
		complexEntityValue.entityValues[ 2].setString(1, context_type);
	}

}
