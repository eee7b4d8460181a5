/*
 * Runs each global rule through Validate.runRule on a population built to satisfy it and on one
 * built to break it. The result is compared as a string: the value runRule returns, followed by
 * the labels of the where-rules that failed. A passing population must give "2" with no labels.
 * Each test builds its own pair of populations, and the labels expected on failure are listed in
 * the order runRule reports them.
 */
package quarafen.SExplicit_draughting;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import quarafen.example.Validate;
import quarafen.lang.A_string;
import quarafen.lang.SdaiModel;

/** Each global rule on a population that satisfies it and on one that breaks it. */
class GlobalRulesTest {

	/** The rule's result over the drawing, then its failing labels. */
	static String check(String rule, String drawing) throws Exception {
		// Each call loads a new model, so a rule never sees instances from another population or
		// another rule.
		SdaiModel model = Drawings.load(drawing);
		A_string failed = new A_string();
		// runRule fills failed with the labels of the where-rules that failed.
		StringBuilder result = new StringBuilder().append(
				Validate.runRule(rule, model.getRepository().getSession().getSdaiContext(), failed));
		// Like other aggregates here, A_string counts from 1.
		for (int i = 1; i <= failed.getMemberCount(); i++)
			result.append(' ').append(failed.getByIndex(i));
		return result.toString();
	}

	/**
	 * rulesAndFailures must hold pairs of a rule name and its expected result on the failing
	 * population.
	 */
	static void check(String pass, String fail, String... rulesAndFailures) throws Exception {
		for (int i = 0; i < rulesAndFailures.length; i += 2) {
			// The rule name is passed as the assertion message, so a failure says which rule
			// broke.
			assertEquals("2", check(rulesAndFailures[i], pass), rulesAndFailures[i]);
			assertEquals(rulesAndFailures[i + 1], check(rulesAndFailures[i], fail), rulesAndFailures[i]);
		}
	}

