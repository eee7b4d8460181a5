/*
 * Applies two rules to text fonts in the context's domain. rWr1 requires each
 * pre_defined_text_font, and rWr2 each externally_defined_text_font, to be referenced at least
 * once under the TEXT_LITERAL.FONT role. Both rules follow the same path: load and statically
 * cache the entity class, walk the instances, record the unused ones, and return the logical code
 * of "violation count equals zero". run calls rWr2 before rWr1, adds the name of each rule that
 * returns 1 to msg, and merges the two codes into one result.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RText_font_usage {
    boolean _already_initialized = false;
    /**
     * Cached class for rWr1; it is loaded by the first rWr1 call and shared by all objects of this
     * class.
     */
    static Class preDefinedTextFontClass;
    /**
     * Cached class for rWr2; it is filled independently of the one above, on the first rWr2 call.
     */
    static Class externallyDefinedTextFontClass;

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
        Class fontClass = preDefinedTextFontClass;
        if (fontClass == null) {
            try {
                fontClass = Class.forName("quarafen.SExplicit_draughting.CPre_defined_text_font");
                preDefinedTextFontClass = fontClass;
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        Value instances = instancesHolder.setInstancesAggregate(context, domain.getInstances(fontClass));
        // Empty aggregate of the same kind as instances that receives each unused font.
        Value violations = Value.alloc(instances).create();
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value instance = instances.getByIndex(i);
                Value notResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value gequalResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value sizeHolder = Value.alloc(ExpressTypes.INTEGER_TYPE);
                Value usersHolder = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                // The role passed to usedIn is the "*." prefix value, set with the schema name,
                // concatenated with TEXT_LITERAL.FONT, so only users under that role are counted.
                Value users = usersHolder.usedIn(instance, Value.alloc()
                        .addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "EXPLICIT_DRAUGHTING"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "TEXT_LITERAL.FONT")));
                Value userCount = sizeHolder.sizeOf(users);
                Value one = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
                // Example: a font named by one text literal gives a count of 1 and passes. A font
                // with no such user gives 0, the negation gives code 2, and the font is recorded.
                Value isUsed = gequalResult.gequal(context, userCount, one);
                Value violated = notResult.NOT(isUsed);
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
        Value countHolder = Value.alloc(ExpressTypes.INTEGER_TYPE);
        // rWr1's value is the number of recorded fonts compared with zero.
        Value violationCount = countHolder.sizeOfExt0(context, violations);
        Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
        Value noViolations = emptyCheck.equal(context, violationCount, zero);
        Value result = resultValue.set(context, noViolations);
        return result.getLogical();
    }

    /**
     * Same steps as rWr1, but over externally defined text fonts, with the same TEXT_LITERAL.FONT
     * role and the same count threshold.
     */
    public int rWr2(SdaiContext context) throws SdaiException {
        init(context);
        Value instancesHolder = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Class fontClass = externallyDefinedTextFontClass;
        if (fontClass == null) {
            try {
                fontClass = Class.forName("quarafen.SExplicit_draughting.CExternally_defined_text_font");
                externallyDefinedTextFontClass = fontClass;
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // Instances come from the second cached class; the first one is not touched here.
        Value instances = instancesHolder.setInstancesAggregate(context, domain.getInstances(fontClass));
        // Starts empty, with the same aggregate kind as instances, and collects every externally
        // defined font that has no user under the role.
        Value violations = Value.alloc(instances).create();
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value instance = instances.getByIndex(i);
                Value notResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value gequalResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value sizeHolder = Value.alloc(ExpressTypes.INTEGER_TYPE);
                Value usersHolder = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                Value users = usersHolder.usedIn(instance, Value.alloc()
                        .addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "EXPLICIT_DRAUGHTING"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "TEXT_LITERAL.FONT")));
                Value userCount = sizeHolder.sizeOf(users);
                Value one = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
                // A count of 0 fails the comparison with 1, so the negation records the font; any
                // count of 1 or more passes.
                Value isUsed = gequalResult.gequal(context, userCount, one);
                Value violated = notResult.NOT(isUsed);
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
        Value countHolder = Value.alloc(ExpressTypes.INTEGER_TYPE);
        // rWr2's value is this count compared with zero, returned as its logical code.
        Value violationCount = countHolder.sizeOfExt0(context, violations);
        Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
        Value noViolations = emptyCheck.equal(context, violationCount, zero);
        Value result = resultValue.set(context, noViolations);
        return result.getLogical();
    }

    /**
     * msg receives "WR2" before "WR1" because rWr2 runs first; both names appear when both rules
     * return 1.
     */
    public int run(SdaiContext context, A_string msg) throws SdaiException {
        int result, rWr2Result, rWr1Result;
        rWr2Result = this.rWr2(context);
        // collect the names of violated rules
        if (rWr2Result == 1) {
            msg.addUnordered("WR2");
        }
        rWr1Result = this.rWr1(context);
        // Merged result: 1 when either rule gives 1, 2 only when both give 2, and 3 in every other
        // mix. For example, codes 2 and 2 give 2, rWr2 1 with rWr1 2 gives 1, and rWr2 2 with rWr1
        // 3 gives 3.
        if (rWr1Result == 1) {
            msg.addUnordered("WR1");
            result = 1;
        } else {
            if ((rWr2Result == 2 && rWr1Result == 2) || rWr2Result == 1) {
                result = rWr2Result;
            } else {
                result = 3;
            }
        }
        return result;
    }
}
