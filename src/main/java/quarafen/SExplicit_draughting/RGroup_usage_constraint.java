/*
 * Checks that every group instance in the domain is referenced by exactly one group assignment
 * through its assigned_group attribute. rWr1 scans the full group-assignment extent for each
 * group, counts the matches, collects groups whose count is not 1, and compares the number
 * collected with zero. run calls rWr1 once and records WR1 when the resulting code is 1.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RGroup_usage_constraint {

	boolean _already_initialized = false;

	public void init(SdaiContext context) throws SdaiException {
		if(_already_initialized) { return; }
		_already_initialized = true;
	}

	public int rWr1(SdaiContext context) throws SdaiException {
		init(context);
		Value cmp$, instances$, selected$, instance$, assignments$, matched$, assignment$, neg$;
		instances$ = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		instances$ = instances$.setInstancesAggregate(context, context.domain.getInstances(class$0 != null ? class$0 : (class$0 = RGroup_usage_constraint.class$("quarafen.SExplicit_draughting.CGroup"))));
		selected$ = Value.alloc(instances$).create();
		if(instances$.getActualJavaType() == 11) { selected$.unset(); }
		else { for(int i$ = 1; i$ <= instances$.getMemberCount(); ++i$) {
			instance$ = instances$.getByIndex(i$);
			assignments$ = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
			// The group-assignment extent is fetched again for each group and fully scanned, so
			// the work grows with the number of groups times the number of assignments. The handle
			// for that class is cached separately in class$1.
			assignments$ = assignments$.setInstancesAggregate(context, context.domain.getInstances(class$1 != null ? class$1 : (class$1 = RGroup_usage_constraint.class$("quarafen.SExplicit_draughting.CGroup_assignment"))));
			matched$ = Value.alloc(assignments$).create();
			if(assignments$.getActualJavaType() == 11) { matched$.unset(); }
			else { for(int i$1 = 1; i$1 <= assignments$.getMemberCount(); ++i$1) {
				assignment$ = assignments$.getByIndex(i$1);
				cmp$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				// Matching uses instance identity between the group and each assignment's
				// assigned_group, not comparison of attribute values.
				cmp$ = cmp$.instanceEqual(context, instance$, assignment$.getAttribute("assigned_group", context));
				if(cmp$.getLogical() == 2) { matched$.addMember(context, assignment$); }
				else { if(assignments$.getDeclaredType() instanceof EArray_type) {
					assignment$.unset();
					matched$.addMember(context, assignment$); } }
			} }
			neg$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			cmp$ = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			// A group is collected unless exactly one assignment matched. For example, a group
			// named by two assignments gives 2, and a group named by none gives 0; either one
			// makes the rule's final count non-zero.
			cmp$ = cmp$.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matched$), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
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
  /**
   * Cache for the group-assignment class handle, filled on first use in rWr1, in the same way
   * class$0 is for groups.
   */
  static Class class$1;
}
