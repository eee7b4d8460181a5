package quarafen.lang;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import quarafen.dictionary.CAttribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;

/**
 * An EXPRESS value for rules and functions: an integer, real, string, enumeration item, logical,
 * entity instance or aggregate, or indeterminate (actual type 11). Logical codes: 1 FALSE, 2 TRUE,
 * 3 UNKNOWN. An operation with an indeterminate operand gives UNKNOWN or an indeterminate value, as
 * EXPRESS says. The operations put their result in this value and return it.
 */
public class Value {

	static final int INTEGER = 1, REAL = 2, STRING = 3, ENUMERATION = 4, LOGICAL = 5, ENTITY = 6,
			AGGREGATE = 7, INDETERMINATE = 11;

	/**
	 * Only kept, copied by alloc(Value) and returned; the operations do not read it.
	 */
	private Object declaredType;
	private int type = INDETERMINATE;
	private Object value;
	/** The schema-qualified name of a defined type in a select, such as EXPLICIT_DRAUGHTING.LENGTH_MEASURE. */
	private String typeName;
	/** For an instance: the context it was made with, whose domain USEDIN looks in. */
	private SdaiContext context;
	/** For an instance reached by a group reference: the partial entity whose attributes it reads. */
	private CEntity_definition group;

	public static Value alloc() {
		return new Value();
	}

	public static Value alloc(ExpressTypes type) {
		Value v = new Value();
		v.declaredType = type;
		return v;
	}

	public static Value alloc(EEntity_definition definition) {
		Value v = new Value();
		v.declaredType = definition;
		return v;
	}

	/** A value of the same declared type as the other. */
	public static Value alloc(Value other) {
		Value v = new Value();
		v.declaredType = other.declaredType;
		return v;
	}

	public Object getDeclaredType() {
		return declaredType;
	}

	public int getActualJavaType() {
		return type;
	}

	/**
	 * Every store clears the extra fields, so a value never keeps another value's type name,
	 * context or group.
	 */
	private Value put(int type, Object value) {
		this.type = type;
		this.value = value;
		typeName = null;
		context = null;
		group = null;
		return this;
	}

	public Value set(SdaiContext context, int value) {
		return put(INTEGER, value);
	}

	public Value set(SdaiContext context, String value) {
		return put(STRING, value);
	}

	/** A type name: a leading "*" stands for the schema, "*.MAPPED_ITEM" gives "SCHEMA.MAPPED_ITEM". */
	public Value set(SdaiContext context, String value, String schema) {
		return put(STRING, value.startsWith("*") ? schema + value.substring(1) : value);
	}

	public Value set(SdaiContext context, EEntity instance) {
		// A null instance makes the value indeterminate; the context is kept because USEDIN looks
		// in its domain.
		put(instance == null ? INDETERMINATE : ENTITY, instance);
		this.context = context;
		return this;
	}

	public Value set(SdaiContext context, Value other) {
		// The members list is shared, not copied, so an aggregate stays the same list as other's.
		put(other.type, other.value);
		typeName = other.typeName;
		this.context = other.context;
		group = other.group;
		return this;
	}

	public void unset() {
		put(INDETERMINATE, null);
	}

	/** Makes this an empty aggregate. */
	public Value create() {
		// Replaces any earlier value; the members are Values.
		return put(AGGREGATE, new ArrayList<Value>());
	}

	@SuppressWarnings("unchecked")
	private List<Value> members() {
		return (List<Value>) value;
	}

	public int getMemberCount() {
		// A non-aggregate counts as 0 members, which sizeOfExt0 relies on.
		return type == AGGREGATE ? members().size() : 0;
	}

	/** The member at the 1-based index. */
	public Value getByIndex(int index) {
		// Index 1 is the first member; this works only on an aggregate, since members casts the
		// value.
		return members().get(index - 1);
	}

	public void addMember(SdaiContext context, Value member) {
		members().add(member);
	}

