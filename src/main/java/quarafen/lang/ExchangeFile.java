/*
 * Reads a model from the DATA section of an exchange file in two passes, and writes a model back
 * out. The first pass parses each record into raw values, with references kept as labels, and
 * creates one empty instance per label so records may refer to labels defined later. The second
 * pass resolves references, fills each instance through setAll, and only then adds the instances
 * to the model. The parser keeps its place in pos and the current record's label in label, which
 * prefixes error messages. Writing builds the whole text in memory from each instance's getAll
 * values.
 */
package quarafen.lang;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.CSchema_definition;

/**
 * Reading and writing ISO 10303-21 exchange files: the HEADER is skipped, the DATA section holds
 * simple records #1=POLYLINE('p',(#2,#3)); and complex records #9=(LENGTH_UNIT()NAMED_UNIT(*)...);.
 */
final class ExchangeFile {

	/**
	 * A reference read but not yet resolved; resolve turns it into the instance with that label.
	 */
	private record Reference(long label) {
	}

	/** A record: its label, and the values of each entity name it lists. */
	private record Record(long label, Map<String, List<Object>> partials, boolean complex) {
	}

	/**
	 * Marker for '*' in a record; resolve turns it into null, so it is never stored.
	 */
	private static final Object DERIVED = new Object();

	private final String text;
	private int pos;
	/**
	 * Label of the record being parsed or filled; errors are prefixed "#label: " only when it is
	 * positive.
	 */
	private long label;

	private ExchangeFile(String text, int pos) {
		this.text = text;
		this.pos = pos;
	}

	private SdaiException error(String what) {
		return new SdaiException(SdaiException.EXCHANGE_FILE, (label > 0 ? "#" + label + ": " : "") + what);
	}

	private String at() {
		return "\"" + text.substring(pos, Math.min(text.length(), pos + 20)) + "\"";
	}

	/**
	 * Skips whitespace and comments and returns the next character without consuming it; reaching
	 * the end throws, and an unclosed comment runs to the end and throws too.
	 */
	private char peek() throws SdaiException {
		while (pos < text.length()) {
			if (Character.isWhitespace(text.charAt(pos)))
				pos++;
			else if (text.startsWith("/*", pos)) {
				int end = text.indexOf("*/", pos + 2);
				pos = end < 0 ? text.length() : end + 2;
			} else
				return text.charAt(pos);
		}
		throw error("unexpected end of file");
	}

	private void expect(char c) throws SdaiException {
		if (peek() != c)
			throw error("'" + c + "' expected at " + at());
		pos++;
	}

