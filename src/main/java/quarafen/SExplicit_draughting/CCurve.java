/*
 * Curve is a subtype of geometric_representation_item with no attributes of its own; it reports
 * its own definition and moves the inherited name through slot 2 of a ComplexEntityValue.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity curve, a subtype of geometric_representation_item.
 */
public class CCurve extends CGeometric_representation_item
	implements ECurve {

	public static final CEntity_definition definition = initEntityDefinition(
			CCurve.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * A null value just nulls name; subclasses such as CConic and CBounded_curve read name from
	 * slot 3 instead.
	 */
	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			return;
		}
		name = complexEntityValue.entityValues[ 2].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 2].setString(0, name);
	}

}
