/*
 * Declares the one operation each instance offers: its entity definition.
 */
package quarafen.lang;

import quarafen.dictionary.EEntity_definition;

/** An entity instance. */
public interface EEntity {

	EEntity_definition getInstanceType();
}
