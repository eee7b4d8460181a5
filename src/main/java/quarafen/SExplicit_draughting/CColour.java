/*
 * Colour entity with no attributes of its own: it reports its own definition, and setAll and
 * getAll do nothing because there are no fields to move.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity colour.
 */
public class CColour extends CEntity
	implements EColour {

	public static final CEntity_definition definition = initEntityDefinition(
			CColour.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Stays empty even for a null value, since there is nothing to clear.
	 */
	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
	}

}