	@Test
	void instantiationRulesCountTheUsersOfEachInstance() throws Exception {
		// In the used population, each instance of a checked entity is referred to by some other
		// record: for example, curve font #1 by curve style #20 and colour #8 by #4 and #15.
		String used = "#1=EXTERNALLY_DEFINED_CURVE_FONT(IDENTIFIER('f'),$);#2=EXTERNALLY_DEFINED_SYMBOL(IDENTIFIER('s'),$);"
				+ "#3=EXTERNALLY_DEFINED_TEXT_FONT(IDENTIFIER('t'),$);#4=FILL_AREA_STYLE_COLOUR('c',#8);"
				+ "#5=FILL_AREA_STYLE('f',(#4));#6=LENGTH_MEASURE_WITH_UNIT(LENGTH_MEASURE(1.),#7);"
				+ "#7=(LENGTH_UNIT()NAMED_UNIT(*)SI_UNIT(.MILLI.,.METRE.));#8=PRE_DEFINED_COLOUR('red');"
				+ "#9=PRE_DEFINED_CURVE_FONT('continuous');#10=PRE_DEFINED_SYMBOL('x');#11=PRE_DEFINED_TEXT_FONT('font');"
				+ "#12=PRESENTATION_STYLE_BY_CONTEXT((#20),#14);#13=PRODUCT_DEFINITION('pd','',$,$);"
				+ "#14=REPRESENTATION('r',(),$);#15=SYMBOL_COLOUR(#8);#20=CURVE_STYLE('cs',#1,#6,#8);"
				+ "#21=CURVE_STYLE('cs2',#9,$,$);#22=DEFINED_SYMBOL('ds',#2,$);#23=DEFINED_SYMBOL('ds2',#10,$);"
				+ "#24=TEXT_LITERAL('t','x',$,'a',.RIGHT.,#3);#25=TEXT_LITERAL('t2','x',$,'a',.RIGHT.,#11);"
				+ "#26=PRESENTATION_STYLE_ASSIGNMENT((#5));#27=STYLED_ITEM('si',(#12),#22);"
				+ "#28=PRODUCT_DEFINITION_SHAPE('s','',#13);#29=SYMBOL_STYLE('ss',#15);";
		// The same kinds of instances as above, but with nothing referring to them, so each
		// instantiation rule fails WR1.
		String unused = "#1=EXTERNALLY_DEFINED_CURVE_FONT(IDENTIFIER('f'),$);#2=EXTERNALLY_DEFINED_SYMBOL(IDENTIFIER('s'),$);"
				+ "#3=EXTERNALLY_DEFINED_TEXT_FONT(IDENTIFIER('t'),$);#4=FILL_AREA_STYLE_COLOUR('c',$);"
				+ "#5=FILL_AREA_STYLE('f',$);#6=PLANE_ANGLE_MEASURE_WITH_UNIT(PLANE_ANGLE_MEASURE(1.),$);"
				+ "#7=(LENGTH_UNIT()NAMED_UNIT(*)SI_UNIT(.MILLI.,.METRE.));#8=PRE_DEFINED_COLOUR('red');"
				+ "#9=PRE_DEFINED_CURVE_FONT('continuous');#10=PRE_DEFINED_SYMBOL('x');#11=PRE_DEFINED_TEXT_FONT('font');"
				+ "#12=PRESENTATION_STYLE_BY_CONTEXT($,$);#13=PRODUCT_DEFINITION('pd','',$,$);"
				+ "#14=REPRESENTATION('r',(),$);#15=SYMBOL_COLOUR($);";
		check(used, unused, "externally_defined_curve_font_instantiation", "1 WR1",
				"externally_defined_symbol_instantiation", "1 WR1", "externally_defined_text_font_instantiation", "1 WR1",
				"fill_area_style_colour_instantiation", "1 WR1", "fill_area_style_instantiation", "1 WR1",
				"measure_with_unit_instantiation", "1 WR1", "named_unit_instantiation", "1 WR1",
				"pre_defined_colour_instantiation", "1 WR1", "pre_defined_curve_font_instantiation", "1 WR1",
				"pre_defined_symbol_instantiation", "1 WR1", "pre_defined_text_font_instantiation", "1 WR1",
				"presentation_style_by_context_instantiation", "1 WR1", "product_definition_instantiation", "1 WR1",
				"representation_instantiation", "1 WR1", "symbol_colour_instantiation", "1 WR1");
	}

	@Test
	void subtypeMandatoryRules() throws Exception {
		// The passing population uses the draughting subtypes. The failing one uses the bare
		// supertypes or another subtype, such as PRE_DEFINED_SYMBOL instead of
		// PRE_DEFINED_TERMINATOR_SYMBOL.
		check("#1=DRAUGHTING_ANNOTATION_OCCURRENCE('a',(),$);#2=CAMERA_IMAGE_2D_WITH_SCALE('c',$,$);"
				+ "#3=DRAUGHTING_ELEMENTS('e',());#4=DRAUGHTING_DRAWING_REVISION('A',$,$);"
				+ "#5=DRAUGHTING_PRE_DEFINED_COLOUR('red');#6=DRAUGHTING_PRE_DEFINED_CURVE_FONT('continuous');"
				+ "#7=PRE_DEFINED_TERMINATOR_SYMBOL('arrow');#8=DRAUGHTING_PRE_DEFINED_TEXT_FONT('font');"
				+ "#9=GEOMETRICALLY_BOUNDED_2D_WIREFRAME_REPRESENTATION('g',(),$);",
				"#1=ANNOTATION_OCCURRENCE('a',(),$);#2=CAMERA_IMAGE('c',$,$);#3=DRAUGHTING_CALLOUT('e',());"
				+ "#4=DRAWING_REVISION('A',$,$);#5=PRE_DEFINED_COLOUR('red');#6=PRE_DEFINED_CURVE_FONT('continuous');"
				+ "#7=PRE_DEFINED_SYMBOL('arrow');#8=PRE_DEFINED_TEXT_FONT('font');#9=SHAPE_REPRESENTATION('g',(),$);",
				"subtype_mandatory_annotation_occurrence", "1 WR1", "subtype_mandatory_camera_image", "1 WR1",
				"subtype_mandatory_draughting_callout", "1 WR1", "subtype_mandatory_drawing_revision", "1 WR1",
				"subtype_mandatory_pre_defined_colour", "1 WR1", "subtype_mandatory_pre_defined_curve_font", "1 WR1",
				"subtype_mandatory_pre_defined_symbol", "1 WR1", "subtype_mandatory_pre_defined_text_font", "1 WR1",
				"subtype_mandatory_shape_representation", "1 WR1");
	}

