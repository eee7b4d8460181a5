package quarafen.dictionary;

/**
 * An explicit attribute: its position among the owner entity's own explicit attributes and, for
 * an aggregate, the type of its elements.
 */
public class CExplicit_attribute extends CAttribute {

	final int position;
	final String elementType;

	CExplicit_attribute(String name, CEntity_definition owner, int position, String elementType) {
		super(name, owner, null);
		// Zero-based, in the order the attributes are listed in the resource line.
		this.position = position;
		this.elementType = elementType;
	}

	public int getPosition() {
		return position;
	}

	/** The class A<Element type> of the schema for this attribute's values; null when there is none. */
	public Class<?> getAggregateClass() {
		try {
			// For example, element type "curve" gives the class <schema package>.ACurve.
			return Class.forName(owner.schema.pkg + ".A" + elementType.substring(0, 1).toUpperCase()
					+ elementType.substring(1));
		} catch (ClassNotFoundException e) {
			return null;
		}
	}
}
