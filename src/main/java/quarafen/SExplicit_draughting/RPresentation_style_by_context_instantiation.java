/*
 * Evaluates one where rule over all presentation style by context instances in the domain. For
 * each instance, rWr1 counts the members of the usedIn bag built with the role string given at the
 * test, and collects the instances where that count is below 1. It returns the logical code of
 * "the collection has size 0", and run adds "WR1" to the diagnostic list when the code is 1.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RPresentation_style_by_context_instantiation {

  boolean _already_initialized = false;

  public void init(SdaiContext _context) 
    throws SdaiException {
    if (_already_initialized) {
      return;
    }
    _already_initialized = true;
  }

  public int rWr1 (SdaiContext _context)
    throws SdaiException {
    init(_context);
    Value _r1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    ASdaiModel _m1 = _context.domain;
    Value _r2 =  _r1.setInstancesAggregate(_context, _m1.getInstances(CPresentation_style_by_context.class)) ;
    Value _r3 = Value.alloc(_r2).create();
    if (_r2.getActualJavaType() != 11) {
      for (int _i1 = 1; _i1 <= _r2.getMemberCount(); _i1++) {
        Value _r4 = _r2.getByIndex(_i1);
        // Example: an instance whose usedIn bag is empty gives NOT(0 >= 1), which holds, so it is
        // appended to _r3; any instance with one or more references passes.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_r4,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"")) ),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1))).getLogical() == 2) {
          _r3.addMember(_context,_r4);
        } else if (_r2.getDeclaredType() instanceof EArray_type) {
          _r4.unset();
          _r3.addMember(_context,_r4);
        }
      }
    } else {
      _r3.unset();
    }
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,_r3),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical();
  }

  public int run(SdaiContext _context, A_string diagnostic)
    throws SdaiException {
    int result = this.rWr1(_context);
    if (result == 1) {
      diagnostic.addUnordered("WR1");
    }
    return result;
  }

}
