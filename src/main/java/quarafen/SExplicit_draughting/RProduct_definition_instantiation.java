/*
 * Checks a rule over every CProduct_definition instance in the context's domain. rWr1 gathers the
 * instances that fail a usedIn-count test into a new aggregate and returns the logical code of
 * comparing that aggregate's size with zero. run calls rWr1 and adds "WR1" to the caller's failure
 * list when that code is 1. The loaded entity class is held in a static field, so every instance
 * of this rule shares it.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RProduct_definition_instantiation {
    boolean _already_initialized = false;
    /**
     * Filled on the first rWr1 call that finds it null, then reused by every instance of this
     * class.
     */
    static Class productDefinitionClass;
    public void init(SdaiContext _context) throws SdaiException {
        // Guards against repeated calls; after the first call init only returns, since setting the
        // flag is its only work.
        if (_already_initialized) return;
        _already_initialized = true;
    }
    public int rWr1(SdaiContext _context) throws SdaiException {
        init(_context);
        Value _rWr1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel _rWr1_dom = _context.domain;
        Class _aClass = productDefinitionClass;
        // The class is looked up by name only while the static cache is empty. A missing class is
        // rethrown as NoClassDefFoundError, so callers see an Error rather than a checked
        // exception.
        if (_aClass==null) {
            try {
                _aClass = Class.forName("quarafen.SExplicit_draughting.CProduct_definition");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            productDefinitionClass = _aClass;
        }
        Value _rWr1_1 = _rWr1.setInstancesAggregate(_context,_rWr1_dom.getInstances(_aClass));
        // The result aggregate is created from the instance aggregate's type, so it is the same
        // kind of collection as the source.
        Value _rWr1_2 = Value.alloc(_rWr1_1).create();
        if (_rWr1_1.getActualJavaType()!=11) {
            for (int _rWr1_3 = 1 ; _rWr1_3 <= _rWr1_1.getMemberCount() ; _rWr1_3++) {
                Value _rWr1_4 = _rWr1_1.getByIndex(_rWr1_3) ;
                // collect product definitions that are not referenced by any instance
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_rWr1_4,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,""))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1))).getLogical()==2) {
                    _rWr1_2.addMember(_context,_rWr1_4);
                } else if (_rWr1_1.getDeclaredType() instanceof EArray_type) {
                    (_rWr1_4).unset();
                    // When the source is declared as an array, a member that fails the test is
                    // unset but still added, so the result keeps one entry per source member.
                    _rWr1_2.addMember(_context,_rWr1_4);
                }
            }
        } else {
            (_rWr1_2).unset();
        }
        // Example: with three definitions of which one has no usedIn references, the result holds
        // one member, so the size-equals-zero comparison does not hold. That comparison's logical
        // code is what run receives.
        return (Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,_rWr1_2),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical();
    }
    public int run(SdaiContext _context, A_string _failures) throws SdaiException {
        int _result = rWr1(_context);
        if (_result == 1) {
            _failures.addUnordered("WR1");
        }
        return _result;
    }
}
