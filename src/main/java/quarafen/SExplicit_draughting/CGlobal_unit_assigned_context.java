/*
 * Holds a context with a unit aggregate: units come from slot 0, and the inherited
 * context_identifier and context_type come from positions 0 and 1 of slot 1. changeReferences runs
 * the superclass update first, then passes units to changeReferencesAggregate. setAll with null
 * empties a CAggregate before discarding it, and getAll writes the same three values back to the
 * same slots.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity global_unit_assigned_context, a subtype of representation_context, with units.
 */
public class CGlobal_unit_assigned_context extends CRepresentation_context
	implements EGlobal_unit_assigned_context {

	public static final CEntity_definition definition = initEntityDefinition(
			CGlobal_unit_assigned_context.class,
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
	 * Must follow definition in the file, since static initializers run from top to bottom.
	 */
	protected static final CExplicit_attribute attr_Units =
			CEntity.initExplicitAttribute(definition, 2);
	protected AUnit units;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			// The instanceof test also rules out null, so a reset on an instance that has no units
			// skips unsetAll.
			if (units instanceof CAggregate)
				units.unsetAll();
			units = null;
			context_identifier = null;
			context_type = null;
			return;
		}
		units = (AUnit)complexEntityValue.entityValues[ 0].getInstanceAggregate(0, attr_Units, this);
		context_identifier = complexEntityValue.entityValues[ 1].getString(0);
		context_type = complexEntityValue.entityValues[ 1].getString(1);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstanceAggregate(0, units);
		complexEntityValue.entityValues[ 1].setString(0, context_identifier);
		complexEntityValue.entityValues[ 1].setString(1, context_type);
	}

}
