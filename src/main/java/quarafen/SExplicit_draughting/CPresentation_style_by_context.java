/*
 * Adds a style_context instance reference to the inherited styles aggregate. styles stays at
 * position 0 of part 0 and style_context is kept at position 0 of part 1. setAll and getAll repeat
 * the parent's handling of styles and add style_context. changeReferences first lets the parent
 * redirect the aggregate, then replaces style_context when it is the exact instance being swapped.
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
 * Entity presentation_style_by_context, a subtype of presentation_style_assignment, with style_context.
 */
public class CPresentation_style_by_context extends CPresentation_style_assignment
	implements EPresentation_style_by_context {

	public static final CEntity_definition definition = initEntityDefinition(
			CPresentation_style_by_context.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (style_context == from)
			style_context = to;
	}

	/**
	 * Index 1 in this entity's definition, while the value itself is read from position 0 of part
	 * 1.
	 */
	protected static final CExplicit_attribute attr_Style_context =
			CEntity.initExplicitAttribute(definition, 1);
	protected Object style_context;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			if (styles instanceof CAggregate)
				styles.unsetAll();
			styles = null;
			// The two fields are cleared differently: the aggregate through unsetAll and then
			// null, the reference through unset_instance.
			style_context = unset_instance(style_context);
			return;
		}
		styles = (APresentation_style_select)complexEntityValue.entityValues[ 0].getInstanceAggregate(0, attr_Styles, this);
		style_context = complexEntityValue.entityValues[ 1].getInstance(0, this, attr_Style_context);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstanceAggregate(0, styles);
		complexEntityValue.entityValues[ 1].setInstance(0, style_context);
	}

}
