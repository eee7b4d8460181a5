package quarafen.lang;

/** An aggregate of strings. */
public class A_string extends CAggregate {

	public void addUnordered(String value) {
		members.add(value);
	}

	/** The member at the 1-based index. */
	public String getByIndex(int index) {
		// Index 1 is the first member; a member that is not a String throws ClassCastException.
		return (String) members.get(index - 1);
	}
}
