/*
 * Stores an organization's id, name and description as the strings at positions 0, 1 and 2 of slot
 * 0 of a ComplexEntityValue. setAll and getAll walk the same three positions, and a null value
 * sets all three fields to null. Nothing here is a reference, and changeReferences is not
 * overridden.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity organization, with id, name, description.
 */
public class COrganization extends CEntity
	implements EOrganization {

	public static final CEntity_definition definition = initEntityDefinition(
			COrganization.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * These constants read definition during static initialization, so they must stay declared
	 * after it.
	 */
	protected static final CExplicit_attribute attr_Id =
			CEntity.initExplicitAttribute(definition, 0);
	protected String id;

	protected static final CExplicit_attribute attr_Name =
			CEntity.initExplicitAttribute(definition, 1);
	protected String name;

	protected static final CExplicit_attribute attr_Description =
			CEntity.initExplicitAttribute(definition, 2);
	protected String description;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			id = null;
			name = null;
			description = null;
			return;
		}
		// If slot 0 holds X, Y and Z at positions 0, 1 and 2, id becomes X, name becomes Y and
		// description becomes Z.
		id = complexEntityValue.entityValues[ 0].getString(0);
		name = complexEntityValue.entityValues[ 0].getString(1);
		description = complexEntityValue.entityValues[ 0].getString(2);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, id);
		complexEntityValue.entityValues[ 0].setString(1, name);
		complexEntityValue.entityValues[ 0].setString(2, description);
	}

}