	/** The member at the index aggregate[index]: indeterminate when either is, or when out of range. */
	public Value indexing(Value index, Value unused) {
		Value result = new Value();
		// Indexes are 1-based: with 3 members, 1 to 3 give a member and 0 or 4 give indeterminate.
		if (type == AGGREGATE && index.type == INTEGER && (Integer) index.value >= 1
				&& (Integer) index.value <= members().size())
			result.set(null, members().get((Integer) index.value - 1));
		return result;
	}

	public int getLogical() {
		// Anything that is not a logical counts as UNKNOWN.
		return type == LOGICAL ? (Integer) value : 3;
	}

	public int getInteger() throws SdaiException {
		if (type != INTEGER && type != REAL)
			throw new SdaiException(SdaiException.VALUE_UNSET, "indeterminate integer");
		// A real is truncated toward zero: 2.7 gives 2.
		return ((Number) value).intValue();
	}

	private Value logical(int code) {
		return put(LOGICAL, code);
	}

	/** 1 FALSE, 2 TRUE, 3 UNKNOWN as an order FALSE < UNKNOWN < TRUE. */
	private static int rank(int logical) {
		// AND takes the lower rank and OR the higher: TRUE AND UNKNOWN is UNKNOWN, and FALSE OR
		// UNKNOWN is UNKNOWN.
		return logical == 1 ? 0 : logical == 3 ? 1 : 2;
	}

	public Value NOT(Value operand) {
		int l = operand.getLogical();
		// NOT UNKNOWN stays UNKNOWN.
		return logical(l == 1 ? 2 : l == 2 ? 1 : 3);
	}

	public Value AND(SdaiContext context, Value a, Value b) {
		return logical(rank(a.getLogical()) <= rank(b.getLogical()) ? a.getLogical() : b.getLogical());
	}

	public Value OR(SdaiContext context, Value a, Value b) {
		return logical(rank(a.getLogical()) >= rank(b.getLogical()) ? a.getLogical() : b.getLogical());
	}

	/** 0 when equal; for numbers and strings their order, else 1 when they differ. */
	private static int compare(Value a, Value b) {
		if (a.value instanceof Number && b.value instanceof Number) {
			// Integers and reals compare by value, so 2 equals 2.0.
			double x = ((Number) a.value).doubleValue(), y = ((Number) b.value).doubleValue();
			return x < y ? -1 : x > y ? 1 : 0;
		}
		if (a.type == STRING && b.type == STRING)
			return ((String) a.value).compareTo((String) b.value);
		if (a.type == AGGREGATE && b.type == AGGREGATE) {
			if (a.members().size() != b.members().size())
				return 1;
			for (int i = 0; i < a.members().size(); i++)
				if (a.members().get(i).type == INDETERMINATE || compare(a.members().get(i), b.members().get(i)) != 0)
					return 1;
			return 0;
		}
		// Values of different kinds always give 1.
		return a.type == b.type && a.value.equals(b.value) ? 0 : 1;
	}

	private Value comparison(Value a, Value b, boolean holds) {
		// Either side indeterminate gives UNKNOWN, whatever holds says.
		return a.type == INDETERMINATE || b.type == INDETERMINATE ? logical(3) : logical(holds ? 2 : 1);
	}

	public Value equal(SdaiContext context, Value a, Value b) {
		// The guards keep compare away from an indeterminate operand, whose value is null.
		return comparison(a, b, a.type != INDETERMINATE && b.type != INDETERMINATE && compare(a, b) == 0);
	}

	public Value gequal(SdaiContext context, Value a, Value b) {
		return comparison(a, b, a.type != INDETERMINATE && b.type != INDETERMINATE && compare(a, b) >= 0);
	}

	public Value greater(SdaiContext context, Value a, Value b) {
		return comparison(a, b, a.type != INDETERMINATE && b.type != INDETERMINATE && compare(a, b) > 0);
	}

	/** a :=: b, the same instance. */
	public Value instanceEqual(SdaiContext context, Value a, Value b) {
		return equal(context, a, b);
	}

