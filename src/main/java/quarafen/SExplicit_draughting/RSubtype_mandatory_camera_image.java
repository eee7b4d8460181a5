/*
 * Checks that every CCamera_image instance in the context's domain also carries the camera image
 * 2D with scale type. rWr1 gathers the instances without it, and the rule holds only when that
 * gathered set is empty. run evaluates rWr1 and appends the rule label when it fails, and the
 * entity class is loaded once and kept in a static field.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_camera_image {

	boolean _already_initialized = false;

	/**
	 * Shared by all instances: filled on the first rWr1 call and reused after that.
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
				tmp_class = Class.forName("quarafen.SExplicit_draughting.CCamera_image");
			} catch (ClassNotFoundException e) {
				// An unloadable class becomes an Error, so it escapes handlers for SdaiException.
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
				Value typeName = Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "*.CAMERA_IMAGE_2D_WITH_SCALE", "EXPLICIT_DRAUGHTING");
				// typeOfV yields every type of the member, so the test covers the whole set.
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
		// Two instances both carrying the type leave the set empty, so the size equals 0 and the
		// rule holds.
		Value isEmpty = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rcontext, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0));
		return result.set(rcontext,isEmpty).getLogical();
	}

	/**
	 * Returns the logical code as is; only the failure code adds the label.
	 */
	public int run(SdaiContext rcontext, A_string rexplanation) throws SdaiException {
		int rval = rWr1(rcontext);
		// 1 marks a failed rule
		if (rval == 1)
			rexplanation.addUnordered("WR1");
		return rval;
	}
}
