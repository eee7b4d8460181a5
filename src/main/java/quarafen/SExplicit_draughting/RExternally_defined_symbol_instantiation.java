/*
 * Checks every externally_defined_symbol instance in the domain, collecting those with no usedIn
 * result for the role string. It returns the logical code for an empty violator set. run evaluates
 * rWr1 once and adds "WR1" to the caller's result list only when that code is 1. The symbol Class
 * is resolved lazily by class$ and cached in a static field.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RExternally_defined_symbol_instantiation {
	/**
	 * Guards init so its flag is set once per instance.
	 */
	boolean _already_initialized = false;
	static Class class$quarafen$SExplicit_draughting$CExternally_defined_symbol;
	
	public void init(SdaiContext sdaiContext)throws SdaiException {
		if(_already_initialized)return;
		_already_initialized = true;
	}

	/**
	 * Filters the domain's symbol instances into violators, then tests the violator count against
	 * zero.
	 */
	public int rWr1(SdaiContext rCtx)throws SdaiException {
		init(rCtx);
		Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		Value violators = null; 
		ASdaiModel domain = rCtx.domain;
		Value instance = null;
		
		instances = instances.setInstancesAggregate(rCtx, 
			domain.getInstances((class$quarafen$SExplicit_draughting$CExternally_defined_symbol == null) ? (class$quarafen$SExplicit_draughting$CExternally_defined_symbol = RExternally_defined_symbol_instantiation.class$("quarafen.SExplicit_draughting.CExternally_defined_symbol")) : class$quarafen$SExplicit_draughting$CExternally_defined_symbol));
		// Starts as an empty aggregate of the same kind as instances.
		violators = Value.alloc(instances).create();
		// An actual Java type code of 11 skips the loop and unsets violators.
		if(instances.getActualJavaType() != 11) {
			for(int i2=1;i2<=instances.getMemberCount();++i2) {
				instance = instances.getByIndex(i2);
				// An instance is collected when NOT(SIZEOF(USEDIN(instance, role)) >= 1) is 2. For
				// example, a size of 0 makes 0 >= 1 FALSE, and NOT gives TRUE, so it is collected.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(rCtx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(rCtx, ""))) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(rCtx, 1))).getLogical() == 2)violators.addMember(rCtx, instance);
				else  if(instances.getDeclaredType() instanceof EArray_type) {
					// With an array-typed source, a non-violating instance is unset and still
					// appended to keep index positions.
					instance.unset();
					violators.addMember(rCtx, instance);
				}
			}
		} 
		else  {
			violators.unset();
		}
		// Returns the logical code of SIZEOF(violators) = 0. sizeOfExt0 handles violators being unset.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rCtx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rCtx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rCtx, violators) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(rCtx, 0))).getLogical();
	}
	
	
	
	
	public int run(SdaiContext rCtx, A_string rWhere_results)throws SdaiException {
		int result_1 ;
		
		result_1 = rWr1(rCtx);
		// Only code 1 is recorded; 2 and any UNKNOWN code leave rWhere_results unchanged.
		if (result_1 == 1) {
			rWhere_results.addUnordered("WR1");
		}
		
		return result_1;
	}
	
	/**
	 * Loads a class by name and turns a missing class into NoClassDefFoundError.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
