/*
 * Runs only lb and checks that the start output reports Started with no inactive bundle,
 * unsatisfied component or failure, and that lb lists no bundle as Installed.
 */
package it;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class StartTest {

	@Test
	public void testEveryBundleActiveAndEveryComponentSatisfied()
		throws Exception {

		List<String> outputs = Jobs.run("lb");

		String start = outputs.get(0);

		assertTrue(start, start.contains("Started"));
		assertFalse(start, start.contains("is not active"));
		assertFalse(start, start.contains("is unsatisfied"));
		assertFalse(start, start.contains("failed"));
		assertFalse(outputs.get(1), outputs.get(1).contains("Installed"));
	}

}
