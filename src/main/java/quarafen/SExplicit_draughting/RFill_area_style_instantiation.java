/*
 * Checks the fill_area_style instances in the context's domain, collecting each one whose usedIn
 * result for the role string is empty. rWr1 returns the logical code for an empty violator set.
 * run calls rWr1 once and appends "WR1" to the caller's list only when that code is 1. The style
 * Class is loaded lazily by class$ and cached in a static field shared by all instances.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RFill_area_style_instantiation {
	/**
	 * Ensures init's body runs once per instance.
	 */
	boolean _already_initialized = false;
	static Class class$quarafen$SExplicit_draughting$CFill_area_style;
	
	public void init(SdaiContext sdaiContext)throws SdaiException {
		if(_already_initialized)return;
		_already_initialized = true;
	}

	/**
	 * Recomputes the violator set from the current domain on every call.
	 */
	public int rWr1(SdaiContext rCtx)throws SdaiException {
		init(rCtx);
		Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		Value violators = null; 
		ASdaiModel domain = rCtx.domain;
		Value instance = null;
		
		instances = instances.setInstancesAggregate(rCtx, 
			domain.getInstances((class$quarafen$SExplicit_draughting$CFill_area_style == null) ? (class$quarafen$SExplicit_draughting$CFill_area_style = RFill_area_style_instantiation.class$("quarafen.SExplicit_draughting.CFill_area_style")) : class$quarafen$SExplicit_draughting$CFill_area_style));
		// Starts empty, created from instances so that it matches their aggregate kind.
		violators = Value.alloc(instances).create();
		// Type code 11 skips filtering and leaves violators unset.
		if(instances.getActualJavaType() != 11) {
			for(int i2=1;i2<=instances.getMemberCount();++i2) {
				instance = instances.getByIndex(i2);
				// A style is collected when NOT(SIZEOF(USEDIN(instance, role)) >= 1) is 2. For
				// example, 0 results gives NOT(0 >= 1) = TRUE, so it is collected.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(rCtx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(rCtx, ""))) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(rCtx, 1))).getLogical() == 2)violators.addMember(rCtx, instance);
				else  if(instances.getDeclaredType() instanceof EArray_type) {
					// For an array-typed source, a non-violator is unset and added to keep its
					// index slot.
					instance.unset();
					violators.addMember(rCtx, instance);
				}
			}
		} 
		else  {
			violators.unset();
		}
		// Returns 2 (TRUE) only if the violator set is empty. sizeOfExt0 tolerates unset violators.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rCtx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rCtx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rCtx, violators) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(rCtx, 0))).getLogical();
	}
	
	
	
	
	public int run(SdaiContext rCtx, A_string rWhere_results)throws SdaiException {
		int result_1 ;
		
		result_1 = rWr1(rCtx);
		if (result_1 == 1) {
			// A code of 2 or an UNKNOWN code leaves rWhere_results unchanged.
			rWhere_results.addUnordered("WR1");
		}
		
		return result_1;
	}
	
	/**
	 * Class.forName lookup; a missing class surfaces as NoClassDefFoundError.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