	@Test
	void annotationsAndGeometricSetsAreOnLayers() throws Exception {
		// Annotation #3 sits in a subfigure, a sheet and a view, and #7 is a geometric set over
		// point #2. No record assigns them to a layer.
		String drawing = "#1=GEOMETRIC_REPRESENTATION_CONTEXT('c','2D',2);#2=CARTESIAN_POINT('p',(0.,0.));"
				+ "#3=ANNOTATION_OCCURRENCE('a',(),#2);#4=DRAUGHTING_SUBFIGURE_REPRESENTATION('s',(#3),#1);"
				+ "#5=DRAWING_SHEET_REVISION('d',(#3),#1,'A');#6=PRESENTATION_VIEW('v',(#3),#1);#7=GEOMETRIC_SET('g',(#2));";
		// The passing population adds only one layer assignment holding #3 and #2.
		check(drawing + "#8=PRESENTATION_LAYER_ASSIGNMENT('l','',(#3,#2));", drawing,
				"draughting_subfigure_representation_layers", "1 WR1", "drawing_sheet_annotation_layers", "1 WR1",
				"drawing_view_annotation_layers", "1 WR1", "geometric_set_layers", "1 WR1");
	}

	@Test
	void mappedItemsAreUsedWhereTheirRepresentationBelongs() throws Exception {
		// Mapped item #5 places a shape representation in a draughting model, #9 places a sheet
		// layout in sheet #10, and #14 places view #11 in that sheet.
		String drawing = "#1=GEOMETRIC_REPRESENTATION_CONTEXT('c','2D',2);#2=CARTESIAN_POINT('o',(0.,0.));"
				+ "#3=SHAPE_REPRESENTATION('s',(#2),#1);#4=REPRESENTATION_MAP(#2,#3);#5=MAPPED_ITEM('m',#4,#2);"
				+ "#6=DRAUGHTING_MODEL('d',(#5),#1);#7=DRAWING_SHEET_LAYOUT('l',(#2),#1);#8=REPRESENTATION_MAP(#2,#7);"
				+ "#9=MAPPED_ITEM('ml',#8,#2);#10=DRAWING_SHEET_REVISION('sheet',(#9,#14),#1,'A');"
				+ "#11=PRESENTATION_VIEW('v',(#2),#1);#12=REPRESENTATION_MAP(#2,#11);#14=MAPPED_ITEM('mv',#12,#2);";
		// The failing population adds view #15 holding #5 and #9, and a second sheet #16 that
		// holds #14, so the view behind #14 is presented on two sheets.
		check(drawing, drawing + "#15=PRESENTATION_VIEW('v2',(#5,#9),#1);#16=DRAWING_SHEET_REVISION('s2',(#14),#1,'B');",
				"draughting_sub_model_mapped_item", "1 WR1", "drawing_sheet_layout_usage", "1 WR1",
				"presentation_view_presented_once", "1 WR1");
	}

