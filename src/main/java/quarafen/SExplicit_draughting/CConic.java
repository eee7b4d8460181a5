/*
 * Conic is a subtype of curve that adds a position reference to the inherited name.
 * changeReferences keeps position pointing at the current instance, and setAll and getAll move
 * both fields through a ComplexEntityValue.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity conic, a subtype of curve, with position.
 */
public class CConic extends CCurve
	implements EConic {

	public static final CEntity_definition definition = initEntityDefinition(
			CConic.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Runs the superclass swap first, then replaces position if it is the very instance passed as
	 * from.
	 */
	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (position == from)
			position = to;
	}

	protected static final CExplicit_attribute attr_Position =
			CEntity.initExplicitAttribute(definition, 1);
	protected Object position;

	/**
	 * position is read from slot 0 and name from slot 3; a null value unsets position and nulls
	 * name.
	 */
	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			position = unset_instance(position);
			name = null;
			return;
		}
		position = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Position);
		name = complexEntityValue.entityValues[ 3].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, position);
		complexEntityValue.entityValues[ 3].setString(0, name);
	}

}
