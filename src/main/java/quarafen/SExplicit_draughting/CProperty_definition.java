/*
 * Holds the name, description and definition reference of a property_definition, and moves them to
 * and from the first partial value of a complex entity value. setAll loads the fields and getAll
 * stores them at the same positions. changeReferences redirects the definition_ target when an
 * instance is replaced.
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
 * Entity property_definition, with name, description, definition.
 */
public class CProperty_definition extends CEntity
	implements EProperty_definition {

	public static final CEntity_definition definition = initEntityDefinition(
			CProperty_definition.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Runs the superclass step first. It then redirects definition_ only when it points at the
	 * very object from; the match uses identity, not equals.
	 */
	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (definition_ == from)
			definition_ = to;
	}

	protected static final CExplicit_attribute attr_Name =
			CEntity.initExplicitAttribute(definition, 0);
	protected String name;

	protected static final CExplicit_attribute attr_Description =
			CEntity.initExplicitAttribute(definition, 1);
	protected String description;

	protected static final CExplicit_attribute attr_Definition =
			CEntity.initExplicitAttribute(definition, 2);
	/**
	 * The trailing underscore keeps this name distinct from the static definition field, since a
	 * class cannot declare two fields with the same name.
	 */
	protected Object definition_;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			description = null;
			definition_ = unset_instance(definition_);
			return;
		}
		name = complexEntityValue.entityValues[ 0].getString(0);
		description = complexEntityValue.entityValues[ 0].getString(1);
		definition_ = complexEntityValue.entityValues[ 0].getInstance(2, this, attr_Definition);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, name);
		complexEntityValue.entityValues[ 0].setString(1, description);
		complexEntityValue.entityValues[ 0].setInstance(2, definition_);
	}

}
