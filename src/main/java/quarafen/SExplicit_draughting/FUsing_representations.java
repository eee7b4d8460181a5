/*
 * Gathers into one set every representation whose items attribute holds the item. It then calls
 * itself for each representation item that refers to the item, and unions in the representations
 * found for each of those, so representations reached through a chain of referring items are
 * included.
 */
package quarafen.SExplicit_draughting;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * EXPRESS function using_representations: the representations whose items hold the item, directly
 * or through other representation items that refer to it.
 */
public class FUsing_representations {

	public Value run(SdaiContext _context, Value item) throws SdaiException {
		Value results = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		// USEDIN with the role representation.items gives, as a bag, the entities that hold the
		// item in that attribute.
		Value result_bag = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(item,
				Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.REPRESENTATION.ITEMS", "EXPLICIT_DRAUGHTING"));
		// As in bag_to_set, an empty bag skips the loop; each member is unioned into results on
		// its own.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result_bag),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)).getLogical() == 2) {
			for (int i = 1; i <= result_bag.getMemberCount(); i++) {
				results = Value.alloc(results).addOrUnionOrConcatenate(_context, results, result_bag.getByIndex(i));
			}
		}
		// QUERY(z <* bag_to_set(USEDIN(item, '')) | 'EXPLICIT_DRAUGHTING.REPRESENTATION_ITEM' IN TYPEOF(z))
		Value users = new FBag_to_set().run(_context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(item,
				Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "")));
		Value intermediate_items = Value.alloc(users).create();
		if (users.getActualJavaType() != 11) {
			for (int i = 1; i <= users.getMemberCount(); i++) {
				Value z = users.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context,
						"*.REPRESENTATION_ITEM", "EXPLICIT_DRAUGHTING"), z.typeOfV(_context)).getLogical() == 2) {
					intermediate_items.addMember(_context, z);
				}
			}
		} else {
			intermediate_items.unset();
		}
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(intermediate_items),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)).getLogical() == 2) {
			for (int i = 1; i <= intermediate_items.getMemberCount(); i++) {
				// Each recursive call climbs one level of reference. Because results is a set, a
				// representation reached by two different paths is kept once.
				results = Value.alloc(results).addOrUnionOrConcatenate(_context, results,
						run(_context, intermediate_items.getByIndex(i)));
			}
		}
		return results;
	}
}
