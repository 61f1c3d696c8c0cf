/*
 * Runs one sequence of shell commands through Jobs.run and checks each output by position: what
 * start created (sites, roles, users, workflow link), nonzero sample data counts, the generator
 * portlet's notification, delete and reset actions, the Sales Chart title on the reports page and
 * the vehicle coverages of sample quotes. Order matters: the sign-in precedes the renders and
 * actions, deleteAllData and resetAllData change what later counts see, and each keep command
 * stores a variable the next command reads.
 */
package it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The site setup (006_upgrade) and the sample data (019_upgrade, 018_generator) at start, and the
 * sample data generator portlet.
 */
public class SiteSetupAndSampleDataTest {

	@Test
	public void testSetupSampleDataAndGeneratorPortlet() throws Exception {
		// Index 0 of the result is the start output and index i is the output of the i-th command,
		// so adding or moving a command shifts every index read below.
		List<String> outputs = Jobs.run(
			"portal:sites", "portal:roles", "portal:users", "portal:workflow",
			"portal:call ApplicationLocalService getApplicationsCount",
			"portal:call QuoteLocalService getQuotesCount",
			"portal:call PolicyLocalService getPoliciesCount",
			"portal:call ClaimLocalService getClaimsCount",
			"portal:call SalesGoalLocalService getSalesGoalsCount",
			"portal:signin test",
			"portal:render " + _PORTLET,
			"portal:call UserNotificationEventLocalService " +
				"getUserNotificationEvents -1 -1",
			"portal:action " + _PORTLET + " sendPolicyRenewalNotifications",
			"portal:call UserNotificationEventLocalService " +
				"getUserNotificationEvents -1 -1",
			"portal:call SampleDataHelper deleteAllData @companyId",
			"portal:call ApplicationLocalService getApplicationsCount",
			"portal:call PolicyLocalService getPoliciesCount",
			"portal:call ClaimLocalService getClaimsCount",
			"portal:render " + _PORTLET,
			"portal:action " + _PORTLET + " resetAllData",
			"portal:render " + _PORTLET,
			"portal:call ApplicationLocalService getApplicationsCount",
			"portal:call PolicyLocalService getPoliciesCount",
			"portal:call ClaimLocalService getClaimsCount",
			"portal:keep reportsSite InsuranceCompanyService " +
				"getProducerPortalGroup @companyId",
			"portal:keep reports LayoutLocalService getFriendlyURLLayout " +
				"@reportsSite.groupId true /reports",
			"s = ($.context getService ($.context getServiceReference " +
				"com.liferay.portal.kernel.service." +
					"PortletPreferencesLocalService)) ; p = (portal:show " +
						"@reports.plid) ; ($s getPreferences 0 0 3 $p " +
							"com_liferay_gs_raylife_policy_statistic_portlet_" +
								"SalesChartPortlet) getValue " +
									"portletSetupTitle_en_US none",
			"portal:call QuoteLocalService getQuotes -1 -1");

		String start = outputs.get(0);

		assertTrue(start, start.contains("Started"));
		assertFalse(start, start.contains("failed"));

		String sites = outputs.get(1);

		for (String expected :
				new String[] {
					"Producer Portal /producer", "/applications/unassigned",
					"host producer.insurance-portal.example",
					"/policies", "/claims/edit", "/reports",
					"menu ApplicationAspects", "Insured Portal /insured",
					"/payment", "/search", "/documents", "/about-us",
					"/products (content) portlets:  fragment entry links: 4"
				}) {

			assertTrue(expected + " in " + sites, sites.contains(expected));
		}

		String roles = outputs.get(2);

		assertTrue(roles, roles.contains("Insured (site)"));
		assertTrue(roles, roles.contains("Producer (organization)"));
		assertTrue(roles, roles.contains("Underwriter (organization)"));

		String users = outputs.get(3);

		assertTrue(users, users.contains("site-admin@mail.example"));
		assertTrue(users, users.contains("Scott.producer"));

		String workflow = outputs.get(4);

		assertTrue(
			workflow,
			workflow.contains(
				"com.liferay.gs.raylife.core.model.Application#0#0 -> " +
					"Application Review@1"));

		// Indexes 5 to 9 are the application, quote, policy, claim and sales goal counts at start.
		for (int i = 5; i <= 9; i++) {
			assertTrue(outputs.get(i), _number(outputs.get(i)) > 0);
		}

		assertTrue(
			outputs.get(11), outputs.get(11).contains("Green Bay Brokerage"));

		assertTrue(
			outputs.get(13),
			outputs.get(13).contains("policyRenewalNotificationsSent"));
		// The action must add notification events: the count that starts the second reading has to
		// exceed the first.
		assertTrue(
			outputs.get(12) + outputs.get(14),
			_number(outputs.get(14)) > _number(outputs.get(12)));

		for (int i = 16; i <= 18; i++) {
			assertEquals(outputs.get(i), 0, _number(outputs.get(i)));
		}

		assertTrue(
			outputs.get(19),
			outputs.get(19).contains("insuranceCompanies = (0 elements)"));
		assertTrue(outputs.get(20), outputs.get(20).contains("allDataReset"));
		assertTrue(
			outputs.get(21),
			outputs.get(21).contains("insuranceCompanies = (4 elements)"));

		for (int i = 22; i <= 24; i++) {
			assertTrue(outputs.get(i), _number(outputs.get(i)) > 0);
		}

		// Index 27 is the SalesChartPortlet's portletSetupTitle_en_US from the preferences of the
		// page kept as reports; "none" is the default getValue returns when no title is stored,
		// and it fails this check.
		assertEquals("Total Sales", outputs.get(27).trim());

		// Each vehicle of a sample quote has the coverages of its own id

		int vehicles = 0;

		// Splitting on {"purchasePriceNew" gives one chunk per vehicle, plus leading text without
		// vehicleCoverage that is skipped. The vehicleId before the coverage names the vehicle;
		// each vehicleId between the coverage start and the next "}}" must equal that full match,
		// e.g. "vehicleId":"7".
		for (String vehicle : outputs.get(28).split("\\{\"purchasePriceNew\"")) {
			int coverage = vehicle.indexOf("\"vehicleCoverage\":{");

			if (coverage < 0) {
				continue;
			}

			Matcher matcher = _VEHICLE_ID.matcher(vehicle.substring(0, coverage));

			assertTrue(vehicle, matcher.find());

			String vehicleId = matcher.group();

			matcher = _VEHICLE_ID.matcher(
				vehicle.substring(coverage, vehicle.indexOf("}}", coverage)));

			while (matcher.find()) {
				assertEquals(vehicle, vehicleId, matcher.group());
			}

			vehicles++;
		}

		// At least two vehicles must have been checked, so output with no vehicles cannot pass.
		assertTrue(outputs.get(28), vehicles > 1);
	}

	/**
	 * Returns the number that starts a command's output: a count, or the number of items of a
	 * list.
	 */
	private static int _number(String output) {
		// Takes the first space-separated token of the first line: "  3 elements\n[0] ..." gives
		// 3; output that does not start with an integer makes parseInt throw, which fails the
		// test.
		String[] lines = output.trim().split("\n");

		return Integer.parseInt(lines[0].trim().split(" ")[0]);
	}

	private static final Pattern _VEHICLE_ID = Pattern.compile(
		"\"vehicleId\":\"\\d+\"");

	private static final String _PORTLET =
		"com_liferay_gs_raylife_sample_data_generator_SampleDataGeneratorPortlet";

}
