/*
 * Maps an si_unit spread over two partial values. The inherited dimensions reference sits in the
 * first, and the prefix and name enumerations sit in the second. setAll reads them and getAll
 * writes them back in the same places.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity si_unit, a subtype of named_unit, with prefix, name.
 */
public class CSi_unit extends CNamed_unit
	implements ESi_unit {

	public static final CEntity_definition definition = initEntityDefinition(
			CSi_unit.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Attribute numbering starts at 1 here, whereas setAll reads prefix from position 0 of the
	 * second partial value.
	 */
	protected static final CExplicit_attribute attr_Prefix =
			CEntity.initExplicitAttribute(definition, 1);
	protected String prefix;

	protected static final CExplicit_attribute attr_Name =
			CEntity.initExplicitAttribute(definition, 2);
	protected String name;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			dimensions = unset_instance(dimensions);
			prefix = null;
			name = null;
			return;
		}
		dimensions = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Dimensions);
		// prefix and name are read as enumerations, not strings, although both fields are declared
		// String.
		prefix = complexEntityValue.entityValues[ 1].getEnumeration(0);
		name = complexEntityValue.entityValues[ 1].getEnumeration(1);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, dimensions);
		complexEntityValue.entityValues[ 1].setEnumeration(0, prefix);
		complexEntityValue.entityValues[ 1].setEnumeration(1, name);
	}

}
