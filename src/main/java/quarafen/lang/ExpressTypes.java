package quarafen.lang;

/** The EXPRESS types that rules declare their values with. */
public enum ExpressTypes {
	/**
	 * Value.alloc keeps one of these as the declared type; it does not set the actual type.
	 */
	STRING_TYPE, INTEGER_TYPE, LOGICAL_TYPE, AGGREGATE_GENERIC_TYPE, SET_GENERIC_TYPE, BAG_GENERIC_TYPE
}
