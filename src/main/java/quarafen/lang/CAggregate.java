package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

/** An aggregate value: its members in order. */
public class CAggregate {

	/**
	 * Package code reads and fills this list directly; the typed subclasses cast its members on
	 * the way out.
	 */
	final List<Object> members = new ArrayList<>();

	public int getMemberCount() {
		return members.size();
	}

	public void unsetAll() {
		members.clear();
	}
}
