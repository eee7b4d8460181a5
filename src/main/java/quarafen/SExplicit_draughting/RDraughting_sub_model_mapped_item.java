/*
 * Checks rule WR1 for mapped items whose mapped representation is a shape representation: each may
 * be referenced only as an item of representations typed as exactly one of draughting model or
 * shape representation. rWr1 works in two passes. The first keeps the qualifying mapped items. The
 * second keeps those whose total reference count differs from the count of such representations.
 * The rule holds when that second collection is empty, and run reports WR1 on a FALSE outcome.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RDraughting_sub_model_mapped_item {
    /**
     * Set by the first init call and never cleared, so later init calls on the same instance
     * return at once.
     */
    boolean _already_initialized = false;
    
    /**
     * Does no work beyond setting the flag; rWr1 calls it before every evaluation.
     */
    public void init(SdaiContext _context)
    throws SdaiException {
        if (_already_initialized) {
            return;
        }
        
        _already_initialized = true;
    }
    
    
    /**
     * Returns the logical code of the rule; the code depends only on whether the collection of
     * offending mapped items built in value0_4 ends up empty.
     */
    public int rWr1(SdaiContext _context)
    throws SdaiException {
        int result;
        
        init(_context);
        
        Value value1     = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        // Loads every mapped_item instance in the context's domain as the source set for the first
        // filter pass.
        value1         = value1.setInstancesAggregate(_context, _context.domain.getInstances(CMapped_item.class));
        // Output aggregate modelled on the source; it receives only the members that pass the test
        // below.
        Value value0_1 = Value.alloc(value1);
        value0_1 = value0_1.create();
        
        // When the source reports actual Java type 11, the loop is skipped and the output is left
        // unset instead of empty.
        if (value1.getActualJavaType()!=11) {
            // Members are addressed from 1 to getMemberCount inclusive.
            for (int i1=1; i1<=value1.getMemberCount(); i1++) {
                Value value0_2 = value1.getByIndex(i1);
                // Tests whether the type names of mapping_source.mapped_representation include
                // SHAPE_REPRESENTATION qualified with the EXPLICIT_DRAUGHTING schema string.
                Value value109 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.SHAPE_REPRESENTATION","EXPLICIT_DRAUGHTING"), value0_2.getAttribute("mapping_source", _context).getAttribute("mapped_representation", _context).typeOfV(_context));
                Value value108 = value109;
                
                // logical value 2 is TRUE
                if (value108.getLogical()==2) {
                    Value value107 = value0_2;
                    value0_1.addMember(_context, value107);
                } else 
                if (value1.getDeclaredType() instanceof EArray_type) {
                    value0_2.unset();
                    Value value106 = value0_2;
                    value0_1.addMember(_context, value106);
                } 
            };
        } else {
            value0_1.unset();
        };
        
        // Second pass: runs over the shape-mapped items and collects those referenced from
        // somewhere other than a qualifying representation.
        Value value0_3 = value0_1;
        Value value0_4 = Value.alloc(value0_3);
        value0_4 = value0_4.create();
        
        if (value0_3.getActualJavaType()!=11) {
            for (int i1=1; i1<=value0_3.getMemberCount(); i1++) {
                Value value6 = value0_3.getByIndex(i1);
                Value value105 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                // Gathers the entities that reference the item through the role built by
                // concatenating the schema-qualified prefix with REPRESENTATION.ITEMS.
                value105 = value105.usedIn(value6, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.","EXPLICIT_DRAUGHTING"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "REPRESENTATION.ITEMS")));
                Value value0_6 = value105;
                // Fresh aggregate shaped after the usedIn bag; it keeps only referencing entities
                // that pass the type check below.
                value0_6 = Value.alloc(value0_6).create();
                
                if (value105.getActualJavaType()!=11) {
                    for (int i2=1; i2<=value105.getMemberCount(); i2++) {
                        Value value7 = value105.getByIndex(i2);
                        Value value104 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE);
                        value104 = value104.create();
                        value104.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.DRAUGHTING_MODEL","EXPLICIT_DRAUGHTING"));
                        value104.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.SHAPE_REPRESENTATION","EXPLICIT_DRAUGHTING"));
                        // Intersects the two fixed type names with the referencing entity's type
                        // names and accepts a size of exactly 1; an entity typed only as
                        // SHAPE_REPRESENTATION gives 1 and is kept, one with both names or neither
                        // is dropped.
                        Value value103 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(_context, value104, value7.typeOfV(_context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1));
                        Value value102 = value103;
                        
                        if (value102.getLogical()==2) {
                            Value value101 = value7;
                            value0_6.addMember(_context, value101);
                        } else 
                        if (value105.getDeclaredType() instanceof EArray_type) {
                            value7.unset();
                            Value value100 = value7;
                            value0_6.addMember(_context, value100);
                        } 
                    };
                } else {
                    value0_6.unset();
                };
                
                Value value99 = value6;
                // Flags the item when the size of the bag that usedIn returns for it with the role
                // string shown differs from the filtered count; for example 3 against 2 makes
                // equal FALSE, NOT gives TRUE, and the item goes into value0_4.
                Value value98 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value99, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, ""))), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value0_6)));
                Value value97 = value98;
                
                if (value97.getLogical()==2) {
                    Value value96 = value6;
                    value0_4.addMember(_context, value96);
                } else 
                if (value0_3.getDeclaredType() instanceof EArray_type) {
                    value6.unset();
                    Value value95 = value6;
                    value0_4.addMember(_context, value95);
                } 
            };
        } else {
            value0_4.unset();
        };
        
        // TRUE only when sizeOfExt0 finds no flagged items; a single flagged item turns the rule
        // FALSE.
        Value value94 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, value0_4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)));
        
        result = value94.getLogical();
        
        return result;
    }
    
    
    /**
     * Returns the code from rWr1 unchanged; this method adds to result but never clears it, so one
     * A_string can collect names across several rule classes.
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
