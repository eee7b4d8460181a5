package quarafen.lang;

/** An entity instance as other instances refer to it. */
public interface InverseEntity {
}
