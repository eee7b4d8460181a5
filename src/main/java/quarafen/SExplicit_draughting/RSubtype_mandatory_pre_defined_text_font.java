/*
 * Checks every pre_defined_text_font instance in the context's domain and requires
 * DRAUGHTING_PRE_DEFINED_TEXT_FONT among its types. rWr1 finds the instances through an entity
 * class that is loaded on first use and cached statically. It gathers the instances whose type
 * list lacks that name and returns the logical code of "violation count equals zero". run adds
 * "WR1" to msg when that code is 1.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_pre_defined_text_font {
    boolean _already_initialized = false;
    /**
     * Class handle shared by all objects of this class; it is set by the first successful
     * Class.forName call in rWr1 and reused afterwards.
     */
    static Class preDefinedTextFontClass;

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
        Class textFontClass = preDefinedTextFontClass;
        if (textFontClass == null) {
            try {
                textFontClass = Class.forName("quarafen.SExplicit_draughting.CPre_defined_text_font");
                preDefinedTextFontClass = textFontClass;
            } catch (ClassNotFoundException e) {
                // The checked lookup failure is rethrown as NoClassDefFoundError, so rWr1 declares
                // only SdaiException.
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        Value instances = instancesHolder.setInstancesAggregate(context, domain.getInstances(textFontClass));
        // Starts as an empty aggregate of the same kind as instances and receives each failing
        // member.
        Value violations = Value.alloc(instances).create();
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value instance = instances.getByIndex(i);
                Value notResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value inResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value typeName = Value.alloc(ExpressTypes.STRING_TYPE);
                // Qualified type name, set with the schema name EXPLICIT_DRAUGHTING, that must
                // appear in each instance's type list.
                Value draughtingFontType = typeName.set(context, "*.DRAUGHTING_PRE_DEFINED_TEXT_FONT", "EXPLICIT_DRAUGHTING");
                Value isDraughtingFont = inResult.IN(context, draughtingFontType, instance.typeOfV(context));
                Value violated = notResult.NOT(isDraughtingFont);
                // Example: a font whose types include the draughting subtype makes IN true and the
                // negation false, so the font is skipped. A font that is only a
                // pre_defined_text_font gives code 2 here and is recorded.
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
        // The returned value compares the number of recorded members with zero.
        Value violationCount = sizeHolder.sizeOfExt0(context, violations);
        Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
        Value noViolations = emptyCheck.equal(context, violationCount, zero);
        Value result = resultValue.set(context, noViolations);
        return result.getLogical();
    }

    /**
     * Returns rWr1's logical code unchanged and names WR1 in msg only for code 1.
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
