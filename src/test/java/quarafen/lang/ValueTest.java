/*
 * Checks the three-valued logic of Value, where getLogical gives 1 for FALSE, 2 for TRUE and 3 for
 * UNKNOWN, and what operations yield for unset operands.
 */
package quarafen.lang;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import quarafen.SExplicit_draughting.CCartesian_point;
import quarafen.SExplicit_draughting.CMapped_item;
import quarafen.SExplicit_draughting.CPoint;
import quarafen.SExplicit_draughting.SExplicit_draughting;

/** The three-valued logic and indeterminate values that the rules rest on. */
class ValueTest {

	/**
	 * Builds the given code from operators alone: comparing 1 with 0 or with 1 gives FALSE or
	 * TRUE, an unset value gives UNKNOWN, and NOT applied twice keeps the truth value.
	 */
	static Value logical(int code) {
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
				code == 3 ? Value.alloc() : Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(null,
						Value.alloc().set(null, 1), Value.alloc().set(null, code == 2 ? 1 : 0))));
	}

	@Test
	void logicalOperatorsFollowExpress() {
		String and = "", or = "";
		for (int a = 1; a <= 3; a++)
			for (int b = 1; b <= 3; b++) {
				and += Value.alloc().AND(null, logical(a), logical(b)).getLogical();
				or += Value.alloc().OR(null, logical(a), logical(b)).getLogical();
			}
		// Rows run over a: FALSE decides AND and TRUE decides OR, otherwise UNKNOWN wins, so
		// UNKNOWN OR FALSE is 3.
		assertEquals("111123133", and);
		assertEquals("123222323", or);
		assertEquals(3, Value.alloc().NOT(logical(3)).getLogical());
	}

	@Test
	void indeterminateOperands() throws Exception {
		Value unset = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		Value one = Value.alloc(ExpressTypes.INTEGER_TYPE).set(null, 1);
		assertEquals(3, Value.alloc().IN(null, one, unset).getLogical());
		assertEquals(3, Value.alloc().greater(null, unset, one).getLogical());
		// sizeOf on an unset aggregate gives the same type code 11 as the unset results below,
		// while sizeOfExt0 gives 0.
		assertEquals(11, Value.alloc().sizeOf(unset).getActualJavaType());
		assertEquals(0, Value.alloc().sizeOfExt0(null, unset).getInteger());
		assertEquals(11, Value.alloc().mulOrIntersect(null, unset, Value.alloc().create()).getActualJavaType());
		SdaiModel model = SdaiSession.openSession().createRepository("r").createSdaiModel("m", SExplicit_draughting.class);
		Value point = Value.alloc().set(null, model.createEntityInstance(CCartesian_point.class));
		assertEquals(6, point.groupReference(null, CPoint.class).getActualJavaType());
		// A cartesian point passes as a point but not as a mapped item; a missing attribute and
		// its unset name both give 11.
		assertEquals(11, point.groupReference(null, CMapped_item.class).getActualJavaType());
		assertEquals(11, point.getAttribute("mapping_source", null).getActualJavaType());
		assertEquals(11, point.getAttribute("name", null).getActualJavaType());
	}
}
