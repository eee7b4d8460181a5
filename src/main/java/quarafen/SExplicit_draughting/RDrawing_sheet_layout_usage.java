/*
 * Checks rule WR1 for mapped items whose mapped representation is a drawing sheet layout: they
 * must be referenced only as items of drawing sheet revisions. rWr1 first selects the
 * layout-mapped items. For each, it counts the references that come through representation items
 * from drawing sheet revisions. It flags the item when that count differs from the size of the bag
 * that usedIn returns for the item with the role string shown. The rule is TRUE when nothing is
 * flagged, and run records WR1 when it is FALSE.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RDrawing_sheet_layout_usage {
    /**
     * Never reset after init sets it, so the empty initialisation runs once per instance.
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
     * Two-stage filter like the other mapped-item rule, with a single required type in place of an
     * exactly-one-of-two test; the result reflects whether value0_3 is empty.
     */
    public int rWr1(SdaiContext _context)
    throws SdaiException {
        int result;
        
        init(_context);
        
        Value value1     = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        // Starts from every mapped_item instance in the domain.
        value1         = value1.setInstancesAggregate(_context, _context.domain.getInstances(CMapped_item.class));
        Value value0_1 = Value.alloc(value1);
        value0_1 = value0_1.create();
        
        if (value1.getActualJavaType()!=11) {
            for (int i1=1; i1<=value1.getMemberCount(); i1++) {
                Value value0_2 = value1.getByIndex(i1);
                // Keeps the item when the type names of mapping_source.mapped_representation
                // include DRAWING_SHEET_LAYOUT qualified with the schema string.
                Value value1696 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.DRAWING_SHEET_LAYOUT","EXPLICIT_DRAUGHTING"), value0_2.getAttribute("mapping_source", _context).getAttribute("mapped_representation", _context).typeOfV(_context));
                Value value1695 = value1696;
                
                // logical value 2 is TRUE
                if (value1695.getLogical()==2) {
                    Value value1694 = value0_2;
                    value0_1.addMember(_context, value1694);
                } else 
                if (value1.getDeclaredType() instanceof EArray_type) {
                    value0_2.unset();
                    Value value1693 = value0_2;
                    value0_1.addMember(_context, value1693);
                } 
            };
        } else {
            value0_1.unset();
        };
        
        // Second stage iterates over the layout-mapped items gathered above.
        Value value1692 = value0_1;
        Value value0_3 = Value.alloc(value1692);
        value0_3 = value0_3.create();
        
        if (value1692.getActualJavaType()!=11) {
            for (int i1=1; i1<=value1692.getMemberCount(); i1++) {
                Value value0_4 = value1692.getByIndex(i1);
                Value value1691 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                // References to the item through the role formed from the schema-qualified prefix
                // and REPRESENTATION.ITEMS.
                value1691 = value1691.usedIn(value0_4, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.","EXPLICIT_DRAUGHTING"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "REPRESENTATION.ITEMS")));
                Value value0_5 = value1691;
                // value0_5 collects only the referencing entities whose type names include
                // DRAWING_SHEET_REVISION.
                value0_5 = Value.alloc(value0_5).create();
                
                if (value1691.getActualJavaType()!=11) {
                    for (int i2=1; i2<=value1691.getMemberCount(); i2++) {
                        Value value0_6 = value1691.getByIndex(i2);
                        Value value1690 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.DRAWING_SHEET_REVISION","EXPLICIT_DRAUGHTING"), value0_6.typeOfV(_context));
                        Value value1689 = value1690;
                        
                        if (value1689.getLogical()==2) {
                            Value value1688 = value0_6;
                            value0_5.addMember(_context, value1688);
                        } else 
                        if (value1691.getDeclaredType() instanceof EArray_type) {
                            value0_6.unset();
                            Value value1687 = value0_6;
                            value0_5.addMember(_context, value1687);
                        } 
                    };
                } else {
                    // A usedIn result that reports actual Java type 11 leaves value0_5 unset.
                    value0_5.unset();
                };
                
                Value value1686 = value0_4;
                // Flags the item when the sizes differ; for example, usedIn gives 2, one
                // referencing entity is a drawing sheet revision, 2 differs from 1, and the item
                // is flagged.
                Value value1685 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value1686, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, ""))), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value0_5)));
                Value value1684 = value1685;
                
                if (value1684.getLogical()==2) {
                    Value value1683 = value0_4;
                    value0_3.addMember(_context, value1683);
                } else 
                if (value1692.getDeclaredType() instanceof EArray_type) {
                    value0_4.unset();
                    Value value1682 = value0_4;
                    value0_3.addMember(_context, value1682);
                } 
            };
        } else {
            value0_3.unset();
        };
        
        // TRUE when sizeOfExt0 counts zero flagged items; any flagged item makes the result FALSE.
        Value value1681 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, value0_3), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)));
        
        result = value1681.getLogical();
        
        return result;
    }
    
    
    /**
     * Returns whatever logical code rWr1 produced; result only gains the rule name and is never
     * cleared here.
     */
    public int run(SdaiContext context, A_string result)
    throws SdaiException {
        int rr = rWr1(context);
        // the rule name is recorded when the rule evaluates to FALSE (1)
        if (rr == 1) {
            result.addUnordered("WR1");
        }
        
        return rr;
    }
}