	/** Whether the element is a member of the aggregate. */
	public Value IN(SdaiContext context, Value element, Value aggregate) {
		// An indeterminate element or a non-aggregate gives UNKNOWN, not FALSE.
		if (element.type == INDETERMINATE || aggregate.type != AGGREGATE)
			return logical(3);
		return logical(contains(aggregate.members(), element) ? 2 : 1);
	}

	private static boolean contains(List<Value> members, Value element) {
		for (Value member : members)
			if (member.type != INDETERMINATE && compare(element, member) == 0)
				return true;
		return false;
	}

	/** SIZEOF: indeterminate for an indeterminate aggregate. */
	public Value sizeOf(Value aggregate) {
		return aggregate.type == AGGREGATE ? put(INTEGER, aggregate.members().size()) : put(INDETERMINATE, null);
	}

	/** SIZEOF of the outermost QUERY of a rule: an indeterminate aggregate counts 0. */
	public Value sizeOfExt0(SdaiContext context, Value aggregate) {
		// getMemberCount gives 0 for a non-aggregate, so the result is never indeterminate.
		return put(INTEGER, aggregate.getMemberCount());
	}

	/** The members of a that are in b. */
	public Value mulOrIntersect(SdaiContext context, Value a, Value b) {
		if (a.type != AGGREGATE || b.type != AGGREGATE)
			return put(INDETERMINATE, null);
		List<Value> result = new ArrayList<>();
		for (Value member : a.members())
			if (contains(b.members(), member) && !contains(result, member))
				result.add(member);
		return put(AGGREGATE, result);
	}

	/** String concatenation, or the union of an aggregate with an aggregate or an element. */
	public Value addOrUnionOrConcatenate(SdaiContext context, Value a, Value b) {
		if (a.type == INDETERMINATE || b.type == INDETERMINATE)
			return put(INDETERMINATE, null);
		if (a.type == STRING && b.type == STRING)
			return put(STRING, (String) a.value + b.value);
		// Starts from a copy, so a's list is untouched even when this is a; a's own repeats are
		// kept, but b's members already present are not added again.
		List<Value> result = new ArrayList<>(a.members());
		for (Value member : b.type == AGGREGATE ? b.members() : List.of(b))
			if (!contains(result, member))
				result.add(member);
		return put(AGGREGATE, result);
	}

	/**
	 * TYPEOF: the schema-qualified names of the instance's entity, all its supertypes and the SELECT
	 * types that hold any of them; an empty set for an indeterminate value.
	 */
	public Value typeOfV(SdaiContext context) {
		Value result = new Value().create();
		if (type == ENTITY) {
			CEntity_definition d = (CEntity_definition) ((CEntity) value).getInstanceType();
			Set<String> names = new LinkedHashSet<>();
			for (CEntity_definition partial : d.getLayout())
				names.add(partial.getName());
			for (CEntity_definition partial : d.getLayout())
				names.addAll(partial.getSelects());
			for (String name : names)
				result.members().add(new Value().set(context, d.getSchema().getName() + "." + name.toUpperCase()));
		} else if (typeName != null)
			result.members().add(new Value().set(context, typeName));
		return result;
	}

	/** entity\group: the same instance if it is of that entity, else indeterminate. */
	public Value groupReference(SdaiContext context, Class<?> entityClass) {
		Value result = new Value();
		if (type == ENTITY) {
			CEntity_definition d = (CEntity_definition) ((CEntity) value).getInstanceType();
			CEntity_definition partial = d.getSchema().getEntity(entityClass);
			if (partial != null && d.isSubtypeOf(partial)) {
				// Keeps the instance and its context, and adds the group so that getAttribute
				// reads that partial entity's attributes.
				result.set(context, this);
				result.group = partial;
			}
		}
		return result;
	}

