/*
 * Evaluates rule WR1 over the domain's externally_defined_text_font instances. Each font whose
 * usedIn result for the role string is empty is collected as a violator, and rWr1 returns the
 * logical code for an empty violator set. run calls rWr1 once and appends "WR1" to the caller's
 * list only on FALSE. The font Class is loaded by class$ at first use and kept in a static field
 * shared by all instances.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RExternally_defined_text_font_instantiation {
	/**
	 * Makes init run its body once per instance.
	 */
	boolean _already_initialized = false;
	static Class class$quarafen$SExplicit_draughting$CExternally_defined_text_font;
	
	public void init(SdaiContext sdaiContext)throws SdaiException {
		if(_already_initialized)return;
		_already_initialized = true;
	}

	/**
	 * Each evaluation re-reads the domain, so results follow its current contents.
	 */
	public int rWr1(SdaiContext rCtx)throws SdaiException {
		init(rCtx);
		Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		Value violators = null; 
		ASdaiModel domain = rCtx.domain;
		Value instance = null;
		
		instances = instances.setInstancesAggregate(rCtx, 
			domain.getInstances((class$quarafen$SExplicit_draughting$CExternally_defined_text_font == null) ? (class$quarafen$SExplicit_draughting$CExternally_defined_text_font = RExternally_defined_text_font_instantiation.class$("quarafen.SExplicit_draughting.CExternally_defined_text_font")) : class$quarafen$SExplicit_draughting$CExternally_defined_text_font));
		// Created from instances, so violators starts empty with the same aggregate kind.
		violators = Value.alloc(instances).create();
		// With type code 11 the loop is skipped and violators becomes unset.
		if(instances.getActualJavaType() != 11) {
			for(int i2=1;i2<=instances.getMemberCount();++i2) {
				instance = instances.getByIndex(i2);
				// Collects the font when NOT(SIZEOF(USEDIN(instance, role)) >= 1) yields 2. For
				// example, 3 results gives 3 >= 1 = TRUE, then NOT gives FALSE, so the font is not
				// collected.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(rCtx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(rCtx, ""))) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(rCtx, 1))).getLogical() == 2)violators.addMember(rCtx, instance);
				else  if(instances.getDeclaredType() instanceof EArray_type) {
					// For an array-typed source, a non-violator is unset and still added so every
					// index keeps a slot.
					instance.unset();
					violators.addMember(rCtx, instance);
				}
			}
		} 
		else  {
			violators.unset();
		}
		// Returns 2 (TRUE) when the violator set is empty. A single orphan font makes the result 1
		// (FALSE).
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rCtx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rCtx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rCtx, violators) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(rCtx, 0))).getLogical();
	}
	
	
	
	
	public int run(SdaiContext rCtx, A_string rWhere_results)throws SdaiException {
		int result_1 ;
		
		result_1 = rWr1(rCtx);
		// Any result other than 1 is returned without touching rWhere_results.
		if (result_1 == 1) {
			rWhere_results.addUnordered("WR1");
		}
		
		return result_1;
	}
	
	/**
	 * Resolves a class by name; a ClassNotFoundException becomes NoClassDefFoundError.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
