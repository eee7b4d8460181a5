/*
 * Extends an annotation symbol occurrence with a reference to the annotated curve, spreading its
 * state over partial values 2, 3 and 4 of the complex value. setAll reads the inherited name,
 * styles and item plus the new reference, and getAll writes them to the same places.
 * changeReferences adds the curve to the inherited reference updates.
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
 * Entity terminator_symbol, a subtype of annotation_symbol_occurrence, with annotated_curve.
 */
public class CTerminator_symbol extends CAnnotation_symbol_occurrence
	implements ETerminator_symbol {

	public static final CEntity_definition definition = initEntityDefinition(
			CTerminator_symbol.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (annotated_curve == from)
			annotated_curve = to;
	}

	/**
	 * Numbered 3, after the three attributes that this class also fills in setAll.
	 */
	protected static final CExplicit_attribute attr_Annotated_curve =
			CEntity.initExplicitAttribute(definition, 3);
	protected Object annotated_curve;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			if (styles instanceof CAggregate)
				styles.unsetAll();
			styles = null;
			item = unset_instance(item);
			annotated_curve = unset_instance(annotated_curve);
			return;
		}
		// Partial values 0 and 1 are not touched. The name is read from index 2, styles and item
		// from index 3, and the curve from index 4.
		name = complexEntityValue.entityValues[ 2].getString(0);
		styles = (APresentation_style_assignment)complexEntityValue.entityValues[ 3].getInstanceAggregate(0, attr_Styles, this);
		item = complexEntityValue.entityValues[ 3].getInstance(1, this, attr_Item);
		annotated_curve = complexEntityValue.entityValues[ 4].getInstance(0, this, attr_Annotated_curve);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 2].setString(0, name);
		complexEntityValue.entityValues[ 3].setInstanceAggregate(0, styles);
		complexEntityValue.entityValues[ 3].setInstance(1, item);
		complexEntityValue.entityValues[ 4].setInstance(0, annotated_curve);
	}

}
