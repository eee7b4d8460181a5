/*
 * Requires each symbol_colour instance in the context's domain to be referenced by at least one
 * other instance. rWr1 loads the entity class on first use and caches it statically, counts the
 * users returned by usedIn for each instance, records the instances with fewer than one, and
 * returns the logical code of "violation count equals zero". run adds "WR1" to msg when that code
 * is 1. init is called first and only sets a flag.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSymbol_colour_instantiation {
    boolean _already_initialized = false;
    /**
     * Static class handle shared by all objects; it is filled by the first successful lookup and
     * reused afterwards.
     */
    static Class symbolColourClass;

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
        Class colourClass = symbolColourClass;
        if (colourClass == null) {
            try {
                colourClass = Class.forName("quarafen.SExplicit_draughting.CSymbol_colour");
                symbolColourClass = colourClass;
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        Value instances = instancesHolder.setInstancesAggregate(context, domain.getInstances(colourClass));
        // Empty aggregate of the same kind as instances; it receives the members that fail the
        // check.
        Value violations = Value.alloc(instances).create();
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value instance = instances.getByIndex(i);
                Value notResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value gequalResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value sizeHolder = Value.alloc(ExpressTypes.INTEGER_TYPE);
                Value usersHolder = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                Value anyRole = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "");
                // Collects the instances that usedIn reports for this colour, using the role value
                // built above.
                Value users = usersHolder.usedIn(instance, anyRole);
                Value userCount = sizeHolder.sizeOf(users);
                Value one = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
                // Example: a colour referenced by two instances gives a count of 2, so 2 >= 1
                // holds and the colour passes. An unreferenced colour gives 0, the negation gives
                // code 2, and the colour is recorded.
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
        // The rule's value is the count of recorded members compared with zero.
        Value violationCount = countHolder.sizeOfExt0(context, violations);
        Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
        Value noViolations = emptyCheck.equal(context, violationCount, zero);
        Value result = resultValue.set(context, noViolations);
        return result.getLogical();
    }

    /**
     * Returns rWr1's logical code unchanged; "WR1" is added to msg only for code 1.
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
