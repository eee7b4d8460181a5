/*
 * Links two references, the_person and the_organization, kept at positions 0 and 1 of slot 0 of a
 * ComplexEntityValue. setAll reads them, getAll writes them back in the same order, and a null
 * value resets both through unset_instance. changeReferences lets the superclass run first, then
 * replaces each field that is the very from object.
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
 * Entity person_and_organization, with the_person, the_organization.
 */
public class CPerson_and_organization extends CEntity
	implements EPerson_and_organization {

	public static final CEntity_definition definition = initEntityDefinition(
			CPerson_and_organization.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (the_person == from)
			the_person = to;
		if (the_organization == from)
			the_organization = to;
	}

	/**
	 * Both attribute constants depend on definition being set, so they must follow it in the file.
	 */
	protected static final CExplicit_attribute attr_The_person =
			CEntity.initExplicitAttribute(definition, 0);
	protected Object the_person;

	protected static final CExplicit_attribute attr_The_organization =
			CEntity.initExplicitAttribute(definition, 1);
	protected Object the_organization;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			the_person = unset_instance(the_person);
			the_organization = unset_instance(the_organization);
			return;
		}
		// Swapping positions 0 and 1 here but not in getAll would exchange person and organization
		// on every round trip.
		the_person = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_The_person);
		the_organization = complexEntityValue.entityValues[ 0].getInstance(1, this, attr_The_organization);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, the_person);
		complexEntityValue.entityValues[ 0].setInstance(1, the_organization);
	}

}
