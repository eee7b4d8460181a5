/*
 * Checks that every CDraughting_callout instance in the context's domain also has the draughting
 * elements type among its types. rWr1 collects the instances missing that type, and the rule holds
 * only if none are collected. run evaluates rWr1 and adds the rule label on failure, and the
 * entity class is resolved once and cached statically.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_draughting_callout {

	boolean _already_initialized = false;

	/**
	 * Static cache: the first rWr1 call on any instance loads the class, and later calls skip the
	 * lookup.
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
				tmp_class = Class.forName("quarafen.SExplicit_draughting.CDraughting_callout");
			} catch (ClassNotFoundException e) {
				// The failure is thrown as an Error, outside the SdaiException path callers
				// declare.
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
				Value typeName = Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "*.DRAUGHTING_ELEMENTS", "EXPLICIT_DRAUGHTING");
				// The whole type set of the member is searched for the name.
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
		// One callout lacking the type gives a size of 1 against 0, a FALSE equality, and the rule
		// fails.
		Value isEmpty = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rcontext, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0));
		return result.set(rcontext,isEmpty).getLogical();
	}

	/**
	 * The code from rWr1 is returned unchanged; the label is added only for a failure.
	 */
	public int run(SdaiContext rcontext, A_string rexplanation) throws SdaiException {
		int rval = rWr1(rcontext);
		// 1 marks a failed rule
		if (rval == 1)
			rexplanation.addUnordered("WR1");
		return rval;
	}
}
