/*
 * Checks rule WR1 on every draughting subfigure representation: its items must not include an
 * annotation occurrence that no presentation layer assignment lists among its assigned items. For
 * each instance rWr1 builds the list of such unlayered annotation occurrences. It collects the
 * instances whose list is non-empty. The rule holds when none are collected, and run records WR1
 * on a FALSE result.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RDraughting_subfigure_representation_layers {
    /**
     * Set once by init and never reset for the life of the instance.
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
     * Nested filter: the outer loop selects offending subfigure representations and the inner loop
     * finds their unlayered annotation occurrences; the logical code depends on the size of
     * value0_1.
     */
    public int rWr1(SdaiContext _context)
    throws SdaiException {
        int result;
        
        init(_context);
        
        Value value1     = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        // Source set holding every draughting_subfigure_representation instance in the domain.
        value1         = value1.setInstancesAggregate(_context, _context.domain.getInstances(CDraughting_subfigure_representation.class));
        Value value0_1 = Value.alloc(value1);
        value0_1 = value0_1.create();
        
        if (value1.getActualJavaType()!=11) {
            for (int i1=1; i1<=value1.getMemberCount(); i1++) {
                Value value0_2 = value1.getByIndex(i1);
                // Reads the items attribute through the instance's representation group, so the
                // inner loop runs over the representation's items.
                Value value0_3 = value0_2.groupReference(_context, CRepresentation.class).getAttribute("items", _context);
                Value value0_4 = Value.alloc(value0_3);
                value0_4 = value0_4.create();
                
                // When the items aggregate reports actual Java type 11, value0_4 is unset rather
                // than filled.
                if (value0_3.getActualJavaType()!=11) {
                    for (int i2=1; i2<=value0_3.getMemberCount(); i2++) {
                        Value value0_5 = value0_3.getByIndex(i2);
                        Value value895 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.ANNOTATION_OCCURRENCE","EXPLICIT_DRAUGHTING"), value0_5.typeOfV(_context));
                        // ANDs the type test with a zero count of references through the role
                        // built from the prefix, PRESENTATION_LAYER_ASSIGNMENT. and
                        // ASSIGNED_ITEMS; an annotation occurrence assigned to two layers gives
                        // count 2, equal is FALSE, and it is not kept.
                        Value value894 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context, value895, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value0_5, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.","EXPLICIT_DRAUGHTING"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "PRESENTATION_LAYER_ASSIGNMENT.")), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "ASSIGNED_ITEMS")))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)));
                        Value value893 = value894;
                        
                        // logical value 2 is TRUE
                        if (value893.getLogical()==2) {
                            Value value892 = value0_5;
                            value0_4.addMember(_context, value892);
                        } else 
                        if (value0_3.getDeclaredType() instanceof EArray_type) {
                            value0_5.unset();
                            Value value891 = value0_5;
                            value0_4.addMember(_context, value891);
                        } 
                    };
                } else {
                    value0_4.unset();
                };
                
                // The subfigure is kept as offending when at least one unlayered annotation
                // occurrence was found; for example, one found gives size 1, equal FALSE, NOT
                // TRUE.
                Value value889 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value0_4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)));
                Value value888 = value889;
                
                if (value888.getLogical()==2) {
                    Value value887 = value0_2;
                    value0_1.addMember(_context, value887);
                } else 
                if (value1.getDeclaredType() instanceof EArray_type) {
                    value0_2.unset();
                    Value value886 = value0_2;
                    value0_1.addMember(_context, value886);
                } 
            };
        } else {
            value0_1.unset();
        };
        
        // Final verdict: TRUE when no subfigure was collected, FALSE as soon as one is.
        Value value885 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, value0_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)));
        
        result = value885.getLogical();
        
        return result;
    }
    
    
    /**
     * Passes the logical code through unchanged; A_string only gains the rule name here, and it is
     * never reset.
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
