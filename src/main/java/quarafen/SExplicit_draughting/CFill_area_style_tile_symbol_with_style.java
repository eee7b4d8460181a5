/*
 * Adds a symbol reference to a geometric representation item and copies it along with the
 * inherited name. symbol sits at entityValues[0] position 0 and name at entityValues[2] position
 * 0, and getAll mirrors setAll. changeReferences calls super before checking symbol, so inherited
 * references are repointed too.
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
 * Entity fill_area_style_tile_symbol_with_style, a subtype of geometric_representation_item, with symbol.
 */
public class CFill_area_style_tile_symbol_with_style extends CGeometric_representation_item
	implements EFill_area_style_tile_symbol_with_style {

	public static final CEntity_definition definition = initEntityDefinition(
			CFill_area_style_tile_symbol_with_style.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		// This is an identity test, so only the exact from instance is swapped for to.
		if (symbol == from)
			symbol = to;
	}

	protected static final CExplicit_attribute attr_Symbol =
			CEntity.initExplicitAttribute(definition, 1);
	protected Object symbol;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		// On null input, symbol is reset to the value unset_instance returns and name is set to
		// null.
		if (complexEntityValue == null) {
			symbol = unset_instance(symbol);
			name = null;
			return;
		}
		symbol = complexEntityValue.entityValues[ 0].getInstance(0, this, attr_Symbol);
		name = complexEntityValue.entityValues[ 2].getString(0);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setInstance(0, symbol);
		complexEntityValue.entityValues[ 2].setString(0, name);
	}

}
