/*
 * Models an entity with one string, one aggregate of representation items and one instance
 * reference, held in a0, a1 and a2 at attribute positions 0 to 2. setAll and getAll map these to
 * the first partial value. When an instance is replaced, changeReferences walks the aggregate as
 * well as the single reference.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity representation, with name, items, context_of_items.
 */
public class CRepresentation extends CEntity
	implements ERepresentation {

	public static final CEntity_definition definition = initEntityDefinition(
			CRepresentation.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		changeReferencesAggregate(a1, from, to);
		if (a2 == from)
			a2 = to;
	}

	protected static final CExplicit_attribute a0$ =
			CEntity.initExplicitAttribute(definition, 0);
	protected String a0;

	protected static final CExplicit_attribute a1$ =
			CEntity.initExplicitAttribute(definition, 1);
	protected ARepresentation_item a1;

	protected static final CExplicit_attribute a2$ =
			CEntity.initExplicitAttribute(definition, 2);
	protected Object a2;

	/**
	 * Returns a1$ whatever type is passed; the parameter is not read.
	 */
	public static EAttribute attributeItems(ERepresentation type)
			throws SdaiException {
		return a1$;
	}

	public static EAttribute attributeContext_of_items(ERepresentation type)
			throws SdaiException {
		return a2$;
	}

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			a0 = null;
			// The aggregate is emptied only when it is a CAggregate instance, which also skips it
			// when a1 is null. The field itself is dropped afterwards.
			if (a1 instanceof CAggregate)
				a1.unsetAll();
			a1 = null;
			a2 = unset_instance(a2);
			return;
		}
		a0 = complexEntityValue.entityValues[ 0].getString(0);
		// The cast assumes getInstanceAggregate returns an ARepresentation_item for a1$; any other
		// type raises ClassCastException.
		a1 = (ARepresentation_item)complexEntityValue.entityValues[ 0].getInstanceAggregate(1, a1$, this);
		a2 = complexEntityValue.entityValues[ 0].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, a0);
		complexEntityValue.entityValues[ 0].setInstanceAggregate(1, a1);
		complexEntityValue.entityValues[ 0].setInstance(2, a2);
	}

}
