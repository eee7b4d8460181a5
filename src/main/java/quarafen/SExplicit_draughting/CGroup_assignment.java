/*
 * Keeps one reference, assigned_group, at slot 0, position 0, of a ComplexEntityValue.
 * changeReferences lets the superclass run first, then replaces the field if it points at the from
 * entity.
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
 * Entity group_assignment, with assigned_group.
 */
public class CGroup_assignment extends CEntity
	implements EGroup_assignment {

	public static final CEntity_definition definition = initEntityDefinition(
			CGroup_assignment.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		// The test is by identity, so an equal but different object is left in place.
		if (assigned_group == from)
			assigned_group = to;
	}

	protected static final CExplicit_attribute attr_Assigned_group =
			CEntity.initExplicitAttribute(definition, 0);
	/**
	 * Declared as Object, so it holds whatever getInstance returns without a cast.
	 */
	protected Object assigned_group;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			// The old reference goes to unset_instance, and the field takes whatever that call
			// returns.
			assigned_group = unset_instance(assigned_group);
			return;
		}
		assigned_group = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Assigned_group);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, assigned_group);
	}

}
