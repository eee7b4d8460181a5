/*
 * Checks one global rule over the domain's presentation_view instances by running three nested
 * filters in rWr1. The first filter takes each view's items that test as annotation_occurrence.
 * The second keeps those of them that no presentation_layer_assignment lists in assigned_items.
 * The view is then collected when that second set is non-empty. run evaluates rWr1 once and
 * reports the rule name only on a FALSE result. The two static Class fields are filled by class$
 * on first use and then shared by every instance.
 */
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
	/**
	 * Makes init a one-time step per instance; init does no other work.
	 */
	boolean _already_initialized = false;
	/**
	 * Cached Class for CRepresentation, used by groupReference to read a view's items; null until
	 * first needed.
	 */
	static Class class$quarafen$SExplicit_draughting$CRepresentation;
	static Class class$quarafen$SExplicit_draughting$CPresentation_view;
	
	/**
	 * The first call sets the flag; later calls return at once.
	 */
	public void init(SdaiContext sdaiContext)throws SdaiException {
		if(_already_initialized)return;
		_already_initialized = true;
	}

	/**
	 * Local Values are reused across iterations, but annotations and unlayeredAnnotations are
	 * recreated for each view, so no members carry over from the previous view.
	 */
	public int rWr1(SdaiContext rCtx)throws SdaiException {
		init(rCtx);
		Value views = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		Value violatingViews = null; 
		ASdaiModel domain = rCtx.domain;
		Value item = null;
		Value view = null;
		Value annotations = null;
		Value unlayeredAnnotations = null;
		
		Value items = null;
		
		// getInstances receives the presentation_view Class, resolved through class$ only while
		// the static field is still null.
		views = views.setInstancesAggregate(rCtx, 
			domain.getInstances((class$quarafen$SExplicit_draughting$CPresentation_view == null) ? (class$quarafen$SExplicit_draughting$CPresentation_view = RDrawing_view_annotation_layers.class$("quarafen.SExplicit_draughting.CPresentation_view")) : class$quarafen$SExplicit_draughting$CPresentation_view));
		// violatingViews is created from views, so it starts empty with the same kind of
		// aggregate.
		violatingViews = Value.alloc(views).create();
		// When the actual Java type code is 11, the loop is skipped and violatingViews is unset
		// rather than filled.
		if(views.getActualJavaType() != 11) {
			// Aggregate members are indexed from 1 through getMemberCount inclusive.
			for(int i2=1;i2<=views.getMemberCount();++i2) {
				view = views.getByIndex(i2);
				// The view is read through its CRepresentation part with groupReference before its
				// items attribute is fetched.
				items = view.groupReference(rCtx, (class$quarafen$SExplicit_draughting$CRepresentation == null) ? (class$quarafen$SExplicit_draughting$CRepresentation = RDrawing_view_annotation_layers.class$("quarafen.SExplicit_draughting.CRepresentation")) : class$quarafen$SExplicit_draughting$CRepresentation).getAttribute("items" , rCtx);
				annotations = Value.alloc(items).create();
				if(items.getActualJavaType() != 11) {
					for(int i4=1;i4<=items.getMemberCount();++i4) {
						item = items.getByIndex(i4);
						// An item is kept only when the IN test yields 2; a FALSE or UNKNOWN
						// result drops it unless the array branch below applies.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rCtx, Value.alloc(ExpressTypes.STRING_TYPE).set(rCtx, "*.ANNOTATION_OCCURRENCE" , "EXPLICIT_DRAUGHTING") , item.typeOfV(rCtx)).getLogical() == 2)annotations.addMember(rCtx, item);
						else  if(items.getDeclaredType() instanceof EArray_type) {
							// For an array-typed items aggregate, a rejected item is unset and
							// still added, so every source index keeps a slot in annotations.
							item.unset();
							annotations.addMember(rCtx, item);
						}
					}
				} 
				else  {
					// Unset items leave annotations unset, which also makes the second filter skip
					// its loop.
					annotations.unset();
				}
				// annotations now holds only the items whose type list includes
				// EXPLICIT_DRAUGHTING.ANNOTATION_OCCURRENCE.
				unlayeredAnnotations = Value.alloc(annotations).create();
				if(annotations.getActualJavaType() != 11) {
					for(int i5=1;i5<=annotations.getMemberCount();++i5) {
						item = annotations.getByIndex(i5);
						// Collects the item when NOT(SIZEOF(USEDIN(item, role)) >= 1) yields 2,
						// where role is concatenated from the three strings. For example, an item
						// with 0 referencing assignments gives 0 >= 1 = FALSE, then NOT gives
						// TRUE, so it is collected. An item with 2 referencing assignments is
						// skipped.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(rCtx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(item, Value.alloc().addOrUnionOrConcatenate(rCtx, Value.alloc().addOrUnionOrConcatenate(rCtx, Value.alloc(ExpressTypes.STRING_TYPE).set(rCtx, "*." , "EXPLICIT_DRAUGHTING") , Value.alloc(ExpressTypes.STRING_TYPE).set(rCtx, "PRESENTATION_LAYER_ASSIGNMENT.")) , Value.alloc(ExpressTypes.STRING_TYPE).set(rCtx, "ASSIGNED_ITEMS")))) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(rCtx, 1))).getLogical() == 2)unlayeredAnnotations.addMember(rCtx, item);
						else  if(annotations.getDeclaredType() instanceof EArray_type) {
							// Same array rule as for items: a rejected member is unset and kept,
							// so index positions still line up.
							item.unset();
							unlayeredAnnotations.addMember(rCtx, item);
						}
					}
				} 
				else  {
					// An unset annotations aggregate propagates to unlayeredAnnotations.
					unlayeredAnnotations.unset();
				}
				// Collects the view when SIZEOF(unlayeredAnnotations) <> 0 yields 2. For example,
				// a view with one unlayered annotation gives 1 <> 0 = TRUE, so the view is
				// collected.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rCtx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(unlayeredAnnotations) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(rCtx, 0))).getLogical() == 2)violatingViews.addMember(rCtx, view);
				else  if(views.getDeclaredType() instanceof EArray_type) {
					// Only array-typed views keep rejected views, which are added as unset
					// members.
					view.unset();
					violatingViews.addMember(rCtx, view);
				}
			}
		} 
		else  {
			// Reached only when views has type code 11.
			violatingViews.unset();
		}
		// Returns the logical code of SIZEOF(violators) = 0, so 2 means the rule holds. sizeOfExt0
		// is used because violatingViews may be unset.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rCtx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rCtx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rCtx, violatingViews) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(rCtx, 0))).getLogical();
	}
	
	
	
	
	/**
	 * Records "WR1" in rWhere_results only when the result is 1 (FALSE). TRUE and UNKNOWN are
	 * returned to the caller without being recorded.
	 */
	public int run(SdaiContext rCtx, A_string rWhere_results)throws SdaiException {
		int result_1 ;
		
		// Every call re-queries the domain and re-evaluates the rule; nothing is cached between
		// runs.
		result_1 = rWr1(rCtx);
		if (result_1 == 1) {
			rWhere_results.addUnordered("WR1");
		}
		
		return result_1;
	}
	
	/**
	 * Resolves a class by name. A missing class is rethrown as the unchecked NoClassDefFoundError,
	 * so the lazy lookups need no try block.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
