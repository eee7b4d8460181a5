package quarafen.dictionary;

/**
 * An attribute of an entity. An inverse attribute names the entity and the explicit attribute
 * that it inverts ("mapped_item.mapping_source"); a derived one has no value kept.
 */
public class CAttribute implements EAttribute {

	final String name;
	final CEntity_definition owner;
	/**
	 * The inverted attribute as "entity.attribute" text for an inverse attribute, null otherwise.
	 */
	final String inverted;

	CAttribute(String name, CEntity_definition owner, String inverted) {
		this.name = name;
		this.owner = owner;
		this.inverted = inverted;
	}

	public String getName() {
		return name;
	}

	public CEntity_definition getOwner() {
		return owner;
	}

	/** The explicit attribute that this inverse attribute inverts, or null when it is not one. */
	public CExplicit_attribute getInverted() {
		if (inverted == null)
			return null;
		// Resolved on every call. The text must hold one dot and name an explicit attribute, or
		// the index or the cast fails.
		String[] names = inverted.split("\\.");
		return (CExplicit_attribute) owner.schema.getEntity(names[0]).getAttribute(names[1]);
	}
}
