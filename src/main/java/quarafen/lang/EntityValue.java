package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;

/**
 * The values of one partial entity of an instance. A value is null when unset; an aggregate is a
 * list of its members; an instance or a select holds the instance, an Enumeration or a Typed value.
 */
public class EntityValue {

	/** A value of a defined type in a select, such as LENGTH_MEASURE(2.5). */
	public record Typed(String type, Object value) {
	}

	/** An enumeration item, such as MILLI. */
	public record Enumeration(String name) {
	}

	/**
	 * Filled in place by ExchangeFile and the entity classes; an index is the attribute's position
	 * within its partial entity.
	 */
	final Object[] values;

	EntityValue(int count) {
		values = new Object[count];
	}

	public String getString(int index) {
		return (String) values[index];
	}

	public void setString(int index, String value) {
		values[index] = value;
	}

	public String getEnumeration(int index) {
		// Enumerations are held as Enumeration records; a plain String here would throw
		// ClassCastException.
		return values[index] == null ? null : ((Enumeration) values[index]).name();
	}

	public void setEnumeration(int index, String value) {
		values[index] = value == null ? null : new Enumeration(value);
	}

	/** NaN when unset. */
	public double getDouble(int index) {
		// A value read from a file may be a Long, hence the cast to Number.
		return values[index] == null ? Double.NaN : ((Number) values[index]).doubleValue();
	}

	public void setDouble(int index, double value) {
		// NaN is stored as null, so it reads back as unset.
		values[index] = Double.isNaN(value) ? null : value;
	}

	/** Integer.MIN_VALUE when unset. */
	public int getInteger(int index) {
		return values[index] == null ? Integer.MIN_VALUE : ((Number) values[index]).intValue();
	}

	public void setInteger(int index, int value) {
		// Integer.MIN_VALUE cannot be held as a value: in both directions it means unset.
		values[index] = value == Integer.MIN_VALUE ? null : value;
	}

	public Object getInstance(int index, CEntity owner, EAttribute attribute) {
		return values[index];
	}

	public void setInstance(int index, Object value) {
		values[index] = value;
	}

	/** A new aggregate of the attribute's class A<Element type> (else AEntity) holding the members. */
	public AEntity getInstanceAggregate(int index, EAttribute attribute, CEntity owner) throws SdaiException {
		if (values[index] == null)
			return null;
		// A null class gives a plain AEntity; a class that is not an AEntity throws
		// ClassCastException.
		Class<?> type = ((CExplicit_attribute) attribute).getAggregateClass();
		AEntity aggregate;
		try {
			aggregate = type == null ? new AEntity() : (AEntity) type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new SdaiException(SdaiException.ENTITY_UNKNOWN, type.getName());
		}
		// The members are copied, so changing the returned aggregate leaves this value alone.
		aggregate.members.addAll((List<?>) values[index]);
		return aggregate;
	}

	public void setInstanceAggregate(int index, CAggregate value) {
		// Stores a copy of the members, so later changes to the aggregate do not reach this value.
		values[index] = value == null ? null : new ArrayList<>(value.members);
	}

	public A_double getDoubleAggregate(int index, EAttribute attribute, CEntity owner) {
		if (values[index] == null)
			return null;
		A_double aggregate = new A_double();
		aggregate.members.addAll((List<?>) values[index]);
		return aggregate;
	}

	public void setDoubleAggregate(int index, A_double value) {
		// Reals are held as a list of members, just like instances.
		setInstanceAggregate(index, value);
	}
}
