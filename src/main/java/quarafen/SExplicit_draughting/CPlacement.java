/*
 * Adds a location reference to the name inherited from its supertype chain. setAll reads location
 * from part 1 and name from part 2 of a complex entity value, and getAll writes both back to the
 * same places. changeReferences redirects location when the instance it points at is swapped for
 * another.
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
 * Entity placement, a subtype of geometric_representation_item, with location.
 */
public class CPlacement extends CGeometric_representation_item
	implements EPlacement {

	public static final CEntity_definition definition = initEntityDefinition(
			CPlacement.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		// Supertype references are redirected first; location is then compared by identity, so
		// only the exact from instance is replaced.
		super.changeReferences(from,to);
		if (location == from)
			location = to;
	}

	protected static final CExplicit_attribute attr_Location =
			CEntity.initExplicitAttribute(definition, 1);
	protected Object location;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			location = unset_instance(location);
			name = null;
			return;
		}
		// Location is read from position 0 of part 1, while its descriptor was built with index 1;
		// the descriptor and this are passed along with the read.
		location = complexEntityValue.entityValues[ 1].getInstance(0, this, attr_Location);
		name = complexEntityValue.entityValues[ 2].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 1].setInstance(0, location);
		complexEntityValue.entityValues[ 2].setString(0, name);
	}

}
