/*
 * Checks that every CPre_defined_curve_font instance in the context's domain also has the
 * draughting pre-defined curve font type among its types. rWr1 collects the instances without it,
 * and the rule holds only when none are collected. run evaluates rWr1 and appends the rule label
 * on failure, and the entity class is looked up once and stored in a static field.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_pre_defined_curve_font {

	boolean _already_initialized = false;

	/**
	 * Filled on the first rWr1 call of any instance and reused by every later call.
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
				tmp_class = Class.forName("quarafen.SExplicit_draughting.CPre_defined_curve_font");
			} catch (ClassNotFoundException e) {
				// The failure is rethrown as an Error, so SdaiException handlers will not catch
				// it.
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedClass = tmp_class;
		}
		Value instances = instanceHolder.setInstancesAggregate(rcontext,tmp_model.getInstances(tmp_class));
		Value selected = Value.alloc(instances).create();
		// 11 marks an indeterminate aggregate
		if(instances.getActualJavaType() != 11){
			for(int i0=1; i0<=instances.getMemberCount(); i0++){
				Value member = instances.getByIndex(i0);
				Value notResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value inResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value typeName = Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "*.DRAUGHTING_PRE_DEFINED_CURVE_FONT", "EXPLICIT_DRAUGHTING");
				// The test searches the member's full type set for the name.
				Value memberTypes = member.typeOfV(rcontext);
				// 2 is TRUE
				if(notResult.NOT(inResult.IN(rcontext,typeName,memberTypes)).getLogical() == 2){
					selected.addMember(rcontext,member);
				}else if(instances.getDeclaredType() instanceof EArray_type){
					member.unset();
					selected.addMember(rcontext,member);
				}
			}
		}else{
			selected.unset();
		}
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// If every font carries the type the set is empty, the size equals 0 and the rule holds.
		Value isEmpty = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rcontext, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0));
		return result.set(rcontext,isEmpty).getLogical();
	}

	/**
	 * rWr1's code is returned as is, with the label added only for a failure.
	 */
	public int run(SdaiContext rcontext, A_string rexplanation) throws SdaiException {
		int rval = rWr1(rcontext);
		// 1 marks a failed rule
		if (rval == 1)
			rexplanation.addUnordered("WR1");
		return rval;
	}
}
