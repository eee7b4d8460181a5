package quarafen.example;

import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;

import quarafen.SExplicit_draughting.SExplicit_draughting;
import quarafen.lang.A_string;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;

/**
 * Example: reads the exchange file named by the first argument into a model, runs the global rules
 * of EXPLICIT_DRAUGHTING named by the other arguments over it, and prints a line for each rule:
 * its name, TRUE, FALSE or UNKNOWN, and the labels of its failing where rules.
 */
public class Validate {

	/**
	 * Indexed by the logical value a rule returns: 1 FALSE, 2 TRUE, 3 UNKNOWN. 0 is never returned
	 * by a rule.
	 */
	static final String[] LOGICAL = { "", "FALSE", "TRUE", "UNKNOWN" };

	/** Runs the global rule of this name (such as text_font_usage); its failing labels go to failed. */
	public static int runRule(String rule, SdaiContext context, A_string failed) throws SdaiException {
		try {
			// The first letter is raised and the rest lowered, so text_font_usage or
			// TEXT_FONT_USAGE both give RText_font_usage.
			Class<?> rules = Class.forName("quarafen.SExplicit_draughting.R"
					+ rule.substring(0, 1).toUpperCase() + rule.substring(1).toLowerCase());
			return (Integer) rules.getMethod("run", SdaiContext.class, A_string.class)
					.invoke(rules.getDeclaredConstructor().newInstance(), context, failed);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof SdaiException)
				throw (SdaiException) e.getCause();
			throw new IllegalStateException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("no global rule " + rule);
		}
	}

	public static void main(String[] args) throws Exception {
		SdaiModel model = SdaiSession.openSession().createRepository("example")
				.createSdaiModel("drawing", SExplicit_draughting.class);
		try (Reader in = new FileReader(args[0])) {
			model.readExchangeFile(in);
		}
		SdaiContext context = model.getRepository().getSession().getSdaiContext();
		// args[0] is the exchange file; rule names start at index 1.
		for (int i = 1; i < args.length; i++) {
			A_string failed = new A_string();
			StringBuilder line = new StringBuilder(args[i]).append(' ')
					.append(LOGICAL[runRule(args[i], context, failed)]);
			// failed is indexed from 1.
			for (int j = 1; j <= failed.getMemberCount(); j++)
				line.append(' ').append(failed.getByIndex(j));
			System.out.println(line);
		}
	}
}
