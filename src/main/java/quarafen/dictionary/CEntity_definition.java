package quarafen.dictionary;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * An entity of a schema, or the complex entity of several leaf entities ("length_unit$si_unit").
 * Its layout is the entity and all its supertypes (for a complex entity, all its leaves and their
 * supertypes), each once, sorted by name: the partial entities of a ComplexEntityValue.
 */
public class CEntity_definition implements EEntity_definition {

	final CSchema_definition schema;
	final String name;
	final List<CEntity_definition> supertypes = new ArrayList<>();
	final List<CExplicit_attribute> explicit = new ArrayList<>();
	final List<CAttribute> others = new ArrayList<>();
	final List<String> selects = new ArrayList<>();
	/**
	 * Built on the first getLayout call. Supertypes added after that are not reflected.
	 */
	private List<CEntity_definition> layout;

	CEntity_definition(CSchema_definition schema, String name) {
		this.schema = schema;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public CSchema_definition getSchema() {
		return schema;
	}

	public boolean isComplex() {
		return name.contains("$");
	}

	/** The SELECT types that hold this entity, directly or through another SELECT. */
	public List<String> getSelects() {
		return selects;
	}

	public List<CExplicit_attribute> getExplicitAttributes() {
		return explicit;
	}

	/** Supertypes first, depth first, in SUBTYPE OF order, each once. */
	private void collect(List<CEntity_definition> into) {
		for (CEntity_definition s : supertypes)
			s.collect(into);
		// A shared supertype is added once. A complex entity never enters its own layout, only its
		// leaves and their supertypes do.
		if (!into.contains(this) && !isComplex())
			into.add(this);
	}

	public List<CEntity_definition> getLayout() {
		if (layout == null) {
			List<CEntity_definition> l = new ArrayList<>();
			collect(l);
			// Sorting by name gives each partial a fixed index. For example, length_unit$si_unit
			// lays out as length_unit, named_unit, si_unit.
			l.sort(Comparator.comparing(CEntity_definition::getName));
			layout = l;
		}
		return layout;
	}

	/** The explicit attributes in the order of an exchange-file simple record. */
	public List<CExplicit_attribute> getRecordAttributes() {
		List<CEntity_definition> order = new ArrayList<>();
		// Unsorted here: supertypes come before subtypes, so a supertype's explicit attributes
		// precede its subtypes' attributes in the record.
		collect(order);
		List<CExplicit_attribute> result = new ArrayList<>();
		for (CEntity_definition d : order)
			result.addAll(d.explicit);
		return result;
	}

	public boolean isSubtypeOf(EEntity_definition other) {
		// An entity counts as its own subtype, but a complex entity does not, since it is absent
		// from its layout.
		return getLayout().contains(other);
	}

	public int partialIndex(CEntity_definition partial) {
		// -1 when the partial is not in the layout.
		return getLayout().indexOf(partial);
	}

	/** An attribute of this entity or of a supertype, by name; null when there is none. */
	public CAttribute getAttribute(String attributeName) {
		// Explicit attributes are searched first, so they win over an inverse or derived attribute
		// of the same name.
		for (CEntity_definition d : getLayout())
			for (CExplicit_attribute a : d.explicit)
				if (a.name.equals(attributeName))
					return a;
		for (CEntity_definition d : getLayout())
			for (CAttribute a : d.others)
				if (a.name.equals(attributeName))
					return a;
		return null;
	}

	/** Whether a partial of this entity redeclares the explicit attribute as derived. */
	public boolean isDerived(CExplicit_attribute attribute) {
		// A derived redeclaration is stored under the qualified name "owner.attribute".
		return getAttribute(attribute.owner.name + "." + attribute.name) != null;
	}
}
