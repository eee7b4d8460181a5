/*
 * Checks rule WR1 for drawing sheet revisions by filtering their items twice. The first pass keeps
 * annotation occurrences. The second keeps those referenced by fewer than one presentation layer
 * assignment through assigned items. A revision whose second list is non-empty is collected, and
 * the rule is TRUE only when none is collected. run adds WR1 to the result names on a FALSE
 * outcome.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Evaluates WR1 over every drawing_sheet_revision: each annotation occurrence among its items must
 * belong to at least one layer.
 */
public class RDrawing_sheet_annotation_layers {
    /**
     * Flipped to true on the first init call and never cleared.
     */
    boolean _already_initialized = false;
    
    /**
     * Apart from setting the flag this does nothing, so calling it repeatedly is harmless.
     */
    public void init(SdaiContext _context)
    throws SdaiException {
        if (_already_initialized) {
            return;
        }
        
        _already_initialized = true;
    }
    
    
    /**
     * Three nested filter passes feed value0_1; the returned logical code reflects only whether
     * that collection is empty.
     */
    public int rWr1(SdaiContext _context)
    throws SdaiException {
        int result;
        
        init(_context);
        
        Value value1     = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        // Source set of all drawing_sheet_revision instances in the context's domain.
        value1         = value1.setInstancesAggregate(_context, _context.domain.getInstances(CDrawing_sheet_revision.class));
        Value value0_1 = Value.alloc(value1);
        value0_1 = value0_1.create();
        
        if (value1.getActualJavaType()!=11) {
            for (int i1=1; i1<=value1.getMemberCount(); i1++) {
                Value value0_2 = value1.getByIndex(i1);
                // Items are read through the representation group of the revision, so the scan
                // covers the representation's items attribute.
                Value value0_3 = value0_2.groupReference(_context, CRepresentation.class).getAttribute("items", _context);
                Value value0_4 = Value.alloc(value0_3);
                value0_4 = value0_4.create();
                
                if (value0_3.getActualJavaType()!=11) {
                    for (int i2=1; i2<=value0_3.getMemberCount(); i2++) {
                        Value value0_5 = value0_3.getByIndex(i2);
                        // First filter: the member's type names must contain ANNOTATION_OCCURRENCE
                        // qualified with the schema string.
                        Value value816 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.ANNOTATION_OCCURRENCE","EXPLICIT_DRAUGHTING"), value0_5.typeOfV(_context));
                        Value value815 = value816;
                        
                        // logical value 2 is TRUE
                        if (value815.getLogical()==2) {
                            Value value814 = value0_5;
                            value0_4.addMember(_context, value814);
                        } else 
                        if (value0_3.getDeclaredType() instanceof EArray_type) {
                            value0_5.unset();
                            Value value813 = value0_5;
                            value0_4.addMember(_context, value813);
                        } 
                    };
                } else {
                    value0_4.unset();
                };
                
                // Second filter runs over the annotation occurrences just found, which are in
                // value0_4.
                Value value812 = value0_4;
                Value value0_6 = Value.alloc(value812);
                value0_6 = value0_6.create();
                
                // When actual Java type 11 is reported, value0_6 is unset and the size test below
                // operates on that unset aggregate.
                if (value812.getActualJavaType()!=11) {
                    for (int i2=1; i2<=value812.getMemberCount(); i2++) {
                        Value value0_7 = value812.getByIndex(i2);
                        // Keeps the occurrence when its layer reference count is not at least 1; a
                        // count of 0 makes gequal FALSE and NOT TRUE, so it is kept, while a count
                        // of 2 drops it.
                        Value value811 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value0_7, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.","EXPLICIT_DRAUGHTING"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "PRESENTATION_LAYER_ASSIGNMENT.")), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "ASSIGNED_ITEMS")))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)));
                        Value value810 = value811;
                        
                        if (value810.getLogical()==2) {
                            Value value809 = value0_7;
                            value0_6.addMember(_context, value809);
                        } else 
                        if (value812.getDeclaredType() instanceof EArray_type) {
                            value0_7.unset();
                            Value value808 = value0_7;
                            value0_6.addMember(_context, value808);
                        } 
                    };
                } else {
                    value0_6.unset();
                };
                
                // The revision becomes offending when the list of unlayered occurrences is
                // non-empty.
                Value value806 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value0_6), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)));
                Value value805 = value806;
                
                if (value805.getLogical()==2) {
                    Value value804 = value0_2;
                    value0_1.addMember(_context, value804);
                } else 
                if (value1.getDeclaredType() instanceof EArray_type) {
                    value0_2.unset();
                    Value value803 = value0_2;
                    value0_1.addMember(_context, value803);
                } 
            };
        } else {
            value0_1.unset();
        };
        
        // Compares the sizeOfExt0 count of offending revisions with 0; for example, one offending
        // revision yields FALSE.
        Value value802 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, value0_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)));
        
        result = value802.getLogical();
        
        return result;
    }
    
    
    /**
     * Returns the code unchanged, so callers can tell TRUE, FALSE and other logical values apart;
     * only the FALSE code adds the name.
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
