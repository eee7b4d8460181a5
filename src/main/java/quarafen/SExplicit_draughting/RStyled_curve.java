/*
 * Checks a draughting rule over every CStyled_item instance in the context's domain. rWr1 first
 * keeps the styled items whose item attribute is typed as a curve. It then keeps those among them
 * that carry at least one style not made of exactly one curve style entry. The rule holds only
 * when that final set is empty; run evaluates rWr1 and records the rule label on failure, and the
 * entity class is looked up once and cached statically.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RStyled_curve {

	/**
	 * Set by the first init call; init does no other work, so every later call returns at once.
	 */
	boolean _already_initialized = false;

	/**
	 * Static, so the class is resolved on the first rWr1 call of any instance and reused
	 * afterwards.
	 */
	static Class cachedClass;

	public void init(SdaiContext rcontext) throws SdaiException {
		if(_already_initialized)
			return;

		_already_initialized = true;
	}

	public int rWr1(SdaiContext rcontext) throws SdaiException {
		init(rcontext);
		Value instanceHolder = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel tmp_model = rcontext.domain;
		Class tmp_class;
		tmp_class = cachedClass;
		if(tmp_class == null) {
			try {
				tmp_class = Class.forName("quarafen.SExplicit_draughting.CStyled_item");
			} catch (ClassNotFoundException e) {
				// A missing entity class surfaces as an Error, not an SdaiException, so callers
				// handling only SdaiException will not catch it.
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedClass = tmp_class;
		}
		Value styledItems = instanceHolder.setInstancesAggregate(rcontext,tmp_model.getInstances(tmp_class));
		Value curveItems = Value.alloc(styledItems).create();
		// 11 marks an indeterminate aggregate
		if(styledItems.getActualJavaType() != 11){
			for(int i0=1; i0<=styledItems.getMemberCount(); i0++){
				Value item = styledItems.getByIndex(i0);
				Value inResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value typeName = Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "*.CURVE", "EXPLICIT_DRAUGHTING");
				// The types tested are those of the styled item's item attribute, not of the
				// styled item itself.
				Value itemTypes = item.getAttribute("item", rcontext).typeOfV(rcontext);
				// 2 is TRUE
				if(inResult.IN(rcontext,typeName,itemTypes).getLogical() == 2){
					curveItems.addMember(rcontext,item);
				}else if(styledItems.getDeclaredType() instanceof EArray_type){
					item.unset();
					curveItems.addMember(rcontext,item);
				}
			}
		}else{
			curveItems.unset();
		}
		Value candidates = curveItems;
		Value styledCurves = Value.alloc(candidates).create();
		if(candidates.getActualJavaType() != 11){
			for(int i1=1; i1<=candidates.getMemberCount(); i1++){
				Value candidate = candidates.getByIndex(i1);
				Value styles = candidate.getAttribute("styles", rcontext);
				// styles that are not exactly one curve style
				Value offendingStyles = Value.alloc(styles).create();
				if(styles.getActualJavaType() != 11){
					for(int i2=1; i2<=styles.getMemberCount(); i2++){
						Value style = styles.getByIndex(i2);
						Value notResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value andResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						// A style passes only if its own styles list has exactly one entry and
						// that entry's types include the curve style name; a list of two curve
						// styles gives size 2, so the AND is FALSE and the style counts as
						// offending.
						Value sizeIsOne = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(style.getAttribute("styles", rcontext)),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 1));
						Value firstIsCurveStyle = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rcontext,
								Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "*.CURVE_STYLE", "EXPLICIT_DRAUGHTING"),
								style.getAttribute("styles", rcontext)
										.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 1), null).typeOfV(rcontext));
						// NOT of the AND is TRUE only when the AND is FALSE, so a style whose
						// check comes out UNKNOWN is not collected.
						if(notResult.NOT(andResult.AND(rcontext,sizeIsOne,firstIsCurveStyle)).getLogical() == 2){
							offendingStyles.addMember(rcontext,style);
						}else if(styles.getDeclaredType() instanceof EArray_type){
							style.unset();
							offendingStyles.addMember(rcontext,style);
						}
					}
				}else{
					offendingStyles.unset();
				}
				Value notResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value noOffending = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingStyles),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0));
				// A candidate is kept when it has any offending style; styles [passing, offending]
				// give a size of 1, the equality with 0 is FALSE and its NOT is TRUE.
				if(notResult.NOT(noOffending).getLogical() == 2){
					styledCurves.addMember(rcontext,candidate);
				}else if(candidates.getDeclaredType() instanceof EArray_type){
					candidate.unset();
					styledCurves.addMember(rcontext,candidate);
				}
			}
		}else{
			styledCurves.unset();
		}
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// One kept candidate makes this equality FALSE, the outcome run reports as a failure.
		Value isEmpty = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rcontext, styledCurves),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0));
		return result.set(rcontext,isEmpty).getLogical();
	}

	/**
	 * Returns rWr1's logical code unchanged and adds the label to the caller's explanation only
	 * for the failure code.
	 */
	public int run(SdaiContext rcontext, A_string rexplanation) throws SdaiException {
		int rval = rWr1(rcontext);
		// 1 marks a failed rule
		if (rval == 1)
			rexplanation.addUnordered("WR1");
		return rval;
	}
}
