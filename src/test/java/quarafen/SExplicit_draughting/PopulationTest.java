/*
 * Builds a polyline of three points and a point on that curve through the create and set calls in
 * the constructor. It then checks extent lookups by supertype, the typed get, test and unset
 * accessors with their attribute definitions, the assigned_items of the draughting assignments,
 * and USEDIN counts. Under JUnit's default per-method lifecycle, each test runs on a newly built
 * fixture, so unsets in one test do not reach another.
 */
package quarafen.SExplicit_draughting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;

/** A population built through the API, its typed attributes and USEDIN lookups. */
class PopulationTest {

	final SdaiModel model;
	/**
	 * A set holding only the model. USEDIN searches and domain-wide extents run over it.
	 */
	final ASdaiModel domain = new ASdaiModel();
	final CPolyline polyline;
	/**
	 * Points are kept in the order they were added, so points[i] is member i + 1 of the polyline's
	 * list.
	 */
	final CCartesian_point[] points = new CCartesian_point[3];
	final CPoint_on_curve onCurve;

	PopulationTest() throws SdaiException {
		model = SdaiSession.openSession().createRepository("r").createSdaiModel("m", SExplicit_draughting.class);
		domain.addUnordered(model);
		polyline = model.createEntityInstance(CPolyline.class);
		// createPoints makes an empty list for points, which the loop then fills.
		ACartesian_point list = polyline.createPoints(null);
		for (int i = 0; i < 3; i++)
			list.addUnordered(points[i] = model.createEntityInstance(CCartesian_point.class));
		onCurve = model.createEntityInstance(CPoint_on_curve.class);
		onCurve.setBasis_curve(null, polyline);
		onCurve.setPoint_parameter(null, 0.5);
	}

	@Test
	void instancesAreFoundByTheirEntityAndItsSupertypes() throws SdaiException {
		assertEquals(1, model.getInstances(CPolyline.class).getMemberCount());
		assertSame(polyline, model.getInstances(CCurve.class).getByIndex(1));
		// The count of four is the three cartesian points plus the point on curve.
		assertEquals(4, model.getInstances(CPoint.class).getMemberCount());
		assertSame(onCurve, model.getInstances(CPoint_on_curve.class).getByIndex(1));
		assertEquals(0, model.getInstances(CLine.class).getMemberCount());
		assertSame(CPoint_on_curve.definition, onCurve.getInstanceType());
		// The five items are the polyline, its three points and the point on curve.
		assertEquals(5, domain.getInstances(CRepresentation_item.class).getMemberCount());
	}

	@Test
	void typedAccessorsSetReadTestAndUnset() throws SdaiException {
		assertSame(polyline, onCurve.getBasis_curve(null));
		assertEquals(0.5, onCurve.getPoint_parameter(null));
		assertSame(points[2], polyline.getPoints(null).getByIndex(3));
		onCurve.unsetBasis_curve(null);
		onCurve.unsetPoint_parameter(null);
		assertFalse(onCurve.testBasis_curve(null));
		assertFalse(onCurve.testPoint_parameter(null));
		// Reading an unset attribute throws, while testing it returns false.
		assertThrows(SdaiException.class, () -> onCurve.getPoint_parameter(null));
		polyline.unsetPoints(null);
		assertFalse(polyline.testPoints(null));
		// attributePoints returns the same definition held in the static field attr_Points.
		assertEquals(CPolyline.attributePoints(null), CPolyline.attr_Points);
		assertEquals("points", CPolyline.attributePoints(null).getName());
		assertEquals("basis_curve", CPoint_on_curve.attributeBasis_curve(null).getName());
		assertEquals("point_parameter", CPoint_on_curve.attributePoint_parameter(null).getName());
	}

	@Test
	void assignedItemsOfTheDraughtingAssignments() throws SdaiException {
		CDraughting_organization_assignment organization =
				model.createEntityInstance(CDraughting_organization_assignment.class);
		CDraughting_person_and_organization_assignment person =
				model.createEntityInstance(CDraughting_person_and_organization_assignment.class);
		assertFalse(organization.testAssigned_items(null));
		// Before createAssigned_items is called, reading throws error 430 rather than returning an
		// empty list.
		assertEquals(430, assertThrows(SdaiException.class, () -> organization.getAssigned_items(null)).getErrorId());
		assertEquals(430, assertThrows(SdaiException.class, () -> person.getAssigned_items(null)).getErrorId());
		CDrawing_revision revision = model.createEntityInstance(CDrawing_revision.class);
		organization.createAssigned_items(null).addUnordered(revision);
		person.createAssigned_items(null).addUnordered(revision);
		assertSame(revision, organization.getAssigned_items(null).getByIndex(1));
		assertSame(revision, person.getAssigned_items(null).getByIndex(1));
		assertEquals("assigned_items", CDraughting_organization_assignment.attributeAssigned_items(null).getName());
		assertEquals("assigned_items", CDraughting_person_and_organization_assignment.attributeAssigned_items(null).getName());
		AEntity users = new AEntity();
		// Only the organization assignment is counted, though the person assignment lists the same
		// revision, because the lookup is tied to the organization assignment's attribute.
		assertEquals(1, CDraughting_organization_assignment.usedinAssigned_items(null, revision, domain, users));
		assertSame(organization, users.getByIndex(1));
		person.unsetAssigned_items(null);
		assertFalse(person.testAssigned_items(null));
	}

	@Test
	void usedinFindsTheUsersAndNoOthers() throws SdaiException {
		CPolyline other = model.createEntityInstance(CPolyline.class);
		// The second polyline shares points[0] with the first, so that point has two users.
		other.createPoints(null).addUnordered(points[0]);
		AEntity users = new AEntity();
		assertEquals(2, CPolyline.usedinPoints(null, points[0], domain, users));
		assertSame(polyline, users.getByIndex(1));
		// Users are appended in creation order: the first polyline, then the second.
		assertSame(other, users.getByIndex(2));
		users = new AEntity();
		assertEquals(1, CPolyline.usedinPoints(null, points[1], domain, users));
		assertEquals(1, users.getMemberCount());
		users = new AEntity();
		assertEquals(1, CPoint_on_curve.usedinBasis_curve(null, polyline, domain, users));
		assertSame(onCurve, users.getByIndex(1));
		// The second polyline has no point on curve, so the count is zero.
		assertEquals(0, CPoint_on_curve.usedinBasis_curve(null, other, domain, new AEntity()));
	}
}
