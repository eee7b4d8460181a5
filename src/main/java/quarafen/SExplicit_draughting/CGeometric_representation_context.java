/*
 * Maps a geometric representation context between its fields and the slot-indexed
 * ComplexEntityValue used by the entity layer. setAll reads coordinate_space_dimension from slot 0
 * and the two inherited context strings from slot 1. getAll writes them back to the same
 * positions, so a change to one method's indexes must be made in the other too.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity geometric_representation_context, a subtype of representation_context, with coordinate_space_dimension.
 */
public class CGeometric_representation_context extends CRepresentation_context
	implements EGeometric_representation_context {

	public static final CEntity_definition definition = initEntityDefinition(
			CGeometric_representation_context.class,
			SExplicit_draughting.ss);

	/**
	 * Overrides the superclass so an instance reports this class's definition instead of the
	 * representation_context one.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Static fields initialize in declaration order, so this must stay below definition, which it
	 * passes in.
	 */
	protected static final CExplicit_attribute attr_Coordinate_space_dimension =
			CEntity.initExplicitAttribute(definition, 2);
	protected int coordinate_space_dimension;

	public static EAttribute attributeCoordinate_space_dimension(EGeometric_representation_context type)
			throws SdaiException {
		return attr_Coordinate_space_dimension;
	}

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			// An int cannot be null, so Integer.MIN_VALUE marks the dimension as unset.
			coordinate_space_dimension = Integer.MIN_VALUE;
			context_identifier = null;
			context_type = null;
			return;
		}
		coordinate_space_dimension = complexEntityValue.entityValues[ 0].getInteger(0);
		context_identifier = complexEntityValue.entityValues[ 1].getString(0);
		context_type = complexEntityValue.entityValues[ 1].getString(1);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInteger(0, coordinate_space_dimension);
		complexEntityValue.entityValues[ 1].setString(0, context_identifier);
		complexEntityValue.entityValues[ 1].setString(1, context_type);
	}

}
