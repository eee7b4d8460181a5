package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Draughting model with the representation fields a0, a1 and a2 and three where rules checked over
 * items. Each rule filters items into a new aggregate and holds only when that aggregate ends up
 * empty.
 */
public class CDraughting_model extends CRepresentation implements
		EDraughting_model {

	public static final CEntity_definition definition = initEntityDefinition(
			CDraughting_model.class, SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to)throws SdaiException {
		super.changeReferences(from, to);
	}

	/** Implementation (instance of USEDIN)

	Purpose: Collects the users of the given representation_item through representation.items. */

    public static int usedinItems(ERepresentation x,
				  ERepresentation_item c,
				  ASdaiModel domain,
				  AEntity result) throws SdaiException {
	// a1$ is the items attribute, so this finds the draughting models whose items include c.
	return ((CEntity) c).makeUsedin(definition, a1$, domain, result);
    }
	
	/** Implementation (instance of USEDIN)

	Purpose: Collects the users of the given representation_context through representation.context_of_items. */

	public static int usedinContext_of_items(ERepresentation x,
					ERepresentation_context c,
					ASdaiModel domain,
					AEntity result) throws SdaiException {
	    return ((CEntity) c).makeUsedin(definition, a2$, domain, result);
	}

	/**
	 * A null values argument clears every field. Otherwise all three fields come from
	 * entityValues[1], and none come from entityValues[0].
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
    if(values == null) {
    	a0 = null;
    	// unsetAll is called only when a1 is a CAggregate, so a null a1 is skipped.
    	if(a1 instanceof CAggregate)
    		a1.unsetAll();
    	a1 = null;
			a2 = unset_instance(a2);
     
    } else {
    	// all attributes are read from the entity_values of representation
    	a0 = values.entityValues[1].getString(0);
    	a1 = (ARepresentation_item) values.entityValues[1].getInstanceAggregate(1, a1$, this);
    	a2 = values.entityValues[1].getInstance(2,  this,
				a2$);
    }
}

/**
 * This writes the same slots, in the same order, that setAll reads, so a save followed by a load
 * gives the values back.
 */
protected void getAll(ComplexEntityValue values) throws SdaiException {
    values.entityValues[1].setString(0, a0);
    values.entityValues[1].setInstanceAggregate(1, a1);
    values.entityValues[1].setInstance(2,  a2);
}

// WHERE RULE WR1
public int rDraughting_modelWr1(SdaiContext rcontext)throws SdaiException {
// WR1 requires each item to match exactly one of MAPPED_ITEM, STYLED_ITEM and AXIS2_PLACEMENT.
Value r1DupItems = Value.alloc(CDraughting_model.definition).set(rcontext, this).getAttribute(
				CRepresentation.attributeItems(null), rcontext);
Value r1DupItemTypes = Value.alloc(r1DupItems).create();
// When items has actual Java type 11, nothing is iterated and the filtered aggregate is unset
// instead of filled.
if (r1DupItems.getActualJavaType() != 11) {
	for (int r1DupItemIterator = 1; r1DupItemIterator <= 
					r1DupItems.getMemberCount(); r1DupItemIterator++){
		Value r1DupItem = r1DupItems.getByIndex(r1DupItemIterator);
		Value r1DupItemIN = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		r1DupItemIN.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, 
						"*.MAPPED_ITEM","EXPLICIT_DRAUGHTING")); 
		r1DupItemIN.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, 
						"*.STYLED_ITEM","EXPLICIT_DRAUGHTING"));
		r1DupItemIN.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, 
						"*.AXIS2_PLACEMENT","EXPLICIT_DRAUGHTING"));

			// This counts how many of the three names are in the item's type set. An item is kept
			// as a violation when the count is not 1. For example, a mapped_item gives 1 and is
			// dropped, an item that is both mapped and styled gives 2 and is kept, and an item of
			// none of the three types gives 0 and is also kept.
			if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext, Value.alloc(
											ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().
											mulOrIntersect(rcontext, r1DupItemIN, r1DupItem.typeOfV(rcontext))),
											Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 1))).getLogical() == 2){
				r1DupItemTypes.addMember(rcontext,r1DupItem);
			}else 	if (r1DupItems.getDeclaredType() instanceof EArray_type){
				r1DupItem.unset();
				r1DupItemTypes.addMember(rcontext,r1DupItem);}
	}
}
else {
	r1DupItemTypes.unset();
}
// The rule result is the logical "number of kept members = 0". sizeOfExt0 gives the count.
return(Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rcontext, Value.alloc(
						ExpressTypes.LOGICAL_TYPE).equal(rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).
						sizeOfExt0(rcontext,r1DupItemTypes),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0))).getLogical());
}



