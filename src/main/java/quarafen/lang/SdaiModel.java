package quarafen.lang;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CSchema_definition;

/** A model: the instances of one schema's entities. */
public class SdaiModel {

	final String name;
	final SdaiRepository repository;
	final CSchema_definition schema;
	final List<CEntity> instances = new ArrayList<>();
	/**
	 * The highest label used in the model; a new instance takes the next one.
	 */
	long lastLabel;

	SdaiModel(String name, SdaiRepository repository, CSchema_definition schema) {
		this.name = name;
		this.repository = repository;
		this.schema = schema;
	}

	public String getName() {
		return name;
	}

	public SdaiRepository getRepository() {
		return repository;
	}

	void add(CEntity instance, long label) {
		instance.model = this;
		instance.label = label;
		// Keeps the highest label, so a file's labels are never reused, gaps included; deleting
		// does not lower it.
		lastLabel = Math.max(lastLabel, label);
		instances.add(instance);
	}

	/** A new instance of the entity of the class C<Entity>, with every attribute unset. */
	public <T extends EEntity> T createEntityInstance(Class<T> entityClass) throws SdaiException {
		T instance;
		try {
			// Needs an accessible no-argument constructor; failing that, ENTITY_UNKNOWN.
			instance = entityClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new SdaiException(SdaiException.ENTITY_UNKNOWN, entityClass.getName());
		}
		((CEntity) instance).setAll(null);
		// In an empty model the first label is 1.
		add((CEntity) instance, lastLabel + 1);
		return instance;
	}

	/** The instances of the entity of the class C<Entity> and of its subtypes. */
	public AEntity getInstances(Class<?> entityClass) {
		CEntity_definition type = schema.getEntity(entityClass);
		AEntity result = new AEntity();
		for (CEntity instance : instances)
			if (type != null && ((CEntity_definition) instance.getInstanceType()).isSubtypeOf(type))
				result.members.add(instance);
		return result;
	}

	/** Reads the DATA section of an ISO 10303-21 exchange file into this model. */
	public void readExchangeFile(Reader in) throws SdaiException, IOException {
		ExchangeFile.read(this, in);
	}

	/** Writes this model as an ISO 10303-21 exchange file. */
	public void writeExchangeFile(Writer out) throws SdaiException, IOException {
		ExchangeFile.write(this, out);
	}
}
