/*
 * Keeps one aggregate, styles, at position 0 of part 0 of a complex entity value. setAll reads it
 * as an instance aggregate cast to APresentation_style_select, or on null unsets the existing
 * aggregate and drops it. getAll writes it back, and changeReferences redirects matching elements
 * inside the aggregate.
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
 * Entity presentation_style_assignment, with styles.
 */
public class CPresentation_style_assignment extends CEntity
	implements EPresentation_style_assignment {

	public static final CEntity_definition definition = initEntityDefinition(
			CPresentation_style_assignment.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		changeReferencesAggregate(styles, from, to);
	}

	protected static final CExplicit_attribute attr_Styles =
			CEntity.initExplicitAttribute(definition, 0);
	/**
	 * Inherited by CPresentation_style_by_context, which also reads and writes it at position 0 of
	 * part 0.
	 */
	protected APresentation_style_select styles;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			// unsetAll has to run before styles is nulled, since afterwards the old aggregate can
			// no longer be reached.
			if (styles instanceof CAggregate)
				styles.unsetAll();
			styles = null;
			return;
		}
		styles = (APresentation_style_select)complexEntityValue.entityValues[ 0].getInstanceAggregate(0, attr_Styles, this);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstanceAggregate(0, styles);
	}

}
