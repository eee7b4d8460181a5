/*
 * Checks one rule over every geometric set in the context's domain. A set breaks the rule when
 * some member of its elements attribute is not used as an assigned item of a presentation layer
 * assignment. rWr1 filters each set's elements, collects the offending sets and compares their
 * count with zero to get a logical code. run calls rWr1 once and adds WR1 to reasons when that
 * code is 1.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RGeometric_set_layers {

	/**
	 * Set by the first init call and never cleared, so init's body runs at most once per object.
	 */
	boolean _already_initialized = false;

	public void init(SdaiContext context) throws SdaiException {
		if(_already_initialized) { return; }
		_already_initialized = true;
	}

	public int rWr1(SdaiContext context) throws SdaiException {
		init(context);
		Value cmp$, instances$, selected$, instance$, elements$, selectedElements$, element$, neg$;
		instances$ = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		// The class handle is loaded by name on first use and cached in class$0, so later calls
		// skip the lookup.
		instances$ = instances$.setInstancesAggregate(context, context.domain.getInstances(class$0 != null ? class$0 : (class$0 = RGeometric_set_layers.class$("quarafen.SExplicit_draughting.CGeometric_set"))));
		selected$ = Value.alloc(instances$).create();
		if(instances$.getActualJavaType() == 11) { selected$.unset(); }
		else { for(int i$ = 1; i$ <= instances$.getMemberCount(); ++i$) {
			instance$ = instances$.getByIndex(i$);
			elements$ = instance$.getAttribute("elements", context);
			selectedElements$ = Value.alloc(elements$).create();
			if(elements$.getActualJavaType() == 11) { selectedElements$.unset(); }
			else { for(int i$1 = 1; i$1 <= elements$.getMemberCount(); ++i$1) {
				element$ = elements$.getByIndex(i$1);
				neg$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				cmp$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				// An element stays in selectedElements when the negated test NOT (SIZEOF(usedIn)
				// >= 1) yields code 2. For example, an element that no layer assignment references
				// gives a count of 0, the comparison fails, and its negation keeps the element.
				cmp$ = cmp$.gequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(element$, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "EXPLICIT_DRAUGHTING"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRESENTATION_LAYER_ASSIGNMENT.")), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ASSIGNED_ITEMS")))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
				neg$ = neg$.NOT(cmp$);
				if(neg$.getLogical() == 2) { selectedElements$.addMember(context, element$); }
				else { if(elements$.getDeclaredType() instanceof EArray_type) {
					element$.unset();
					selectedElements$.addMember(context, element$); } }
			} }
			neg$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			cmp$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			// The set is collected when its filtered element count is not zero, that is, when at
			// least one element has no layer assignment.
			cmp$ = cmp$.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedElements$), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
			neg$ = neg$.NOT(cmp$);
			if(neg$.getLogical() == 2) { selected$.addMember(context, instance$); }
			else { if(instances$.getDeclaredType() instanceof EArray_type) {
				instance$.unset();
				selected$.addMember(context, instance$); } }
		} }
		cmp$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// The returned code comes from comparing the number of offending sets with zero, so the
		// comparison holds only when no set was collected.
		cmp$ = cmp$.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected$), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, cmp$).getLogical();
	}

	public int run(SdaiContext context, A_string reasons) throws SdaiException {
		int rule;
		rule = rWr1(context);
		if(rule == 1) { reasons.addUnordered("WR1"); }
		return rule;
	}

  /**
   * Loads a class by name; a missing class is reported as NoClassDefFoundError.
   */
  static Class class$(String className) {
    Class c = null;
    try { c = Class.forName(className); }
    catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    return c;
  }

  static Class class$0;
}
