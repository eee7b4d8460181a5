package quarafen.dictionary;

/** An ARRAY aggregate type. No attribute of EXPLICIT_DRAUGHTING's entity subset is an ARRAY. */
public interface EArray_type {
}
