/*
 * Maps a mapped item: mapping_source and mapping_target are references at positions 0 and 1 of
 * slot 0, and the inherited name is the string in slot 1. changeReferences lets the superclass act
 * first, then checks both references by identity, so either, neither or both may move to the new
 * entity. getAll writes the values back at the same positions that setAll reads.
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
 * Entity mapped_item, a subtype of representation_item, with mapping_source, mapping_target.
 */
public class CMapped_item extends CRepresentation_item
	implements EMapped_item {

	public static final CEntity_definition definition = initEntityDefinition(
			CMapped_item.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (mapping_source == from)
			mapping_source = to;
		if (mapping_target == from)
			mapping_target = to;
	}

	/**
	 * Both attribute constants read definition, so they must stay below it in the file.
	 */
	protected static final CExplicit_attribute attr_Mapping_source =
			CEntity.initExplicitAttribute(definition, 1);
	protected Object mapping_source;

	protected static final CExplicit_attribute attr_Mapping_target =
			CEntity.initExplicitAttribute(definition, 2);
	protected Object mapping_target;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			mapping_source = unset_instance(mapping_source);
			mapping_target = unset_instance(mapping_target);
			name = null;
			return;
		}
		// The position argument, 0 and then 1, must match the one getAll uses for each field, or
		// the two would swap on a round trip.
		mapping_source = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Mapping_source);
		mapping_target = complexEntityValue.entityValues[ 0].getInstance(1, this, attr_Mapping_target);
		name = complexEntityValue.entityValues[ 1].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, mapping_source);
		complexEntityValue.entityValues[ 0].setInstance(1, mapping_target);
		complexEntityValue.entityValues[ 1].setString(0, name);
	}

}
