/*
 * Uses the same field mapping as camera_image for the 2d_with_scale subtype, with every slot
 * shifted by one.
 */
package quarafen.SExplicit_draughting;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiException;

/**
 * Entity camera_image_2d_with_scale, a subtype of camera_image.
 */
public class CCamera_image_2d_with_scale extends CCamera_image
	implements ECamera_image_2d_with_scale {

	public static final CEntity_definition definition = initEntityDefinition(
			CCamera_image_2d_with_scale.class,
			SExplicit_draughting.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * For example, mapping_source is read from slot 2, position 0 here, but from slot 1, position
	 * 0 in CCamera_image; name moves from slot 2 to slot 3.
	 */
	protected void setAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		if (complexEntityValue == null) {
			mapping_source = unset_instance(mapping_source);
			mapping_target = unset_instance(mapping_target);
			name = null;
			return;
		}
		mapping_source = complexEntityValue.entityValues[ 2].getInstance(0, this, attr_Mapping_source);
		mapping_target = complexEntityValue.entityValues[ 2].getInstance(1, this, attr_Mapping_target);
		name = complexEntityValue.entityValues[ 3].getString(0);
	}

	/**
	 * Writes back to slots 2 and 3, matching setAll, so any change to the indices in one method
	 * requires the same change in the other.
	 */
	protected void getAll(ComplexEntityValue complexEntityValue)
		throws SdaiException {
		complexEntityValue.entityValues[ 2].setInstance(0, mapping_source);
		complexEntityValue.entityValues[ 2].setInstance(1, mapping_target);
		complexEntityValue.entityValues[ 3].setString(0, name);
	}

}
