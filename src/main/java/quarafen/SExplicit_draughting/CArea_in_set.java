/*
 * Holds the area and in_set references of an area_in_set entity, both kept in slot 0 of a
 * ComplexEntityValue at positions 0 and 1. changeReferences redirects either field when it points
 * at a replaced instance, and setAll and getAll move the pair into and out of the value.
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
 * Entity area_in_set, with area, in_set.
 */
public class CArea_in_set extends CEntity
	implements EArea_in_set {

	public static final CEntity_definition definition = initEntityDefinition(
			CArea_in_set.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * After the superclass pass, any field identical to from, compared by reference, is switched
	 * to to; both fields are checked, so an instance used for both is replaced in each.
	 */
	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (area == from)
			area = to;
		if (in_set == from)
			in_set = to;
	}

	/**
	 * Declared after definition because static fields initialize in text order and this call reads
	 * definition.
	 */
	protected static final CExplicit_attribute attr_Area =
			CEntity.initExplicitAttribute(definition, 0);
	protected Object area;

	protected static final CExplicit_attribute attr_In_set =
			CEntity.initExplicitAttribute(definition, 1);
	protected Object in_set;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			area = unset_instance(area);
			in_set = unset_instance(in_set);
			return;
		}
		area = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Area);
		in_set = complexEntityValue.entityValues[ 0].getInstance(1, this, attr_In_set);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, area);
		complexEntityValue.entityValues[ 0].setInstance(1, in_set);
	}

}
