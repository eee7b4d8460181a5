/*
 * Checks that each CProduct_definition_shape in the domain is the definition of at least one
 * property_definition_representation. rWr1 counts each shape's usedIn references under a role name
 * assembled from string pieces at run time. Shapes with fewer than one reference are collected,
 * and rWr1 returns the logical code of comparing the collected size with zero. run records "WR1"
 * in the failure list when that code is 1. The entity class is cached in a static field shared
 * across instances.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RProduct_shape_has_representations {
    boolean _already_initialized = false;
    /**
     * Static cache for the shape entity class, loaded by name on the first rWr1 call.
     */
    static Class productDefinitionShapeClass;
    public void init(SdaiContext _context) throws SdaiException {
        if (_already_initialized) return;
        _already_initialized = true;
    }
    public int rWr1(SdaiContext _context) throws SdaiException {
        init(_context);
        Value _rWr1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel _rWr1_dom = _context.domain;
        Class _aClass = productDefinitionShapeClass;
        if (_aClass==null) {
            try {
                // Any ClassNotFoundException is converted to NoClassDefFoundError, so rWr1
                // declares only SdaiException.
                _aClass = Class.forName("quarafen.SExplicit_draughting.CProduct_definition_shape");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            productDefinitionShapeClass = _aClass;
        }
        Value _rWr1_1 = _rWr1.setInstancesAggregate(_context,_rWr1_dom.getInstances(_aClass));
        Value _rWr1_2 = Value.alloc(_rWr1_1).create();
        if (_rWr1_1.getActualJavaType()!=11) {
            for (int _rWr1_3 = 1 ; _rWr1_3 <= _rWr1_1.getMemberCount() ; _rWr1_3++) {
                Value _rWr1_4 = _rWr1_1.getByIndex(_rWr1_3) ;
                // collect shapes not referenced by any property_definition_representation.definition
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_rWr1_4,Value.alloc().addOrUnionOrConcatenate(_context,Value.alloc().addOrUnionOrConcatenate(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","EXPLICIT_DRAUGHTING"),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"PROPERTY_DEFINITION_REPRESENTATION.")),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"DEFINITION")))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1))).getLogical()==2) {
                    // The role name passed to usedIn is built by concatenating three string
                    // values. Changing any piece changes which references are counted. Example: a
                    // shape referenced twice under that role has count 2, passes ">= 1", and is
                    // not collected.
                    _rWr1_2.addMember(_context,_rWr1_4);
                } else if (_rWr1_1.getDeclaredType() instanceof EArray_type) {
                    (_rWr1_4).unset();
                    // Array-typed sources keep their length: a shape that passes is unset and
                    // added instead of being skipped.
                    _rWr1_2.addMember(_context,_rWr1_4);
                }
            }
        } else {
            (_rWr1_2).unset();
        }
        // An empty result means every shape had at least one reference. Example: with five shapes
        // and one unreferenced shape, the size is 1 and the equality with 0 fails.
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
