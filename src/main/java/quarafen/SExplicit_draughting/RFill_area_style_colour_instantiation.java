/*
 * Checks every fill_area_style_colour instance in the context's domain. rWr1 collects each colour
 * with no usedIn result for the role string and returns the logical code for an empty violator
 * set. run evaluates rWr1 once and records "WR1" in the caller's list only on FALSE. The colour
 * Class is loaded by class$ when first needed and cached in a static field shared by all
 * instances.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RFill_area_style_colour_instantiation {
	/**
	 * Set on the first init call so later calls return at once.
	 */
	boolean _already_initialized = false;
	static Class class$quarafen$SExplicit_draughting$CFill_area_style_colour;
	
	public void init(SdaiContext sdaiContext)throws SdaiException {
		if(_already_initialized)return;
		_already_initialized = true;
	}

	/**
	 * Builds instances, filters them into violators, then compares the violator count with zero.
	 */
	public int rWr1(SdaiContext rCtx)throws SdaiException {
		init(rCtx);
		Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		Value violators = null; 
		ASdaiModel domain = rCtx.domain;
		Value instance = null;
		
		instances = instances.setInstancesAggregate(rCtx, 
			domain.getInstances((class$quarafen$SExplicit_draughting$CFill_area_style_colour == null) ? (class$quarafen$SExplicit_draughting$CFill_area_style_colour = RFill_area_style_colour_instantiation.class$("quarafen.SExplicit_draughting.CFill_area_style_colour")) : class$quarafen$SExplicit_draughting$CFill_area_style_colour));
		// Created from instances, so violators starts empty with the same aggregate kind.
		violators = Value.alloc(instances).create();
		// An unset instance aggregate (Java type 11) makes violators unset instead of empty.
		if(instances.getActualJavaType() != 11) {
			// Members are read by 1-based index, up to getMemberCount inclusive.
			for(int i2=1;i2<=instances.getMemberCount();++i2) {
				instance = instances.getByIndex(i2);
				// Collects the colour when NOT(SIZEOF(USEDIN(instance, role)) >= 1) gives 2. For
				// example, a colour with 0 results gives NOT(FALSE) = TRUE and is collected; one
				// with 1 result is skipped.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(rCtx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(rCtx, ""))) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(rCtx, 1))).getLogical() == 2)violators.addMember(rCtx, instance);
				else  if(instances.getDeclaredType() instanceof EArray_type) {
					// An array-typed source keeps a slot for every index by adding non-violators
					// as unset members.
					instance.unset();
					violators.addMember(rCtx, instance);
				}
			}
		} 
		else  {
			// Reached only when instances has type code 11.
			violators.unset();
		}
		// Returns the logical code of SIZEOF(violators) = 0, so 2 means every colour is used.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rCtx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rCtx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rCtx, violators) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(rCtx, 0))).getLogical();
	}
	
	
	
	
	public int run(SdaiContext rCtx, A_string rWhere_results)throws SdaiException {
		int result_1 ;
		
		result_1 = rWr1(rCtx);
		// Only FALSE (1) is recorded; UNKNOWN or TRUE are just returned.
		if (result_1 == 1) {
			rWhere_results.addUnordered("WR1");
		}
		
		return result_1;
	}
	
	/**
	 * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
