/*
 * Keeps only the inherited name for a geometric representation item, moving it between the field
 * and slot 1, position 0, of a ComplexEntityValue; a null value clears it instead.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity geometric_representation_item, a subtype of representation_item.
 */
public class CGeometric_representation_item extends CRepresentation_item
	implements EGeometric_representation_item {

	public static final CEntity_definition definition = initEntityDefinition(
			CGeometric_representation_item.class,
			SExplicit_draughting.ss);

	/**
	 * Each subclass overrides this so its instances report their own entity definition.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Resolved from definition with the string dim during class initialization, so it must stay
	 * below definition.
	 */
	protected static final EAttribute attr_Dim = definition.getAttribute("dim");

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			return;
		}
		name = complexEntityValue.entityValues[ 1].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 1].setString(0, name);
	}

}
