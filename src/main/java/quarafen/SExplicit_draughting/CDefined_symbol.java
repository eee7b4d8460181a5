/*
 * Defined_symbol is a subtype of geometric_representation_item that adds definition_ and target
 * references to the inherited name. changeReferences redirects either reference when it is the
 * replaced instance, and setAll and getAll move all three fields through a ComplexEntityValue.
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
 * Entity defined_symbol, a subtype of geometric_representation_item, with definition, target.
 */
public class CDefined_symbol extends CGeometric_representation_item
	implements EDefined_symbol {

	public static final CEntity_definition definition = initEntityDefinition(
			CDefined_symbol.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (definition_ == from)
			definition_ = to;
		if (target == from)
			target = to;
	}

	/**
	 * This is attribute 1 of the definition but position 0 of slot 0; likewise, attr_Target is
	 * attribute 2 at position 1.
	 */
	protected static final CExplicit_attribute attr_Definition =
			CEntity.initExplicitAttribute(definition, 1);
	/**
	 * Named with a trailing underscore because the class already has a static field named
	 * definition, which initEntityDefinition fills and getInstanceType returns.
	 */
	protected Object definition_;

	protected static final CExplicit_attribute attr_Target =
			CEntity.initExplicitAttribute(definition, 2);
	protected Object target;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			definition_ = unset_instance(definition_);
			target = unset_instance(target);
			name = null;
			return;
		}
		// Both references come from slot 0 and name from slot 2; a null value unsets the
		// references and nulls name.
		definition_ = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Definition);
		target = complexEntityValue.entityValues[ 0].getInstance(1, this, attr_Target);
		name = complexEntityValue.entityValues[ 2].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, definition_);
		complexEntityValue.entityValues[ 0].setInstance(1, target);
		complexEntityValue.entityValues[ 2].setString(0, name);
	}

}
