package quarafen.SExplicit_draughting;

import quarafen.lang.EEntity;

/** Interface of entity symbol_style. */
public interface ESymbol_style extends EEntity {
}
