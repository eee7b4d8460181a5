/*
 * Bounded_curve is a subtype of curve with no attributes of its own; it only reports its own
 * definition and maps the inherited name.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity bounded_curve, a subtype of curve.
 */
public class CBounded_curve extends CCurve
	implements EBounded_curve {

	public static final CEntity_definition definition = initEntityDefinition(
			CBounded_curve.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Here name sits in slot 3, whereas CCurve keeps it in slot 2; a null value sets it to null.
	 */
	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			return;
		}
		name = complexEntityValue.entityValues[ 3].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 3].setString(0, name);
	}

}
