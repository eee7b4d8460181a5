package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Evaluates global rule WR1 over every presentation_view in the context's domain. The rule holds
 * when no view has an annotation_occurrence item that belongs to no presentation_layer_assignment.
 */
public class RDrawing_view_annotation_layers {
	boolean _already_initialized = false;
	static Class class$quarafen$SExplicit_draughting$CRepresentation;
	static Class class$quarafen$SExplicit_draughting$CPresentation_view;
	
	public void init(SdaiContext sdaiContext)throws SdaiException {
		if(_already_initialized)return;
		_already_initialized = true;
	}

	public int rWr1(SdaiContext rCtx)throws SdaiException {
		init(rCtx);
		Value V = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		Value V2 = null; 
		ASdaiModel L_model = rCtx.domain;
		Value V_WR1 = null;
		Value V_REF = null;
		Value GA = null;
		Value GA1 = null;
		Value GR1_IN = null;
		
		Value GV_MEM = null;
		
		// The class literal is looked up once by name and cached in the static field. A missing
		// class surfaces as NoClassDefFoundError from class$.
		V = V.setInstancesAggregate(rCtx, 
			L_model.getInstances((class$quarafen$SExplicit_draughting$CPresentation_view == null) ? (class$quarafen$SExplicit_draughting$CPresentation_view = RDrawing_view_annotation_layers.class$("quarafen.SExplicit_draughting.CPresentation_view")) : class$quarafen$SExplicit_draughting$CPresentation_view));
		V2 = Value.alloc(V).create();
		// Java type 11 marks an unset aggregate. An unset aggregate yields an unset result rather
		// than an empty one.
		if(V.getActualJavaType() != 11) {
			for(int i2=1;i2<=V.getMemberCount();++i2) {
				V_REF = V.getByIndex(i2);
				// The view is read through its representation group to get "items". Each view is
				// filtered on its own items.
				GV_MEM = V_REF.groupReference(rCtx, (class$quarafen$SExplicit_draughting$CRepresentation == null) ? (class$quarafen$SExplicit_draughting$CRepresentation = RDrawing_view_annotation_layers.class$("quarafen.SExplicit_draughting.CRepresentation")) : class$quarafen$SExplicit_draughting$CRepresentation).getAttribute("items" , rCtx);
				GA = Value.alloc(GV_MEM).create();
				if(GV_MEM.getActualJavaType() != 11) {
					for(int i4=1;i4<=GV_MEM.getMemberCount();++i4) {
						V_WR1 = GV_MEM.getByIndex(i4);
						// Only a logical result of 2 keeps the member, so FALSE and UNKNOWN both
						// drop it. For array-typed sources the slot is kept but unset, which
						// preserves index positions.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rCtx, Value.alloc(ExpressTypes.STRING_TYPE).set(rCtx, "*.ANNOTATION_OCCURRENCE" , "EXPLICIT_DRAUGHTING") , V_WR1.typeOfV(rCtx)).getLogical() == 2)GA.addMember(rCtx, V_WR1);
						else  if(GV_MEM.getDeclaredType() instanceof EArray_type) {
							V_WR1.unset();
							GA.addMember(rCtx, V_WR1);
						}
					}
				} 
				else  {
					GA.unset();
				}
				// GA now holds only the items whose type list includes
				// EXPLICIT_DRAUGHTING.ANNOTATION_OCCURRENCE.
				GA1=GA;
				GR1_IN = Value.alloc(GA1).create();
				if(GA1.getActualJavaType() != 11) {
					for(int i5=1;i5<=GA1.getMemberCount();++i5) {
						V_WR1 = GA1.getByIndex(i5);
						// Keeps items with zero users through
						// PRESENTATION_LAYER_ASSIGNMENT.ASSIGNED_ITEMS, since NOT(size >= 1) means
						// size = 0. For example, an item with 2 such users is dropped.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(rCtx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(V_WR1, Value.alloc().addOrUnionOrConcatenate(rCtx, Value.alloc().addOrUnionOrConcatenate(rCtx, Value.alloc(ExpressTypes.STRING_TYPE).set(rCtx, "*." , "EXPLICIT_DRAUGHTING") , Value.alloc(ExpressTypes.STRING_TYPE).set(rCtx, "PRESENTATION_LAYER_ASSIGNMENT.")) , Value.alloc(ExpressTypes.STRING_TYPE).set(rCtx, "ASSIGNED_ITEMS")))) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(rCtx, 1))).getLogical() == 2)GR1_IN.addMember(rCtx, V_WR1);
						else  if(GA1.getDeclaredType() instanceof EArray_type) {
							V_WR1.unset();
							GR1_IN.addMember(rCtx, V_WR1);
						}
					}
				} 
				else  {
					GR1_IN.unset();
				}
				// The view is kept, meaning it violates the rule, when at least one of its
				// annotation items has no layer assignment.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rCtx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(GR1_IN) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(rCtx, 0))).getLogical() == 2)V2.addMember(rCtx, V_REF);
				else  if(V.getDeclaredType() instanceof EArray_type) {
					V_REF.unset();
					V2.addMember(rCtx, V_REF);
				}
			}
		} 
		else  {
			V2.unset();
		}
		V=V2;
		// Returns the logical code of SIZEOF(violators) = 0, so 2 means the rule holds. sizeOfExt0
		// is used because V2 may be unset.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rCtx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rCtx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rCtx, V) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(rCtx, 0))).getLogical();
	}
	
	
	
	
	/**
	 * Records "WR1" in rWhere_results only when the result is 1 (FALSE). TRUE and UNKNOWN are
	 * returned to the caller without being recorded.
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
