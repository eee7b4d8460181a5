/*
 * Checks one rule over every pre_defined_symbol instance in the context's domain: each must have
 * exactly one of four listed subtypes among its types. rWr1 builds the aggregate of allowed type
 * names, fetches the instances through an entity class that is loaded on first use and cached
 * statically, collects the instances that fail, and returns the logical code of the comparison
 * "violation count equals zero". run calls rWr1 and adds "WR1" to msg when that code is 1. init
 * only sets a per-object flag, and rWr1 calls it before anything else.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_pre_defined_symbol {
    /**
     * Set by the first init call so that later calls return at once; init does no other work.
     */
    boolean _already_initialized = false;
    /**
     * Shared by every object of this class; the first rWr1 call fills it through Class.forName,
     * and later calls reuse it.
     */
    static Class preDefinedSymbolClass;

    public void init(SdaiContext context) throws SdaiException {
        if (this._already_initialized) {
            return;
        }
        this._already_initialized = true;
    }

    public int rWr1(SdaiContext context) throws SdaiException {
        init(context);
        // Holds the four qualified subtype names. Each entry is the "*." prefix value, set with
        // the schema name EXPLICIT_DRAUGHTING, concatenated with one entity name.
        Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        Value toleranceName = Value.alloc();
        Value tolerancePrefix = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "EXPLICIT_DRAUGHTING");
        Value toleranceEntity = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRE_DEFINED_GEOMETRICAL_TOLERANCE_SYMBOL");
        allowedTypes.addMember(context, toleranceName.addOrUnionOrConcatenate(context, tolerancePrefix, toleranceEntity));
        Value dimensionName = Value.alloc();
        Value dimensionPrefix = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "EXPLICIT_DRAUGHTING");
        Value dimensionEntity = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRE_DEFINED_DIMENSION_SYMBOL");
        allowedTypes.addMember(context, dimensionName.addOrUnionOrConcatenate(context, dimensionPrefix, dimensionEntity));
        Value pointMarkerName = Value.alloc();
        Value pointMarkerPrefix = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "EXPLICIT_DRAUGHTING");
        Value pointMarkerEntity = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRE_DEFINED_POINT_MARKER_SYMBOL");
        allowedTypes.addMember(context, pointMarkerName.addOrUnionOrConcatenate(context, pointMarkerPrefix, pointMarkerEntity));
        Value terminatorName = Value.alloc();
        Value terminatorPrefix = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "EXPLICIT_DRAUGHTING");
        Value terminatorEntity = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRE_DEFINED_TERMINATOR_SYMBOL");
        allowedTypes.addMember(context, terminatorName.addOrUnionOrConcatenate(context, terminatorPrefix, terminatorEntity));
        Value instancesHolder = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Class symbolClass = preDefinedSymbolClass;
        // Lazy lookup: a missing class surfaces as NoClassDefFoundError instead of the checked
        // ClassNotFoundException.
        if (symbolClass == null) {
            try {
                symbolClass = Class.forName("quarafen.SExplicit_draughting.CPre_defined_symbol");
                preDefinedSymbolClass = symbolClass;
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        Value instances = instancesHolder.setInstancesAggregate(context, domain.getInstances(symbolClass));
        // Created from the instances value, so it starts as an empty aggregate of the same kind
        // and gains one entry per recorded member.
        Value violations = Value.alloc(instances).create();
        // Members are walked only when the actual Java type is not 11; otherwise violations is
        // unset and counted as it stands.
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value instance = instances.getByIndex(i);
                Value notResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value equalResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value sizeHolder = Value.alloc(ExpressTypes.INTEGER_TYPE);
                // types of the instance that are among the listed subtypes
                Value commonTypes = Value.alloc().mulOrIntersect(context, instance.typeOfV(context), allowedTypes);
                // Example: an instance whose types include only PRE_DEFINED_DIMENSION_SYMBOL gives
                // a count of 1, so the equality holds and the instance passes. An instance typed
                // as both dimension and terminator symbol gives 2, and one with none of the four
                // gives 0; both fail.
                Value commonTypeCount = sizeHolder.sizeOf(commonTypes);
                Value one = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
                Value isSingleSubtype = equalResult.equal(context, commonTypeCount, one);
                Value violated = notResult.NOT(isSingleSubtype);
                // A logical code of 2 from the negation marks the instance as failing.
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
        // The rule's value is this count compared with zero, returned below as a logical code.
        Value violationCount = sizeHolder.sizeOfExt0(context, violations);
        Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
        Value noViolations = emptyCheck.equal(context, violationCount, zero);
        Value result = resultValue.set(context, noViolations);
        return result.getLogical();
    }

    /**
     * Returns rWr1's logical code unchanged; msg grows only when that code is 1.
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
