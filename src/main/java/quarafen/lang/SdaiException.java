/*
 * Carries an error code and builds the message from the code, its fixed meaning and an optional
 * detail; callers read the code back through getErrorId.
 */
package quarafen.lang;

/** An error of the binding: its code, and a message that says what it means. */
public class SdaiException extends Exception {

	public static final int VALUE_UNSET = 430;
	public static final int DERIVED_ATTRIBUTE = 500;
	public static final int ENTITY_UNKNOWN = 600;
	public static final int EXCHANGE_FILE = 700;

	private final int errorId;

	public SdaiException(int errorId) {
		this(errorId, null);
	}

	public SdaiException(int errorId, String detail) {
		// EXCHANGE_FILE with detail "no DATA section" gives "700 exchange file error: no DATA
		// section"; a null detail drops the colon part.
		super(errorId + " " + meaning(errorId) + (detail == null ? "" : ": " + detail));
		this.errorId = errorId;
	}

	public int getErrorId() {
		return errorId;
	}

	private static String meaning(int errorId) {
		switch (errorId) {
		case VALUE_UNSET: return "value unset or indeterminate";
		case DERIVED_ATTRIBUTE: return "a derived attribute has no stored value to test";
		case ENTITY_UNKNOWN: return "entity not in the schema";
		case EXCHANGE_FILE: return "exchange file error";
		default: return "error";
		}
	}
}
