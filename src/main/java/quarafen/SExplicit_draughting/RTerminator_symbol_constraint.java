/*
 * Checks each terminator_symbol instance in the context's domain: when its item attribute is a
 * defined_symbol, that symbol's definition must have PRE_DEFINED_TERMINATOR_SYMBOL among its
 * types. rWr1 loads two entity classes on first use and keeps them in static caches. It evaluates
 * the condition for each instance, records the failures, and returns the logical code of
 * "violation count equals zero". run adds "WR1" to msg for code 1.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RTerminator_symbol_constraint {
    boolean _already_initialized = false;
    /**
     * Class used to fetch the instances; it is loaded on the first rWr1 call and shared by all
     * objects.
     */
    static Class terminatorSymbolClass;
    /**
     * Class used to view the item as a defined_symbol; it is loaded inside the loop on first need
     * and kept for later passes.
     */
    static Class definedSymbolClass;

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
        Class terminatorClass = terminatorSymbolClass;
        if (terminatorClass == null) {
            try {
                terminatorClass = Class.forName("quarafen.SExplicit_draughting.CTerminator_symbol");
                terminatorSymbolClass = terminatorClass;
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        Value instances = instancesHolder.setInstancesAggregate(context, domain.getInstances(terminatorClass));
        // Empty aggregate of the same kind as instances; it collects the failing terminator
        // symbols.
        Value violations = Value.alloc(instances).create();
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value instance = instances.getByIndex(i);
                Value inResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value andResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value definedSymbolType = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DEFINED_SYMBOL", "EXPLICIT_DRAUGHTING");
                Value item = instance.getAttribute("item", context);
                Value itemTypes = item.typeOfV(context);
                // First operand of the AND: whether the item's type list includes DEFINED_SYMBOL.
                Value isDefinedSymbol = inResult.IN(context, definedSymbolType, itemTypes);
                Value notResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value inDefinitionResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value terminatorType = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PRE_DEFINED_TERMINATOR_SYMBOL",
                        "EXPLICIT_DRAUGHTING");
                // The item is read again for the second operand. Both operands are computed before
                // AND is applied, so the definition path runs for every instance, whether or not
                // its item is a defined symbol.
                Value itemValue = instance.getAttribute("item", context);
                Class symbolClass = definedSymbolClass;
                if (symbolClass == null) {
                    try {
                        symbolClass = Class.forName("quarafen.SExplicit_draughting.CDefined_symbol");
                        definedSymbolClass = symbolClass;
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                // groupReference views the item through the defined_symbol class so that its
                // definition attribute can be read.
                Value definedSymbol = itemValue.groupReference(context, symbolClass);
                Value definition = definedSymbol.getAttribute("definition", context);
                Value definitionTypes = definition.typeOfV(context);
                Value isTerminatorDefinition = inDefinitionResult.IN(context, terminatorType, definitionTypes);
                Value notTerminatorDefinition = notResult.NOT(isTerminatorDefinition);
                // Example: an item that is a defined symbol whose definition is a pre-defined
                // terminator symbol gives true AND false, so the instance passes. With any other
                // definition, both operands hold and the instance is recorded. An item that is not
                // a defined symbol makes the first operand false, so the instance passes.
                Value violated = andResult.AND(context, isDefinedSymbol, notTerminatorDefinition);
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
        // The rule holds when no member was recorded; this comparison's logical code is returned.
        Value violationCount = sizeHolder.sizeOfExt0(context, violations);
        Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
        Value noViolations = emptyCheck.equal(context, violationCount, zero);
        Value result = resultValue.set(context, noViolations);
        return result.getLogical();
    }

    /**
     * Returns rWr1's code unchanged and adds "WR1" to msg only when it is 1.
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
