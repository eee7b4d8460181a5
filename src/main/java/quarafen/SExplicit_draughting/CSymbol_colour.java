/*
 * Holds one reference, the colour of a symbol, at position 0 of the first partial value. setAll
 * reads it, or unsets it when given null, and getAll writes it back. changeReferences swaps it to
 * a replacement instance.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity symbol_colour, with colour_of_symbol.
 */
public class CSymbol_colour extends CEntity
	implements ESymbol_colour {

	public static final CEntity_definition definition = initEntityDefinition(
			CSymbol_colour.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Delegates to the superclass before checking its own field.
	 */
	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (colour_of_symbol == from)
			colour_of_symbol = to;
	}

	protected static final CExplicit_attribute attr_Colour_of_symbol =
			CEntity.initExplicitAttribute(definition, 0);
	/**
	 * Typed as Object, so the field accepts whatever getInstance returns for this attribute.
	 */
	protected Object colour_of_symbol;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			colour_of_symbol = unset_instance(colour_of_symbol);
			return;
		}
		colour_of_symbol = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Colour_of_symbol);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, colour_of_symbol);
	}

}
