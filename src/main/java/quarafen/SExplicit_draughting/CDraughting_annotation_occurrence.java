/*
 * Draughting_annotation_occurrence is a subtype of annotation_occurrence that reports its own
 * definition and maps the inherited name, styles and item, using the same slot layout as
 * CAnnotation_symbol_occurrence.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity draughting_annotation_occurrence, a subtype of annotation_occurrence.
 */
public class CDraughting_annotation_occurrence extends CAnnotation_occurrence
	implements EDraughting_annotation_occurrence {

	public static final CEntity_definition definition = initEntityDefinition(
			CDraughting_annotation_occurrence.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * name is read from slot 2, and styles and item from slot 3, one slot later than in
	 * CAnnotation_occurrence; styles is cast to APresentation_style_assignment.
	 */
	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			// The aggregate is emptied only when it is a CAggregate, and the field is then set to
			// null.
			if (styles instanceof CAggregate)
				styles.unsetAll();
			styles = null;
			item = unset_instance(item);
			return;
		}
		name = complexEntityValue.entityValues[ 2].getString(0);
		styles = (APresentation_style_assignment)complexEntityValue.entityValues[ 3].getInstanceAggregate(0, attr_Styles, this);
		item = complexEntityValue.entityValues[ 3].getInstance(1, this, attr_Item);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 2].setString(0, name);
		complexEntityValue.entityValues[ 3].setInstanceAggregate(0, styles);
		complexEntityValue.entityValues[ 3].setInstance(1, item);
	}

}
