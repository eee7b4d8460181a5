package quarafen.SExplicit_draughting;

import quarafen.dictionary.CSchema_definition;

/**
 * The schema EXPLICIT_DRAUGHTING (ISO 10303-201). Its entities are read once, from the resource
 * entities.txt beside this class.
 */
public class SExplicit_draughting {

	/**
	 * Built once at class initialization, so every user shares this schema instance.
	 */
	public static final CSchema_definition ss = new CSchema_definition(SExplicit_draughting.class,
			"EXPLICIT_DRAUGHTING");
}
