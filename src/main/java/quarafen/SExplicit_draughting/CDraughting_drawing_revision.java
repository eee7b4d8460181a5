/*
 * Loads and stores the three attributes inherited from CDrawing_revision, reading them from
 * entityValues[1] where the parent class uses entityValues[0]. setAll and getAll use the same
 * positions 0 to 2, so a change to one needs the same change in the other.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity draughting_drawing_revision, a subtype of drawing_revision.
 */
public class CDraughting_drawing_revision extends CDrawing_revision
	implements EDraughting_drawing_revision {

	public static final CEntity_definition definition = initEntityDefinition(
			CDraughting_drawing_revision.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			revision_identifier = null;
			// The reference is reset by storing back what unset_instance returns, while the two
			// strings are simply set to null.
			drawing_identifier = unset_instance(drawing_identifier);
			intended_scale = null;
			return;
		}
		revision_identifier = complexEntityValue.entityValues[ 1].getString(0);
		drawing_identifier = complexEntityValue.entityValues[ 1].getInstance(1, this, attr_Drawing_identifier);
		intended_scale = complexEntityValue.entityValues[ 1].getString(2);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 1].setString(0, revision_identifier);
		complexEntityValue.entityValues[ 1].setInstance(1, drawing_identifier);
		complexEntityValue.entityValues[ 1].setString(2, intended_scale);
	}

}
