/*
 * Dimensional_exponents entity storing seven double exponents: length, mass, time, electric
 * current, thermodynamic temperature, amount of substance and luminous intensity, all in slot 0 of
 * a ComplexEntityValue at positions 0 to 6. Each exponent has an attribute constant and a static
 * accessor that returns it. setAll reads the seven doubles or sets them all to NaN for a null
 * value, and getAll writes them back in the same order. With no reference fields, the class does
 * not override changeReferences.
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
 * Entity dimensional_exponents, with length_exponent, mass_exponent, time_exponent, electric_current_exponent, thermodynamic_temperature_exponent, amount_of_substance_exponent, luminous_intensity_exponent.
 */
public class CDimensional_exponents extends CEntity
	implements EDimensional_exponents {

	/**
	 * Must stay above the attr_ constants, because static fields initialize in text order and each
	 * initExplicitAttribute call reads definition.
	 */
	public static final CEntity_definition definition = initEntityDefinition(
			CDimensional_exponents.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Attribute numbers 0 to 6 equal the positions used in slot 0; for example,
	 * thermodynamic_temperature_exponent is attribute 4 and is read with getDouble(4).
	 */
	protected static final CExplicit_attribute attr_Length_exponent =
			CEntity.initExplicitAttribute(definition, 0);
	protected double length_exponent;

	protected static final CExplicit_attribute attr_Mass_exponent =
			CEntity.initExplicitAttribute(definition, 1);
	protected double mass_exponent;

	protected static final CExplicit_attribute attr_Time_exponent =
			CEntity.initExplicitAttribute(definition, 2);
	protected double time_exponent;

	protected static final CExplicit_attribute attr_Electric_current_exponent =
			CEntity.initExplicitAttribute(definition, 3);
	protected double electric_current_exponent;

	protected static final CExplicit_attribute attr_Thermodynamic_temperature_exponent =
			CEntity.initExplicitAttribute(definition, 4);
	protected double thermodynamic_temperature_exponent;

	protected static final CExplicit_attribute attr_Amount_of_substance_exponent =
			CEntity.initExplicitAttribute(definition, 5);
	protected double amount_of_substance_exponent;

	protected static final CExplicit_attribute attr_Luminous_intensity_exponent =
			CEntity.initExplicitAttribute(definition, 6);
	protected double luminous_intensity_exponent;

	/**
	 * The parameter is not consulted, so each accessor returns its static constant whatever
	 * instance, or null, is passed.
	 */
	public static EAttribute attributeLength_exponent(EDimensional_exponents type)
			throws SdaiException {
		return attr_Length_exponent;
	}

	public static EAttribute attributeMass_exponent(EDimensional_exponents type)
			throws SdaiException {
		return attr_Mass_exponent;
	}

	public static EAttribute attributeTime_exponent(EDimensional_exponents type)
			throws SdaiException {
		return attr_Time_exponent;
	}

	public static EAttribute attributeElectric_current_exponent(EDimensional_exponents type)
			throws SdaiException {
		return attr_Electric_current_exponent;
	}

	public static EAttribute attributeThermodynamic_temperature_exponent(EDimensional_exponents type)
			throws SdaiException {
		return attr_Thermodynamic_temperature_exponent;
	}

	public static EAttribute attributeAmount_of_substance_exponent(EDimensional_exponents type)
			throws SdaiException {
		return attr_Amount_of_substance_exponent;
	}

	public static EAttribute attributeLuminous_intensity_exponent(EDimensional_exponents type)
			throws SdaiException {
		return attr_Luminous_intensity_exponent;
	}

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		// Primitive doubles cannot be null, so NaN marks them as unset; any check for unset must
		// use Double.isNaN, since NaN never equals NaN.
		if (complexEntityValue == null) {
			length_exponent = Double.NaN;
			mass_exponent = Double.NaN;
			time_exponent = Double.NaN;
			electric_current_exponent = Double.NaN;
			thermodynamic_temperature_exponent = Double.NaN;
			amount_of_substance_exponent = Double.NaN;
			luminous_intensity_exponent = Double.NaN;
			return;
		}
		// Positions 0 through 6 follow the declaration order of the fields; reordering these reads
		// without matching getAll would mix up the exponents.
		length_exponent = complexEntityValue.entityValues[ 0].getDouble(0);
		mass_exponent = complexEntityValue.entityValues[ 0].getDouble(1);
		time_exponent = complexEntityValue.entityValues[ 0].getDouble(2);
		electric_current_exponent = complexEntityValue.entityValues[ 0].getDouble(3);
		thermodynamic_temperature_exponent = complexEntityValue.entityValues[ 0].getDouble(4);
		amount_of_substance_exponent = complexEntityValue.entityValues[ 0].getDouble(5);
		luminous_intensity_exponent = complexEntityValue.entityValues[ 0].getDouble(6);
	}

	/**
	 * Writes each exponent to the same position setAll read it from, and passes a NaN left by a
	 * null setAll through to setDouble unchanged.
	 */
	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setDouble(0, length_exponent);
		complexEntityValue.entityValues[ 0].setDouble(1, mass_exponent);
		complexEntityValue.entityValues[ 0].setDouble(2, time_exponent);
		complexEntityValue.entityValues[ 0].setDouble(3, electric_current_exponent);
		complexEntityValue.entityValues[ 0].setDouble(4, thermodynamic_temperature_exponent);
		complexEntityValue.entityValues[ 0].setDouble(5, amount_of_substance_exponent);
		complexEntityValue.entityValues[ 0].setDouble(6, luminous_intensity_exponent);
	}

}
