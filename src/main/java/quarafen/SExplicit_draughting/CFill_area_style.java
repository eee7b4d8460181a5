/*
 * Keeps a name and a fill_styles aggregate, and moves both between the instance and
 * entityValues[0] of a ComplexEntityValue, with name at position 0 and fill_styles at position 1.
 * changeReferences calls super first and then repoints entries of fill_styles. name is a string
 * and needs no repointing.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity fill_area_style, with name, fill_styles.
 */
public class CFill_area_style extends CEntity
	implements EFill_area_style {

	public static final CEntity_definition definition = initEntityDefinition(
			CFill_area_style.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences (InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from,to);
		changeReferencesAggregate(fill_styles, from, to);
	}

	protected static final CExplicit_attribute attr_Name =
			CEntity.initExplicitAttribute(definition, 0);
	protected String name;

	/**
	 * Like attr_Name, this descriptor is built from definition, so it must stay after it.
	 */
	protected static final CExplicit_attribute attr_Fill_styles =
			CEntity.initExplicitAttribute(definition, 1);
	protected AFill_style_select fill_styles;

	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			name = null;
			// instanceof is false on null, so an absent aggregate is simply dropped. An existing
			// one is emptied before the field is cleared.
			if (fill_styles instanceof CAggregate)
				fill_styles.unsetAll();
			fill_styles = null;
			return;
		}
		name = complexEntityValue.entityValues[ 0].getString(0);
		fill_styles = (AFill_style_select)complexEntityValue.entityValues[ 0].getInstanceAggregate(1, attr_Fill_styles, this);
	}

	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 0].setString(0, name);
		complexEntityValue.entityValues[ 0].setInstanceAggregate(1, fill_styles);
	}

}
