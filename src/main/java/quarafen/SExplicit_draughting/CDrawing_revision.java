/*
 * Stores a drawing revision's revision_identifier, drawing_identifier and intended_scale, and
 * moves them between the instance and entityValues[0] of a ComplexEntityValue at positions 0, 1
 * and 2. Only drawing_identifier is a reference, so it alone is repointed by changeReferences and
 * reset through unset_instance. CDraughting_drawing_revision reuses these fields and descriptors
 * but reads them from entityValues[1].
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
 * Entity drawing_revision, a subtype of presentation_set, with revision_identifier, drawing_identifier, intended_scale.
 */
public class CDrawing_revision extends CPresentation_set
	implements EDrawing_revision {

	public static final CEntity_definition definition = initEntityDefinition(
			CDrawing_revision.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		// The comparison is by identity, so only the exact from object is replaced. Inherited
		// references have already been handled by super.
		if (drawing_identifier == from)
			drawing_identifier = to;
	}

	/**
	 * All three attr_ descriptors read definition and must stay declared after it.
	 */
	protected static final CExplicit_attribute attr_Revision_identifier =
			CEntity.initExplicitAttribute(definition, 0);
	protected String revision_identifier;

	protected static final CExplicit_attribute attr_Drawing_identifier =
			CEntity.initExplicitAttribute(definition, 1);
	/**
	 * This field is typed as Object, so the result of getInstance is stored without a cast.
	 */
	protected Object drawing_identifier;

	protected static final CExplicit_attribute attr_Intended_scale =
			CEntity.initExplicitAttribute(definition, 2);
	protected String intended_scale;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			revision_identifier = null;
			drawing_identifier = unset_instance(drawing_identifier);
			intended_scale = null;
			return;
		}
		revision_identifier = complexEntityValue.entityValues[ 0].getString(0);
		drawing_identifier = complexEntityValue.entityValues[ 0].getInstance(1, this, attr_Drawing_identifier);
		intended_scale = complexEntityValue.entityValues[ 0].getString(2);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, revision_identifier);
		complexEntityValue.entityValues[ 0].setInstance(1, drawing_identifier);
		complexEntityValue.entityValues[ 0].setString(2, intended_scale);
	}

}
