/*
 * Pairs a name with a reference to the style of a symbol, both kept in the first partial value at
 * positions 0 and 1. setAll and getAll mirror each other. changeReferences keeps the reference
 * current when its target is replaced; the name needs no such step.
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
 * Entity symbol_style, with name, style_of_symbol.
 */
public class CSymbol_style extends CEntity
	implements ESymbol_style {

	public static final CEntity_definition definition = initEntityDefinition(
			CSymbol_style.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (style_of_symbol == from)
			style_of_symbol = to;
	}

	protected static final CExplicit_attribute attr_Name =
			CEntity.initExplicitAttribute(definition, 0);
	protected String name;

	protected static final CExplicit_attribute attr_Style_of_symbol =
			CEntity.initExplicitAttribute(definition, 1);
	protected Object style_of_symbol;

	/**
	 * Clearing sets name to null but passes style_of_symbol through unset_instance, so the string
	 * and the reference are reset in different ways.
	 */
	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			style_of_symbol = unset_instance(style_of_symbol);
			return;
		}
		name = complexEntityValue.entityValues[ 0].getString(0);
		// Position 1 here matches the attribute number of attr_Style_of_symbol.
		style_of_symbol = complexEntityValue.entityValues[ 0].getInstance(1, this, attr_Style_of_symbol);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, name);
		complexEntityValue.entityValues[ 0].setInstance(1, style_of_symbol);
	}

}
