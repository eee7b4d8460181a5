/*
 * Checks that each CDrawing_sheet_revision in the domain is the area of exactly one
 * CDrawing_sheet_revision_usage. For each sheet revision, rWr1 scans all usage instances and
 * gathers those whose area attribute is instance-equal to that sheet. Sheets whose gathered count
 * differs from 1 go into a result aggregate, and rWr1 returns the logical code of comparing the
 * result size with zero. run adds "WR1" to the failure list when that code is 1. Both entity
 * classes are cached in static fields shared by all instances of this rule.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSheets_belong_to_one_drawing {
    boolean _already_initialized = false;
    /**
     * Cache for the outer entity class, resolved on first use.
     */
    static Class sheetRevisionClass;
    /**
     * Cache for the inner entity class; each sheet iteration checks it, but Class.forName runs
     * only while it is null.
     */
    static Class usageClass;
    public void init(SdaiContext _context) throws SdaiException {
        if (_already_initialized) return;
        _already_initialized = true;
    }
    public int rWr1(SdaiContext _context) throws SdaiException {
        init(_context);
        Value _rWr1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel _rWr1_dom = _context.domain;
        Class _aClass = sheetRevisionClass;
        if (_aClass==null) {
            try {
                _aClass = Class.forName("quarafen.SExplicit_draughting.CDrawing_sheet_revision");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            sheetRevisionClass = _aClass;
        }
        Value _rWr1_1 = _rWr1.setInstancesAggregate(_context,_rWr1_dom.getInstances(_aClass));
        Value _rWr1_2 = Value.alloc(_rWr1_1).create();
        if (_rWr1_1.getActualJavaType()!=11) {
            for (int _rWr1_3 = 1 ; _rWr1_3 <= _rWr1_1.getMemberCount() ; _rWr1_3++) {
                Value _rWr1_4 = _rWr1_1.getByIndex(_rWr1_3) ;
                // The usage population is fetched again and fully scanned for every sheet
                // revision. For example, 3 sheets and 8 usages give 24 area comparisons.
                Value _rWr1_5 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
                ASdaiModel _rWr1_5_dom = _context.domain;
                Class _aClass_2 = usageClass;
                if (_aClass_2==null) {
                    try {
                        _aClass_2 = Class.forName("quarafen.SExplicit_draughting.CDrawing_sheet_revision_usage");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    usageClass = _aClass_2;
                }
                Value _rWr1_6 = _rWr1_5.setInstancesAggregate(_context,_rWr1_5_dom.getInstances(_aClass_2));
                // Holds only the usages whose area is the current sheet; a fresh aggregate is made
                // for each sheet.
                Value _rWr1_7 = Value.alloc(_rWr1_6).create();
                if (_rWr1_6.getActualJavaType()!=11) {
                    for (int _rWr1_8 = 1 ; _rWr1_8 <= _rWr1_6.getMemberCount() ; _rWr1_8++) {
                        Value _rWr1_9 = _rWr1_6.getByIndex(_rWr1_8) ;
                        // usages whose area is the current sheet revision
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(_context,_rWr1_4,_rWr1_9.getAttribute("area",_context)).getLogical()==2) {
                            _rWr1_7.addMember(_context,_rWr1_9);
                        } else if (_rWr1_6.getDeclaredType() instanceof EArray_type) {
                            (_rWr1_9).unset();
                            // For array-typed usage aggregates, a non-matching usage is unset but
                            // still added, so positions stay aligned with the source.
                            _rWr1_7.addMember(_context,_rWr1_9);
                        }
                    }
                } else {
                    (_rWr1_7).unset();
                }
                // collect sheets not used in exactly one drawing
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_rWr1_7),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1))).getLogical()==2) {
                    // Unlike a ">= 1" test, this uses equality, so both missing and duplicate
                    // usages are collected. Example: a sheet with 0 usages and a sheet with 2
                    // usages are both added, while a sheet with exactly 1 usage is not.
                    _rWr1_2.addMember(_context,_rWr1_4);
                } else if (_rWr1_1.getDeclaredType() instanceof EArray_type) {
                    (_rWr1_4).unset();
                    // Array-typed sheet aggregates keep one result entry per sheet, with passing
                    // sheets stored unset.
                    _rWr1_2.addMember(_context,_rWr1_4);
                }
            }
        } else {
            (_rWr1_2).unset();
        }
        // Example: if every sheet has exactly one usage, the result is empty and the
        // size-equals-zero comparison holds.
        return (Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,_rWr1_2),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical();
    }
    /**
     * Runs the single rule and records "WR1" only when rWr1 returns 1. The raw code is passed back
     * unchanged, so callers can also see codes other than 1.
     */
    public int run(SdaiContext _context, A_string _failures) throws SdaiException {
        int _result = rWr1(_context);
        if (_result == 1) {
            _failures.addUnordered("WR1");
        }
        return _result;
    }
}
