/*
 * Maps the point on curve entity: it stores a basis_curve reference and a point_parameter double,
 * computes Dim through FDimension_of like its supertype, and moves both attributes plus the
 * inherited name through ComplexEntityValue. The basis_curve field is kept as Object and all
 * access goes through the test, get, set and unset helpers, with changeReferences able to swap the
 * stored object when an instance is replaced.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CPoint_on_curve extends CPoint
	implements EPoint_on_curve {

	public static final CEntity_definition definition = initEntityDefinition(
			CPoint_on_curve.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		// Compared by identity: only the exact from object is swapped, any other value stays.
		if (basis_curve == from)
			basis_curve = to;
	}


	/* ATTRIBUTE DEFINITION */

	public boolean testDim(EGeometric_representation_item eg) throws SdaiException {
		// As in CPoint, the computed Dim has no set state to test, so this always throws.
		throw new SdaiException(500);
	}

	public Value getDim(EGeometric_representation_item eg, SdaiContext context) throws SdaiException {
		  Value b = Value.alloc(definition).set(context, this); // self
		  return new FDimension_of().run(context, b);
	}

	public int getDim(EGeometric_representation_item eg) throws SdaiException {
		Value b = getDim(null, findEntityInstanceSdaiModel().getRepository().
																						 getSession().getSdaiContext());
		return b.getInteger();
	}

	public static EAttribute attributeDim(EGeometric_representation_item type)
			throws SdaiException {
		return attr_Dim;
	}

	/**
	 * Explicit attribute 1 of this definition; used by the accessors, by setAll and by
	 * usedinBasis_curve.
	 */
	protected static final CExplicit_attribute attr_Basis_curve =
			CEntity.initExplicitAttribute(definition, 1);

	public static int usedinBasis_curve(EPoint_on_curve type, ECurve instance,
			ASdaiModel model, AEntity result) throws SdaiException {
		// Collects instances of this entity whose basis_curve is the given curve, within model,
		// into result.
		return ((CEntity) instance).makeUsedin(definition, attr_Basis_curve, model, result);
	}
	/**
	 * Declared as Object and read only through the instance helpers; getBasis_curve casts the
	 * helper's result to ECurve.
	 */
	protected Object basis_curve;
	public boolean testBasis_curve(EPoint_on_curve type) throws SdaiException {
		return test_instance(basis_curve);
	}

	public ECurve getBasis_curve(EPoint_on_curve type) throws SdaiException {
		return (ECurve)get_instance(basis_curve);
	}

	public void setBasis_curve(EPoint_on_curve type, ECurve value) throws SdaiException {
		basis_curve = set_instance(basis_curve,value);
	}

	public void unsetBasis_curve(EPoint_on_curve type) throws SdaiException {
		basis_curve = unset_instance(basis_curve);
	}

	public static EAttribute attributeBasis_curve(EPoint_on_curve type)
			throws SdaiException {
		return attr_Basis_curve;
	}

	protected static final CExplicit_attribute attr_Point_parameter =
			CEntity.initExplicitAttribute(definition, 2);

	/**
	 * A primitive double, so the unset state is a double value produced by unset_double rather
	 * than null.
	 */
	protected double point_parameter;
	public boolean testPoint_parameter(EPoint_on_curve type) throws SdaiException {
		return test_double(point_parameter);
	}

	public double getPoint_parameter(EPoint_on_curve type) throws SdaiException {
		return get_double(point_parameter);
	}

	public void setPoint_parameter(EPoint_on_curve type, double value) throws SdaiException {
		point_parameter = set_double(value);
	}

	public void unsetPoint_parameter(EPoint_on_curve type) throws SdaiException {
		point_parameter = unset_double();
	}

	public static EAttribute attributePoint_parameter(EPoint_on_curve type)
			throws SdaiException {
		return attr_Point_parameter;
	}


	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			basis_curve = unset_instance(basis_curve);
			// The empty case clears the parameter to NaN directly rather than through
			// unset_double.
			point_parameter = Double.NaN;
			name = null;
			return;
		}
		// Both own attributes sit in entityValues[2], positions 0 and 1; name moves to
		// entityValues[3], one slot later than in CPoint, and getAll mirrors this layout.
		basis_curve = complexEntityValue.entityValues[ 2].getInstance(0, this, attr_Basis_curve);
		point_parameter = complexEntityValue.entityValues[ 2].getDouble(1);
		name = complexEntityValue.entityValues[ 3].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 2].setInstance(0, basis_curve);
		complexEntityValue.entityValues[ 2].setDouble(1, point_parameter);
		complexEntityValue.entityValues[ 3].setString(0, name);
	}

}