// WHERE RULE 3
public  int rDraughting_modelWr3(SdaiContext rcontext)throws SdaiException {
	// WR3 narrows items in three passes: first to styled items, then to those whose item is a
	// mapped_item, and then to those failing the style test at 202.
	Value r3DPoStyled = Value.alloc(
		 CDraughting_model.definition).set(rcontext, this).getAttribute(CRepresentation.attributeItems(null),
								  rcontext);
	Value r3DPoStyled1 = Value.alloc(r3DPoStyled).create();
	if(r3DPoStyled.getActualJavaType() != 11) {
		for(int r3DPoStylediterator = 1; r3DPoStylediterator <= r3DPoStyled.getMemberCount();
			r3DPoStylediterator++) {
			Value r3DPoStyled2 = r3DPoStyled.getByIndex(r3DPoStylediterator);
			if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rcontext,Value.alloc(ExpressTypes.STRING_TYPE).
									 set(rcontext, "*.STYLED_ITEM","EXPLICIT_DRAUGHTING"),r3DPoStyled2.typeOfV(rcontext)).getLogical() == 2){
				r3DPoStyled1.addMember(rcontext, r3DPoStyled2);
			}else if (r3DPoStyled.getDeclaredType() instanceof EArray_type){
				r3DPoStyled2.unset();
				r3DPoStyled1.addMember(rcontext, r3DPoStyled2);
			}
		}
	} else {
		r3DPoStyled1.unset();
	}
	Value r3DPoStylec = r3DPoStyled1;
	Value r3DPoStylec1 = Value.alloc(r3DPoStylec).create();
	if(r3DPoStylec.getActualJavaType() != 11) {
		for(int r3DPoStylecitr = 1; r3DPoStylecitr <= r3DPoStylec.getMemberCount(); r3DPoStylecitr++) {
			Value r3DPoStylec2 = r3DPoStylec.getByIndex(r3DPoStylecitr);
			if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rcontext,
								    Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "*.MAPPED_ITEM",
																	  "EXPLICIT_DRAUGHTING"),
								    r3DPoStylec2.groupReference(
				rcontext,
				CStyled_item.class).getAttribute("item",
												   rcontext).typeOfV(
													 rcontext)).getLogical() == 2){
				r3DPoStylec1.addMember(rcontext,r3DPoStylec2 );
			}else if (r3DPoStylec.getDeclaredType() instanceof EArray_type){
				r3DPoStylec2.unset();
				r3DPoStylec1.addMember(rcontext, r3DPoStylec2);
			}
		}
	} else {
		r3DPoStylec1.unset();
	}
	Value r3DPoStylei = r3DPoStylec1;
	Value r3DPoStylei1 = Value.alloc(r3DPoStylei).create();
	if(r3DPoStylei.getActualJavaType() != 11) {
		for(int r3DPoStyleiitr = 1; r3DPoStyleiitr <= r3DPoStylei.getMemberCount(); r3DPoStyleiitr++) {
			Value r3DPoStylei2 = r3DPoStylei.getByIndex(r3DPoStyleiitr);
			// For each style assignment of the styled item, the non-CURVE_STYLE entries in its own
			// styles are counted. The assignment is collected when that count is not 1.
			Value r3DPoStyleie = r3DPoStylei2.groupReference(rcontext, CStyled_item.class).getAttribute(
				 "styles",rcontext);
			Value r3DPoStylie1 = Value.alloc(r3DPoStyleie).create();
			if(r3DPoStyleie.getActualJavaType() != 11) {
				for(int r3DPoStyleieitr = 1; r3DPoStyleieitr <= r3DPoStyleie.getMemberCount();
					r3DPoStyleieitr++) {
					Value r3DPoStylie4 = r3DPoStyleie.getByIndex(r3DPoStyleieitr);
					Value r3DPoStylie5 = r3DPoStylie4.getAttribute("styles", rcontext);
					Value r3DPoStylie6 = Value.alloc(r3DPoStylie5).create();
					if(r3DPoStylie5.getActualJavaType() != 11) {
						for(int r3DPoStylie3itr = 1;
							r3DPoStylie3itr <= r3DPoStylie5.getMemberCount(); r3DPoStylie3itr++) {
							Value r3DPoStylie3 = r3DPoStylie5.getByIndex(r3DPoStylie3itr);
							if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rcontext,	
												 Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "*.CURVE_STYLE","EXPLICIT_DRAUGHTING"),r3DPoStylie3.typeOfV(rcontext))).getLogical() == 2){
								r3DPoStylie6.addMember(rcontext,r3DPoStylie3 );
							}else if (r3DPoStylie5.getDeclaredType() instanceof EArray_type){
								r3DPoStylie3.unset();
								r3DPoStylie6.addMember(rcontext, r3DPoStylie3);
							}
						}
					} else {
						r3DPoStylie6.unset();
					}
					if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(r3DPoStylie6),Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 1))).getLogical() == 2) {
						r3DPoStylie1.addMember(rcontext,r3DPoStylie4);
					}else if (r3DPoStyleie.getDeclaredType() instanceof EArray_type) {
						r3DPoStylie4.unset();
						r3DPoStylie1.addMember(rcontext, r3DPoStylie4);
					}
				}
			} else {
				r3DPoStylie1.unset();
			}
			// r3DPoStyle holds the style assignments collected at 189, and only their count is
			// used below.
			Value r3DPoStyle = r3DPoStylie1;
			Value r3DPoStyle1   = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value r3DPoStyle2  = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value r3DPoStyle3  = Value.alloc(ExpressTypes.LOGICAL_TYPE);
            // A styled mapped item is kept as a violation unless two things both hold: its
            // mapped_representation is a SHAPE_REPRESENTATION, and exactly one style assignment
            // was collected for it.
            if (r3DPoStyle1.NOT(r3DPoStyle2.AND(rcontext,r3DPoStyle3.IN(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).
																	 set(rcontext, "*.SHAPE_REPRESENTATION","EXPLICIT_DRAUGHTING"),r3DPoStylei2.groupReference(
								   rcontext,
								   CStyled_item.class).
							  getAttribute("item", rcontext).groupReference(rcontext,
													CMapped_item.class).
									    getAttribute("mapping_source", rcontext).getAttribute("mapped_representation",
																				       rcontext).typeOfV(rcontext)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(r3DPoStyle),Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 1)))).getLogical() == 2){
              r3DPoStylei1.addMember(rcontext,r3DPoStylei2 );
            }else	if (r3DPoStylei.getDeclaredType() instanceof EArray_type){
           		r3DPoStylei2.unset();
           		r3DPoStylei1.addMember(rcontext, r3DPoStylei2);
           }
		}
		
	} else {
		r3DPoStylei1.unset();
	}
	// WR3 holds only when no styled mapped item was kept.
	return(Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rcontext, Value.alloc(
						ExpressTypes.LOGICAL_TYPE).equal(rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).
		sizeOfExt0(rcontext,r3DPoStylei1),
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0))).getLogical());
}



