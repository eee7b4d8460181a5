/*
 * Represents an organization assignment whose assigned_items aggregate is declared here, while the
 * organization and role come from COrganization_assignment. The aggregate is handled by test, get,
 * create and unset accessors. setAll and getAll copy it to and from entityValues[0], and
 * changeReferences includes it in reference replacement. The inherited references use
 * entityValues[1]. Three static usedin methods find assignments pointing at a given organization,
 * role or assigned entity through makeUsedin with the matching attribute.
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

public class CDraughting_organization_assignment
	extends COrganization_assignment
	implements EDraughting_organization_assignment {

	public static final CEntity_definition definition =
		initEntityDefinition(
			CDraughting_organization_assignment.class,
			SExplicit_draughting.ss);

	// assigned_items
	protected ADraughting_organization_item a2;
	/**
	 * Assigned in the static block at the end of the class, because building it needs definition.
	 */
	protected static final CExplicit_attribute a2$;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to)
		throws SdaiException {
		super.changeReferences(from, to);
		// After the inherited references, this also redirects references held inside the
		// assigned_items aggregate.
		changeReferencesAggregate(a2, from, to);
	}

	/** Implementation (USEDIN)

	Purpose: Collects the users of the given organization
	through organization_assignment.assigned_organization. */

	public static int usedinAssigned_organization(
		EOrganization_assignment type,
		EOrganization c,
		ASdaiModel domain,
		AEntity result)
		throws SdaiException {
		// Casting to CEntity makes an argument implemented by another class fail with
		// ClassCastException.
		return ((CEntity) c).makeUsedin(
			definition,
			a0$,
			domain,
			result);
	}

	/** Implementation (USEDIN)

	Purpose: Collects the users of the given organization_role
	through organization_assignment.role. */

	public static int usedinRole(
		EOrganization_assignment type,
		EOrganization_role c,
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
	public static int usedinAssigned_items(EDraughting_organization_assignment type, 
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
		EDraughting_organization_assignment type)
		throws SdaiException {
		return test_aggregate(a2);
	}

	public ADraughting_organization_item getAssigned_items(
		EDraughting_organization_assignment type)
		throws SdaiException {
		// Throws rather than returning null while assigned_items is unset; testAssigned_items can
		// be checked first.
		if (a2 == null)
			throw new SdaiException(430);
		return a2;
	}

	public ADraughting_organization_item createAssigned_items(
		EDraughting_organization_assignment type)
		throws SdaiException {
		// The field is replaced by whatever create_aggregate_class returns for a2$, so callers
		// should work with the returned aggregate.
		a2 =
			(ADraughting_organization_item) create_aggregate_class(
				a2,
				a2$,
				ADraughting_organization_item.class,
				0);
		return a2;
	}

	public void unsetAssigned_items(
		EDraughting_organization_assignment type)
		throws SdaiException {
		// The old aggregate is unset before the field is dropped, after which getAssigned_items
		// throws.
		unset_aggregate(a2);
		a2 = null;
		return;
	}

	public static EAttribute attributeAssigned_items(
		EDraughting_organization_assignment type)
		throws SdaiException {
		return a2$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// A null value set empties the aggregate and clears both inherited references through
		// unset_instance.
		if (values == null) {
			if (a2 instanceof CAggregate)
				a2.unsetAll();
			a2 = null;
			a0 = unset_instance(a0);
			a1 = unset_instance(a1);
		} else {
			// assigned_items is read from position 0 of entityValues[0], and the two inherited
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
	 * Uses the same partial values and positions that setAll reads, so the two methods must change
	 * together.
	 */
	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setInstanceAggregate(0, a2);
		values.entityValues[1].setInstance(0, a0);
		values.entityValues[1].setInstance(1, a1);
	}

	static {
		// Static initializers run in textual order, so definition already exists when this builds
		// the attribute for index 2.
		a2$ = CEntity.initExplicitAttribute(definition, 2);
	}
}
