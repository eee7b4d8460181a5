package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Evaluates global rule WR1 over every fill_area_style_tile_symbol_with_style in the domain. When
 * the symbol's styled item is a defined_symbol, its definition must be an
 * externally_defined_symbol.
 */
public class RFill_area_style_tile_symbol_constraint {
	boolean _already_initialized = false;
	static Class class$quarafen$SExplicit_draughting$CFill_area_style_tile_symbol_with_style;
	static Class class$quarafen$SExplicit_draughting$CStyled_item;
	static Class class$quarafen$SExplicit_draughting$CDefined_symbol;
	
	public void init(SdaiContext sdaiContext)throws SdaiException {
		if(_already_initialized)return;
		_already_initialized = true;
	}

	public int rWr1(SdaiContext rCtx)throws SdaiException {
		init(rCtx);
		Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		Value violators = null; 
		ASdaiModel domain = rCtx.domain;
		Value instance = null;
		
		// Each of the three class literals is resolved on first use and cached in its own static
		// field.
		instances = instances.setInstancesAggregate(rCtx, 
			domain.getInstances((class$quarafen$SExplicit_draughting$CFill_area_style_tile_symbol_with_style == null) ? (class$quarafen$SExplicit_draughting$CFill_area_style_tile_symbol_with_style = RFill_area_style_tile_symbol_constraint.class$("quarafen.SExplicit_draughting.CFill_area_style_tile_symbol_with_style")) : class$quarafen$SExplicit_draughting$CFill_area_style_tile_symbol_with_style));
		violators = Value.alloc(instances).create();
		if(instances.getActualJavaType() != 11) {
			for(int i2=1;i2<=instances.getMemberCount();++i2) {
				instance = instances.getByIndex(i2);
				// Both conditions must give logical 2 for the instance to count as a violator.
				// This filter selects instances that break the constraint, so the result below
				// is 2 (TRUE) only when none break it. The item
				// is read as a defined_symbol via groupReference, and "definition" is read from
				// that view. The first type test may be UNKNOWN, which AND carries through, so
				// such an instance is not collected.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rCtx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rCtx, Value.alloc(ExpressTypes.STRING_TYPE).set(rCtx, "*.DEFINED_SYMBOL" , "EXPLICIT_DRAUGHTING") , instance.getAttribute("symbol" , rCtx).groupReference(rCtx, (class$quarafen$SExplicit_draughting$CStyled_item == null) ? (class$quarafen$SExplicit_draughting$CStyled_item = RFill_area_style_tile_symbol_constraint.class$("quarafen.SExplicit_draughting.CStyled_item")) : class$quarafen$SExplicit_draughting$CStyled_item).getAttribute("item" , rCtx).typeOfV(rCtx)) , Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rCtx, Value.alloc(ExpressTypes.STRING_TYPE).set(rCtx, "*.EXTERNALLY_DEFINED_SYMBOL" , "EXPLICIT_DRAUGHTING") , instance.getAttribute("symbol" , rCtx).groupReference(rCtx, (class$quarafen$SExplicit_draughting$CStyled_item == null) ? (class$quarafen$SExplicit_draughting$CStyled_item = RFill_area_style_tile_symbol_constraint.class$("quarafen.SExplicit_draughting.CStyled_item")) : class$quarafen$SExplicit_draughting$CStyled_item).getAttribute("item" , rCtx).groupReference(rCtx, (class$quarafen$SExplicit_draughting$CDefined_symbol == null) ? (class$quarafen$SExplicit_draughting$CDefined_symbol = RFill_area_style_tile_symbol_constraint.class$("quarafen.SExplicit_draughting.CDefined_symbol")) : class$quarafen$SExplicit_draughting$CDefined_symbol).getAttribute("definition" , rCtx).typeOfV(rCtx)))).getLogical() == 2)violators.addMember(rCtx, instance);
				else  if(instances.getDeclaredType() instanceof EArray_type) {
					// For array-typed sources an unset slot keeps member positions aligned.
					instance.unset();
					violators.addMember(rCtx, instance);
				}
			}
		} 
		else  {
			violators.unset();
		}
		// Returns the logical code of SIZEOF(violators) = 0, with sizeOfExt0 accepting unset
		// violators.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rCtx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rCtx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rCtx, violators) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(rCtx, 0))).getLogical();
	}
	
	
	
	
	/**
	 * "WR1" goes into rWhere_results only when the result is 1.
	 */
	public int run(SdaiContext rCtx, A_string rWhere_results)throws SdaiException {
		int result_1 ;
		
		result_1 = rWr1(rCtx);
		if (result_1 == 1) {
			rWhere_results.addUnordered("WR1");
		}
		
		return result_1;
	}
	
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
