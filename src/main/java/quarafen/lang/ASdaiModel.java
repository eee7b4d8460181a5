package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

/** A domain of models. */
public class ASdaiModel {

	final List<SdaiModel> models = new ArrayList<>();

	public void addUnordered(SdaiModel model) {
		models.add(model);
	}

	/** The instances of the entity of the class C<Entity>, and of its subtypes, in all the models. */
	public AEntity getInstances(Class<?> entityClass) {
		AEntity result = new AEntity();
		// Each model gives its own result, whose members are copied here in order: the domain's
		// models first, then each model's instances.
		for (SdaiModel model : models)
			result.members.addAll(model.getInstances(entityClass).members);
		return result;
	}
}
