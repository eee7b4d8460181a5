/*
 * Camera_image is a subtype of mapped_item that reports its own definition and copies
 * mapping_source, mapping_target and name between the inherited fields and a ComplexEntityValue.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity camera_image, a subtype of mapped_item.
 */
public class CCamera_image extends CMapped_item
	implements ECamera_image {

	public static final CEntity_definition definition = initEntityDefinition(
			CCamera_image.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Both mapping references come from slot 1 at positions 0 and 1, and name comes from slot 2; a
	 * null value unsets the references and nulls the name.
	 */
	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			mapping_source = unset_instance(mapping_source);
			mapping_target = unset_instance(mapping_target);
			name = null;
			return;
		}
		mapping_source = complexEntityValue.entityValues[ 1].getInstance(0, this, attr_Mapping_source);
		mapping_target = complexEntityValue.entityValues[ 1].getInstance(1, this, attr_Mapping_target);
		name = complexEntityValue.entityValues[ 2].getString(0);
	}

	/**
	 * Mirrors setAll slot for slot.
	 */
	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 1].setInstance(0, mapping_source);
		complexEntityValue.entityValues[ 1].setInstance(1, mapping_target);
		complexEntityValue.entityValues[ 2].setString(0, name);
	}

}
