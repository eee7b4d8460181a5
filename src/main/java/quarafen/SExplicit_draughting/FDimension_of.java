/*
 * Finds the representations that use the item, takes the member at index 1, and follows its
 * context_of_items. It reads that context as a geometric_representation_context and returns its
 * coordinate_space_dimension wrapped as an INTEGER.
 */
package quarafen.SExplicit_draughting;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * EXPRESS function dimension_of: the coordinate_space_dimension of the
 * geometric_representation_context of the first representation that uses the item.
 */
public class FDimension_of {

	public Value run(SdaiContext _context, Value item) throws SdaiException {
		Value x = new FUsing_representations().run(_context, item);
		Value y = x.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1), null).getAttribute(
				CRepresentation.attributeContext_of_items(null), _context);
		// groupReference picks out the geometric_representation_context part of the context, so
		// its coordinate_space_dimension attribute can be read.
		return Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, y.groupReference(_context,
				CGeometric_representation_context.class).getAttribute(
				CGeometric_representation_context.attributeCoordinate_space_dimension(null), _context));
	}
}
