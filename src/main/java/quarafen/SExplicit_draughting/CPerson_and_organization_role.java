/*
 * Holds one string attribute, name, and moves it between the field and position 0 of part 0 of a
 * complex entity value: setAll loads it, or clears it to null when given null, and getAll writes
 * it back to the same slot.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity person_and_organization_role, with name.
 */
public class CPerson_and_organization_role extends CEntity
	implements EPerson_and_organization_role {

	public static final CEntity_definition definition = initEntityDefinition(
			CPerson_and_organization_role.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Declared after definition because static fields initialize in textual order and definition
	 * is the argument here; index 0 is this attribute's place in the definition.
	 */
	protected static final CExplicit_attribute attr_Name =
			CEntity.initExplicitAttribute(definition, 0);
	protected String name;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			return;
		}
		name = complexEntityValue.entityValues[ 0].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, name);
	}

}
