/*
 * Loads a drawing with three points in a polyline, a point on that curve and an organization
 * assignment over two revisions, then deletes instances one at a time. Each check runs on the
 * model left by the deletions before it, so the order of the three deletions matters.
 */
package quarafen.SExplicit_draughting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import quarafen.lang.SdaiModel;

/** Deleting an instance drops every reference to it. */
class DeleteTest {

	@Test
	void deletingAnInstanceRemovesItAndTheReferencesToIt() throws Exception {
		SdaiModel model = Drawings.load("#1=CARTESIAN_POINT('a',(0.,0.));\n#2=CARTESIAN_POINT('b',(1.,0.));\n"
				+ "#3=CARTESIAN_POINT('c',(2.,0.));\n#4=POLYLINE('p',(#1,#2,#3));\n#5=POINT_ON_CURVE('poc',#4,0.5);\n"
				+ "#6=DRAWING_REVISION('A',$,$);\n#7=DRAWING_REVISION('B',$,$);\n"
				+ "#8=DRAUGHTING_ORGANIZATION_ASSIGNMENT($,$,(#6,#7));");
		CPolyline polyline = (CPolyline) model.getInstances(CPolyline.class).getByIndex(1);
		// getByIndex counts from 1, so this picks point 'b', the middle member.
		CCartesian_point second = (CCartesian_point) polyline.getPoints(null).getByIndex(2);
		second.deleteApplicationInstance();
		assertEquals(2, polyline.getPoints(null).getMemberCount());
		// Point 'c' moves down from index 3 to index 2 in place of the deleted member.
		assertEquals("c", ((CCartesian_point) polyline.getPoints(null).getByIndex(2)).name);
		assertEquals(2, model.getInstances(CCartesian_point.class).getMemberCount());

		CPoint_on_curve onCurve = (CPoint_on_curve) model.getInstances(CPoint_on_curve.class).getByIndex(1);
		polyline.deleteApplicationInstance();
		// The polyline's deletion leaves the point on curve with its basis_curve unset.
		assertFalse(onCurve.testBasis_curve(null));
		// The count is zero because the polyline was the only curve.
		assertEquals(0, model.getInstances(CCurve.class).getMemberCount());

		CDraughting_organization_assignment assignment =
				(CDraughting_organization_assignment) model.getInstances(CDraughting_organization_assignment.class).getByIndex(1);
		((CDrawing_revision) model.getInstances(CDrawing_revision.class).getByIndex(1)).deleteApplicationInstance();
		// Revision 'A' is removed from the assignment's list, leaving one member.
		assertEquals(1, assignment.getAssigned_items(null).getMemberCount());
		// That member is 'B', which is also the only revision left in the model.
		assertSame(model.getInstances(CDrawing_revision.class).getByIndex(1), assignment.getAssigned_items(null).getByIndex(1));
	}
}
