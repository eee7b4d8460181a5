/*
 * Represents a draughting model as a subtype of CRepresentation and evaluates its three where
 * rules over the inherited items attribute. setAll and getAll move field values in and out of
 * entityValues[1] at positions 0 to 2. The two usedin methods find draughting models that
 * reference a given item or context. Each where rule filters items through nested loops into
 * temporary aggregates, narrowing step by step. It then returns the logical result of comparing
 * the number of offending members with zero.
 */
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

public class CDraughting_model extends CRepresentation implements
		EDraughting_model {

	/**
	 * Entity definition registered in the SExplicit_draughting schema; getInstanceType returns it,
	 * and both usedin methods pass it as the first argument to makeUsedin.
	 */
	public static final CEntity_definition definition = initEntityDefinition(
			CDraughting_model.class, SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * This class declares no attributes of its own, so redirecting references is left entirely to
	 * CRepresentation.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to)throws SdaiException {
		super.changeReferences(from, to);
	}

	/** Implementation (instance of USEDIN)

	Purpose: Collects the users of the given representation_item through representation.items. */

    public static int usedinItems(ERepresentation type,
				  ERepresentation_item instance,
				  ASdaiModel domain,
				  AEntity result) throws SdaiException {
	// a1$ is the items attribute, so this finds the draughting models whose items include instance.
	return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
    }
	
	/** Implementation (instance of USEDIN)

	Purpose: Collects the users of the given representation_context through representation.context_of_items. */

	public static int usedinContext_of_items(ERepresentation type,
					ERepresentation_context instance,
					ASdaiModel domain,
					AEntity result) throws SdaiException {
	    // The argument is cast to CEntity, so an instance implemented by any other class fails
	    // with ClassCastException before the search starts.
	    return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
    // A null value set clears all three fields. The items aggregate is emptied through unsetAll
    // before its reference is dropped, and the instance field goes through unset_instance rather
    // than a plain null.
    if(values == null) {
    	a0 = null;
    	if(a1 instanceof CAggregate)
    		a1.unsetAll();
    	a1 = null;
			a2 = unset_instance(a2);
     
    } else {
    	// all attributes are read from the entity_values of representation
    	a0 = values.entityValues[1].getString(0);
    	// Position 1 is read as an instance aggregate bound to this entity and a1$; the cast
    	// requires it to be an ARepresentation_item aggregate.
    	a1 = (ARepresentation_item) values.entityValues[1].getInstanceAggregate(1, a1$, this);
    	a2 = values.entityValues[1].getInstance(2,  this,
				a2$);
    }
}

/**
 * Writes the same three positions of entityValues[1] that setAll reads, so getAll followed by
 * setAll restores the fields. Changing an index in one method but not the other breaks that round
 * trip.
 */
protected void getAll(ComplexEntityValue values) throws SdaiException {
    values.entityValues[1].setString(0, a0);
    values.entityValues[1].setInstanceAggregate(1, a1);
    values.entityValues[1].setInstance(2,  a2);
}

// WHERE RULE WR1
public int rDraughting_modelWr1(SdaiContext rcontext)throws SdaiException {
// Reads items through a Value bound to this instance, using the attribute object from
// CRepresentation rather than a name string.
Value items = Value.alloc(CDraughting_model.definition).set(rcontext, this).getAttribute(
				CRepresentation.attributeItems(null), rcontext);
// Starts as an empty aggregate created from items and receives each item that fails the test
// below.
Value offendingItems = Value.alloc(items).create();
// When items reports actual Java type 11, the loop is skipped and offendingItems is unset instead
// of filled.
if (items.getActualJavaType() != 11) {
	for (int i0 = 1; i0 <= 
					items.getMemberCount(); i0++){
		Value item = items.getByIndex(i0);
		// The three qualified type names are rebuilt for every item. The item's TYPEOF is
		// intersected with them, and the size of that intersection is compared with 1.
		Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, 
						"*.MAPPED_ITEM","EXPLICIT_DRAUGHTING")); 
		typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, 
						"*.STYLED_ITEM","EXPLICIT_DRAUGHTING"));
		typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, 
						"*.AXIS2_PLACEMENT","EXPLICIT_DRAUGHTING"));

			// Example: an item whose type names include only the mapped_item name gives an
			// intersection of size 1 and is skipped. One matching none of the three names gives 0,
			// and one matching two gives 2; both are collected.
			if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext, Value.alloc(
											ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().
											mulOrIntersect(rcontext, typeNames, item.typeOfV(rcontext))),
											Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 1))).getLogical() == 2){
				offendingItems.addMember(rcontext,item);
			}else 	if (items.getDeclaredType() instanceof EArray_type){
				item.unset();
				offendingItems.addMember(rcontext,item);}
	}
}
else {
	offendingItems.unset();
}
// The rule result is the logical of comparing the sizeOfExt0 count of offendingItems with 0, so it
// holds only when no item was collected.
return(Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rcontext, Value.alloc(
						ExpressTypes.LOGICAL_TYPE).equal(rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).
						sizeOfExt0(rcontext,offendingItems),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0))).getLogical());
}



