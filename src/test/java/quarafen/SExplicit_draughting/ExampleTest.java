/*
 * Runs the example's main method on example/drawing.stp with four rule names and captures what it
 * prints. The expected output is one line per rule: its name, its result and its failing labels.
 */
package quarafen.SExplicit_draughting;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import quarafen.example.Validate;

/** The example validates the example drawing from the command line. */
class ExampleTest {

	@Test
	void theExamplePrintsEachRuleAndItsFailures() throws Exception {
		// The old stream is kept so that the finally block can restore it even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Validate.main(new String[] { "example/drawing.stp", "text_font_usage", "styled_curve",
					"global_length_and_angle_units", "subtype_mandatory_pre_defined_curve_font" });
		} finally {
			System.setOut(out);
		}
		// The empty last string makes join put a line separator after the last rule too.
		assertEquals(String.join(System.lineSeparator(), "text_font_usage FALSE WR2", "styled_curve TRUE",
				"global_length_and_angle_units TRUE", "subtype_mandatory_pre_defined_curve_font FALSE WR1", ""),
				printed.toString());
	}
}
