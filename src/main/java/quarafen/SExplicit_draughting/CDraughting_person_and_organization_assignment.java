/*
 * Represents a person-and-organization assignment that adds an assigned_items aggregate of type
 * ADraughting_organization_item, the same aggregate type the organization assignment class uses.
 * The person_and_organization and role references are inherited from
 * CPerson_and_organization_assignment. Accessors test, read, create and unset the aggregate, and
 * changeReferences redirects references inside it. setAll and getAll keep it in entityValues[0]
 * and the inherited references in entityValues[1]. Three static usedin methods locate assignments
 * referring to a given person_and_organization, role or assigned entity.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CDraughting_person_and_organization_assignment
	extends CPerson_and_organization_assignment
	implements EDraughting_person_and_organization_assignment {

	public static final CEntity_definition definition =
		initEntityDefinition(
			CDraughting_person_and_organization_assignment.class,
			SExplicit_draughting.ss);

	// assigned_items
	protected ADraughting_organization_item a2;
	/**
	 * Filled in by the static block at the end of the class, once definition has been built.
	 */
	protected static final CExplicit_attribute a2$;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to)
		throws SdaiException {
		super.changeReferences(from, to);
		// Inherited references are redirected first, then those stored inside the assigned_items
		// aggregate.
		changeReferencesAggregate(a2, from, to);
	}

	/** Implementation (USEDIN)

	Purpose: Collects the users of the given person_and_organization
	through person_and_organization_assignment.assigned_person_and_organization. */

	public static int usedinAssigned_person_and_organization(
		EPerson_and_organization_assignment type,
		EPerson_and_organization c,
		ASdaiModel domain,
		AEntity result)
		throws SdaiException {
		// The cast to CEntity means an argument implemented by another class fails with
		// ClassCastException.
		return ((CEntity) c).makeUsedin(
			definition,
			a0$,
			domain,
			result);
	}

	/** Implementation (USEDIN)

	Purpose: Collects the users of the given person_and_organization_role
	through person_and_organization_assignment.role. */

	public static int usedinRole(
		EPerson_and_organization_assignment type,
		EPerson_and_organization_role c,
		ASdaiModel domain,
		AEntity result)
		throws SdaiException {
		return ((CEntity) c).makeUsedin(
			definition,
			a1$,
			domain,
			result);
	}

	/**
	 * Collects the users of the given entity instance
	 * through assigned_items.
	 */
		public static int usedinAssigned_items(EDraughting_person_and_organization_assignment type, 
		EEntity c, 
		ASdaiModel domain,
		AEntity result)
		throws SdaiException {
		return ((CEntity) c).makeUsedin(
			definition,
			a2$,
			domain,
			result);
	}

	public boolean testAssigned_items(
		EDraughting_person_and_organization_assignment type)
		throws SdaiException {
		return test_aggregate(a2);
	}

	public ADraughting_organization_item getAssigned_items(
		EDraughting_person_and_organization_assignment type)
		throws SdaiException {
		// An unset assigned_items raises an exception instead of returning null, so callers that
		// may meet an unset value should call testAssigned_items first.
		if (a2 == null)
			throw new SdaiException(430);
		return a2;
	}

	public ADraughting_organization_item createAssigned_items(
		EDraughting_person_and_organization_assignment type)
		throws SdaiException {
		// Whatever create_aggregate_class returns for a2$ becomes the field's value, and that same
		// aggregate is handed back to the caller.
		a2 =
			(ADraughting_organization_item) create_aggregate_class(
				a2,
				a2$,
				ADraughting_organization_item.class,
				0);
		return a2;
	}

	public void unsetAssigned_items(
		EDraughting_person_and_organization_assignment type)
		throws SdaiException {
		// The current aggregate is unset before the field is cleared; later reads through
		// getAssigned_items then throw.
		unset_aggregate(a2);
		a2 = null;
		return;
	}

	public static EAttribute attributeAssigned_items(
		EDraughting_person_and_organization_assignment type)
		throws SdaiException {
		return a2$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// With no value set, the aggregate is emptied through unsetAll and both inherited
		// references pass through unset_instance.
		if (values == null) {
			if (a2 instanceof CAggregate)
				a2.unsetAll();
			a2 = null;
			a0 = unset_instance(a0);
			a1 = unset_instance(a1);
		} else {
			// assigned_items comes from position 0 of entityValues[0], and the inherited
			// references from positions 0 and 1 of entityValues[1].
			a2 =
				(ADraughting_organization_item) values
					.entityValues[0]
					.getInstanceAggregate(
					0,
					a2$,
					this);
			a0 =
				values.entityValues[1].getInstance(
					0,
					this,
					a0$);
			a1 =
				values.entityValues[1].getInstance(
					1,
					this,
					a1$);
		}
	}

	/**
	 * Mirrors the positions setAll reads, so an index changed in one method must be changed in the
	 * other.
	 */
	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setInstanceAggregate(0, a2);
		values.entityValues[1].setInstance(0, a0);
		values.entityValues[1].setInstance(1, a1);
	}

	static {
		// Because static initializers execute in textual order, definition is already set when the
		// attribute for index 2 is created here.
		a2$ = CEntity.initExplicitAttribute(definition, 2);
	}
}
