/*
 * Declares the name string and its attribute descriptor, which the pre_defined subclasses inherit.
 * It copies name to and from position 0 of part 0 of a complex entity value, and clears it to null
 * when setAll receives null.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity pre_defined_item, with name.
 */
public class CPre_defined_item extends CEntity
	implements EPre_defined_item {

	public static final CEntity_definition definition = initEntityDefinition(
			CPre_defined_item.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Must stay below definition, since static initializers run in textual order and definition is
	 * passed in here.
	 */
	protected static final CExplicit_attribute attr_Name =
			CEntity.initExplicitAttribute(definition, 0);
	protected String name;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			return;
		}
		name = complexEntityValue.entityValues[ 0].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, name);
	}

}
