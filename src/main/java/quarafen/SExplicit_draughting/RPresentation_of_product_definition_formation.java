/*
 * Evaluates one where rule over all product definition formation instances in the context's
 * domain. rWr1 follows usedIn back-references from each formation to its product definitions, then
 * to their property definitions typed as product definition shapes, then to shape definition
 * representations, and collects the formations that fail. The rule's result is whether that
 * collection is empty. A formation fails when no draughting presented item lists it and some
 * product definition of it has a shape with no shape definition representation. run wraps rWr1 for
 * reporting.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RPresentation_of_product_definition_formation {

  /**
   * Set by the first init call so later calls return at once; init does no other setup.
   */
  boolean _already_initialized = false;

  public void init(SdaiContext _context) 
    throws SdaiException {
    if (_already_initialized) {
      return;
    }
    _already_initialized = true;
  }

  /**
   * Each stage builds a filtered copy of its source with Value.alloc(...).create() and appends the
   * members that pass, so _r3 ends up holding the failing formations.
   */
  public int rWr1 (SdaiContext _context)
    throws SdaiException {
    init(_context);
    Value _r1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    ASdaiModel _m1 = _context.domain;
    Value _r2 =  _r1.setInstancesAggregate(_context, _m1.getInstances(CProduct_definition_formation.class)) ;
    Value _r3 = Value.alloc(_r2).create();
    // If the actual Java type reported for the instance set is 11, no loop runs and _r3 is unset;
    // every nested aggregate below is guarded the same way.
    if (_r2.getActualJavaType() != 11) {
      for (int _i1 = 1; _i1 <= _r2.getMemberCount(); _i1++) {
        Value _r4 = _r2.getByIndex(_i1);
        // Product definitions whose formation attribute refers to this formation; the role name is
        // the "*." prefix value concatenated with the entity and attribute text.
        Value _r6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_r4,Value.alloc().addOrUnionOrConcatenate(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*." , "EXPLICIT_DRAUGHTING"),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"PRODUCT_DEFINITION.FORMATION"))) ;
        Value _r7 = Value.alloc(_r6).create();
        if (_r6.getActualJavaType() != 11) {
          for (int _i2 = 1; _i2 <= _r6.getMemberCount(); _i2++) {
            Value _r8 = _r6.getByIndex(_i2);
            Value _r10 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_r8,Value.alloc().addOrUnionOrConcatenate(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*." , "EXPLICIT_DRAUGHTING"),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"PROPERTY_DEFINITION.DEFINITION"))) ;
            Value _r11 = Value.alloc(_r10).create();
            if (_r10.getActualJavaType() != 11) {
              for (int _i3 = 1; _i3 <= _r10.getMemberCount(); _i3++) {
                Value _r12 = _r10.getByIndex(_i3);
                // Only property definitions whose type names include the product definition shape
                // entity pass on to the representation check.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PRODUCT_DEFINITION_SHAPE" , "EXPLICIT_DRAUGHTING"),_r12.typeOfV(_context)).getLogical() == 2) {
                  _r11.addMember(_context,_r12);
                } else if (_r10.getDeclaredType() instanceof EArray_type) {
                  _r12.unset();
                  _r11.addMember(_context,_r12);
                }
              }
            } else {
              _r11.unset();
            }
            Value _r9 = _r11;
            Value _r13 = Value.alloc(_r9).create();
            if (_r9.getActualJavaType() != 11) {
              for (int _i4 = 1; _i4 <= _r9.getMemberCount(); _i4++) {
                Value _r14 = _r9.getByIndex(_i4);
                Value _r16 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_r14,Value.alloc().addOrUnionOrConcatenate(_context,Value.alloc().addOrUnionOrConcatenate(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*." , "EXPLICIT_DRAUGHTING"),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"PROPERTY_DEFINITION_REPRESENTATION.")),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"DEFINITION"))) ;
                Value _r17 = Value.alloc(_r16).create();
                if (_r16.getActualJavaType() != 11) {
                  for (int _i5 = 1; _i5 <= _r16.getMemberCount(); _i5++) {
                    Value _r18 = _r16.getByIndex(_i5);
                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.SHAPE_DEFINITION_REPRESENTATION" , "EXPLICIT_DRAUGHTING"),_r18.typeOfV(_context)).getLogical() == 2) {
                      _r17.addMember(_context,_r18);
                    } else if (_r16.getDeclaredType() instanceof EArray_type) {
                      _r18.unset();
                      _r17.addMember(_context,_r18);
                    }
                  }
                } else {
                  _r17.unset();
                }
                // A shape counts as unrepresented when no shape definition representation refers
                // to it: _r17 of size 0 gives NOT(0 >= 1), so the shape joins _r13.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_r17),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1))).getLogical() == 2) {
                  _r13.addMember(_context,_r14);
                } else if (_r9.getDeclaredType() instanceof EArray_type) {
                  _r14.unset();
                  _r13.addMember(_context,_r14);
                }
              }
            } else {
              _r13.unset();
            }
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_r13),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical() == 2) {
              _r7.addMember(_context,_r8);
            } else if (_r6.getDeclaredType() instanceof EArray_type) {
              _r8.unset();
              _r7.addMember(_context,_r8);
            }
          }
        } else {
          _r7.unset();
        }
        // Example: a formation that no draughting presented item lists (size 0), with one product
        // definition in _r7, gives NOT(0 >= 1 OR 1 = 0), which holds, so it joins _r3 and the rule
        // then compares 1 with 0.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_r4,Value.alloc().addOrUnionOrConcatenate(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*." , "EXPLICIT_DRAUGHTING"),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"DRAUGHTING_PRESENTED_ITEM.ITEMS"))) ),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_r7),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0)))).getLogical() == 2) {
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

  /**
   * Adds "WR1" to diagnostic only when rWr1 returns 1, and returns that code unchanged.
   */
  public int run(SdaiContext _context, A_string diagnostic)
    throws SdaiException {
    int result = this.rWr1(_context);
    if (result == 1) {
      diagnostic.addUnordered("WR1");
    }
    return result;
  }

}
