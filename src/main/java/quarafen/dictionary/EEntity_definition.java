package quarafen.dictionary;

/** An entity of a schema. */
public interface EEntity_definition {

	/**
	 * For a complex entity, its leaf names joined by '$'.
	 */
	String getName();
}
