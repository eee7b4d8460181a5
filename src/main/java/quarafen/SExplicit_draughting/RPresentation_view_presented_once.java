/*
 * Evaluates one where rule over all presentation view instances in the domain. For each view, rWr1
 * takes the representation maps whose mapped_representation refers to it, then each member of a
 * map's map_usage. It counts the drawing sheet revisions whose items, read via groupReference with
 * CRepresentation, contain that member. A view fails when any of its maps has a usage that is not
 * in exactly one such sheet, and the rule's result is whether no view fails. run adds "WR1" to the
 * diagnostic list when the result is 1.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RPresentation_view_presented_once {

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
    Value _r2 =  _r1.setInstancesAggregate(_context, _m1.getInstances(CPresentation_view.class)) ;
    Value _r3 = Value.alloc(_r2).create();
    if (_r2.getActualJavaType() != 11) {
      for (int _i1 = 1; _i1 <= _r2.getMemberCount(); _i1++) {
        Value _r4 = _r2.getByIndex(_i1);
        // Representation maps whose mapped_representation is this view; the role name is the "*."
        // prefix value joined with the entity and attribute text in two concatenations.
        Value _r6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_r4,Value.alloc().addOrUnionOrConcatenate(_context,Value.alloc().addOrUnionOrConcatenate(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*." , "EXPLICIT_DRAUGHTING"),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"REPRESENTATION_MAP.")),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"MAPPED_REPRESENTATION"))) ;
        Value _r7 = Value.alloc(_r6).create();
        if (_r6.getActualJavaType() != 11) {
          for (int _i2 = 1; _i2 <= _r6.getMemberCount(); _i2++) {
            Value _r8 = _r6.getByIndex(_i2);
            // map_usage is iterated as an aggregate; if its actual Java type is 11, _r9 is unset
            // instead.
            Value _lv1 = _r8.getAttribute("map_usage",_context);
            Value _r9 = Value.alloc(_lv1).create();
            if (_lv1.getActualJavaType() != 11) {
              for (int _i3 = 1; _i3 <= _lv1.getMemberCount(); _i3++) {
                Value _r10 = _lv1.getByIndex(_i3);
                // All drawing sheet revisions in the domain are fetched again for every usage
                // member, so the work grows with usages times sheets.
                Value _r12 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(_context, _context.domain.getInstances(CDrawing_sheet_revision.class)) ;
                Value _r13 = Value.alloc(_r12).create();
                if (_r12.getActualJavaType() != 11) {
                  for (int _i4 = 1; _i4 <= _r12.getMemberCount(); _i4++) {
                    Value _r14 = _r12.getByIndex(_i4);
                    // items is read from the sheet through groupReference with
                    // CRepresentation.class; a sheet is kept when this usage is IN those items.
                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,_r10,_r14.groupReference(_context,CRepresentation.class).getAttribute("items",_context)).getLogical() == 2) {
                      _r13.addMember(_context,_r14);
                    } else if (_r12.getDeclaredType() instanceof EArray_type) {
                      _r14.unset();
                      _r13.addMember(_context,_r14);
                    }
                  }
                } else {
                  _r13.unset();
                }
                // Example: a usage listed on two sheets gives _r13 of size 2, and NOT(2 = 1)
                // holds, so it is kept in _r9 as a bad usage; a usage on one sheet gives size 1
                // and is dropped.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_r13),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1))).getLogical() == 2) {
                  _r9.addMember(_context,_r10);
                } else if (_lv1.getDeclaredType() instanceof EArray_type) {
                  _r10.unset();
                  _r9.addMember(_context,_r10);
                }
              }
            } else {
              _r9.unset();
            }
            // A map is kept when it has any bad usage, and at the next test the view is kept in
            // _r3 when any of its maps was kept.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_r9),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical() == 2) {
              _r7.addMember(_context,_r8);
            } else if (_r6.getDeclaredType() instanceof EArray_type) {
              _r8.unset();
              _r7.addMember(_context,_r8);
            }
          }
        } else {
          _r7.unset();
        }
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_r7),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical() == 2) {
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
