/*
 * Maps a hyperbola onto a ComplexEntityValue. The inherited position reference sits in slot 0,
 * semi_axis and semi_imag_axis sit in slot 3, and the inherited name sits in slot 4; slots 1 and 2
 * are neither read nor written here. getAll mirrors setAll position for position.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity hyperbola, a subtype of conic, with semi_axis, semi_imag_axis.
 */
public class CHyperbola extends CConic
	implements EHyperbola {

	public static final CEntity_definition definition = initEntityDefinition(
			CHyperbola.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected static final CExplicit_attribute attr_Semi_axis =
			CEntity.initExplicitAttribute(definition, 2);
	protected double semi_axis;

	protected static final CExplicit_attribute attr_Semi_imag_axis =
			CEntity.initExplicitAttribute(definition, 3);
	protected double semi_imag_axis;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			position = unset_instance(position);
			// NaN marks an unset double; test for it with Double.isNaN, since NaN never equals
			// itself.
			semi_axis = Double.NaN;
			semi_imag_axis = Double.NaN;
			name = null;
			return;
		}
		position = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Position);
		// For semi_axis 5.0 and semi_imag_axis 3.0, slot 3 holds 5.0 at position 0 and 3.0 at
		// position 1.
		semi_axis = complexEntityValue.entityValues[ 3].getDouble(0);
		semi_imag_axis = complexEntityValue.entityValues[ 3].getDouble(1);
		name = complexEntityValue.entityValues[ 4].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, position);
		complexEntityValue.entityValues[ 3].setDouble(0, semi_axis);
		complexEntityValue.entityValues[ 3].setDouble(1, semi_imag_axis);
		complexEntityValue.entityValues[ 4].setString(0, name);
	}

}
