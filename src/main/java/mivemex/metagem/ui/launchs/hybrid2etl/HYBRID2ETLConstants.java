/*
 * Holds string constants: one configuration type id and two attribute keys, for input and output
 * transformations.
 */
package mivemex.metagem.ui.launchs.hybrid2etl;

public class HYBRID2ETLConstants {

	public static final String MODEL_CONFIGTYPE_ID = "MeTAGeM_UI.HYBRID2ETLLCT";
	public static final String ATTR_TRANSFORMATION_IN = "transformationIN";
	public static final String ATTR_TRANSFORMATION_OUT = "transformationOUT";
}
