/*
 * Maps the polyline entity: it owns an aggregate of cartesian points, computes Dim through
 * FDimension_of, and moves points and the inherited name through ComplexEntityValue. The points
 * aggregate is made by createPoints or by setAll and dropped by unsetPoints or an empty setAll,
 * and changeReferences reaches into it so a replaced instance is swapped inside the list as well.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CPolyline extends CBounded_curve
	implements EPolyline {

	public static final CEntity_definition definition = initEntityDefinition(
			CPolyline.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		// After the supertype's own fields, the members of points are checked too, since the list
		// itself holds instance references.
		changeReferencesAggregate(points, from, to);
	}


	/* ATTRIBUTE DEFINITION */

	public boolean testDim(EGeometric_representation_item eg) throws SdaiException {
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
	 * Explicit attribute 1; its value is an aggregate, not a single instance.
	 */
	protected static final CExplicit_attribute attr_Points =
			CEntity.initExplicitAttribute(definition, 1);

	public static int usedinPoints(EPolyline type, ECartesian_point instance,
			ASdaiModel model, AEntity result) throws SdaiException {
		// Finds polylines in model that refer to the given cartesian point through points, filling
		// result.
		return ((CEntity) instance).makeUsedin(definition, attr_Points, model, result);
	}
	protected ACartesian_point points;
	public boolean testPoints(EPolyline type) throws SdaiException {
		return test_aggregate(points);
	}

	public ACartesian_point getPoints(EPolyline type) throws SdaiException {
		return (ACartesian_point)get_aggregate(points);
	}

	public ACartesian_point createPoints(EPolyline type) throws SdaiException {
		// Replaces the field with the aggregate from create_aggregate_class and returns that same
		// object, so callers add points to the list the entity holds.
		points = (ACartesian_point)create_aggregate_class(points, attr_Points,
			ACartesian_point.class, 0);
		return points;
	}

	public void unsetPoints(EPolyline type) throws SdaiException {
		// The helper clears the aggregate first; only then is the field dropped to null.
		unset_aggregate(points);
		points = null;
	}

	public static EAttribute attributePoints(EPolyline type)
			throws SdaiException {
		return attr_Points;
	}


	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			// The old aggregate is emptied only when it is a CAggregate, before the field lets go
			// of it.
			if (points instanceof CAggregate)
				points.unsetAll();
			points = null;
			name = null;
			return;
		}
		// points comes from entityValues[3] and name from entityValues[4]; getAll writes the same
		// slots.
		points = (ACartesian_point)complexEntityValue.entityValues[ 3].getInstanceAggregate(0, attr_Points, this);
		name = complexEntityValue.entityValues[ 4].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 3].setInstanceAggregate(0, points);
		complexEntityValue.entityValues[ 4].setString(0, name);
	}

}
