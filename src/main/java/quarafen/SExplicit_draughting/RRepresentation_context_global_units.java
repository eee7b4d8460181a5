/*
 * Checks that each CRepresentation_context in the domain has a given entity type among the types
 * reported by typeOfV. rWr1 tests each context's type set for a type name built by concatenation,
 * collects the contexts that lack it, and returns the logical code of comparing the collected size
 * with zero. run adds "WR1" to the failure list when that code is 1. The context entity class is
 * cached in a static field shared by all instances.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRepresentation_context_global_units {
    boolean _already_initialized = false;
    /**
     * Filled from Class.forName on the first rWr1 call that finds it null.
     */
    static Class representationContextClass;
    public void init(SdaiContext _context) throws SdaiException {
        if (_already_initialized) return;
        _already_initialized = true;
    }
    public int rWr1(SdaiContext _context) throws SdaiException {
        init(_context);
        Value _rWr1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel _rWr1_dom = _context.domain;
        Class _aClass = representationContextClass;
        if (_aClass==null) {
            try {
                _aClass = Class.forName("quarafen.SExplicit_draughting.CRepresentation_context");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            representationContextClass = _aClass;
        }
        Value _rWr1_1 = _rWr1.setInstancesAggregate(_context,_rWr1_dom.getInstances(_aClass));
        Value _rWr1_2 = Value.alloc(_rWr1_1).create();
        if (_rWr1_1.getActualJavaType()!=11) {
            for (int _rWr1_3 = 1 ; _rWr1_3 <= _rWr1_1.getMemberCount() ; _rWr1_3++) {
                Value _rWr1_4 = _rWr1_1.getByIndex(_rWr1_3) ;
                // collect contexts that are not global_unit_assigned_context
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc().addOrUnionOrConcatenate(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","EXPLICIT_DRAUGHTING"),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"GLOBAL_UNIT_ASSIGNED_CONTEXT")),_rWr1_4.typeOfV(_context))).getLogical()==2) {
                    // The test uses IN against the instance's full type set from typeOfV, so a
                    // context whose type includes the named type as a supertype or complex part
                    // also passes. Only contexts whose negated IN test gives code 2 are added.
                    _rWr1_2.addMember(_context,_rWr1_4);
                } else if (_rWr1_1.getDeclaredType() instanceof EArray_type) {
                    (_rWr1_4).unset();
                    // For array-typed sources, a passing context is unset and still added, keeping
                    // one entry per source member.
                    _rWr1_2.addMember(_context,_rWr1_4);
                }
            }
        } else {
            (_rWr1_2).unset();
        }
        // Example: two contexts, both carrying the named type, leave the result empty, so the
        // size-equals-zero comparison holds.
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
