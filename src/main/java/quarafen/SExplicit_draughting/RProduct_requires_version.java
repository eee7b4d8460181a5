/*
 * Checks that each CProduct in the domain is named by at least one CProduct_definition_formation
 * through its of_product attribute. For each product, rWr1 scans the whole formation population
 * and builds the set of formations whose of_product is instance-equal to that product. Products
 * whose set has fewer than one member go into a result aggregate, and rWr1 returns the logical
 * code of comparing its size with zero. run turns a code of 1 into a "WR1" entry in the failure
 * list. Both entity classes are cached in static fields shared by all instances of this rule.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RProduct_requires_version {
    boolean _already_initialized = false;
    /**
     * Cache for the outer entity class, filled on first use.
     */
    static Class productClass;
    /**
     * Cache for the inner entity class; it is checked again on every outer iteration but loaded
     * only once.
     */
    static Class formationClass;
    public void init(SdaiContext _context) throws SdaiException {
        if (_already_initialized) return;
        _already_initialized = true;
    }
    public int rWr1(SdaiContext _context) throws SdaiException {
        init(_context);
        Value _rWr1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel _rWr1_dom = _context.domain;
        Class _aClass = productClass;
        if (_aClass==null) {
            try {
                _aClass = Class.forName("quarafen.SExplicit_draughting.CProduct");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            productClass = _aClass;
        }
        Value _rWr1_1 = _rWr1.setInstancesAggregate(_context,_rWr1_dom.getInstances(_aClass));
        Value _rWr1_2 = Value.alloc(_rWr1_1).create();
        if (_rWr1_1.getActualJavaType()!=11) {
            for (int _rWr1_3 = 1 ; _rWr1_3 <= _rWr1_1.getMemberCount() ; _rWr1_3++) {
                Value _rWr1_4 = _rWr1_1.getByIndex(_rWr1_3) ;
                // The inner query is rebuilt for every product, so the cost grows with products
                // times formations. For example, 4 products and 10 formations mean 40 of_product
                // comparisons.
                Value _rWr1_5 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
                ASdaiModel _rWr1_5_dom = _context.domain;
                Class _aClass_2 = formationClass;
                if (_aClass_2==null) {
                    try {
                        _aClass_2 = Class.forName("quarafen.SExplicit_draughting.CProduct_definition_formation");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    formationClass = _aClass_2;
                }
                Value _rWr1_6 = _rWr1_5.setInstancesAggregate(_context,_rWr1_5_dom.getInstances(_aClass_2));
                // Holds the formations matched to the current product only; a fresh aggregate is
                // made for each product.
                Value _rWr1_7 = Value.alloc(_rWr1_6).create();
                if (_rWr1_6.getActualJavaType()!=11) {
                    for (int _rWr1_8 = 1 ; _rWr1_8 <= _rWr1_6.getMemberCount() ; _rWr1_8++) {
                        Value _rWr1_9 = _rWr1_6.getByIndex(_rWr1_8) ;
                        // formations whose of_product is the current product
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(_context,_rWr1_4,_rWr1_9.getAttribute("of_product",_context)).getLogical()==2) {
                            _rWr1_7.addMember(_context,_rWr1_9);
                        } else if (_rWr1_6.getDeclaredType() instanceof EArray_type) {
                            (_rWr1_9).unset();
                            // For an array-typed formation aggregate, a non-matching formation is
                            // unset but still added, so the inner result keeps one entry per
                            // formation.
                            _rWr1_7.addMember(_context,_rWr1_9);
                        }
                    }
                } else {
                    (_rWr1_7).unset();
                }
                // collect products without any formation
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_rWr1_7),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1))).getLogical()==2) {
                    // Example: a product matched by no formation gives an inner size of 0, so the
                    // ">= 1" comparison fails and its negation adds the product to the result.
                    _rWr1_2.addMember(_context,_rWr1_4);
                } else if (_rWr1_1.getDeclaredType() instanceof EArray_type) {
                    (_rWr1_4).unset();
                    _rWr1_2.addMember(_context,_rWr1_4);
                }
            }
        } else {
            (_rWr1_2).unset();
        }
        // Returns the logical code of "result size equals 0". For example, it is met when every
        // product had at least one matching formation.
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
