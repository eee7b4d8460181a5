package quarafen.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A schema: its entities, read from the resource entities.txt beside the schema class, one line
 * an entity: name|supertypes|explicit attributes (name:element type for aggregates)|inverse
 * attributes (name:entity.attribute)|derived attributes|the SELECT types that hold the entity,
 * directly or through another SELECT.
 */
public class CSchema_definition {

	final String name;
	final String pkg;
	final Map<String, CEntity_definition> entities = new HashMap<>();

	public CSchema_definition(Class<?> schemaClass, String name) {
		this.name = name;
		this.pkg = schemaClass.getPackageName();
		Map<String, String[]> lines = new HashMap<>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				schemaClass.getResourceAsStream("entities.txt"), StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null;)
				if (!line.startsWith("#")) {
					// The -1 keeps trailing empty fields, so every line still yields six fields,
					// the last one possibly empty.
					String[] f = line.split("\\|", -1);
					// With a duplicated name, the later line wins.
					lines.put(f[0], f);
					entities.put(f[0], new CEntity_definition(this, f[0]));
				}
		} catch (IOException e) {
			throw new IllegalStateException("cannot read the entities of " + name, e);
		}
		// This is a second pass, so supertype names may refer to entities listed further down the
		// file.
		for (String[] f : lines.values()) {
			CEntity_definition d = entities.get(f[0]);
			for (String s : list(f[1]))
				d.supertypes.add(entities.get(s));
			for (String a : list(f[2])) {
				String[] p = a.split(":");
				// The position is the list size before the add: 0, 1, 2 in field order.
				d.explicit.add(new CExplicit_attribute(p[0], d, d.explicit.size(), p.length > 1 ? p[1] : null));
			}
			for (String a : list(f[3])) {
				String[] p = a.split(":");
				// Each inverse entry must have the form name:entity.attribute, or p[1] is out of
				// bounds.
				d.others.add(new CAttribute(p[0], d, p[1]));
			}
			for (String a : list(f[4]))
				d.others.add(new CAttribute(a, d, null));
			d.selects.addAll(List.of(list(f[5])));
		}
	}

	private static String[] list(String field) {
		// "".split gives [""], so an empty field is mapped to no entries.
		return field.isEmpty() ? new String[0] : field.split(",");
	}

	public String getName() {
		return name;
	}

	/**
	 * The entity of this name, lower or upper case; for leaf names joined by '$' the complex
	 * entity of those leaves. Null when the schema has no such entity.
	 */
	public synchronized CEntity_definition getEntity(String entityName) {
		// Keys are lowercase, so names in the resource must be lowercase to be found.
		String key = entityName.toLowerCase();
		CEntity_definition d = entities.get(key);
		// Complex entities are built on demand and cached. "a$b" and "b$a" are cached separately,
		// although their sorted layouts are equal.
		if (d == null && key.contains("$")) {
			d = new CEntity_definition(this, key);
			for (String leaf : key.split("\\$")) {
				if (entities.get(leaf) == null)
					return null;
				d.supertypes.add(entities.get(leaf));
			}
			entities.put(key, d);
		}
		return d;
	}

	/** The entity that a class C<Entity> of this schema stands for. */
	public CEntity_definition getEntity(Class<?> entityClass) {
		String className = entityClass.getName();
		// +2 skips the dot and the C prefix: quarafen.SExplicit_draughting.CLine gives "Line",
		// which is looked up as line.
		return getEntity(className.substring(className.lastIndexOf('.') + 2));
	}

	public Class<?> getEntityClass(CEntity_definition entity) throws ClassNotFoundException {
		// Only the first letter is raised, so line maps to CLine.
		return Class.forName(pkg + ".C" + entity.name.substring(0, 1).toUpperCase() + entity.name.substring(1));
	}
}
