package quarafen.lang;

/** An aggregate of reals. */
public class A_double extends CAggregate {

	/** The member at the 1-based index. */
	public double getByIndex(int index) {
		// Members may be Long as well as Double, since a real written without a point is read as a
		// Long; Number covers both.
		return ((Number) members.get(index - 1)).doubleValue();
	}
}