// WHERE RULE 3
public  int rDraughting_modelWr3(SdaiContext rcontext)throws SdaiException {
	// WR3 narrows items in three passes: first to styled items, then to those whose item is a
	// mapped_item, and then to those failing the style test.
	Value items = Value.alloc(
		 CDraughting_model.definition).set(rcontext, this).getAttribute(CRepresentation.attributeItems(null),
								  rcontext);
	// Keeps the items whose TYPEOF contains the styled_item name; rejected members of an ARRAY
	// stay as unset placeholders, as in WR1.
	Value styledItems = Value.alloc(items).create();
	if(items.getActualJavaType() != 11) {
		for(int i0 = 1; i0 <= items.getMemberCount();
			i0++) {
			Value item = items.getByIndex(i0);
			if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rcontext,Value.alloc(ExpressTypes.STRING_TYPE).
									 set(rcontext, "*.STYLED_ITEM","EXPLICIT_DRAUGHTING"),item.typeOfV(rcontext)).getLogical() == 2){
				styledItems.addMember(rcontext, item);
			}else if (items.getDeclaredType() instanceof EArray_type){
				item.unset();
				styledItems.addMember(rcontext, item);
			}
		}
	} else {
		styledItems.unset();
	}
	// Reads the item attribute through the CStyled_item view of each styled item, and keeps those
	// whose target's type names include mapped_item.
	Value styledMappedItems = Value.alloc(styledItems).create();
	if(styledItems.getActualJavaType() != 11) {
		for(int i1 = 1; i1 <= styledItems.getMemberCount(); i1++) {
			Value styledItem = styledItems.getByIndex(i1);
			if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rcontext,
								    Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "*.MAPPED_ITEM",
																	  "EXPLICIT_DRAUGHTING"),
								    styledItem.groupReference(
				rcontext,
				CStyled_item.class).getAttribute("item",
												   rcontext).typeOfV(
													 rcontext)).getLogical() == 2){
				styledMappedItems.addMember(rcontext,styledItem );
			}else if (styledItems.getDeclaredType() instanceof EArray_type){
				styledItem.unset();
				styledMappedItems.addMember(rcontext, styledItem);
			}
		}
	} else {
		styledMappedItems.unset();
	}
	Value offendingItems = Value.alloc(styledMappedItems).create();
	if(styledMappedItems.getActualJavaType() != 11) {
		for(int i2 = 1; i2 <= styledMappedItems.getMemberCount(); i2++) {
			Value candidate = styledMappedItems.getByIndex(i2);
			// The styles attribute of the styled item gives its style assignments. Each assignment
			// is kept in collectedAssignments when the number of its styles that are not
			// curve_style differs from 1.
			Value assignments = candidate.groupReference(rcontext, CStyled_item.class).getAttribute(
				 "styles",rcontext);
			Value collectedAssignments = Value.alloc(assignments).create();
			if(assignments.getActualJavaType() != 11) {
				for(int i3 = 1; i3 <= assignments.getMemberCount();
					i3++) {
					Value assignment = assignments.getByIndex(i3);
					Value styles = assignment.getAttribute("styles", rcontext);
					// Example: an assignment holding one curve_style and one other style leaves
					// one entry here and is not collected. An assignment holding only a
					// curve_style leaves zero and is collected.
					Value nonCurveStyles = Value.alloc(styles).create();
					if(styles.getActualJavaType() != 11) {
						for(int i4 = 1;
							i4 <= styles.getMemberCount(); i4++) {
							Value style = styles.getByIndex(i4);
							if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rcontext,	
												 Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "*.CURVE_STYLE","EXPLICIT_DRAUGHTING"),style.typeOfV(rcontext))).getLogical() == 2){
								nonCurveStyles.addMember(rcontext,style );
							}else if (styles.getDeclaredType() instanceof EArray_type){
								style.unset();
								nonCurveStyles.addMember(rcontext, style);
							}
						}
					} else {
						nonCurveStyles.unset();
					}
					if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nonCurveStyles),Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 1))).getLogical() == 2) {
						collectedAssignments.addMember(rcontext,assignment);
					}else if (assignments.getDeclaredType() instanceof EArray_type) {
						assignment.unset();
						collectedAssignments.addMember(rcontext, assignment);
					}
				}
			} else {
				collectedAssignments.unset();
			}
			// Separate logical holders receive the IN, AND and NOT results of
			// NOT(shape_representation IN TYPEOF(mapped_representation) AND
			// SIZEOF(collectedAssignments) = 1).
			Value notResult   = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value andResult  = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value inResult  = Value.alloc(ExpressTypes.LOGICAL_TYPE);
            // The mapped representation is reached through item, the CMapped_item view,
            // mapping_source and mapped_representation. A candidate is offending unless that
            // representation is a shape_representation and exactly one of its assignments was
            // collected.
            if (notResult.NOT(andResult.AND(rcontext,inResult.IN(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).
																	 set(rcontext, "*.SHAPE_REPRESENTATION","EXPLICIT_DRAUGHTING"),candidate.groupReference(
								   rcontext,
								   CStyled_item.class).
							  getAttribute("item", rcontext).groupReference(rcontext,
													CMapped_item.class).
									    getAttribute("mapping_source", rcontext).getAttribute("mapped_representation",
																				       rcontext).typeOfV(rcontext)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(collectedAssignments),Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 1)))).getLogical() == 2){
              offendingItems.addMember(rcontext,candidate );
            }else	if (styledMappedItems.getDeclaredType() instanceof EArray_type){
           		candidate.unset();
           		offendingItems.addMember(rcontext, candidate);
           }
		}
		
	} else {
		offendingItems.unset();
	}
	return(Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rcontext, Value.alloc(
						ExpressTypes.LOGICAL_TYPE).equal(rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).
		sizeOfExt0(rcontext,offendingItems),
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0))).getLogical());
}



