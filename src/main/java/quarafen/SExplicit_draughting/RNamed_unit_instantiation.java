/*
 * Checks two logical conditions over every CNamed_unit instance in the context's domain and merges
 * them into one logical result. Each check resolves the entity class once into the static
 * unitClass cache and gathers the domain's instances. It then filters them into a selection and
 * compares the selection's size with zero, so an empty selection is TRUE. run calls rWr2 and then
 * rWr1, and adds the name of each check that returns FALSE to the caller's failures aggregate.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RNamed_unit_instantiation {

	/**
	 * Per-instance guard; init only sets it on its first call, and later calls return at once.
	 */
	boolean _already_initialized = false;
	/**
	 * Static, so it is shared by every instance of this rule class; it stays null until the first
	 * rWr1 or rWr2 call resolves it by name.
	 */
	static Class unitClass;
	
	public void init(SdaiContext context) throws SdaiException
	{
	    if (_already_initialized)
	    {
	        return;
	    }
	
	    _already_initialized = true;
	}

	public int rWr1(SdaiContext context) throws SdaiException
	{
		init(context);
		Value value = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Class c = unitClass;
		if (c == null)
		{
			try
			{
				c = Class.forName("quarafen.SExplicit_draughting.CNamed_unit");
			}
			catch (ClassNotFoundException e)
			{
				// Turns the checked lookup failure into an unchecked Error, so the method's throws
				// clause names only SdaiException.
				throw new NoClassDefFoundError(e.getMessage());
			}
			unitClass = c;
		}
		Value instances = value.setInstancesAggregate(context, domain.getInstances(c));
		// Created as an aggregate of the same kind as instances, then filled only with the members
		// that meet the condition.
		Value selected = Value.alloc(instances).create();
		// 11: indeterminate aggregate
		if (instances.getActualJavaType() != 11)
		{
			// Members are indexed from 1 to getMemberCount inclusive.
			for (int i = 1; i <= instances.getMemberCount(); i++)
			{
				Value member = instances.getByIndex(i);
				// collect instances that are not referenced by any other instance (logical 2 = TRUE)
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.gequal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE)
						.sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(member, Value.alloc(ExpressTypes.STRING_TYPE).set(context, ""))),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
				{
					selected.addMember(context, member);
				}
				else if (instances.getDeclaredType() instanceof EArray_type)
				{
					// For an array-declared source, a member that fails the test is unset but
					// still added, so selected gets one entry per source position.
					member.unset();
					selected.addMember(context, member);
				}
			}
		}
		else
		{
			selected.unset();
		}
		// An empty selection gives TRUE (2); any collected member makes the size at least 1, which
		// gives FALSE (1).
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	public int rWr2(SdaiContext context) throws SdaiException
	{
		init(context);
		Value value = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Class c = unitClass;
		if (c == null)
		{
			try
			{
				c = Class.forName("quarafen.SExplicit_draughting.CNamed_unit");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			unitClass = c;
		}
		Value instances = value.setInstancesAggregate(context, domain.getInstances(c));
		Value selected = Value.alloc(instances).create();
		// 11: indeterminate aggregate
		if (instances.getActualJavaType() != 11)
		{
			for (int i = 1; i <= instances.getMemberCount(); i++)
			{
				Value member = instances.getByIndex(i);
				// Rebuilt on every iteration with the same four qualified type names.
				Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				typeNames.addMember(context,
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(context, "*.CONVERSION_BASED_UNIT", "EXPLICIT_DRAUGHTING"));
				typeNames.addMember(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LENGTH_UNIT", "EXPLICIT_DRAUGHTING"));
				typeNames.addMember(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PLANE_ANGLE_UNIT", "EXPLICIT_DRAUGHTING"));
				typeNames.addMember(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SI_UNIT", "EXPLICIT_DRAUGHTING"));
				// collect instances whose type does not match exactly two of the listed types (logical 2 = TRUE)
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE)
						.sizeOf(Value.alloc().mulOrIntersect(context, member.typeOfV(context), typeNames)),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2))).getLogical() == 2)
				{
					// Example: a member whose type names meet the list in SI_UNIT and LENGTH_UNIT
					// gives an intersection of size 2 and is skipped. A member with only SI_UNIT
					// gives size 1, is collected, and makes the rule FALSE.
					selected.addMember(context, member);
				}
				else if (instances.getDeclaredType() instanceof EArray_type)
				{
					member.unset();
					selected.addMember(context, member);
				}
			}
		}
		else
		{
			selected.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	// logical values: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN
	public int run(SdaiContext context,A_string failures) throws SdaiException
	{
	   // WR2 runs before WR1, so when both fail "WR2" is added first.
	   int result   = rWr2(context);
	   if(result == 1)
	      failures.addUnordered("WR2");
	   int result2 = rWr1(context);
	   if(result2 == 1)
	   {
	      failures.addUnordered("WR1");
	      // A FALSE from WR1 overrides whatever WR2 returned.
	      result = 1;
	   }
	   else
	   if(!((result == 2 && result2 == 2) || result == 1))
	      result = 3;

	   // Traces: WR2=2 and WR1=2 give 2; WR2=1 and WR1=2 keep 1; WR2=2 and WR1=3 give 3, as do
	   // WR2=3 and WR1=2.
	   return result;
	}
}/* end rule Named_unit_instantiation */
