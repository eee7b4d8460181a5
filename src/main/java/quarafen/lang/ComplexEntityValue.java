package quarafen.lang;

import java.util.List;

import quarafen.dictionary.CEntity_definition;

/**
 * The values of an instance: one EntityValue per partial entity of its layout, each with that
 * partial entity's own explicit attributes in declaration order.
 */
public class ComplexEntityValue {

	public EntityValue[] entityValues;

	public ComplexEntityValue(CEntity_definition definition) {
		List<CEntity_definition> layout = definition.getLayout();
		// One slot per partial entity, in layout order; partialIndex of an attribute's owner picks
		// the slot.
		entityValues = new EntityValue[layout.size()];
		for (int i = 0; i < entityValues.length; i++)
			entityValues[i] = new EntityValue(layout.get(i).getExplicitAttributes().size());
	}
}