	/** The attribute's value, indeterminate when unset or when the instance has no such attribute. */
	public Value getAttribute(String name, SdaiContext context) throws SdaiException {
		if (type != ENTITY)
			return new Value();
		// With a group, the name is looked up in that partial entity only.
		CAttribute attribute = (group != null ? group : (CEntity_definition) ((CEntity) value).getInstanceType())
				.getAttribute(name);
		return attribute == null ? new Value() : getAttribute(attribute, context);
	}

	public Value getAttribute(EAttribute attribute, SdaiContext context) throws SdaiException {
		Value result = new Value();
		if (type != ENTITY)
			return result;
		CEntity instance = (CEntity) value;
		CEntity_definition d = (CEntity_definition) instance.getInstanceType();
		if (attribute instanceof CExplicit_attribute) {
			CExplicit_attribute explicit = (CExplicit_attribute) attribute;
			// An owner that is not in the instance's layout gives an indeterminate value.
			int partial = d.partialIndex(explicit.getOwner());
			if (partial >= 0)
				result.of(instance.getValues().entityValues[partial].values[explicit.getPosition()], context,
						d.getSchema().getName());
		} else if (((CAttribute) attribute).getInverted() != null && d.isSubtypeOf(((CAttribute) attribute).getOwner())) {
			result.create();
			for (CEntity user : instance.findUsers(((CAttribute) attribute).getInverted(), context.domain))
				result.members().add(new Value().set(context, user));
		}
		return result;
	}

	/** Sets this to an attribute value as EntityValue holds it. */
	private Value of(Object o, SdaiContext context, String schema) {
		if (o instanceof EntityValue.Typed) {
			of(((EntityValue.Typed) o).value(), context, schema);
			// Set after the inner call, whose put clears typeName.
			typeName = schema + "." + ((EntityValue.Typed) o).type();
		} else if (o instanceof EEntity)
			set(context, (EEntity) o);
		else if (o instanceof List) {
			create();
			for (Object member : (List<?>) o)
				members().add(new Value().of(member, context, schema));
		} else if (o instanceof EntityValue.Enumeration)
			put(ENUMERATION, ((EntityValue.Enumeration) o).name());
		else if (o instanceof String)
			put(STRING, o);
		else if (o instanceof Double)
			put(REAL, o);
		else if (o instanceof Number)
			put(INTEGER, ((Number) o).intValue());
		// Any other object, null included, leaves this unchanged, which is indeterminate for a new
		// Value.
		return this;
	}

	/** USEDIN: the instances in the domain of the instance's context that refer to it in the role
	 * "SCHEMA.ENTITY.ATTRIBUTE", or in any role for "". */
	public Value usedIn(Value instance, Value role) throws SdaiException {
		if (instance.type != ENTITY || role.type != STRING)
			return put(INDETERMINATE, null);
		// Starts empty, so an unknown role gives an empty set, not an indeterminate value.
		create();
		CExplicit_attribute attribute = null;
		if (!((String) role.value).isEmpty()) {
			String[] names = ((String) role.value).split("\\.");
			// Only a three-part role is looked up; the middle part names the entity in the
			// instance's own schema.
			CEntity_definition entity = names.length == 3
					? ((CEntity_definition) ((CEntity) instance.value).getInstanceType()).getSchema().getEntity(names[1]) : null;
			CAttribute a = entity == null ? null : entity.getAttribute(names[2].toLowerCase());
			// A role naming a missing or non-explicit attribute gives an empty set.
			if (!(a instanceof CExplicit_attribute))
				return this;
			attribute = (CExplicit_attribute) a;
		}
		// The domain comes from the instance's context, not from the context of this call.
		for (CEntity user : ((CEntity) instance.value).findUsers(attribute, instance.context.domain))
			members().add(new Value().set(instance.context, user));
		return this;
	}

	/** The instances as an aggregate value. */
	public Value setInstancesAggregate(SdaiContext context, AEntity instances) {
		create();
		for (Object instance : instances.members)
			members().add(new Value().set(context, (EEntity) instance));
		return this;
	}
}
