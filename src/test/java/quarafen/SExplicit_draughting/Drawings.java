package quarafen.SExplicit_draughting;

import java.io.IOException;
import java.io.StringReader;

import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;

/** Test helper: a new model filled from the records of an exchange file's DATA section. */
final class Drawings {

	static SdaiModel load(String records) throws SdaiException, IOException {
		// A new session and repository per call keep the models of separate tests apart.
		SdaiModel model = SdaiSession.openSession().createRepository("r").createSdaiModel("m", SExplicit_draughting.class);
		// Wraps the records in the header and DATA section the reader expects, naming the schema
		// the model was created for.
		model.readExchangeFile(new StringReader("ISO-10303-21;\nHEADER;\nFILE_SCHEMA(('EXPLICIT_DRAUGHTING'));\n"
				+ "ENDSEC;\nDATA;\n" + records + "\nENDSEC;\nEND-ISO-10303-21;\n"));
		return model;
	}
}
