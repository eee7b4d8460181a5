/*
 * Checks the externally_defined_curve_font instances in the context's domain. rWr1 collects each
 * instance whose usedIn result for the given role string is empty and returns the logical code for
 * an empty violator set. run evaluates rWr1 once and appends "WR1" to the caller's list only on
 * FALSE. The font Class is resolved by class$ on first use and cached in a static field shared by
 * all instances.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RExternally_defined_curve_font_instantiation {
	/**
	 * Set by the first init call; init does nothing else.
	 */
	boolean _already_initialized = false;
	static Class class$quarafen$SExplicit_draughting$CExternally_defined_curve_font;
	
	public void init(SdaiContext sdaiContext)throws SdaiException {
		if(_already_initialized)return;
		_already_initialized = true;
	}

	/**
	 * Each call rebuilds instances and violators from the current domain.
	 */
	public int rWr1(SdaiContext rCtx)throws SdaiException {
		init(rCtx);
		Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		Value violators = null; 
		ASdaiModel domain = rCtx.domain;
		Value instance = null;
		
		instances = instances.setInstancesAggregate(rCtx, 
			domain.getInstances((class$quarafen$SExplicit_draughting$CExternally_defined_curve_font == null) ? (class$quarafen$SExplicit_draughting$CExternally_defined_curve_font = RExternally_defined_curve_font_instantiation.class$("quarafen.SExplicit_draughting.CExternally_defined_curve_font")) : class$quarafen$SExplicit_draughting$CExternally_defined_curve_font));
		// violators is created from instances, so it starts empty with the same aggregate kind.
		violators = Value.alloc(instances).create();
		// Type code 11 skips the loop and leaves violators unset.
		if(instances.getActualJavaType() != 11) {
			for(int i2=1;i2<=instances.getMemberCount();++i2) {
				instance = instances.getByIndex(i2);
				// Collects the instance when NOT(SIZEOF(USEDIN(instance, role)) >= 1) gives 2. For
				// example, 0 results gives NOT(FALSE) = TRUE, so it is collected, while 1 or more
				// results gives FALSE.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(rCtx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(rCtx, ""))) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(rCtx, 1))).getLogical() == 2)violators.addMember(rCtx, instance);
				else  if(instances.getDeclaredType() instanceof EArray_type) {
					// For an array-typed source, a kept-out instance is unset and added anyway, so
					// each index keeps a slot.
					instance.unset();
					violators.addMember(rCtx, instance);
				}
			}
		} 
		else  {
			violators.unset();
		}
		// Yields 2 (TRUE) only when no unreferenced font exists. With 3 fonts and 1 unreferenced,
		// the size is 1, so the result is 1 (FALSE).
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rCtx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rCtx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rCtx, violators) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(rCtx, 0))).getLogical();
	}
	
	
	
	
	public int run(SdaiContext rCtx, A_string rWhere_results)throws SdaiException {
		int result_1 ;
		
		// Returns rWr1's code unchanged, so callers also see 2 for TRUE and other codes.
		result_1 = rWr1(rCtx);
		if (result_1 == 1) {
			rWhere_results.addUnordered("WR1");
		}
		
		return result_1;
	}
	
	/**
	 * Class.forName lookup; a ClassNotFoundException is turned into NoClassDefFoundError.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
