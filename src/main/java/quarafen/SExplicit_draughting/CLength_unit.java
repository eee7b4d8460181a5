/*
 * Reads and writes the inherited dimensions reference at slot 1, position 0, where CNamed_unit
 * uses slot 0, so this class overrides both setAll and getAll. A null value resets dimensions
 * through unset_instance.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity length_unit, a subtype of named_unit.
 */
public class CLength_unit extends CNamed_unit
	implements ELength_unit {

	public static final CEntity_definition definition = initEntityDefinition(
			CLength_unit.class,
			SExplicit_draughting.ss);

	/**
	 * Overridden so an instance reports this class's definition rather than the named_unit one.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			dimensions = unset_instance(dimensions);
			return;
		}
		dimensions = complexEntityValue.entityValues[ 1].getInstance(0, this, attr_Dimensions);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 1].setInstance(0, dimensions);
	}

}
