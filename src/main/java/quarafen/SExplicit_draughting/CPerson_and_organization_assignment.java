/*
 * Keeps two references, a0 and a1, at positions 0 and 1 of slot 0 of a ComplexEntityValue. setAll
 * reads them, getAll writes them in the same order, and a null value resets both through
 * unset_instance. changeReferences calls the superclass first, then replaces each field identical
 * to from.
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
 * Entity person_and_organization_assignment, with assigned_person_and_organization, role.
 */
public class CPerson_and_organization_assignment extends CEntity
	implements EPerson_and_organization_assignment {

	public static final CEntity_definition definition = initEntityDefinition(
			CPerson_and_organization_assignment.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		// Both checks run, so if a0 and a1 hold the same from object, both are moved to to.
		if (a0 == from)
			a0 = to;
		if (a1 == from)
			a1 = to;
	}

	/**
	 * a0$ pairs with position 0 and a1$ with position 1 in the getInstance calls below.
	 */
	protected static final CExplicit_attribute a0$ =
			CEntity.initExplicitAttribute(definition, 0);
	protected Object a0;

	protected static final CExplicit_attribute a1$ =
			CEntity.initExplicitAttribute(definition, 1);
	protected Object a1;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			a0 = unset_instance(a0);
			a1 = unset_instance(a1);
			return;
		}
		a0 = complexEntityValue.entityValues[ 0].getInstance(0, this, a0$);
		a1 = complexEntityValue.entityValues[ 0].getInstance(1, this, a1$);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, a0);
		complexEntityValue.entityValues[ 0].setInstance(1, a1);
	}

}
