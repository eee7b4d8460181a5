/*
 * Maps a parabola: the inherited position reference in slot 0, focal_dist as a double in slot 3,
 * and the inherited name in slot 4 of a ComplexEntityValue; slots 1 and 2 are not touched. getAll
 * mirrors setAll.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity parabola, a subtype of conic, with focal_dist.
 */
public class CParabola extends CConic
	implements EParabola {

	public static final CEntity_definition definition = initEntityDefinition(
			CParabola.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected static final CExplicit_attribute attr_Focal_dist =
			CEntity.initExplicitAttribute(definition, 2);
	protected double focal_dist;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			position = unset_instance(position);
			// NaN marks focal_dist as unset; test for it with Double.isNaN, since NaN compares
			// unequal to itself.
			focal_dist = Double.NaN;
			name = null;
			return;
		}
		position = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Position);
		// A focal_dist of 2.5 is read from, and written back to, slot 3, position 0.
		focal_dist = complexEntityValue.entityValues[ 3].getDouble(0);
		name = complexEntityValue.entityValues[ 4].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, position);
		complexEntityValue.entityValues[ 3].setDouble(0, focal_dist);
		complexEntityValue.entityValues[ 4].setString(0, name);
	}

}
