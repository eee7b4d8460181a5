/*
 * Reads the records in DRAWING into a model and reaches each value through typed accessors and
 * USEDIN. It then writes the model out, reads that text into a new model and writes it again, and
 * the two texts must match. Faulty records must throw error 700 naming the bad record, and the
 * good records before it must be dropped.
 */
package quarafen.SExplicit_draughting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.jupiter.api.Test;

import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;

/** Reading an exchange file into a model and writing it back. */
class ExchangeFileTest {

	/**
	 * The records cover a comment, a forward reference (#1 to #3), a doubled quote, complex
	 * instances #6 and #9, an unset $, a derived *, an exponent real and a typed LENGTH_MEASURE
	 * value.
	 */
	static final String DRAWING = "/* a small drawing */\n"
			+ "#1=DRAUGHTING_MODEL('dm',(#3,#5),#6);\n"
			+ "#2=CARTESIAN_POINT('a',(0.,0.));\n"
			+ "#3=POLYLINE('it''s',(#2,#4,#7));\n"
			+ "#4=CARTESIAN_POINT('b',(1.5,2.));\n"
			+ "#5=POINT_ON_CURVE('poc',#3,0.25);\n"
			+ "#6=(GEOMETRIC_REPRESENTATION_CONTEXT(2)GLOBAL_UNIT_ASSIGNED_CONTEXT((#9))REPRESENTATION_CONTEXT('ctx','2D'));\n"
			+ "#7=CARTESIAN_POINT('c',(3.,-1.E-2));\n"
			+ "#8=DIMENSIONAL_EXPONENTS(1.,0.,0.,0.,0.,0.,0.);\n"
			+ "#9=(LENGTH_UNIT()NAMED_UNIT(*)SI_UNIT(.MILLI.,.METRE.));\n"
			+ "#10=DRAUGHTING_ORGANIZATION_ASSIGNMENT(#11,#12,(#13));\n"
			+ "#11=ORGANIZATION($,'org','');\n"
			+ "#12=ORGANIZATION_ROLE('creator');\n"
			+ "#13=DRAWING_REVISION('A',$,$);\n"
			+ "#14=LENGTH_MEASURE_WITH_UNIT(LENGTH_MEASURE(2.5),#9);\n";

	@Test
	void aDrawingIsReadWithEveryValueReachable() throws Exception {
		SdaiModel model = Drawings.load(DRAWING);
		CPolyline polyline = (CPolyline) model.getInstances(CPolyline.class).getByIndex(1);
		CPoint_on_curve onCurve = (CPoint_on_curve) model.getInstances(CPoint_on_curve.class).getByIndex(1);
		assertSame(polyline, onCurve.getBasis_curve(null));
		assertEquals(0.25, onCurve.getPoint_parameter(null));
		assertEquals(3, polyline.getPoints(null).getMemberCount());
		// The dim of 2 comes from context #6 of draughting model #1, which lists the polyline in
		// its items.
		assertEquals(2, polyline.getDim(null));
		// The value -1.E-2 reads as -0.01, the second coordinate of point 'c'.
		assertEquals(-0.01, ((CCartesian_point) polyline.getPoints(null).getByIndex(3)).coordinates.getByIndex(2));
		assertEquals("it's", polyline.name);
		CDraughting_organization_assignment assignment =
				(CDraughting_organization_assignment) model.getInstances(CDraughting_organization_assignment.class).getByIndex(1);
		assertSame(model.getInstances(CDrawing_revision.class).getByIndex(1), assignment.getAssigned_items(null).getByIndex(1));
		CSi_unit unit = (CSi_unit) model.getInstances(CSi_unit.class).getByIndex(1);
		// The complex instance #9 is one object, found under both its SI_UNIT and LENGTH_UNIT
		// parts.
		assertSame(unit, model.getInstances(CLength_unit.class).getByIndex(1));
		assertEquals("MILLI", unit.prefix);
		ASdaiModel domain = new ASdaiModel();
		domain.addUnordered(model);
		AEntity users = new AEntity();
		// usedinItems returns the count of draughting models in the domain that list the polyline,
		// and appends each of them to users.
		assertEquals(1, CDraughting_model.usedinItems(null, polyline, domain, users));
		assertSame(model.getInstances(CDraughting_model.class).getByIndex(1), users.getByIndex(1));
	}

	@Test
	void aWrittenModelReadsBackToTheSameValues() throws Exception {
		StringWriter first = new StringWriter();
		Drawings.load(DRAWING).writeExchangeFile(first);
		assertTrue(first.toString().contains("FILE_SCHEMA(('EXPLICIT_DRAUGHTING'));"));
		assertTrue(first.toString().contains("#9=(LENGTH_UNIT()NAMED_UNIT(*)SI_UNIT(.MILLI.,.METRE.));"));
		assertTrue(first.toString().contains("#3=POLYLINE('it''s',(#2,#4,#7));"));
		SdaiModel again = SdaiSession.openSession().createRepository("r").createSdaiModel("m", SExplicit_draughting.class);
		again.readExchangeFile(new StringReader(first.toString()));
		StringWriter second = new StringWriter();
		again.writeExchangeFile(second);
		// Writing, reading and writing again gives the same text, so the first written form reads
		// back without change.
		assertEquals(first.toString(), second.toString());
		StringWriter named = new StringWriter();
		SdaiSession.openSession().createRepository("r").createSdaiModel("it's", SExplicit_draughting.class).writeExchangeFile(named);
		// The model name is written into FILE_NAME with its apostrophe doubled, as in any exchange
		// string.
		assertTrue(named.toString().contains("FILE_NAME('it''s',"), named.toString());
	}

	@Test
	void errorsNameTheRecordAndLeaveNothingInTheModel() throws Exception {
		SdaiModel model = SdaiSession.openSession().createRepository("r").createSdaiModel("m", SExplicit_draughting.class);
		// Each case has a valid #1 before the faulty #2, so the count check below shows that the
		// good record is not kept either.
		String[][] cases = {
				{ "#1=ORGANIZATION_ROLE('a');\n#2=PERSON('p');", "#2: entity PERSON is not in EXPLICIT_DRAUGHTING" },
				{ "#1=ORGANIZATION_ROLE('a');\n#2=ORGANIZATION_ROLE('a','b');", "#2: ORGANIZATION_ROLE has 2 values, not 1" },
				{ "#1=ORGANIZATION_ROLE('a');\n#2=DRAWING_SHEET_REVISION('s',(#3),#1,'A');", "#2: reference to missing instance #3" },
				{ "#1=ORGANIZATION_ROLE('a');\n#2=ORGANIZATION_ROLE('a';", "#2: ')' expected" },
				{ "#1=(LENGTH_UNIT()SI_UNIT(.MILLI.,.METRE.));", "#1: no entity of [length_unit, si_unit]" } };
		for (String[] c : cases) {
			// The input starts at HEADER with no ISO-10303-21 line, and the reader still reaches
			// the DATA records.
			SdaiException e = assertThrows(SdaiException.class, () -> model.readExchangeFile(new StringReader(
					"HEADER;ENDSEC;DATA;\n" + c[0] + "\nENDSEC;")));
			assertEquals(700, e.getErrorId());
			assertTrue(e.getMessage().contains(c[1]), e.getMessage());
			// The same model is reused for every case, so this also shows that nothing builds up
			// across the failed reads.
			assertEquals(0, model.getInstances(COrganization_role.class).getMemberCount());
		}
	}
}
