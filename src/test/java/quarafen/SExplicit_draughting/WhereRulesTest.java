/*
 * Loads small exchange-format models through Drawings.load and checks where rules against
 * hand-worked results, where each rule returns 1 for FALSE, 2 for TRUE and 3 for UNKNOWN. Each
 * test passes the session's SdaiContext to every rule call and walks one type's instances by
 * 1-based index. The expected values are written for the instances in the order they appear in the
 * loaded text.
 */
package quarafen.SExplicit_draughting;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import quarafen.lang.AEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiModel;

/**
 * The where rules of draughting_model, plane_angle_unit and
 * geometrically_bounded_2d_wireframe_representation; an indeterminate operand gives UNKNOWN (3), an
 * unset items aggregate leaves nothing to violate.
 */
class WhereRulesTest {

	@Test
	void draughtingModelRules() throws Exception {
		// Some instances refer forward (#9 to #16, #10 to #11 and #12), so loading has to resolve
		// later references. #10's items include a mapped item of a PRESENTATION_VIEW and a styled
		// item over it.
		SdaiModel model = Drawings.load("#1=GEOMETRIC_REPRESENTATION_CONTEXT('c','2D',2);#2=CARTESIAN_POINT('o',(0.,0.));"
				+ "#3=SHAPE_REPRESENTATION('s',(#2),#1);#4=REPRESENTATION_MAP(#2,#3);#5=MAPPED_ITEM('m',#4,#2);"
				+ "#6=CURVE_STYLE('c',$,$,$);#7=PRESENTATION_STYLE_ASSIGNMENT((#6));#8=STYLED_ITEM('s',(#7),#5);"
				+ "#9=DRAUGHTING_MODEL('good',(#5,#8,#16),#1);#10=DRAUGHTING_MODEL('bad',(#2,#11,#12),#1);"
				+ "#11=MAPPED_ITEM('mv',#14,#2);#12=STYLED_ITEM('sv',(#7),#11);#13=PRESENTATION_VIEW('v',(#2),#1);"
				+ "#14=REPRESENTATION_MAP(#2,#13);#15=DRAUGHTING_MODEL('no items',$,#1);"
				+ "#16=AXIS2_PLACEMENT_2D('target',#2,$);#17=FILL_AREA_STYLE('f',());#18=PRESENTATION_STYLE_ASSIGNMENT((#17));"
				+ "#19=STYLED_ITEM('sf',(#18),#5);#20=DRAUGHTING_MODEL('filled',(#5,#19),#1);");
		SdaiContext context = model.getRepository().getSession().getSdaiContext();
		AEntity models = model.getInstances(CDraughting_model.class);
		// These are for good, bad, no items and filled: bad fails all three rules, and the unset
		// items of no items pass all three. filled styles its mapped item with a FILL_AREA_STYLE
		// and fails only the third rule.
		String[] expected = { "222", "111", "222", "221" };
		for (int i = 1; i <= 4; i++) {
			CDraughting_model m = (CDraughting_model) models.getByIndex(i);
			// The leading empty string makes + join the three int codes, so a single assertion
			// covers every rule; without it 2, 2, 1 would sum to 5 instead of giving "221".
			assertEquals(expected[i - 1], "" + m.rDraughting_modelWr1(context) + m.rDraughting_modelWr2(context)
					+ m.rDraughting_modelWr3(context), m.a0);
		}
	}

	@Test
	void planeAngleUnitHasNoDimensions() throws Exception {
		// #7 and #9 are complex instances that are still counted among the five plane angle units,
		// and #6 writes an exponent as -0.
		SdaiModel model = Drawings.load("#1=DIMENSIONAL_EXPONENTS(0.,0.,0.,0.,0.,0.,0.);#2=PLANE_ANGLE_UNIT(#1);"
				+ "#3=DIMENSIONAL_EXPONENTS(0.,0.,0.,0.,0.,0.,1.);#4=PLANE_ANGLE_UNIT(#3);#5=PLANE_ANGLE_UNIT($);"
				+ "#6=DIMENSIONAL_EXPONENTS(-0.,0.,0.,0.,0.,0.,0.);#7=(CONVERSION_BASED_UNIT('degree',$)NAMED_UNIT(#6)PLANE_ANGLE_UNIT());"
				+ "#8=DIMENSIONAL_EXPONENTS(1.,0.,0.,0.,0.,0.,0.);#9=(CONVERSION_BASED_UNIT('m',$)NAMED_UNIT(#8)PLANE_ANGLE_UNIT());");
		SdaiContext context = model.getRepository().getSession().getSdaiContext();
		AEntity units = model.getInstances(CPlane_angle_unit.class);
		for (int i = 1; i <= 5; i++)
			assertEquals(new int[] { 2, 1, 3, 2, 1 }[i - 1], ((CPlane_angle_unit) units.getByIndex(i)).rPlane_angle_unitWr1(context));
	}

