/*
 * Maps a draughting callout to and from a ComplexEntityValue. setAll loads the contents aggregate
 * and the inherited name, getAll writes them back, and changeReferences repoints entries of
 * contents when a referenced instance is replaced. Contents lives in entityValues[0] and name in
 * entityValues[2], so setAll and getAll must keep using matching slots.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity draughting_callout, a subtype of geometric_representation_item, with contents.
 */
public class CDraughting_callout extends CGeometric_representation_item
	implements EDraughting_callout {

	public static final CEntity_definition definition = initEntityDefinition(
			CDraughting_callout.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		changeReferencesAggregate(contents, from, to);
	}

	/**
	 * This must stay below definition, because static initializers run in textual order and this
	 * initializer uses definition.
	 */
	protected static final CExplicit_attribute attr_Contents =
			CEntity.initExplicitAttribute(definition, 1);
	protected ADraughting_callout_element contents;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			// instanceof is also false for null, so an unset field skips unsetAll and only the
			// assignment below runs.
			if (contents instanceof CAggregate)
				contents.unsetAll();
			contents = null;
			name = null;
			return;
		}
		contents = (ADraughting_callout_element)complexEntityValue.entityValues[ 0].getInstanceAggregate(0, attr_Contents, this);
		name = complexEntityValue.entityValues[ 2].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstanceAggregate(0, contents);
		complexEntityValue.entityValues[ 2].setString(0, name);
	}

}
