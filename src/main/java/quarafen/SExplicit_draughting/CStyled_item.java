/*
 * Adds a set of presentation style assignments and a styled item reference to a representation
 * item. The inherited name lives in the first partial value and the two new attributes in the
 * second. When an instance is replaced, changeReferences updates both the aggregate and the single
 * reference.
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
 * Entity styled_item, a subtype of representation_item, with styles, item.
 */
public class CStyled_item extends CRepresentation_item
	implements EStyled_item {

	public static final CEntity_definition definition = initEntityDefinition(
			CStyled_item.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * The superclass runs first. Then changeReferencesAggregate is given the styles aggregate, and
	 * item is swapped when it is identical to from.
	 */
	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		changeReferencesAggregate(styles, from, to);
		if (item == from)
			item = to;
	}

	protected static final CExplicit_attribute attr_Styles =
			CEntity.initExplicitAttribute(definition, 1);
	protected APresentation_style_assignment styles;

	protected static final CExplicit_attribute attr_Item =
			CEntity.initExplicitAttribute(definition, 2);
	protected Object item;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		// On clear, the styles aggregate is emptied only if it is a CAggregate before the field is
		// dropped. item is unset rather than set to null.
		if (complexEntityValue == null) {
			name = null;
			if (styles instanceof CAggregate)
				styles.unsetAll();
			styles = null;
			item = unset_instance(item);
			return;
		}
		name = complexEntityValue.entityValues[ 0].getString(0);
		styles = (APresentation_style_assignment)complexEntityValue.entityValues[ 1].getInstanceAggregate(0, attr_Styles, this);
		item = complexEntityValue.entityValues[ 1].getInstance(1, this, attr_Item);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, name);
		complexEntityValue.entityValues[ 1].setInstanceAggregate(0, styles);
		complexEntityValue.entityValues[ 1].setInstance(1, item);
	}

}