	@Test
	void unitRules() throws Exception {
		// The passing population has one length unit and one angle unit per global context. The
		// failing one has two length units in #3, no angle unit in #4, a context #5 with no units,
		// a bare SI_UNIT #6 and an unreferenced unit #8.
		check("#1=(LENGTH_UNIT()NAMED_UNIT(*)SI_UNIT(.MILLI.,.METRE.));#2=(NAMED_UNIT(*)PLANE_ANGLE_UNIT()SI_UNIT($,.RADIAN.));"
				+ "#3=GLOBAL_UNIT_ASSIGNED_CONTEXT('c','2D',(#1,#2));"
				+ "#4=(CONVERSION_BASED_UNIT('degree',#5)NAMED_UNIT(#6)PLANE_ANGLE_UNIT());"
				+ "#5=PLANE_ANGLE_MEASURE_WITH_UNIT(PLANE_ANGLE_MEASURE(0.0174),#2);#6=DIMENSIONAL_EXPONENTS(0.,0.,0.,0.,0.,0.,0.);"
				+ "#7=(CONVERSION_BASED_UNIT('inch',#8)LENGTH_UNIT()NAMED_UNIT(#9));"
				+ "#8=LENGTH_MEASURE_WITH_UNIT(LENGTH_MEASURE(25.4),#1);#9=DIMENSIONAL_EXPONENTS(1.,0.,0.,0.,0.,0.,0.);"
				+ "#10=(GEOMETRIC_REPRESENTATION_CONTEXT(2)GLOBAL_UNIT_ASSIGNED_CONTEXT((#7,#4))REPRESENTATION_CONTEXT('c2','2D'));",
				"#1=(LENGTH_UNIT()NAMED_UNIT(*)SI_UNIT(.MILLI.,.METRE.));#2=(LENGTH_UNIT()NAMED_UNIT(*)SI_UNIT($,.METRE.));"
				+ "#3=GLOBAL_UNIT_ASSIGNED_CONTEXT('c','2D',(#1,#2));#4=GLOBAL_UNIT_ASSIGNED_CONTEXT('c1','2D',(#1));"
				+ "#5=REPRESENTATION_CONTEXT('r','2D');#6=SI_UNIT(*,$,.METRE.);#7=MEASURE_WITH_UNIT(LENGTH_MEASURE(1.),#6);"
				+ "#8=(LENGTH_UNIT()NAMED_UNIT(*)SI_UNIT($,.METRE.));",
				"global_length_and_angle_units", "1 WR2 WR1", "measure_with_unit_instantiation", "1 WR2 WR1",
				"named_unit_instantiation", "1 WR2 WR1", "representation_context_global_units", "1 WR1");
	}

	@Test
	void productRules() throws Exception {
		// The shared records make a product with a formation, a definition and a product
		// definition shape.
		String product = "#1=PRODUCT('p','part','',());#3=PRODUCT_DEFINITION_FORMATION('1','',#1);"
				+ "#4=PRODUCT_DEFINITION('d','',#3,$);#5=PRODUCT_DEFINITION_SHAPE('s','',#4);";
		// The passing population links the shape #5 to representation #7. The failing one adds
		// product #2 with no formation.
		check(product + "#6=SHAPE_DEFINITION_REPRESENTATION(#5,#7);#7=SHAPE_REPRESENTATION('r',(),$);",
				product + "#2=PRODUCT('q','other','',());",
				"presentation_of_product_definition_formation", "1 WR1", "product_requires_version", "1 WR1",
				"product_shape_has_representations", "1 WR1");
		// A draughting presented item over formation #3 still gives a pass, even without the
		// shape's representation.
		assertEquals("2", check("presentation_of_product_definition_formation", product + "#8=DRAUGHTING_PRESENTED_ITEM((#3));"));
	}

