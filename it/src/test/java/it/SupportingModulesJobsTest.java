/*
 * Runs one command sequence once before all tests, signed in first as Scott.producer and then as
 * Clark.insured, and each test reads its part of the shared output list by index. The homepage nav
 * items contributor is enabled first and disabled last. The LivePerson per-site account number is
 * switched on, the insured site's custom field set and then emptied, and the setting switched off,
 * with a page context taken after each step.
 */
package it;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The supporting modules on the sample data: the auto form navigator (013, 014), the application
 * asset renderer (011), the quote and policy data modifiers (005), the theme context contributors
 * (024) and the LivePerson include (015).
 */
public class SupportingModulesJobsTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		// Index i holds the output of the i-th command; tests read 3 to 7, 9, 12, 14 and 15, so a
		// command added or moved shifts them.
		_outputs = Jobs.run(
			"scr:enable " + _HOMEPAGE_CONTRIBUTOR,
			"portal:signin Scott.producer",
			_APPLICATION + " n = ($a applicationNumber) ; " +
				"portal:formnavigator AUTO " +
					"vehicles,drivers,history,currentInsurance " +
						"applicationNumber=$n",
			_APPLICATION + " portal:asset Application ($a applicationId)",
			_APPLICATION + " portal:call QuoteDataModifier buildData " +
				"($a applicationId)",
			_APPLICATION + " q = ($.context getService ($.context " +
				"getServiceReference " +
					"com.liferay.gs.raylife.core.service.QuoteLocalService)) ; " +
						"portal:call PolicyDataModifier buildData " +
							"($a applicationId) (($q fetchByApplicationId " +
								"($a applicationId)) quoteId) AUTO",
			"portal:pagecontext producer",
			"portal:signin Clark.insured",
			"portal:pagecontext insured",
			"portal:configure " + _LIVEPERSON_PID + " accountNumberPerSite=true",
			"portal:customfield insured liveperson.account.number 12345678",
			"portal:pagecontext insured",
			"portal:customfield insured liveperson.account.number \"\"",
			"portal:pagecontext insured",
			"portal:pagecontext producer",
			"portal:configure " + _LIVEPERSON_PID + " accountNumberPerSite=false",
			"scr:disable " + _HOMEPAGE_CONTRIBUTOR);
	}

	@Test
	public void testApplicationAssetRenderer() {
		String output = _outputs.get(4);

		assertTrue(output, output.contains("type = application"));
		assertTrue(output, output.contains("(Auto)\n"));
		assertTrue(output, output.contains("summary = {uuid="));
		assertTrue(
			output,
			output.contains(
				"Template abstract: JSP /templates/abstract.jsp (found)"));
		assertTrue(
			output,
			output.contains(
				"Template full_content: JSP /templates/abstract.jsp (found)"));
		assertTrue(output, output.contains("quoteId = "));
	}

	@Test
	public void testAutoFormNavigatorListsEntriesInOrderWithTheirJSPs() {
		String output = _outputs.get(3);

		assertTrue(output, output.contains("Form navigator form.auto for AUTO"));
		assertTrue(output, output.contains("Category general (order 10)"));

		// Each JSP line must come after the previous one. Because previous starts at -1, a missing
		// JSP (indexOf -1) also fails. Positions 120, 340, 560, 800 pass, while drivers before
		// vehicles fails.
		int previous = -1;

		for (String jsp :
				new String[] {
					"/vehicles.jsp (found)", "/drivers.jsp (found)",
					"/history.jsp (found)", "/insurance.jsp (found)"
				}) {

			int index = output.indexOf("JSP: " + jsp);

			assertTrue(jsp + " in " + output, index > previous);

			previous = index;
		}

		assertTrue(output, output.contains("jsonVehicles = [{"));
		assertTrue(output, output.contains("jsonDrivers = [{"));
		assertTrue(
			output,
			output.contains("Entry resident (order 70): Resident, not visible"));
		assertFalse(output, output.contains("not found"));
	}

	@Test
	public void testDataModifiers() {
		String quote = _outputs.get(5);

		assertTrue(quote, quote.contains("{\"form\":{"));
		assertTrue(quote, quote.contains("\"payInFullAmount\":"));
		assertTrue(quote, quote.contains("\"policyTerm\":\"12 months\""));

		String policy = _outputs.get(6);

		assertTrue(policy, policy.contains("\"policyStatus\":\"EXECUTED\""));
		assertTrue(policy, policy.contains("\"policyNumber\":\"A"));
		assertTrue(policy, policy.contains("\"drivers\":["));
	}

	@Test
	public void testLivePersonInclude() {
		// Index 9 is taken before the per-site setting is switched on, so siteCode is not the
		// site's custom field value.
		String output = _outputs.get(9);

		assertTrue(
			output,
			output.contains("var siteCode = 'YOUR\\x5fACCOUNT\\x5fNUMBER';"));
		assertTrue(output, output.contains("\"userName\":\"Clark.insured\""));
		assertTrue(output, output.contains("lpTag.site = siteCode;"));

		output = _outputs.get(12);

		assertTrue(output, output.contains("var siteCode = '12345678';"));

		// Index 14 follows emptying the custom field while per-site numbers are on; the script
		// then holds the text null.
		output = _outputs.get(14);

		assertTrue(output, output.contains("var siteCode = 'null';"));

		// Index 15 is the producer page, where the top_head include is present but empty.
		output = _outputs.get(15);

		assertTrue(
			output,
			output.contains("Include /html/common/themes/top_head.jsp#pre: \n"));
		assertFalse(output, output.contains("<script"));
	}

	@Test
	public void testThemeContributors() {
		String output = _outputs.get(7);

		assertTrue(output, output.contains("navItems = (5 elements)"));
		assertTrue(output, output.contains("counters = (4 entries)"));
		assertTrue(output, output.contains("Assigned to Me = "));
		assertTrue(output, output.contains("sale_track_message = "));
		assertTrue(output, output.contains("notifications_count = "));
		assertTrue(output, output.contains("nav_items_homepage = (6 elements)"));

		// Counters appear only for the producer at index 7; the homepage nav items show for both
		// sites.
		output = _outputs.get(9);

		assertFalse(output, output.contains("counters = "));
		assertTrue(output, output.contains("agent_user_name = Scott Producer"));
		assertTrue(output, output.contains("nav_items_homepage = (6 elements)"));
	}

	/**
	 * Binds $s to ApplicationLocalService and $a to the first application from getApplications 0
	 * 1. The trailing ";" lets each command appended to it read $a, which is looked up again every
	 * time.
	 */
	private static final String _APPLICATION =
		"s = ($.context getService ($.context getServiceReference " +
			"com.liferay.gs.raylife.core.service.ApplicationLocalService)) " +
				"; a = (($s getApplications 0 1) get 0) ;";

	/**
	 * Enabled by the first command and disabled by the last, so it is on only during setUpClass.
	 */
	private static final String _HOMEPAGE_CONTRIBUTOR =
		"com.liferay.gs.raylife.theme.contributor." +
			"HomepageThemeNavItemsContextContributor";

	private static final String _LIVEPERSON_PID =
		"com.liferay.gs.raylife.liveperson.configuration." +
			"LivePersonConfiguration";

	/**
	 * Filled once by setUpClass and only read by the tests.
	 */
	private static List<String> _outputs;

}
