package it;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

	@Test
	public void testEveryBundleActiveAndEveryComponentSatisfied()
		throws Exception {

		String output = Jobs.run("lb");

		assertTrue(output.contains("Started"));
		assertFalse(output.contains("is not active"));
		assertFalse(output.contains("is unsatisfied"));
		assertFalse(output.contains("failed"));
	}

}
