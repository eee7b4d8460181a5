/*
 * Adds revision_identifier to a presentation area and moves it, together with the inherited a0, a1
 * and a2, between the instance and a ComplexEntityValue. revision_identifier sits at
 * entityValues[0] position 0, while the inherited three sit at entityValues[3] positions 0 to 2.
 * getAll mirrors setAll slot for slot.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity drawing_sheet_revision, a subtype of presentation_area, with revision_identifier.
 */
public class CDrawing_sheet_revision extends CPresentation_area
	implements EDrawing_sheet_revision {

	public static final CEntity_definition definition = initEntityDefinition(
			CDrawing_sheet_revision.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * This is declared after definition so that its static initializer sees definition already
	 * set.
	 */
	protected static final CExplicit_attribute attr_Revision_identifier =
			CEntity.initExplicitAttribute(definition, 3);
	protected String revision_identifier;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			// revision_identifier is a string and only needs null. The aggregate and reference
			// fields below get their own reset steps.
			revision_identifier = null;
			a0 = null;
			if (a1 instanceof CAggregate)
				a1.unsetAll();
			a1 = null;
			a2 = unset_instance(a2);
			return;
		}
		// Two separate slots are read, so entityValues must have at least four entries or the
		// index 3 access throws.
		revision_identifier = complexEntityValue.entityValues[ 0].getString(0);
		a0 = complexEntityValue.entityValues[ 3].getString(0);
		a1 = (ARepresentation_item)complexEntityValue.entityValues[ 3].getInstanceAggregate(1, a1$, this);
		a2 = complexEntityValue.entityValues[ 3].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, revision_identifier);
		complexEntityValue.entityValues[ 3].setString(0, a0);
		complexEntityValue.entityValues[ 3].setInstanceAggregate(1, a1);
		complexEntityValue.entityValues[ 3].setInstance(2, a2);
	}

}