//WHERE RULE WR2
public int rDraughting_modelWr2(SdaiContext rcontext)throws SdaiException { 
	Value items = Value.alloc(
										  CDraughting_model.definition).set(rcontext,this).getAttribute(
													    CRepresentation.attributeItems(null),
													    rcontext);
	// First pass keeps the items whose type names include mapped_item.
	Value mappedItems = Value.alloc(items).create();
	if(items.getActualJavaType() != 11) {
		for(int i0 = 1; i0 <= items.getMemberCount(); i0++) {
			Value item = items.getByIndex(i0);
			if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rcontext,	
			Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "*.MAPPED_ITEM","EXPLICIT_DRAUGHTING"),
								    item.typeOfV(rcontext)).getLogical() == 2){
				mappedItems.addMember(rcontext, item);
			}else if (items.getDeclaredType() instanceof EArray_type){
				item.unset();
				mappedItems.addMember(rcontext,item);		
			}
		}
	} else {
		mappedItems.unset();
	}
	// Collects mapped items whose mapped representation matches neither or both of the
	// shape_representation and draughting_model names.
	Value offendingItems = Value.alloc(mappedItems).create();
	if(mappedItems.getActualJavaType() != 11) {
		for(int i1 = 1; i1 <= mappedItems.getMemberCount(); i1++) {
			Value mappedItem = mappedItems.getByIndex(i1);
			Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).
					set(rcontext, "*.SHAPE_REPRESENTATION","EXPLICIT_DRAUGHTING")); 
			typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).
					set(rcontext, "*.DRAUGHTING_MODEL","EXPLICIT_DRAUGHTING")); 
			Value notResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value equalResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			// Example: a mapped representation whose TYPEOF includes draughting_model but not
			// shape_representation gives an intersection of size 1 and is skipped. One carrying
			// both names gives 2 and is collected.
			if (notResult.NOT(equalResult.equal(rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf( Value.alloc().mulOrIntersect(rcontext,typeNames,
																			 mappedItem.groupReference(
				rcontext,
				CMapped_item.class).	
									    getAttribute("mapping_source", rcontext).getAttribute("mapped_representation",
																				       rcontext).typeOfV(rcontext))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 1))).getLogical() == 2){
				offendingItems.addMember(rcontext,mappedItem);
			}else 	if (mappedItems.getDeclaredType() instanceof EArray_type){
				mappedItem.unset();
				offendingItems.addMember(rcontext,mappedItem);}
		}
	} else {
		offendingItems.unset();
	}
	return(Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rcontext, Value.alloc(
					    ExpressTypes.LOGICAL_TYPE).equal(rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).
	sizeOfExt0(rcontext,offendingItems),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0))).getLogical());
}

}