	/**
	 * Reads a run of letters, digits and allowed characters after skipping blanks; an empty run
	 * throws, so callers need not check.
	 */
	private String token(String allowed) throws SdaiException {
		peek();
		int start = pos;
		while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || allowed.indexOf(text.charAt(pos)) >= 0))
			pos++;
		if (start == pos)
			throw error("malformed record at " + at());
		return text.substring(start, pos);
	}

	/**
	 * Letters are taken too, so a label such as 12a or one too large for a long fails here.
	 */
	private long number() throws SdaiException {
		String digits = token("");
		try {
			return Long.parseLong(digits);
		} catch (NumberFormatException e) {
			throw error("malformed instance label #" + digits);
		}
	}

	/**
	 * "()" gives an empty list; otherwise comma-separated values, each of which may recurse into
	 * list.
	 */
	private List<Object> list() throws SdaiException {
		expect('(');
		List<Object> values = new ArrayList<>();
		if (peek() == ')') {
			pos++;
			return values;
		}
		// Reads the first value, then one more after each comma; a missing ')' fails in expect.
		for (values.add(value()); peek() == ','; values.add(value()))
			pos++;
		expect(')');
		return values;
	}

	private Object value() throws SdaiException {
		char c = peek();
		if (c == '$' || c == '*') {
			pos++;
			return c == '$' ? null : DERIVED;
		}
		if (c == '\'') {
			StringBuilder s = new StringBuilder();
			// A doubled quote stands for one: the first is appended and the second skipped, so
			// 'it''s' reads as it's. The loop stops at a single quote; running past the end throws
			// first.
			for (pos++; !text.startsWith("'", pos) || text.startsWith("''", pos); pos++) {
				if (pos >= text.length())
					throw error("unterminated string");
				s.append(text.charAt(pos));
				if (text.startsWith("''", pos))
					pos++;
			}
			pos++;
			return s.toString();
		}
		if (c == '.') {
			pos++;
			String name = token("_");
			expect('.');
			return new EntityValue.Enumeration(name);
		}
		if (c == '#') {
			pos++;
			return new Reference(number());
		}
		if (c == '(')
			return list();
		// A number with a '.' becomes a Double, any other a Long, so 2. is real and 2 an integer;
		// letters are taken, so 1.5E-3 reads as a Double.
		if (Character.isDigit(c) || c == '-' || c == '+') {
			String number = token("-+.");
			try {
				return number.contains(".") ? (Object) Double.valueOf(number) : (Object) Long.valueOf(number);
			} catch (NumberFormatException e) {
				throw error("malformed number " + number);
			}
		}
		// Anything else must be a typed value such as LENGTH_MEASURE(2.5): a name and exactly one
		// value in parentheses.
		String type = token("_");
		List<Object> typed = list();
		if (typed.size() != 1)
			throw error("malformed typed value " + type);
		return new EntityValue.Typed(type, typed.get(0));
	}

	private Record record() throws SdaiException {
		expect('#');
		// Label is set first so that any later error in this record names it.
		label = number();
		expect('=');
		Map<String, List<Object>> partials = new LinkedHashMap<>();
		boolean complex = peek() == '(';
		if (complex) {
			pos++;
			while (peek() != ')')
				partials.put(token("_").toLowerCase(), list());
			pos++;
		} else
			partials.put(token("_").toLowerCase(), list());
		expect(';');
		return new Record(label, partials, complex);
	}

	/**
	 * Replaces references by the instances created in the first pass, recursing into lists and
	 * typed values; a label with no record throws, and DERIVED becomes null.
	 */
	private Object resolve(Object value, Map<Long, CEntity> instances) throws SdaiException {
		if (value instanceof Reference) {
			CEntity instance = instances.get(((Reference) value).label());
			if (instance == null)
				throw error("reference to missing instance #" + ((Reference) value).label());
			return instance;
		}
		if (value instanceof List) {
			List<Object> members = new ArrayList<>();
			for (Object member : (List<?>) value)
				members.add(resolve(member, instances));
			return members;
		}
		if (value instanceof EntityValue.Typed)
			return new EntityValue.Typed(((EntityValue.Typed) value).type(), resolve(((EntityValue.Typed) value).value(), instances));
		return value == DERIVED ? null : value;
	}

	/** Reads the records into the model; on an error nothing of the file is left in it. */
	static void read(SdaiModel model, Reader in) throws SdaiException, IOException {
		StringBuilder s = new StringBuilder();
		char[] buffer = new char[8192];
		for (int n; (n = in.read(buffer)) > 0;)
			s.append(buffer, 0, n);
		// Everything before DATA; is skipped, the header included; 5 steps past those characters.
		int data = s.indexOf("DATA;");
		if (data < 0)
			throw new SdaiException(SdaiException.EXCHANGE_FILE, "no DATA section");
		ExchangeFile file = new ExchangeFile(s.toString(), data + 5);
		CSchema_definition schema = model.schema;
		List<Record> records = new ArrayList<>();
		Map<Long, CEntity> instances = new LinkedHashMap<>();
		while (file.peek() == '#') {
			Record record = file.record();
			List<CEntity_definition> listed = new ArrayList<>();
			for (String name : record.partials().keySet()) {
				CEntity_definition d = schema.getEntity(name);
				if (d == null)
					throw file.error("entity " + name.toUpperCase() + " is not in " + schema.getName());
				listed.add(d);
			}
			// The type's name is its leaf entities, those with no listed subtype, sorted and
			// joined by '$'; listing a, b and c, where c is a subtype of a, gives b$c.
			List<String> leaves = new ArrayList<>();
			for (CEntity_definition d : listed)
				if (listed.stream().noneMatch(o -> o != d && o.isSubtypeOf(d)))
					leaves.add(d.getName());
			leaves.sort(null);
			CEntity_definition type = schema.getEntity(String.join("$", leaves));
			// A complex record must list exactly the partial entities of the type's layout, no
			// more and no fewer.
			if (type == null || (record.complex() && !type.getLayout().containsAll(listed))
					|| (record.complex() && type.getLayout().size() != listed.size()))
				throw file.error("no entity of " + record.partials().keySet());
			try {
				instances.put(record.label(), (CEntity) schema.getEntityClass(type).getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw file.error("no class for " + String.join("+", leaves));
			}
			records.add(record);
		}
		// After the last record, parsing must stand at ENDSEC; anything else is a record that
		// could not be read.
		if (!file.text.startsWith("ENDSEC", file.pos))
			throw file.error("malformed record at " + file.at());
		for (Record record : records) {
			file.label = record.label();
			CEntity instance = instances.get(record.label());
			CEntity_definition type = (CEntity_definition) instance.getInstanceType();
			ComplexEntityValue values = new ComplexEntityValue(type);
			for (Map.Entry<String, List<Object>> partial : record.partials().entrySet()) {
				// A simple record's values follow the type's record attribute order, while each
				// partial of a complex record lists only its own explicit attributes; either way a
				// value lands in the slot of its attribute's owner partial and position.
				List<CExplicit_attribute> attributes = record.complex()
						? schema.getEntity(partial.getKey()).getExplicitAttributes() : type.getRecordAttributes();
				if (attributes.size() != partial.getValue().size())
					throw file.error(partial.getKey().toUpperCase() + " has " + partial.getValue().size()
							+ " values, not " + attributes.size());
				for (int i = 0; i < attributes.size(); i++)
					values.entityValues[type.partialIndex(attributes.get(i).getOwner())].values[attributes.get(i).getPosition()]
							= file.resolve(partial.getValue().get(i), instances);
			}
			try {
				instance.setAll(values);
			} catch (ClassCastException e) {
				throw file.error("a value of the wrong type");
			}
		}
		// Instances join the model, with their labels from the file, only after every record is
		// filled, so an error leaves the model unchanged.
		for (Map.Entry<Long, CEntity> instance : instances.entrySet())
			model.add(instance.getValue(), instance.getKey());
	}

	/**
	 * Writes one value in exchange-file syntax: null as $, quotes doubled in strings, instances as
	 * #label, other values such as numbers through their string form, so a Double 2.0 rereads as
	 * real and a Long 2 as an integer.
	 */
	private static void format(Object value, StringBuilder out) {
		if (value == null)
			out.append('$');
		else if (value instanceof String)
			out.append('\'').append(((String) value).replace("'", "''")).append('\'');
		else if (value instanceof EntityValue.Enumeration)
			out.append('.').append(((EntityValue.Enumeration) value).name()).append('.');
		else if (value instanceof EntityValue.Typed) {
			out.append(((EntityValue.Typed) value).type()).append('(');
			format(((EntityValue.Typed) value).value(), out);
			out.append(')');
		} else if (value instanceof CEntity)
			out.append('#').append(((CEntity) value).label);
		else if (value instanceof List) {
			out.append('(');
			for (Object member : (List<?>) value) {
				// A comma goes before every member but the first, which is the only one written
				// right after '('; members 1 and 2 give (1,2).
				if (out.charAt(out.length() - 1) != '(')
					out.append(',');
				format(member, out);
			}
			out.append(')');
		} else
			out.append(value);
	}

	private static void values(CEntity_definition type, List<CExplicit_attribute> attributes, ComplexEntityValue values,
			StringBuilder out) {
		out.append('(');
		for (int i = 0; i < attributes.size(); i++) {
			CExplicit_attribute a = attributes.get(i);
			if (i > 0)
				out.append(',');
			// Derived attributes are written as '*', which read turns back into an unset value.
			if (type.isDerived(a))
				out.append('*');
			else
				format(values.entityValues[type.partialIndex(a.getOwner())].values[a.getPosition()], out);
		}
		out.append(')');
	}

	/** Writes every instance of the model through its getAll. */
	static void write(SdaiModel model, Writer out) throws SdaiException, IOException {
		// A fixed header names the model, quotes in the name doubled, and its schema.
		StringBuilder s = new StringBuilder("ISO-10303-21;\nHEADER;\nFILE_DESCRIPTION((''),'2;1');\nFILE_NAME('")
				.append(model.getName().replace("'", "''")).append("','',(''),(''),'','','');\nFILE_SCHEMA(('")
				.append(model.schema.getName()).append("'));\nENDSEC;\nDATA;\n");
		for (CEntity instance : model.instances) {
			CEntity_definition type = (CEntity_definition) instance.getInstanceType();
			ComplexEntityValue values = instance.getValues();
			s.append('#').append(instance.label).append('=');
			// Complex types list each partial of the layout with its own attributes, others one
			// name with the record attributes, matching what read accepts.
			if (type.isComplex()) {
				s.append('(');
				for (CEntity_definition partial : type.getLayout()) {
					s.append(partial.getName().toUpperCase());
					values(type, partial.getExplicitAttributes(), values, s);
				}
				s.append(')');
			} else {
				s.append(type.getName().toUpperCase());
				values(type, type.getRecordAttributes(), values, s);
			}
			s.append(";\n");
		}
		// The text goes out in one write and is flushed; the writer stays open.
		out.write(s.append("ENDSEC;\nEND-ISO-10303-21;\n").toString());
		out.flush();
	}
}
