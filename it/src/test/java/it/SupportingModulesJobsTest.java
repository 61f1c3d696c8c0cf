package it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import java.util.Calendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The supporting modules on the sample data: time spans (025), geocoding through the stand-in
 * geocoding service (014, stubs/geocode), the auto form navigator (013, 014), the application
 * asset renderer (011), the quote and policy data modifiers (005), the theme context contributors
 * (024) and the LivePerson include (015).
 */
public class SupportingModulesJobsTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		_outputs = Jobs.run(
			"scr:enable " + _HOMEPAGE_CONTRIBUTOR,
			"portal:timespans past",
			"portal:timespans projection",
			"portal:geocode \"742 Sample Street\" \"Los Angeles\" CA 91765",
			"portal:geocode \"\" \"\" \"\" \"\"",
			"portal:geocode",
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
		String output = _outputs.get(9);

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
		String output = _outputs.get(8);

		assertTrue(output, output.contains("Form navigator form.auto for AUTO"));
		assertTrue(output, output.contains("Category general (order 10)"));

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
		String quote = _outputs.get(10);

		assertTrue(quote, quote.contains("{\"form\":{"));
		assertTrue(quote, quote.contains("\"payInFullAmount\":"));
		assertTrue(quote, quote.contains("\"policyTerm\":\"12 months\""));

		String policy = _outputs.get(11);

		assertTrue(policy, policy.contains("\"policyStatus\":\"EXECUTED\""));
		assertTrue(policy, policy.contains("\"policyNumber\":\"A"));
		assertTrue(policy, policy.contains("\"drivers\":["));
	}

	@Test
	public void testGeocoding() {
		String output = _outputs.get(4);

		assertTrue(
			output,
			output.contains(
				"URL: http://localhost:8096/maps/api/geocode/json?"));
		assertTrue(output, output.contains("\"status\":\"OK\""));
		assertTrue(
			output,
			output.contains("Latitude, longitude: 34.050173, -118.239475"));

		output = _outputs.get(5);

		assertTrue(output, output.contains("\"status\":\"ZERO_RESULTS\""));
		assertTrue(output, output.contains("Latitude, longitude: 0.0, 0.0"));

		output = _outputs.get(6);

		assertTrue(output, output.contains("URL: null"));
	}

	@Test
	public void testLivePersonInclude() {
		String output = _outputs.get(14);

		assertTrue(
			output,
			output.contains("var siteCode = 'YOUR\\x5fACCOUNT\\x5fNUMBER';"));
		assertTrue(output, output.contains("\"userName\":\"Clark.insured\""));
		assertTrue(output, output.contains("lpTag.site = siteCode;"));

		output = _outputs.get(17);

		assertTrue(output, output.contains("var siteCode = '12345678';"));

		output = _outputs.get(19);

		assertTrue(output, output.contains("var siteCode = 'null';"));

		output = _outputs.get(20);

		assertTrue(
			output,
			output.contains("Include /html/common/themes/top_head.jsp#pre: \n"));
		assertFalse(output, output.contains("<script"));
	}

	@Test
	public void testThemeContributors() {
		String output = _outputs.get(12);

		assertTrue(output, output.contains("navItems = (5 elements)"));
		assertTrue(output, output.contains("counters = (4 entries)"));
		assertTrue(output, output.contains("Assigned to Me = "));
		assertTrue(output, output.contains("sale_track_message = "));
		assertTrue(output, output.contains("notifications_count = "));
		assertTrue(output, output.contains("nav_items_homepage = (6 elements)"));

		output = _outputs.get(14);

		assertFalse(output, output.contains("counters = "));
		assertTrue(output, output.contains("agent_user_name = Scott Producer"));
		assertTrue(output, output.contains("nav_items_homepage = (6 elements)"));
	}

	@Test
	public void testTimeSpans() {
		String output = _outputs.get(2);

		Calendar calendar = Calendar.getInstance();

		String year = String.valueOf(calendar.get(Calendar.YEAR));

		assertTrue(
			output,
			output.contains("YTD (past): " + year + "-01-01 00:00:00.000 - "));
		assertTrue(
			output,
			output.contains(
				"THIS_MONTH (past): " +
					new SimpleDateFormat("yyyy-MM").format(calendar.getTime()) +
						"-01 00:00:00.000 - "));
		assertTrue(output, output.contains("legend YoY"));
		assertTrue(output, output.contains("legend MoM"));
		assertFalse(output, output.contains("ERROR"));
		assertEquals(output, 12, output.split("\\(past\\): ").length - 1);

		output = _outputs.get(3);

		assertTrue(
			output, output.contains(" - " + year + "-12-31 23:59:59.999\n"));
		assertFalse(output, output.contains("ERROR"));
		assertEquals(output, 12, output.split("\\(projection\\): ").length - 1);
	}

	private static final String _APPLICATION =
		"s = ($.context getService ($.context getServiceReference " +
			"com.liferay.gs.raylife.core.service.ApplicationLocalService)) " +
				"; a = (($s getApplications 0 1) get 0) ;";

	private static final String _HOMEPAGE_CONTRIBUTOR =
		"com.liferay.gs.raylife.theme.contributor." +
			"HomepageThemeNavItemsContextContributor";

	private static final String _LIVEPERSON_PID =
		"com.liferay.gs.raylife.liveperson.configuration." +
			"LivePersonConfiguration";

	private static List<String> _outputs;

}
