/*
 * Describes a text literal as a geometric representation item with the text, its placement,
 * alignment, path and font. The inherited name is read from partial value 1 and the five own
 * attributes from partial value 2, in the order in which getAll writes them. changeReferences
 * covers only placement and font, the two object-typed fields.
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
 * Entity text_literal, a subtype of geometric_representation_item, with literal, placement, alignment, path, font.
 */
public class CText_literal extends CGeometric_representation_item
	implements EText_literal {

	public static final CEntity_definition definition = initEntityDefinition(
			CText_literal.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		if (placement == from)
			placement = to;
		if (font == from)
			font = to;
	}

	/**
	 * Own attributes start at number 1, while setAll reads literal from position 0 of partial
	 * value 2.
	 */
	protected static final CExplicit_attribute attr_Literal =
			CEntity.initExplicitAttribute(definition, 1);
	protected String literal;

	protected static final CExplicit_attribute attr_Placement =
			CEntity.initExplicitAttribute(definition, 2);
	protected Object placement;

	protected static final CExplicit_attribute attr_Alignment =
			CEntity.initExplicitAttribute(definition, 3);
	protected String alignment;

	protected static final CExplicit_attribute attr_Path =
			CEntity.initExplicitAttribute(definition, 4);
	protected String path;

	protected static final CExplicit_attribute attr_Font =
			CEntity.initExplicitAttribute(definition, 5);
	protected Object font;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			// Clearing sets the four strings to null and unsets the two references.
			name = null;
			literal = null;
			placement = unset_instance(placement);
			alignment = null;
			path = null;
			font = unset_instance(font);
			return;
		}
		// Index 1 holds the inherited name; index 0 is not read here.
		name = complexEntityValue.entityValues[ 1].getString(0);
		literal = complexEntityValue.entityValues[ 2].getString(0);
		placement = complexEntityValue.entityValues[ 2].getInstance(1, this, attr_Placement);
		alignment = complexEntityValue.entityValues[ 2].getString(2);
		// path is read as an enumeration even though the field is a String, while alignment at
		// position 2 is read as a plain string.
		path = complexEntityValue.entityValues[ 2].getEnumeration(3);
		font = complexEntityValue.entityValues[ 2].getInstance(4, this, attr_Font);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 1].setString(0, name);
		complexEntityValue.entityValues[ 2].setString(0, literal);
		complexEntityValue.entityValues[ 2].setInstance(1, placement);
		complexEntityValue.entityValues[ 2].setString(2, alignment);
		complexEntityValue.entityValues[ 2].setEnumeration(3, path);
		complexEntityValue.entityValues[ 2].setInstance(4, font);
	}

}
