/*
 * Binds the plane angle unit entity of the draughting schema to the runtime: it registers its
 * definition, moves its dimensions reference into and out of a ComplexEntityValue, and evaluates
 * the Wr1 rule. The rule walks self's dimensions through the named_unit group view and requires
 * each of seven exponents to equal integer zero, folding the seven comparisons into one LOGICAL
 * result. setAll and getAll use the same slot, so a value read by getAll and passed back to setAll
 * restores the reference.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CPlane_angle_unit extends CNamed_unit
	implements EPlane_angle_unit {

	/**
	 * Built once when the class loads; getInstanceType, usedinDimensions and every self Value in
	 * Wr1 depend on it.
	 */
	public static final CEntity_definition definition = initEntityDefinition(
			CPlane_angle_unit.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		// No attribute declared here holds instances, so substitution is left entirely to the
		// supertype.
		super.changeReferences(from,to);
	}



	public static int usedinDimensions(ENamed_unit type, EDimensional_exponents instance,
			ASdaiModel model, AEntity result) throws SdaiException {
		// Finds instances of this entity whose dimensions attribute points at the given exponents
		// object, limited to model, and fills result; the cast means instance must be a CEntity,
		// and the returned int comes straight from makeUsedin.
		return ((CEntity) instance).makeUsedin(definition, attr_Dimensions, model, result);
	}
	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		// A null value means clear: dimensions is unset and nothing is read.
		if (complexEntityValue == null) {
			dimensions = unset_instance(dimensions);
			return;
		}
		// Position 0 of entityValues[0] holds dimensions, and getAll writes the same position.
		dimensions = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Dimensions);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, dimensions);
	}


	/* GLOBAL RULES */


	/*******************************************/
	/*   Start of global rule  Wr1             */
	/*******************************************/


	public int rPlane_angle_unitWr1(SdaiContext context) throws SdaiException {
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE), b1=Value.alloc(ExpressTypes.LOGICAL_TYPE),
			b2=Value.alloc(ExpressTypes.LOGICAL_TYPE), b3=Value.alloc(ExpressTypes.LOGICAL_TYPE),
			b4=Value.alloc(ExpressTypes.LOGICAL_TYPE), b5=Value.alloc(ExpressTypes.LOGICAL_TYPE),
			b6=Value.alloc(ExpressTypes.LOGICAL_TYPE), b7=Value.alloc(ExpressTypes.LOGICAL_TYPE);

		/* Every dimensional exponent of SELF\named_unit.dimensions must be zero */
		Class namedUnitClass = CNamed_unit.class;
		Value conjunction;
		// The length exponent starts the chain in b7; each following step ANDs one more comparison
		// into a fresh LOGICAL, b6 down to b2, so earlier results are not overwritten.
		conjunction = b7.equal(context, 
			Value.alloc(definition).set(context, this).groupReference(context, namedUnitClass).getAttribute(CNamed_unit.attributeDimensions(null),context).getAttribute(CDimensional_exponents.attributeLength_exponent(null), context),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
		conjunction = b6.AND(context, conjunction, 
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
			Value.alloc(definition).set(context, this).groupReference(context, namedUnitClass).getAttribute(CNamed_unit.attributeDimensions(null),context).getAttribute(CDimensional_exponents.attributeMass_exponent(null), context),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
		conjunction = b5.AND(context, conjunction, 
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
			Value.alloc(definition).set(context, this).groupReference(context, namedUnitClass).getAttribute(CNamed_unit.attributeDimensions(null),context).getAttribute(CDimensional_exponents.attributeTime_exponent(null), context),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
		conjunction = b4.AND(context, conjunction, 
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
			Value.alloc(definition).set(context, this).groupReference(context, namedUnitClass).getAttribute(CNamed_unit.attributeDimensions(null),context).getAttribute(CDimensional_exponents.attributeElectric_current_exponent(null), context),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
		conjunction = b3.AND(context, conjunction, 
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
			Value.alloc(definition).set(context, this).groupReference(context, namedUnitClass).getAttribute(CNamed_unit.attributeDimensions(null),context).getAttribute(CDimensional_exponents.attributeThermodynamic_temperature_exponent(null), context),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
		conjunction = b2.AND(context, conjunction, 
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
			Value.alloc(definition).set(context, this).groupReference(context, namedUnitClass).getAttribute(CNamed_unit.attributeDimensions(null),context).getAttribute(CDimensional_exponents.attributeAmount_of_substance_exponent(null), context),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));

		// Luminous intensity is the seventh and last comparison, combined in b1; a non-zero
		// exponent makes its term false and so the whole conjunction false, and getLogical turns
		// the final LOGICAL into the int the caller receives.
		return result.set(context, 
			b1.AND(context, conjunction,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
					Value.alloc(definition).set(context, this).groupReference(context, namedUnitClass).getAttribute(CNamed_unit.attributeDimensions(null),context).getAttribute(CDimensional_exponents.attributeLuminous_intensity_exponent(null), context),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
	}
}
