/*
 * Cartesian_point is a subtype of point that holds a coordinates aggregate of doubles plus the
 * inherited name; setAll and getAll move both to and from a ComplexEntityValue.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.A_double;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity cartesian_point, a subtype of point, with coordinates.
 */
public class CCartesian_point extends CPoint
	implements ECartesian_point {

	public static final CEntity_definition definition = initEntityDefinition(
			CCartesian_point.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * This is attribute 1 of the definition, but it is read from position 0 of slot 0.
	 */
	protected static final CExplicit_attribute attr_Coordinates =
			CEntity.initExplicitAttribute(definition, 1);
	protected A_double coordinates;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		// The aggregate is emptied only when it is a CAggregate; the reference is then dropped and
		// name is cleared as well.
		if (complexEntityValue == null) {
			if (coordinates instanceof CAggregate)
				coordinates.unsetAll();
			coordinates = null;
			name = null;
			return;
		}
		// coordinates come from slot 0 and name from slot 3, the same pair that getAll writes.
		coordinates = complexEntityValue.entityValues[ 0].getDoubleAggregate(0, attr_Coordinates, this);
		name = complexEntityValue.entityValues[ 3].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setDoubleAggregate(0, coordinates);
		complexEntityValue.entityValues[ 3].setString(0, name);
	}

}
