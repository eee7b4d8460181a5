/*
 * Stores a group's name and description as the two strings in slot 0 of a ComplexEntityValue, at
 * positions 0 and 1. setAll and getAll use the same positions, and a null value resets both fields
 * to null.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity group, with name, description.
 */
public class CGroup extends CEntity
	implements EGroup {

	public static final CEntity_definition definition = initEntityDefinition(
			CGroup.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Both attribute constants read definition, so they must stay declared after it.
	 */
	protected static final CExplicit_attribute attr_Name =
			CEntity.initExplicitAttribute(definition, 0);
	protected String name;

	protected static final CExplicit_attribute attr_Description =
			CEntity.initExplicitAttribute(definition, 1);
	protected String description;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			description = null;
			return;
		}
		// Position 0 is name and 1 is description; swapping them here but not in getAll would
		// exchange the two values on each round trip.
		name = complexEntityValue.entityValues[ 0].getString(0);
		description = complexEntityValue.entityValues[ 0].getString(1);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, name);
		complexEntityValue.entityValues[ 0].setString(1, description);
	}

}
