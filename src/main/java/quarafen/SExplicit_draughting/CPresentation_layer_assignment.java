/*
 * Holds two strings, name and description, and an aggregate, assigned_items, at positions 0, 1 and
 * 2 of part 0 of a complex entity value. setAll fills the fields from that part. On null it clears
 * the strings and unsets, then drops, the aggregate. getAll writes the three fields back to the
 * same positions, and changeReferences lets the aggregate's elements follow an instance that is
 * being replaced.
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
 * Entity presentation_layer_assignment, with name, description, assigned_items.
 */
public class CPresentation_layer_assignment extends CEntity
	implements EPresentation_layer_assignment {

	public static final CEntity_definition definition = initEntityDefinition(
			CPresentation_layer_assignment.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		// Elements of assigned_items are handled by changeReferencesAggregate rather than by a
		// field comparison, since the references sit inside the aggregate.
		changeReferencesAggregate(assigned_items, from, to);
	}

	protected static final CExplicit_attribute attr_Name =
			CEntity.initExplicitAttribute(definition, 0);
	protected String name;

	protected static final CExplicit_attribute attr_Description =
			CEntity.initExplicitAttribute(definition, 1);
	protected String description;

	protected static final CExplicit_attribute attr_Assigned_items =
			CEntity.initExplicitAttribute(definition, 2);
	protected ALayered_item assigned_items;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			description = null;
			// instanceof is false for null, so a field that was never loaded skips unsetAll and is
			// simply left null.
			if (assigned_items instanceof CAggregate)
				assigned_items.unsetAll();
			assigned_items = null;
			return;
		}
		name = complexEntityValue.entityValues[ 0].getString(0);
		description = complexEntityValue.entityValues[ 0].getString(1);
		assigned_items = (ALayered_item)complexEntityValue.entityValues[ 0].getInstanceAggregate(2, attr_Assigned_items, this);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, name);
		complexEntityValue.entityValues[ 0].setString(1, description);
		complexEntityValue.entityValues[ 0].setInstanceAggregate(2, assigned_items);
	}

}