	@Test
	void presentationRules() throws Exception {
		// Compared with the passing population, the failing one has these changes: the size is
		// given to a view instead of a sheet, the style by context points at a sheet, the style
		// assignment holds a null style, and a terminator uses a point marker symbol. In addition,
		// the group is assigned twice, and the sheet has no revision usage.
		check("#1=DRAWING_SHEET_REVISION('s',(),$,'A');#2=PRESENTATION_SIZE(#1,$);#3=PRESENTATION_VIEW('v',(),$);"
				+ "#4=PRESENTATION_STYLE_BY_CONTEXT((),#3);#5=POLYLINE('p',());#6=CURVE_STYLE('c',$,$,$);"
				+ "#7=PRESENTATION_STYLE_ASSIGNMENT((#6));#8=STYLED_ITEM('s',(#7),#5);"
				+ "#10=PRE_DEFINED_TERMINATOR_SYMBOL('arrow');#11=DEFINED_SYMBOL('d',#10,$);#12=TERMINATOR_SYMBOL('t',(),#11,$);"
				+ "#13=EXTERNALLY_DEFINED_SYMBOL(IDENTIFIER('s'),$);#14=DEFINED_SYMBOL('e',#13,$);"
				+ "#15=ANNOTATION_SYMBOL_OCCURRENCE('o',(),#14);#16=FILL_AREA_STYLE_TILE_SYMBOL_WITH_STYLE('f',#15);"
				+ "#17=PRE_DEFINED_TEXT_FONT('f');#18=TEXT_LITERAL('t','x',$,'a',.RIGHT.,#17);"
				+ "#19=EXTERNALLY_DEFINED_TEXT_FONT(IDENTIFIER('e'),$);#20=TEXT_LITERAL('t','x',$,'a',.RIGHT.,#19);"
				+ "#21=GROUP('g','');#22=GROUP_ASSIGNMENT(#21);#24=DRAWING_REVISION('A',$,$);"
				+ "#25=DRAWING_SHEET_REVISION_USAGE(#1,#24,'1');",
				"#1=DRAWING_SHEET_REVISION('s',(),$,'A');#3=PRESENTATION_VIEW('v',(),$);#2=PRESENTATION_SIZE(#3,$);"
				+ "#4=PRESENTATION_STYLE_BY_CONTEXT((),#1);#5=POLYLINE('p',());"
				+ "#7=PRESENTATION_STYLE_ASSIGNMENT((NULL_STYLE(.NULL.)));#8=STYLED_ITEM('s',(#7),#5);"
				+ "#10=PRE_DEFINED_POINT_MARKER_SYMBOL('dot');#11=DEFINED_SYMBOL('d',#10,$);#12=TERMINATOR_SYMBOL('t',(),#11,$);"
				+ "#14=DEFINED_SYMBOL('e',#10,$);#15=ANNOTATION_SYMBOL_OCCURRENCE('o',(),#14);"
				+ "#16=FILL_AREA_STYLE_TILE_SYMBOL_WITH_STYLE('f',#15);#17=PRE_DEFINED_TEXT_FONT('f');"
				+ "#19=EXTERNALLY_DEFINED_TEXT_FONT(IDENTIFIER('e'),$);#21=GROUP('g','');#22=GROUP_ASSIGNMENT(#21);"
				+ "#23=GROUP_ASSIGNMENT(#21);",
				"presentation_size_constraint", "1 WR1", "presentation_style_by_context_constraint", "1 WR1",
				"styled_curve", "1 WR1", "terminator_symbol_constraint", "1 WR1",
				"fill_area_style_tile_symbol_constraint", "1 WR1", "text_font_usage", "1 WR2 WR1",
				"group_usage_constraint", "1 WR1", "sheets_belong_to_one_drawing", "1 WR1");
		// TYPEOF of an unset value is an empty set: the type an unset reference must have is missing
		String[] unset = { "presentation_size_constraint", "#1=PRESENTATION_SIZE($,$);",
				"presentation_style_by_context_constraint", "#1=PRESENTATION_STYLE_BY_CONTEXT($,$);",
				"terminator_symbol_constraint", "#1=DEFINED_SYMBOL('d',$,$);#2=TERMINATOR_SYMBOL('t',(),#1,$);",
				"fill_area_style_tile_symbol_constraint", "#1=DEFINED_SYMBOL('d',$,$);"
						+ "#2=ANNOTATION_SYMBOL_OCCURRENCE('o',(),#1);#3=FILL_AREA_STYLE_TILE_SYMBOL_WITH_STYLE('f',#2);",
				"styled_curve", "#1=CARTESIAN_POINT('p',(0.,0.));#2=LINE('l',#1,$);"
						+ "#3=PRESENTATION_STYLE_ASSIGNMENT($);#4=STYLED_ITEM('s',(#3),#2);" };
		// These populations have no passing twin, so only the single-population check runs, and
		// each must fail WR1 alone.
		for (int i = 0; i < unset.length; i += 2)
			assertEquals("1 WR1", check(unset[i], unset[i + 1]), unset[i]);
	}
}
