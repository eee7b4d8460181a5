/*
 * Builds a set from a bag by adding the bag's members one at a time, in index order, to a new
 * empty generic set.
 */
package quarafen.SExplicit_draughting;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * EXPRESS function bag_to_set: the members of the bag, each once.
 */
public class FBag_to_set {

	public Value run(SdaiContext _context, Value the_bag) throws SdaiException {
		Value the_set = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		// The loop runs only when the size test returns logical 2, which Validate prints as TRUE,
		// so an empty bag returns the empty set.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(the_bag),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)).getLogical() == 2) {
			for (int i = 1; i <= the_bag.getMemberCount(); i++) {
				the_set = Value.alloc(the_set).addOrUnionOrConcatenate(_context, the_set, the_bag.getByIndex(i));
			}
		}
		return the_set;
	}
}
