/*
 * Checks one logical condition over every CPre_defined_curve_font instance in the context's
 * domain. rWr1 loads the entity class once into the static fontClass cache and gathers into a
 * selection the instances that have no referencing instance. It returns TRUE when that selection
 * is empty. run adds "WR1" to the caller's failures aggregate when the check returns FALSE.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RPre_defined_curve_font_instantiation {

	/**
	 * Per-instance guard; init only sets it on its first call.
	 */
	boolean _already_initialized = false;
	static Class fontClass;
	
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
		Class c = fontClass;
		if (c == null)
		{
			try
			{
				// Looked up by name only while fontClass is null; later calls reuse the cached
				// class.
				c = Class.forName("quarafen.SExplicit_draughting.CPre_defined_curve_font");
			}
			catch (ClassNotFoundException e)
			{
				// Converts the checked lookup failure into an unchecked Error.
				throw new NoClassDefFoundError(e.getMessage());
			}
			fontClass = c;
		}
		Value instances = value.setInstancesAggregate(context, domain.getInstances(c));
		Value selected = Value.alloc(instances).create();
		// 11: indeterminate aggregate
		if (instances.getActualJavaType() != 11)
		{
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
					// For an array-declared source, a failing member is unset and still added, so
					// selected has one entry per source position.
					member.unset();
					selected.addMember(context, member);
				}
			}
		}
		else
		{
			selected.unset();
		}
		// Example: with two curve fonts that are both referenced, nothing is collected, so the
		// size 0 equals 0 and the method returns TRUE (2).
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	// logical values: 1 = FALSE
	public int run(SdaiContext context,A_string failures) throws SdaiException
	{
	   int     result            = rWr1(context);
	   if(result == 1)
	      failures.addUnordered("WR1");
	   // Only a FALSE result records "WR1"; the logical value is returned unchanged.
	   return result;
	}

}/* end rule Pre_defined_curve_font_instantiation */
