package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

import quarafen.dictionary.CSchema_definition;

/** A repository of models. */
public class SdaiRepository {

	final String name;
	final SdaiSession session;
	final List<SdaiModel> models = new ArrayList<>();

	SdaiRepository(String name, SdaiSession session) {
		this.name = name;
		this.session = session;
	}

	public SdaiSession getSession() {
		return session;
	}

	/** A new model of the schema whose class (S<Schema>, with its static field ss) is given. */
	public SdaiModel createSdaiModel(String name, Class<?> schemaClass) throws SdaiException {
		try {
			// The schema comes from the public field ss of the class; the model is listed only
			// once that field is found.
			SdaiModel model = new SdaiModel(name, this, (CSchema_definition) schemaClass.getField("ss").get(null));
			models.add(model);
			return model;
		} catch (ReflectiveOperationException e) {
			throw new SdaiException(SdaiException.ENTITY_UNKNOWN, "no schema in " + schemaClass.getName());
		}
	}
}
