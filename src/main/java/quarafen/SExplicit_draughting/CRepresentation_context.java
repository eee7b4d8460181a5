/*
 * Stores a representation context as two plain strings at positions 0 and 1 of the first partial
 * value. It holds no entity references, so it needs no changeReferences override, and clearing
 * sets both strings to null.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity representation_context, with context_identifier, context_type.
 */
public class CRepresentation_context extends CEntity
	implements ERepresentation_context {

	public static final CEntity_definition definition = initEntityDefinition(
			CRepresentation_context.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Attribute position 0 matches the index used with getString and setString below.
	 */
	protected static final CExplicit_attribute attr_Context_identifier =
			CEntity.initExplicitAttribute(definition, 0);
	protected String context_identifier;

	protected static final CExplicit_attribute attr_Context_type =
			CEntity.initExplicitAttribute(definition, 1);
	protected String context_type;

	/**
	 * With a null value both strings become null. Otherwise they are replaced in the same order in
	 * which getAll writes them.
	 */
	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			context_identifier = null;
			context_type = null;
			return;
		}
		context_identifier = complexEntityValue.entityValues[ 0].getString(0);
		context_type = complexEntityValue.entityValues[ 0].getString(1);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, context_identifier);
		complexEntityValue.entityValues[ 0].setString(1, context_type);
	}

}
