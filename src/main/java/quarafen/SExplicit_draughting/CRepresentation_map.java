/*
 * Records a representation map as two object references, a mapping origin and a mapped
 * representation, held at positions 0 and 1 of the first partial value. setAll and getAll move
 * both references in the same order. changeReferences keeps them in step when an instance they
 * point to is replaced.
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
 * Entity representation_map, with mapping_origin, mapped_representation.
 */
public class CRepresentation_map extends CEntity
	implements ERepresentation_map {

	public static final CEntity_definition definition = initEntityDefinition(
			CRepresentation_map.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Only exact identity with from triggers a swap, and each of the two fields is checked
	 * separately.
	 */
	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (mapping_origin == from)
			mapping_origin = to;
		if (mapped_representation == from)
			mapped_representation = to;
	}

	protected static final CExplicit_attribute attr_Mapping_origin =
			CEntity.initExplicitAttribute(definition, 0);
	/**
	 * Typed as Object, so any instance returned by getInstance is stored without a cast.
	 */
	protected Object mapping_origin;

	protected static final CExplicit_attribute attr_Mapped_representation =
			CEntity.initExplicitAttribute(definition, 1);
	protected Object mapped_representation;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			mapping_origin = unset_instance(mapping_origin);
			mapped_representation = unset_instance(mapped_representation);
			return;
		}
		// Each read passes this instance and its matching attribute constant along with the
		// position.
		mapping_origin = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Mapping_origin);
		mapped_representation = complexEntityValue.entityValues[ 0].getInstance(1, this, attr_Mapped_representation);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, mapping_origin);
		complexEntityValue.entityValues[ 0].setInstance(1, mapped_representation);
	}

}
