/*
 * Overrides the callout load and store so that name is read from and written to entityValues[3]
 * instead of the [2] used by CDraughting_callout. Contents stays in entityValues[0], and reference
 * repointing is inherited unchanged.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity draughting_elements, a subtype of draughting_callout.
 */
public class CDraughting_elements extends CDraughting_callout
	implements EDraughting_elements {

	public static final CEntity_definition definition = initEntityDefinition(
			CDraughting_elements.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			// On null input, contents is emptied first, but only when it is a CAggregate. Both
			// fields are then dropped.
			if (contents instanceof CAggregate)
				contents.unsetAll();
			contents = null;
			name = null;
			return;
		}
		contents = (ADraughting_callout_element)complexEntityValue.entityValues[ 0].getInstanceAggregate(0, attr_Contents, this);
		name = complexEntityValue.entityValues[ 3].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstanceAggregate(0, contents);
		complexEntityValue.entityValues[ 3].setString(0, name);
	}

}