	@Test
	void wireframeRepresentationRules() throws Exception {
		// #37 holds a mapped item whose map (#39) leads back to #37 itself. #49 uses a 3D context,
		// a LINE and a bare POINT in its curve set, a loose CARTESIAN_POINT and a mapped
		// SHAPE_REPRESENTATION.
		SdaiModel model = Drawings.load("#30=(GEOMETRIC_REPRESENTATION_CONTEXT(2)GLOBAL_UNIT_ASSIGNED_CONTEXT(())REPRESENTATION_CONTEXT('c','2D'));#31=CARTESIAN_POINT('a',(0.,0.));"
				+ "#32=CARTESIAN_POINT('b',(1.,0.));#33=CARTESIAN_POINT('c',(1.,1.));#34=POLYLINE('p',(#31,#32,#33));"
				+ "#35=GEOMETRIC_CURVE_SET('cs',(#34,#31));#36=AXIS2_PLACEMENT_2D('o',#31,$);"
				+ "#37=GEOMETRICALLY_BOUNDED_2D_WIREFRAME_REPRESENTATION('good',(#35,#36,#38),#30);"
				+ "#38=MAPPED_ITEM('m',#39,#36);#39=REPRESENTATION_MAP(#36,#37);"
				+ "#40=GEOMETRIC_REPRESENTATION_CONTEXT('c3','3D',3);#41=POLYLINE('p2',(#31,#32));#42=LINE('l',#31,$);"
				+ "#43=GEOMETRIC_CURVE_SET('cs2',(#41,#42,#44));#44=POINT('pt');#45=CARTESIAN_POINT('d',(2.,2.));"
				+ "#46=SHAPE_REPRESENTATION('s',(),#30);#47=REPRESENTATION_MAP(#36,#46);#48=MAPPED_ITEM('m2',#47,#36);"
				+ "#49=GEOMETRICALLY_BOUNDED_2D_WIREFRAME_REPRESENTATION('bad',(#43,#45,#48),#40);"
				+ "#50=GEOMETRICALLY_BOUNDED_2D_WIREFRAME_REPRESENTATION('bare',(#36),$);"
				+ "#51=GEOMETRICALLY_BOUNDED_2D_WIREFRAME_REPRESENTATION('no items',$,#30);");
		SdaiContext context = model.getRepository().getSession().getSdaiContext();
		AEntity representations = model.getInstances(CGeometrically_bounded_2d_wireframe_representation.class);
		// bad fails all rules but the sixth; bare, with an unset context, gives UNKNOWN for the
		// first and FALSE for the sixth; no items gives UNKNOWN only for the sixth.
		String[] expected = { "2222222", "1111121", "3222212", "2222232" };
		for (int i = 1; i <= 4; i++) {
			CGeometrically_bounded_2d_wireframe_representation r =
					(CGeometrically_bounded_2d_wireframe_representation) representations.getByIndex(i);
			assertEquals(expected[i - 1], "" + r.rGeometrically_bounded_2d_wireframe_representationWr1(context)
					+ r.rGeometrically_bounded_2d_wireframe_representationWr2(context)
					+ r.rGeometrically_bounded_2d_wireframe_representationWr3(context)
					+ r.rGeometrically_bounded_2d_wireframe_representationWr4(context)
					+ r.rGeometrically_bounded_2d_wireframe_representationWr5(context)
					+ r.rGeometrically_bounded_2d_wireframe_representationWr6(context)
					+ r.rGeometrically_bounded_2d_wireframe_representationWr7(context), r.a0);
		}
	}
}
