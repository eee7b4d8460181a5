/*
 * Maps a line: the pnt and dir references at positions 0 and 1 of slot 2, and the inherited name
 * in slot 3 of a ComplexEntityValue. changeReferences runs the superclass update first, then
 * checks pnt and dir separately, so if both fields hold the from entity, both are replaced.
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
 * Entity line, a subtype of curve, with pnt, dir.
 */
public class CLine extends CCurve
	implements ELine {

	public static final CEntity_definition definition = initEntityDefinition(
			CLine.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		// Identity comparison: only the exact from object is swapped for to.
		if (pnt == from)
			pnt = to;
		if (dir == from)
			dir = to;
	}

	protected static final CExplicit_attribute attr_Pnt =
			CEntity.initExplicitAttribute(definition, 1);
	protected Object pnt;

	protected static final CExplicit_attribute attr_Dir =
			CEntity.initExplicitAttribute(definition, 2);
	protected Object dir;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			// Each reference is passed to unset_instance and replaced by the result; name, a
			// string, is simply set to null.
			pnt = unset_instance(pnt);
			dir = unset_instance(dir);
			name = null;
			return;
		}
		pnt = complexEntityValue.entityValues[ 2].getInstance(0, this, attr_Pnt);
		dir = complexEntityValue.entityValues[ 2].getInstance(1, this, attr_Dir);
		name = complexEntityValue.entityValues[ 3].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 2].setInstance(0, pnt);
		complexEntityValue.entityValues[ 2].setInstance(1, dir);
		complexEntityValue.entityValues[ 3].setString(0, name);
	}

}
