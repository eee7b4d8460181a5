/*
 * Checks a rule over every CRepresentation instance in the domain. rWr1 collects each
 * representation whose usedIn bag has fewer than one member, then returns the logical code of
 * comparing the collected size with zero. run calls rWr1 and adds "WR1" to the failure list when
 * the code is 1. The representation entity class is resolved by name once and kept in a static
 * field.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRepresentation_instantiation {
    boolean _already_initialized = false;
    /**
     * Static cache for the entity class. It is shared by every instance and set on the first rWr1
     * call that finds it null.
     */
    static Class representationClass;
    public void init(SdaiContext _context) throws SdaiException {
        if (_already_initialized) return;
        // init only flips this flag; later calls return at once.
        _already_initialized = true;
    }
    public int rWr1(SdaiContext _context) throws SdaiException {
        init(_context);
        Value _rWr1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel _rWr1_dom = _context.domain;
        Class _aClass = representationClass;
        if (_aClass==null) {
            try {
                _aClass = Class.forName("quarafen.SExplicit_draughting.CRepresentation");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            representationClass = _aClass;
        }
        Value _rWr1_1 = _rWr1.setInstancesAggregate(_context,_rWr1_dom.getInstances(_aClass));
        // Created from the instance aggregate, so the result has the same aggregate kind as the
        // source.
        Value _rWr1_2 = Value.alloc(_rWr1_1).create();
        if (_rWr1_1.getActualJavaType()!=11) {
            for (int _rWr1_3 = 1 ; _rWr1_3 <= _rWr1_1.getMemberCount() ; _rWr1_3++) {
                Value _rWr1_4 = _rWr1_1.getByIndex(_rWr1_3) ;
                // collect representations that are not referenced by any instance
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_rWr1_4,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,""))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1))).getLogical()==2) {
                    // Example: a representation with a usedIn bag of size 0 fails ">= 1", so the
                    // negation adds it here.
                    _rWr1_2.addMember(_context,_rWr1_4);
                } else if (_rWr1_1.getDeclaredType() instanceof EArray_type) {
                    (_rWr1_4).unset();
                    // An array-typed source keeps one result entry per member: a passing
                    // representation is unset and added rather than skipped.
                    _rWr1_2.addMember(_context,_rWr1_4);
                }
            }
        } else {
            (_rWr1_2).unset();
        }
        // Returns the code of "result size equals 0"; run compares this code with 1.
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
