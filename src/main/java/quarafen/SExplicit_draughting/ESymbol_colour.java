package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity symbol_colour. */
public interface ESymbol_colour extends EEntity {
}
