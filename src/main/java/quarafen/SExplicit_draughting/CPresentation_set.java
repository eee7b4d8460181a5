/*
 * Declares an entity with no attributes, so setAll and getAll have nothing to copy between fields
 * and a complex entity value and leave both untouched; getInstanceType returns the static
 * definition.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity presentation_set.
 */
public class CPresentation_set extends CEntity
	implements EPresentation_set {

	public static final CEntity_definition definition = initEntityDefinition(
			CPresentation_set.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
	}

}
