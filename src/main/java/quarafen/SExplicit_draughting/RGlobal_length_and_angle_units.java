/*
 * Evaluates two rules over every global-unit-assigned context in the domain and combines their
 * outcomes in run. WR1 requires each context's units attribute to hold exactly two members. WR2
 * requires exactly one unit whose type names include the length unit and exactly one whose type
 * names include the plane angle unit. Each rule method filters the contexts that fail its test and
 * returns the logical code of comparing their count with zero. Both methods share the cached class
 * handle in class$0 and the one-shot init flag.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RGlobal_length_and_angle_units {

	boolean _already_initialized = false;

	public void init(SdaiContext context) throws SdaiException {
		if(_already_initialized) { return; }
		_already_initialized = true;
	}

	public int rWr1(SdaiContext context) throws SdaiException {
		init(context);
		Value cmp$, instances$, selected$, instance$, neg$;
		instances$ = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		instances$ = instances$.setInstancesAggregate(context, context.domain.getInstances(class$0 != null ? class$0 : (class$0 = RGlobal_length_and_angle_units.class$("quarafen.SExplicit_draughting.CGlobal_unit_assigned_context"))));
		selected$ = Value.alloc(instances$).create();
		if(instances$.getActualJavaType() == 11) { selected$.unset(); }
		else { for(int i$ = 1; i$ <= instances$.getMemberCount(); ++i$) {
			instance$ = instances$.getByIndex(i$);
			neg$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			cmp$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			// A context is collected unless SIZEOF(units) equals 2. For example, a context with
			// three units gives a comparison of 3 against 2, the negation keeps the context, and
			// the rule's final count is no longer zero.
			cmp$ = cmp$.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(instance$.getAttribute("units", context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2));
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

	/**
	 * Splits each context's units into two filtered aggregates, one for length units and one for
	 * plane angle units, then checks the size of each.
	 */
	public int rWr2(SdaiContext context) throws SdaiException {
		init(context);
		Value cmp$, instances$, selected$, instance$, units$, lengthUnits$, angleUnits$, unit$, neg$;
		instances$ = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		instances$ = instances$.setInstancesAggregate(context, context.domain.getInstances(class$0 != null ? class$0 : (class$0 = RGlobal_length_and_angle_units.class$("quarafen.SExplicit_draughting.CGlobal_unit_assigned_context"))));
		selected$ = Value.alloc(instances$).create();
		if(instances$.getActualJavaType() == 11) { selected$.unset(); }
		else { for(int i$ = 1; i$ <= instances$.getMemberCount(); ++i$) {
			instance$ = instances$.getByIndex(i$);
			units$ = instance$.getAttribute("units", context);
			lengthUnits$ = Value.alloc(units$).create();
			if(units$.getActualJavaType() == 11) { lengthUnits$.unset(); }
			else { for(int i$1 = 1; i$1 <= units$.getMemberCount(); ++i$1) {
				unit$ = units$.getByIndex(i$1);
				cmp$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				// A unit joins lengthUnits when the schema-qualified length unit type name appears
				// in the set of type names from typeOfV. This is a membership test, so subtypes
				// that list the name also match.
				cmp$ = cmp$.IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LENGTH_UNIT", "EXPLICIT_DRAUGHTING"), unit$.typeOfV(context));
				if(cmp$.getLogical() == 2) { lengthUnits$.addMember(context, unit$); }
				else { if(units$.getDeclaredType() instanceof EArray_type) {
					unit$.unset();
					lengthUnits$.addMember(context, unit$); } }
			} }
			units$ = instance$.getAttribute("units", context);
			// The angle filter starts again from a fresh read of units and does not build on
			// lengthUnits, so one unit can be counted in both aggregates if its type names include
			// both names.
			angleUnits$ = Value.alloc(units$).create();
			if(units$.getActualJavaType() == 11) { angleUnits$.unset(); }
			else { for(int i$1 = 1; i$1 <= units$.getMemberCount(); ++i$1) {
				unit$ = units$.getByIndex(i$1);
				cmp$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				cmp$ = cmp$.IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PLANE_ANGLE_UNIT", "EXPLICIT_DRAUGHTING"), unit$.typeOfV(context));
				if(cmp$.getLogical() == 2) { angleUnits$.addMember(context, unit$); }
				else { if(units$.getDeclaredType() instanceof EArray_type) {
					unit$.unset();
					angleUnits$.addMember(context, unit$); } }
			} }
			neg$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			cmp$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value lengthOk$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			lengthOk$ = lengthOk$.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(lengthUnits$), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
			Value angleOk$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			angleOk$ = angleOk$.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(angleUnits$), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
			// Both counts must equal 1. For example, units {length, angle} give 1 and 1 and pass.
			// Units {length, length} give 2 and 0, so the context is collected even though it
			// satisfies WR1's size of two.
			cmp$ = cmp$.AND(context, lengthOk$, angleOk$);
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
		// WR2 is run before WR1, and both always run, so either or both labels can be added to
		// reasons in one call.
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
