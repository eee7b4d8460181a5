package quarafen.dictionary;

/** An attribute of an entity: explicit, inverse or derived. */
public interface EAttribute {

	/**
	 * For a derived redeclaration this is the qualified form "owner.attribute".
	 */
	String getName();
}
