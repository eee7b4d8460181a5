/*
 * Evaluates two rules over every measure-with-unit instance in the domain and merges their codes
 * in run. WR1 requires each instance to appear at least once in the bag returned by usedIn for the
 * role string given there. WR2 requires the instance's type names to share exactly one entry with
 * a two-name list of length and plane angle measure types. Each rule method collects failing
 * instances and returns the logical code of comparing their count with zero. Both rules share the
 * class$0 handle and the init flag.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RMeasure_with_unit_instantiation {

	boolean _already_initialized = false;

	public void init(SdaiContext context) throws SdaiException {
		if(_already_initialized) { return; }
		_already_initialized = true;
	}

	public int rWr1(SdaiContext context) throws SdaiException {
		init(context);
		Value cmp$, instances$, selected$, instance$, neg$;
		instances$ = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		instances$ = instances$.setInstancesAggregate(context, context.domain.getInstances(class$0 != null ? class$0 : (class$0 = RMeasure_with_unit_instantiation.class$("quarafen.SExplicit_draughting.CMeasure_with_unit"))));
		selected$ = Value.alloc(instances$).create();
		if(instances$.getActualJavaType() == 11) { selected$.unset(); }
		else { for(int i$ = 1; i$ <= instances$.getMemberCount(); ++i$) {
			instance$ = instances$.getByIndex(i$);
			neg$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			cmp$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			// An instance is collected when the size of its usedIn bag is below 1. Whichever way
			// that size falls, the rule method reduces the outcome to a count of collected
			// instances.
			cmp$ = cmp$.gequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance$, Value.alloc(ExpressTypes.STRING_TYPE).set(context, ""))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
			neg$ = neg$.NOT(cmp$);
			if(neg$.getLogical() == 2) { selected$.addMember(context, instance$); }
			else { if(instances$.getDeclaredType() instanceof EArray_type) {
				instance$.unset();
				selected$.addMember(context, instance$); } }
		} }
		cmp$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		cmp$ = cmp$.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected$), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, cmp$).getLogical();
	}

	public int rWr2(SdaiContext context) throws SdaiException {
		init(context);
		Value cmp$, instances$, selected$, instance$, aggr$, neg$;
		instances$ = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		// Reuses the class handle cached by rWr1, so whichever rule runs first performs the single
		// Class.forName lookup.
		instances$ = instances$.setInstancesAggregate(context, context.domain.getInstances(class$0 != null ? class$0 : (class$0 = RMeasure_with_unit_instantiation.class$("quarafen.SExplicit_draughting.CMeasure_with_unit"))));
		selected$ = Value.alloc(instances$).create();
		if(instances$.getActualJavaType() == 11) { selected$.unset(); }
		else { for(int i$ = 1; i$ <= instances$.getMemberCount(); ++i$) {
			instance$ = instances$.getByIndex(i$);
			aggr$ = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE);
			// The two-name aggregate is rebuilt for every instance; its contents never depend on
			// the loop, so only the intersection result changes per iteration.
			aggr$ = aggr$.create();
			aggr$.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LENGTH_MEASURE_WITH_UNIT", "EXPLICIT_DRAUGHTING"));
			aggr$.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PLANE_ANGLE_MEASURE_WITH_UNIT", "EXPLICIT_DRAUGHTING"));
			neg$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			cmp$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			// The intersection of typeOfV with the two names must have exactly one member. A plain
			// length measure instance gives 1 and passes. An instance typed as both length and
			// plane angle gives 2, and one typed as neither gives 0; both are collected.
			cmp$ = cmp$.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, instance$.typeOfV(context), aggr$)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
			neg$ = neg$.NOT(cmp$);
			if(neg$.getLogical() == 2) { selected$.addMember(context, instance$); }
			else { if(instances$.getDeclaredType() instanceof EArray_type) {
				instance$.unset();
				selected$.addMember(context, instance$); } }
		} }
		cmp$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		cmp$ = cmp$.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected$), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, cmp$).getLogical();
	}

	public int run(SdaiContext context, A_string reasons) throws SdaiException {
		int total, rule;
		// WR2 runs before WR1, both always run, and the codes merge as follows: 1 if either
		// returns 1, 2 if both return 2, and 3 otherwise.
		rule = rWr2(context);
		total = rule;
		if(rule == 1) { reasons.addUnordered("WR2"); }
		rule = rWr1(context);
		if(rule == 1) {
			total = 1;
			reasons.addUnordered("WR1"); }
		else { if((total != 2 || rule != 2) && total != 1) {
			total = 3; } }
		return total;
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
