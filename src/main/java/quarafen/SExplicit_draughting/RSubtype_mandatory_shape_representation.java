/*
 * Checks that every shape_representation instance in the context's domain also has
 * GEOMETRICALLY_BOUNDED_2D_WIREFRAME_REPRESENTATION among its types. rWr1 loads the entity class
 * on first use and caches it statically, walks the instances, records those that lack that type,
 * and returns the logical code of the comparison "violation count equals zero". run reports "WR1"
 * in msg when the code is 1. init only sets a flag and is called at the start of rWr1.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_shape_representation {
    boolean _already_initialized = false;
    /**
     * Static cache shared across objects; it is filled on the first rWr1 call and reused by later
     * calls and objects.
     */
    static Class shapeRepresentationClass;

    public void init(SdaiContext context) throws SdaiException {
        if (this._already_initialized) {
            return;
        }
        this._already_initialized = true;
    }

    public int rWr1(SdaiContext context) throws SdaiException {
        init(context);
        Value instancesHolder = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Class representationClass = shapeRepresentationClass;
        if (representationClass == null) {
            try {
                representationClass = Class.forName("quarafen.SExplicit_draughting.CShape_representation");
                shapeRepresentationClass = representationClass;
            } catch (ClassNotFoundException e) {
                // A missing entity class ends the check with NoClassDefFoundError instead of a
                // logical result.
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        Value instances = instancesHolder.setInstancesAggregate(context, domain.getInstances(representationClass));
        // Empty aggregate of the same kind as instances that collects the failing members.
        Value violations = Value.alloc(instances).create();
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value instance = instances.getByIndex(i);
                Value notResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value inResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value typeName = Value.alloc();
                Value prefix = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "EXPLICIT_DRAUGHTING");
                Value entityName = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "GEOMETRICALLY_BOUNDED_2D_WIREFRAME_REPRESENTATION");
                // The required type name is the "*." prefix value, set with the schema name,
                // concatenated with the entity name. It is rebuilt on each pass of the loop.
                Value wireframeType = typeName.addOrUnionOrConcatenate(context, prefix, entityName);
                // IN tests that name against the type list from typeOfV. Example: a plain
                // shape_representation makes IN false, the negation gives code 2, and the instance
                // is recorded.
                Value isWireframe = inResult.IN(context, wireframeType, instance.typeOfV(context));
                Value violated = notResult.NOT(isWireframe);
                if (violated.getLogical() == 2) {
                    violations.addMember(context, instance);
                } else if (instances.getDeclaredType() instanceof EArray_type) {
                    instance.unset();
                    violations.addMember(context, instance);
                }
            }
        } else {
            violations.unset();
        }
        Value resultValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value emptyCheck = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value sizeHolder = Value.alloc(ExpressTypes.INTEGER_TYPE);
        // The rule holds when this count compares equal to zero; the comparison's logical code is
        // returned.
        Value violationCount = sizeHolder.sizeOfExt0(context, violations);
        Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
        Value noViolations = emptyCheck.equal(context, violationCount, zero);
        Value result = resultValue.set(context, noViolations);
        return result.getLogical();
    }

    /**
     * Runs the single rule, adds "WR1" to msg for code 1, and returns the code unchanged.
     */
    public int run(SdaiContext context, A_string msg) throws SdaiException {
        int result;
        result = this.rWr1(context);
        // collect the names of violated rules
        if (result == 1) {
            msg.addUnordered("WR1");
        }
        return result;
    }
}
