/*
 * Checks that dim is taken from the context of a representation that holds the item, or holds a
 * curve that holds it. For items that no representation reaches, reading dim throws error 430, and
 * testing a derived attribute throws error 500.
 */
package quarafen.SExplicit_draughting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;

/** The derived attribute dim through FDimension_of and using_representations. */
class DimensionTest {

	@Test
	void dimComesFromTheContextOfARepresentationHoldingTheItem() throws Exception {
		SdaiModel model = Drawings.load("#1=SHAPE_REPRESENTATION('s',(#3),#2);\n"
				+ "#2=GEOMETRIC_REPRESENTATION_CONTEXT('c','2D',2);\n"
				+ "#3=POLYLINE('p',(#4,#5));\n#4=CARTESIAN_POINT('a',(0.,0.));\n#5=CARTESIAN_POINT('b',(1.,0.));\n"
				+ "#6=CARTESIAN_POINT('alone',(1.,0.));\n#7=POINT_ON_CURVE('poc',#3,0.5);");
		CPolyline polyline = (CPolyline) model.getInstances(CPolyline.class).getByIndex(1);
		// Shape representation #1 lists the polyline, and its context #2 has dimension 2.
		assertEquals(2, polyline.getDim(null));
		// Point 'a' gets its dim through the polyline that lists it.
		assertEquals(2, ((CPoint) polyline.getPoints(null).getByIndex(1)).getDim(null));
		CPoint_on_curve onCurve = (CPoint_on_curve) model.getInstances(CPoint_on_curve.class).getByIndex(1);
		// The point on curve refers to the polyline, but no representation lists the point on
		// curve.
		assertEquals(430, assertThrows(SdaiException.class, () -> onCurve.getDim(null)).getErrorId());
		// Index 3 is the point 'alone', which nothing refers to.
		assertEquals(430, assertThrows(SdaiException.class,
				() -> ((CPoint) model.getInstances(CCartesian_point.class).getByIndex(3)).getDim(null)).getErrorId());
		assertEquals(500, assertThrows(SdaiException.class, () -> polyline.testDim(null)).getErrorId());
		assertEquals(500, assertThrows(SdaiException.class, () -> onCurve.testDim(null)).getErrorId());
	}
}
