/*
 * Declares an entity without attributes. setAll and getAll are empty, so a complex entity value,
 * null included, passes through them unchanged in both directions, and getInstanceType reports the
 * static definition.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity presented_item.
 */
public class CPresented_item extends CEntity
	implements EPresented_item {

	public static final CEntity_definition definition = initEntityDefinition(
			CPresented_item.class,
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
