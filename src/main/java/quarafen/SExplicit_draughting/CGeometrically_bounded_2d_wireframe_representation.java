/*
 * Ties this entity class to its entity definition and evaluates seven logical checks on an
 * instance, in the methods ending Wr1 to Wr7. The static initializer builds `definition` once.
 * `getInstanceType`, both usedin helpers and the `self` Value in every check all rely on it.
 * `setAll` and `getAll` move the three attribute fields through `entityValues[1]` of a
 * `ComplexEntityValue` at matching positions 0, 1 and 2, so a change to one must be mirrored in
 * the other. Each check wraps this instance as a Value, reads `items` or `context_of_items`,
 * narrows aggregates in nested filter passes, and returns an int logical taken from a final count
 * or comparison.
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

public class CGeometrically_bounded_2d_wireframe_representation extends CShape_representation implements EGeometrically_bounded_2d_wireframe_representation {
	/**
	 * Assigned exactly once, in the static initializer, from `initEntityDefinition`. Every method
	 * in this class reads it, so it must be set before any instance method runs.
	 */
	public static final CEntity_definition definition;
	/**
	 * Holds this class as found by name in the static initializer.
	 */
	static Class entityClass;
	/**
	 * These start null. Each is filled by `Class.forName` the first time a check needs that class,
	 * and reused on later calls. A missing class surfaces as `NoClassDefFoundError` rather than a
	 * checked exception.
	 */
	static Class representationClass;
	static Class geometricSetClass;
	static Class polylineClass;
	static Class mappedItemClass;
	static Class geometricRepresentationContextClass;

	static {
		Class class$;
		// At class load `entityClass` is still null, so this branch runs. The class is found by
		// name and cached before `initEntityDefinition` needs it.
		if (entityClass == null) {
			try {
				class$ = Class.forName("quarafen.SExplicit_draughting.CGeometrically_bounded_2d_wireframe_representation");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			entityClass = class$;
		} else {
			class$ = entityClass;
		}
		// Builds the definition against `SExplicit_draughting.ss`. The result is final and shared
		// by all instances.
		definition = initEntityDefinition(class$,SExplicit_draughting.ss);
	}

	@Override
	public EEntity_definition getInstanceType() {
		return definition;
	}

	@Override
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from,to);
	}

	/**
	 * Asks `base_object`, through `makeUsedin`, for instances of this definition that refer to it
	 * via the attribute descriptor `a1$`. The search is limited to `domain_object` and gathered
	 * into `result`. The int is whatever `makeUsedin` returns.
	 */
	public static int usedinItems(ERepresentation type, ERepresentation_item base_object, ASdaiModel domain_object, AEntity result) throws SdaiException {
		return ((CEntity)base_object).makeUsedin(definition,a1$,domain_object,result);
	}

	/**
	 * Same lookup as `usedinItems`, but through `a2$`, with a representation context as the
	 * referenced object.
	 */
	public static int usedinContext_of_items(ERepresentation type, ERepresentation_context base_object, ASdaiModel domain_object, AEntity result) throws SdaiException {
		return ((CEntity)base_object).makeUsedin(definition,a2$,domain_object,result);
	}

	/**
	 * A null argument clears every field. A non-null one fills them from `entityValues[1]` at
	 * positions 0, 1 and 2, the positions `getAll` writes.
	 */
	@Override
	protected void setAll(ComplexEntityValue complex_entity) throws SdaiException {
		if (complex_entity == null) {
			a0 = null;
			// The aggregate is emptied with `unsetAll` before the field is nulled. A value that is
			// not a `CAggregate` is only nulled.
			if (a1 instanceof CAggregate) {
				a1.unsetAll();
			}
			a1 = null;
			// The instance field is not simply nulled; it goes through `unset_instance` and takes
			// whatever that returns.
			a2 = unset_instance(a2);
		} else {
			a0 = complex_entity.entityValues[1].getString(0);
			// The aggregate is read with `a1$` and this object as owner, and the instance with
			// `a2$`. Reordering positions here without doing the same in `getAll` would cross the
			// attributes.
			a1 = (ARepresentation_item)complex_entity.entityValues[1].getInstanceAggregate(1,a1$,this);
			a2 = complex_entity.entityValues[1].getInstance(2,this,a2$);
		}
	}

	@Override
	protected void getAll(ComplexEntityValue complex_entity) throws SdaiException {
		// Writes the same three positions in the order `setAll` reads them, so a `getAll` followed
		// by `setAll` round-trips the fields.
		complex_entity.entityValues[1].setString(0,a0);
		complex_entity.entityValues[1].setInstanceAggregate(1,a1);
		complex_entity.entityValues[1].setInstance(2,a2);
	}

	/**
	 * Returns the logical of whether at least one member of `items` has type names meeting
	 * {GEOMETRIC_CURVE_SET, MAPPED_ITEM} in exactly one name. Each item's `typeOfV` set is
	 * intersected with the two-name list through `mulOrIntersect`, and the item is kept when the
	 * intersection has size 1. The kept count is then compared with 1 using `gequal`.
	 */
	public int rGeometrically_bounded_2d_wireframe_representationWr6(SdaiContext _context) throws SdaiException {
		// `self` wraps this instance so its attributes can be read as Values.
		Value self = Value.alloc(definition).set(_context,this);
		
		Class class$;
		if (representationClass == null) {
			try {
				class$ = Class.forName("quarafen.SExplicit_draughting.CRepresentation");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			representationClass = class$;
		} else {
			class$ = representationClass;
		}
		// `groupReference` views `self` through the `CRepresentation` class before `items` is read
		// from it.
		Value items = self.groupReference(_context,class$).getAttribute(CRepresentation.attributeItems(null),_context);

		// `temp19` is created from `items`, so it takes the same aggregate kind. When the actual
		// Java type of `items` is 11, the loop is skipped and `temp19` is unset instead.
		Value temp19 = Value.alloc(items).create();
		if (items.getActualJavaType() != 11) {
			for (int loopCount21 = 1; loopCount21 <= items.getMemberCount(); loopCount21 ++) {
				Value item = items.getByIndex(loopCount21);
				// The two-name list is rebuilt for every item, not shared across iterations.
				Value temp20 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				temp20.addMember(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.GEOMETRIC_CURVE_SET","EXPLICIT_DRAUGHTING"));
				temp20.addMember(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.MAPPED_ITEM","EXPLICIT_DRAUGHTING"));
		
				// The test is exactly one, not at least one. An item whose type names include both
				// listed names gives size 2 and is not kept. One that includes only MAPPED_ITEM
				// gives size 1 and is.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(_context,item.typeOfV(_context),temp20)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)).getLogical() == 2) {
					temp19.addMember(_context,item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					temp19.addMember(_context,item);
				}
			}
		} else {
			temp19.unset();
		}
		Value selected = temp19;
		// `selected` is compared with 1 by `gequal`, and that logical becomes the return value.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1))).getLogical();
	}

	/**
	 * Collects GEOMETRIC_CURVE_SET members of `items`, then each one's POLYLINE elements, then
	 * those polylines selected by the negation of size(points) > 2. A curve set with any such
	 * polyline is collected. Returns the logical of the collected count being 0. Example: one
	 * curve set holding a polyline of 2 points makes 2 > 2 false, so the negated test picks that
	 * polyline, the curve set is collected, and a count of 1 fails the equality.
	 */
	public int rGeometrically_bounded_2d_wireframe_representationWr5(SdaiContext _context) throws SdaiException {
		Value self = Value.alloc(definition).set(_context,this);
		
		Class class$;
		if (representationClass == null) {
			try {
				class$ = Class.forName("quarafen.SExplicit_draughting.CRepresentation");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			representationClass = class$;
		} else {
			class$ = representationClass;
		}
		// Read the same way as in the other checks. Each filter below starts from a fresh
		// aggregate created from its own source.
		Value temp18 = self.groupReference(_context,class$).getAttribute(CRepresentation.attributeItems(null),_context);

		Value temp15 = Value.alloc(temp18).create();
		if (temp18.getActualJavaType() != 11) {
			for (int loopCount17 = 1; loopCount17 <= temp18.getMemberCount(); loopCount17 ++) {
				Value item = temp18.getByIndex(loopCount17);
				// `IN` tests whether the qualified name is among the item's type names, so any
				// item whose type set lists GEOMETRIC_CURVE_SET passes.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.GEOMETRIC_CURVE_SET","EXPLICIT_DRAUGHTING"),item.typeOfV(_context)).getLogical() == 2) {
					temp15.addMember(_context,item);
				} else if (temp18.getDeclaredType() instanceof EArray_type) {
					item.unset();
					temp15.addMember(_context,item);
				}
			}
		} else {
			temp15.unset();
		}
		Value curveSets = temp15;		
		Value temp16 = curveSets;
		Value temp12 = Value.alloc(temp16).create();
		if (temp16.getActualJavaType() != 11) {
			for (int loopCount14 = 1; loopCount14 <= temp16.getMemberCount(); loopCount14 ++) {
				Value cs = temp16.getByIndex(loopCount14);
				
				Class class$2;
				// Resolved inside the outer loop, but after the first successful lookup the cached
				// class is reused.
				if (geometricSetClass == null) {
					try {
						class$2 = Class.forName("quarafen.SExplicit_draughting.CGeometric_set");
					} catch (ClassNotFoundException ex2) {
						throw new NoClassDefFoundError(ex2.getMessage());
					}
					geometricSetClass = class$2;
				} else {
					class$2 = geometricSetClass;
				}
				// `elements` is read by its attribute name, not through a `CGeometric_set`
				// accessor.
				Value temp10 = cs.groupReference(_context,class$2).getAttribute("elements",_context);

				Value temp7 = Value.alloc(temp10).create();
				if (temp10.getActualJavaType() != 11) {
					for (int loopCount9 = 1; loopCount9 <= temp10.getMemberCount(); loopCount9 ++) {
						Value geometric_element = temp10.getByIndex(loopCount9);
						// First pass over a curve set: only elements whose type names include
						// POLYLINE go on to the point-count test.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.POLYLINE","EXPLICIT_DRAUGHTING"),geometric_element.typeOfV(_context)).getLogical() == 2) {
							temp7.addMember(_context,geometric_element);
						} else if (temp10.getDeclaredType() instanceof EArray_type) {
							geometric_element.unset();
							temp7.addMember(_context,geometric_element);
						}
					}
				} else {
					temp7.unset();
				}
				Value temp8 = temp7;
				Value temp6 = Value.alloc(temp8).create();
				if (temp8.getActualJavaType() != 11) {
					for (int loopCount5 = 1; loopCount5 <= temp8.getMemberCount(); loopCount5 ++) {
						Value polyline = temp8.getByIndex(loopCount5);
						
						Class class$3;
						if (polylineClass == null) {
							try {
								class$3 = Class.forName("quarafen.SExplicit_draughting.CPolyline");
							} catch (ClassNotFoundException ex3) {
								throw new NoClassDefFoundError(ex3.getMessage());
							}
							polylineClass = class$3;
						} else {
							class$3 = polylineClass;
						}
						// `points` is read through the polyline view, and `sizeOf` gives its
						// member count before the greater-than-2 comparison is negated.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(polyline.groupReference(_context,class$3).getAttribute("points",_context)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,2))).getLogical() == 2) {
							temp6.addMember(_context,polyline);
						} else if (temp8.getDeclaredType() instanceof EArray_type) {
							polyline.unset();
							temp6.addMember(_context,polyline);
						}
					}
				} else {
					temp6.unset();
				}
				Value temp9 = temp6;
				// A curve set is collected when its aggregate of selected polylines is not empty.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp9),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical() == 2) {
					temp12.addMember(_context,cs);
				} else if (temp16.getDeclaredType() instanceof EArray_type) {
					cs.unset();
					temp12.addMember(_context,cs);
				}
			}
		} else {
			temp12.unset();
		}
		Value temp13 = temp12;
		// The final count uses `sizeOfExt0` with the context, unlike the plain `sizeOf` used
		// inside the loops.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,temp13),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical();
	}

	/**
	 * Collects MAPPED_ITEM members of `items`, then keeps those whose mapped representation's type
	 * names do not include GEOMETRICALLY_BOUNDED_2D_WIREFRAME_REPRESENTATION. Returns the logical
	 * of that count being 0. A mapped item therefore only passes here when what it maps lists this
	 * entity type among its type names.
	 */
	public int rGeometrically_bounded_2d_wireframe_representationWr4(SdaiContext _context) throws SdaiException {
		Value self = Value.alloc(definition).set(_context,this);
		
		Class class$;
		if (representationClass == null) {
			try {
				class$ = Class.forName("quarafen.SExplicit_draughting.CRepresentation");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			representationClass = class$;
		} else {
			class$ = representationClass;
		}
		Value temp6 = self.groupReference(_context,class$).getAttribute(CRepresentation.attributeItems(null),_context);

		Value temp3 = Value.alloc(temp6).create();
		if (temp6.getActualJavaType() != 11) {
			for (int loopCount5 = 1; loopCount5 <= temp6.getMemberCount(); loopCount5 ++) {
				Value ri = temp6.getByIndex(loopCount5);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.MAPPED_ITEM","EXPLICIT_DRAUGHTING"),ri.typeOfV(_context)).getLogical() == 2) {
					temp3.addMember(_context,ri);
				} else if (temp6.getDeclaredType() instanceof EArray_type) {
					ri.unset();
					temp3.addMember(_context,ri);
				}
			}
		} else {
			temp3.unset();
		}
		Value temp4 = temp3;		
		Value temp = Value.alloc(temp4).create();
		if (temp4.getActualJavaType() != 11) {
			for (int loopCount2 = 1; loopCount2 <= temp4.getMemberCount(); loopCount2 ++) {
				Value mi = temp4.getByIndex(loopCount2);
				
				Class class$2;
				if (mappedItemClass == null) {
					try {
						class$2 = Class.forName("quarafen.SExplicit_draughting.CMapped_item");
					} catch (ClassNotFoundException ex2) {
						throw new NoClassDefFoundError(ex2.getMessage());
					}
					mappedItemClass = class$2;
				} else {
					class$2 = mappedItemClass;
				}
				// Follows `mapping_source`, then `mapped_representation` on it, then takes that
				// instance's type names for the `IN` test, all under the `NOT`.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.GEOMETRICALLY_BOUNDED_2D_WIREFRAME_REPRESENTATION","EXPLICIT_DRAUGHTING"),mi.groupReference(_context,class$2).getAttribute("mapping_source",_context).getAttribute("mapped_representation",_context).typeOfV(_context))).getLogical() == 2) {
					temp.addMember(_context,mi);
				} else if (temp4.getDeclaredType() instanceof EArray_type) {
					mi.unset();
					temp.addMember(_context,mi);
				}
			}
		} else {
			temp.unset();
		}
		Value temp5 = temp;
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,temp5),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical();
	}

	/**
	 * Uses the same intersection filter as Wr6, with AXIS2_PLACEMENT_2D added and the test
	 * inverted. Items whose type names meet the three-name list in other than exactly one name are
	 * collected, and the check returns the logical of that count being 0. Example: an item
	 * carrying none of the three names has intersection size 0, is collected, and makes the count
	 * non-zero.
	 */
	public int rGeometrically_bounded_2d_wireframe_representationWr2(SdaiContext _context) throws SdaiException {
		Value self = Value.alloc(definition).set(_context,this);
		
		Class class$;
		if (representationClass == null) {
			try {
				class$ = Class.forName("quarafen.SExplicit_draughting.CRepresentation");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			representationClass = class$;
		} else {
			class$ = representationClass;
		}
		Value items = self.groupReference(_context,class$).getAttribute(CRepresentation.attributeItems(null),_context);
	
		Value temp44 = Value.alloc(items).create();
		if (items.getActualJavaType() != 11) {
			for (int loopCount46 = 1; loopCount46 <= items.getMemberCount(); loopCount46 ++) {
				Value item = items.getByIndex(loopCount46);
				Value temp45 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				temp45.addMember(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.GEOMETRIC_CURVE_SET","EXPLICIT_DRAUGHTING"));
				temp45.addMember(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.AXIS2_PLACEMENT_2D","EXPLICIT_DRAUGHTING"));
				temp45.addMember(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.MAPPED_ITEM","EXPLICIT_DRAUGHTING"));

				// `NOT` around the size-equals-1 test, so both size 0 and size 2 or more cause
				// collection.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(_context,item.typeOfV(_context),temp45)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1))).getLogical() == 2) {
					temp44.addMember(_context,item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					temp44.addMember(_context,item);
				}
			}
		} else {
			temp44.unset();
		}
		Value temp42 = temp44;
		// Zero collected items is the only count that yields equality with 0 here.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,temp42),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical();
	}

	/**
	 * Collects GEOMETRIC_CURVE_SET members of `items` that hold any element whose type names meet
	 * {LINE, HYPERBOLA, PARABOLA}. Returns the logical of no such curve set existing.
	 */
	public int rGeometrically_bounded_2d_wireframe_representationWr3(SdaiContext _context) throws SdaiException {
		Value self = Value.alloc(definition).set(_context,this);
		
		Class class$;
		if (representationClass == null) {
			try {
				class$ = Class.forName("quarafen.SExplicit_draughting.CRepresentation");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			representationClass = class$;
		} else {
			class$ = representationClass;
		}
		Value temp41 = self.groupReference(_context,class$).getAttribute(CRepresentation.attributeItems(null),_context);

		Value temp38 = Value.alloc(temp41).create();
		if (temp41.getActualJavaType() != 11) {
			for (int loopCount40 = 1; loopCount40 <= temp41.getMemberCount(); loopCount40 ++) {
				Value item = temp41.getByIndex(loopCount40);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.GEOMETRIC_CURVE_SET","EXPLICIT_DRAUGHTING"),item.typeOfV(_context)).getLogical() == 2) {
					temp38.addMember(_context,item);
				} else if (temp41.getDeclaredType() instanceof EArray_type) {
					item.unset();
					temp38.addMember(_context,item);
				}
			}
		} else {
			temp38.unset();
		}
		Value temp39 = temp38;		
		Value temp36 = Value.alloc(temp39).create();
		if (temp39.getActualJavaType() != 11) {
			for (int loopCount35 = 1; loopCount35 <= temp39.getMemberCount(); loopCount35 ++) {
				Value cs = temp39.getByIndex(loopCount35);
				
				Class class$2;
				if (geometricSetClass == null) {
					try {
						class$2 = Class.forName("quarafen.SExplicit_draughting.CGeometric_set");
					} catch (ClassNotFoundException ex2) {
						throw new NoClassDefFoundError(ex2.getMessage());
					}
					geometricSetClass = class$2;
				} else {
					class$2 = geometricSetClass;
				}
				Value temp34 = cs.groupReference(_context,class$2).getAttribute("elements",_context);

				Value temp31 = Value.alloc(temp34).create();
				if (temp34.getActualJavaType() != 11) {
					for (int loopCount33 = 1; loopCount33 <= temp34.getMemberCount(); loopCount33 ++) {
						Value geometric_element = temp34.getByIndex(loopCount33);
						// The three-name list is rebuilt for each element.
						Value temp32 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
						temp32.addMember(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.LINE","EXPLICIT_DRAUGHTING"));
						temp32.addMember(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.HYPERBOLA","EXPLICIT_DRAUGHTING"));
						temp32.addMember(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PARABOLA","EXPLICIT_DRAUGHTING"));
						// Here the intersection only has to be non-empty, not of size exactly 1.
						// An element listing LINE alone gives size 1 and is collected.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(_context,geometric_element.typeOfV(_context),temp32)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical() == 2) {
							temp31.addMember(_context,geometric_element);
						} else if (temp34.getDeclaredType() instanceof EArray_type) {
							geometric_element.unset();
							temp31.addMember(_context,geometric_element);
						}
					}
				} else {
					temp31.unset();
				}
				Value temp28 = temp31;
				// A curve set is collected when at least one of its elements matched one of the
				// three names.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp28),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical() == 2) {
					temp36.addMember(_context,cs);
				} else if (temp39.getDeclaredType() instanceof EArray_type) {
					cs.unset();
					temp36.addMember(_context,cs);
				}
			}
		} else {
			temp36.unset();
		}
		Value temp37 = temp36;
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,temp37),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical();
	}

	/**
	 * Reads `context_of_items`, views it as a `CGeometric_representation_context`, and returns the
	 * logical of its `coordinate_space_dimension` equalling 2. No aggregate filtering takes place.
	 */
	public int rGeometrically_bounded_2d_wireframe_representationWr1(SdaiContext _context) throws SdaiException {
		Value self = Value.alloc(definition).set(_context,this);
		// The attribute is read from `self` directly, without a `groupReference` step.
		Value contextOfItems = self.getAttribute(CRepresentation.attributeContext_of_items(null),_context);
		
		Class class$;
		if (geometricRepresentationContextClass == null) {
			try {
				class$ = Class.forName("quarafen.SExplicit_draughting.CGeometric_representation_context");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			geometricRepresentationContextClass = class$;
		} else {
			class$ = geometricRepresentationContextClass;
		}
		// `groupReference` with the geometric context class must come before the dimension
		// accessor is used on the context.
		Value dimension = contextOfItems.groupReference(_context,class$).getAttribute(CGeometric_representation_context.attributeCoordinate_space_dimension(null),_context);
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,dimension,Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,2))).getLogical();
	}

	/**
	 * Collects GEOMETRIC_CURVE_SET members of `items` that hold POINT elements whose type names
	 * meet {CARTESIAN_POINT, POINT_ON_CURVE} in other than exactly one name. Returns the logical
	 * of no such curve set existing. Example: a point listing neither name gives intersection size
	 * 0, so its curve set is collected and the count is non-zero.
	 */
	public int rGeometrically_bounded_2d_wireframe_representationWr7(SdaiContext _context) throws SdaiException {
		Value self = Value.alloc(definition).set(_context,this);
		// As in Wr1, `items` is read from `self` directly rather than through `groupReference`.
		Value items = self.getAttribute(CRepresentation.attributeItems(null),_context);

		
		Value temp88 = Value.alloc(items).create();
		if (items.getActualJavaType() != 11) {
			for (int loopCount90 = 1; loopCount90 <= items.getMemberCount(); loopCount90 ++) {
				Value item = items.getByIndex(loopCount90);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.GEOMETRIC_CURVE_SET","EXPLICIT_DRAUGHTING"),item.typeOfV(_context)).getLogical() == 2) {
					temp88.addMember(_context,item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					temp88.addMember(_context,item);
				}
			}
		} else {
			temp88.unset();
		}
		Value temp89 = temp88;			
		Value temp86 = Value.alloc(temp89).create();
		if (temp89.getActualJavaType() != 11) {
			for (int loopCount85 = 1; loopCount85 <= temp89.getMemberCount(); loopCount85 ++) {
				Value cs = temp89.getByIndex(loopCount85);
				
				Class class$;
				if (geometricSetClass == null) {
					try {
						class$ = Class.forName("quarafen.SExplicit_draughting.CGeometric_set");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					geometricSetClass = class$;
				} else {
					class$ = geometricSetClass;
				}
				Value temp82 = cs.groupReference(_context,class$).getAttribute("elements",_context);

				Value temp83 = Value.alloc(temp82).create();
				if (temp82.getActualJavaType() != 11) {
					for (int loopCount84 = 1; loopCount84 <= temp82.getMemberCount(); loopCount84 ++) {
						Value geometric_element = temp82.getByIndex(loopCount84);
						// Narrows each curve set's `elements` to those listing POINT before the
						// two-name test below.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.POINT","EXPLICIT_DRAUGHTING"),geometric_element.typeOfV(_context)).getLogical() == 2) {
							temp83.addMember(_context,geometric_element);
						} else if (temp82.getDeclaredType() instanceof EArray_type) {
							geometric_element.unset();
							temp83.addMember(_context,geometric_element);
						}
					}
				} else {
					temp83.unset();
				}
				Value temp80 = temp83;	
				Value temp78 = Value.alloc(temp80).create();
				if (temp80.getActualJavaType() != 11) {
					for (int loopCount77 = 1; loopCount77 <= temp80.getMemberCount(); loopCount77 ++) {
						Value point = temp80.getByIndex(loopCount77);
						Value temp79 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
						temp79.addMember(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.CARTESIAN_POINT","EXPLICIT_DRAUGHTING"));
						temp79.addMember(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.POINT_ON_CURVE","EXPLICIT_DRAUGHTING"));
				
						// `NOT` around size equals 1, so points listing both names, or neither,
						// are collected.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(_context,point.typeOfV(_context),temp79)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1))).getLogical() == 2) {
							temp78.addMember(_context,point);
						} else if (temp80.getDeclaredType() instanceof EArray_type) {
							point.unset();
							temp78.addMember(_context,point);
						}
					}
				}  else {
					temp78.unset();
				}
				Value temp81 = temp78;
				// A curve set is collected as soon as one of its points is collected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp81),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical() == 2) {
					temp86.addMember(_context,cs);
				} else if (temp89.getDeclaredType() instanceof EArray_type) {
					cs.unset();
					temp86.addMember(_context,cs);
				}
			}
		} else {
			temp86.unset();
		}
		Value temp87 = temp86;
		// The check's logical is whether `sizeOfExt0` of the collected curve sets equals 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,temp87),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical();
	}

}
