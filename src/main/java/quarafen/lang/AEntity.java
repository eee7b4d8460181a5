package quarafen.lang;

/** An aggregate of entity instances. */
public class AEntity extends CAggregate {

	public void addUnordered(EEntity instance) {
		members.add(instance);
	}

	/** The member at the 1-based index. */
	public EEntity getByIndex(int index) {
		// Index 1 is the first member; 0 or an index past the count throws
		// IndexOutOfBoundsException.
		return (EEntity) members.get(index - 1);
	}
}
