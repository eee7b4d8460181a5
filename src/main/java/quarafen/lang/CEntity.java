package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.CSchema_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;

/**
 * Base of the entity classes C<Entity>: the model an instance is in, its label in exchange files,
 * and the helpers that the classes' accessors use. Unset values: an instance reference or an
 * aggregate is null, a double is NaN, a string is null.
 */
public abstract class CEntity implements EEntity, InverseEntity {

	/**
	 * Null until SdaiModel.add sets it, and null again after deleteApplicationInstance.
	 */
	SdaiModel model;
	/**
	 * The #number this instance has in exchange files; SdaiModel.add sets it with the model.
	 */
	long label;

	protected static CEntity_definition initEntityDefinition(Class<?> entityClass, CSchema_definition schema) {
		return schema.getEntity(entityClass);
	}

	/** The index-th (0-based) explicit attribute in exchange-file record order. */
	protected static CExplicit_attribute initExplicitAttribute(CEntity_definition definition, int index) {
		return definition.getRecordAttributes().get(index);
	}

	public abstract EEntity_definition getInstanceType();

	/** Fills the attributes from the values, or unsets them all when values is null. */
	protected abstract void setAll(ComplexEntityValue values) throws SdaiException;

	protected abstract void getAll(ComplexEntityValue values) throws SdaiException;

	/** Replaces every reference to from by to; to null unsets it. The classes add their own fields. */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
	}

	/** Replaces from by to in the aggregate; with to null, from leaves it. */
	protected static void changeReferencesAggregate(CAggregate aggregate, InverseEntity from, InverseEntity to) {
		if (aggregate == null)
			return;
		// Walks backwards so that removing a member does not shift the members still to visit;
		// every occurrence is handled.
		for (int i = aggregate.members.size() - 1; i >= 0; i--)
			if (aggregate.members.get(i) == from) {
				if (to == null)
					aggregate.members.remove(i);
				else
					aggregate.members.set(i, to);
			}
	}

	public SdaiModel findEntityInstanceSdaiModel() {
		return model;
	}

	ComplexEntityValue getValues() throws SdaiException {
		ComplexEntityValue values = new ComplexEntityValue((CEntity_definition) getInstanceType());
		getAll(values);
		return values;
	}

	/**
	 * The instances of the domain that refer to this one through the attribute, or through any
	 * attribute when it is null.
	 */
	List<CEntity> findUsers(CExplicit_attribute role, ASdaiModel domain) throws SdaiException {
		List<CEntity> users = new ArrayList<>();
		for (SdaiModel m : domain.models)
			for (CEntity user : m.instances) {
				CEntity_definition type = (CEntity_definition) user.getInstanceType();
				// With a role, only instances of the role's owner entity or its subtypes can hold
				// that attribute.
				if (role != null && !type.isSubtypeOf(role.getOwner()))
					continue;
				EntityValue[] values = user.getValues().entityValues;
				boolean uses = false;
				// p is the partial entity and i the attribute within it; with a role only the
				// owner's slot at the role's position is looked at.
				for (int p = 0; p < values.length; p++)
					for (int i = 0; i < values[p].values.length; i++)
						if (role == null || (type.partialIndex(role.getOwner()) == p && role.getPosition() == i))
							uses |= values[p].values[i] == this
									|| (values[p].values[i] instanceof List && ((List<?>) values[p].values[i]).contains(this));
				if (uses)
					users.add(user);
			}
		return users;
	}

	/**
	 * Adds to result the instances of the entity (or of its subtypes) in the domain whose attribute
	 * refers to this instance, and returns how many there are.
	 */
	public int makeUsedin(EEntity_definition entity, EAttribute attribute, ASdaiModel domain, AEntity result)
			throws SdaiException {
		int count = 0;
		// A null attribute means any attribute; an attribute that is not a CExplicit_attribute
		// throws ClassCastException.
		for (CEntity user : findUsers((CExplicit_attribute) attribute, domain))
			if (((CEntity_definition) user.getInstanceType()).isSubtypeOf(entity)) {
				// result keeps what it held before; count covers only the members added by this
				// call.
				result.members.add(user);
				count++;
			}
		return count;
	}

	/**
	 * Removes this instance from its model; the instances of the repository's models drop their
	 * references to it.
	 */
	public void deleteApplicationInstance() throws SdaiException {
		// References are dropped only in the models of this instance's repository, reached through
		// model.
		for (SdaiModel m : model.repository.models)
			for (CEntity other : m.instances)
				if (other != this)
					other.changeReferences(this, null);
		// model is needed above to find the repository, so it is cleared only after the references
		// are gone.
		model.instances.remove(this);
		model = null;
		// Unsets every attribute last, so the deleted instance holds no references of its own.
		setAll(null);
	}

	protected static boolean test_instance(Object value) {
		return value != null;
	}

	protected static Object get_instance(Object value) throws SdaiException {
		// Unset instances are null, so reading an unset attribute throws VALUE_UNSET.
		if (value == null)
			throw new SdaiException(SdaiException.VALUE_UNSET);
		return value;
	}

	protected static Object set_instance(Object old, Object value) {
		return value;
	}

	protected static Object unset_instance(Object old) {
		return null;
	}

	protected static boolean test_double(double value) {
		// NaN marks an unset real, so a real attribute cannot hold NaN as a value.
		return !Double.isNaN(value);
	}

	protected static double get_double(double value) throws SdaiException {
		if (Double.isNaN(value))
			throw new SdaiException(SdaiException.VALUE_UNSET);
		return value;
	}

	protected static double set_double(double value) {
		return value;
	}

	protected static double unset_double() {
		return Double.NaN;
	}

	protected static boolean test_aggregate(CAggregate aggregate) {
		return aggregate != null;
	}

	protected static CAggregate get_aggregate(CAggregate aggregate) throws SdaiException {
		if (aggregate == null)
			throw new SdaiException(SdaiException.VALUE_UNSET);
		return aggregate;
	}

	/** A new empty aggregate of the class, which replaces the attribute's value. */
	protected static CAggregate create_aggregate_class(CAggregate old, EAttribute attribute, Class<?> aggregateClass,
			int select) throws SdaiException {
		try {
			// Needs an accessible no-argument constructor; the result is always empty, and old is
			// left as it was.
			return (CAggregate) aggregateClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new SdaiException(SdaiException.ENTITY_UNKNOWN, aggregateClass.getName());
		}
	}

	protected static void unset_aggregate(CAggregate aggregate) {
		// Empties the aggregate in place, so every holder of it sees it empty; null is left as it
		// is.
		if (aggregate != null)
			aggregate.unsetAll();
	}
}