//WHERE RULE WR2
public int rDraughting_modelWr2(SdaiContext rcontext)throws SdaiException { 
	// WR2 first selects the mapped items. It then checks that each one's mapped_representation is
	// exactly one of SHAPE_REPRESENTATION or DRAUGHTING_MODEL.
	Value r2DPoStyled = Value.alloc(
										  CDraughting_model.definition).set(rcontext,this).getAttribute(
													    CRepresentation.attributeItems(null),
													    rcontext);
	Value r2DPoStylec = Value.alloc(r2DPoStyled).create();
	if(r2DPoStyled.getActualJavaType() != 11) {
		for(int r2DPoStyledc = 1; r2DPoStyledc <= r2DPoStyled.getMemberCount(); r2DPoStyledc++) {
			Value r2DPoStyledc1 = r2DPoStyled.getByIndex(r2DPoStyledc);
			if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rcontext,	
			Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "*.MAPPED_ITEM","EXPLICIT_DRAUGHTING"),
								    r2DPoStyledc1.typeOfV(rcontext)).getLogical() == 2){
				r2DPoStylec.addMember(rcontext, r2DPoStyledc1);
			}else if (r2DPoStyled.getDeclaredType() instanceof EArray_type){
				r2DPoStyledc1.unset();
				r2DPoStylec.addMember(rcontext,r2DPoStyledc1);		
			}
		}
	} else {
		r2DPoStylec.unset();
	}
	Value r2DPoStylm = r2DPoStylec;
	Value r2DPoStylm1 = Value.alloc(r2DPoStylm).create();
	if(r2DPoStylm.getActualJavaType() != 11) {
		for(int r2DPoStylmi = 1; r2DPoStylmi <= r2DPoStylm.getMemberCount(); r2DPoStylmi++) {
			Value r2DPoStylm1i = r2DPoStylm.getByIndex(r2DPoStylmi);
			Value r2DPoStylm6 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			r2DPoStylm6.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).
					set(rcontext, "*.SHAPE_REPRESENTATION","EXPLICIT_DRAUGHTING")); 
			r2DPoStylm6.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).
					set(rcontext, "*.DRAUGHTING_MODEL","EXPLICIT_DRAUGHTING")); 
			Value r2DPoStylm7 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value r2DPoStylm8 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			// The intersection of the two names with the type set must have size 1. Size 0 means
			// neither type matched, and size 2 means both matched, and either case is kept as a
			// violation.
			if (r2DPoStylm7.NOT(r2DPoStylm8.equal(rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf( Value.alloc().mulOrIntersect(rcontext,r2DPoStylm6,
																			 r2DPoStylm1i.groupReference(
				rcontext,
				CMapped_item.class).	
									    getAttribute("mapping_source", rcontext).getAttribute("mapped_representation",
																				       rcontext).typeOfV(rcontext))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 1))).getLogical() == 2){
				r2DPoStylm1.addMember(rcontext,r2DPoStylm1i);
			}else 	if (r2DPoStylm.getDeclaredType() instanceof EArray_type){
				r2DPoStylm1i.unset();
				r2DPoStylm1.addMember(rcontext,r2DPoStylm1i);}
		}
	} else {
		r2DPoStylm1.unset();
	}
	// WR2 holds only when the second filter collected no mapped items.
	return(Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rcontext, Value.alloc(
					    ExpressTypes.LOGICAL_TYPE).equal(rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).
	sizeOfExt0(rcontext,r2DPoStylm1),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0))).getLogical());
}

}
