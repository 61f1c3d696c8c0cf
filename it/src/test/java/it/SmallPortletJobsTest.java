/*
 * Runs one sequence of shell commands once before all tests and keeps the outputs in a shared list
 * that each test reads by index. Each sign-in and page change sets the user and page for the
 * renders after it: the context menu is rendered as Scott.producer on the assigned applications,
 * policies, claims and dashboard pages, the social activity and tasks portlets follow, and the
 * support portlets render as Clark.insured on the insured dashboard.
 */
package it;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The small portlets on the sample data: the context menu (007, 008), the social activity
 * portlet (020), helpful links and refer friends (021, 022) and the tasks portlet (023).
 */
public class SmallPortletJobsTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		// Index i of the result is the output of the i-th command, so the index each test reads
		// (3, 5, 7, 8, 9, 11, 13, 16, 17) moves if a command is added or moved.
		_outputs = Jobs.run(
			"portal:signin Scott.producer",
			"portal:site producer applications/assigned",
			"portal:render " + _CONTEXT_MENU,
			"portal:page policies",
			"portal:render " + _CONTEXT_MENU,
			"portal:page claims",
			"portal:render " + _CONTEXT_MENU,
			"portal:page dashboard",
			"portal:render " + _CONTEXT_MENU,
			"portal:page application",
			"s = ($.context getService ($.context getServiceReference " +
				"com.liferay.gs.raylife.core.service.ApplicationLocalService))" +
					" ; a = (($s getApplications 0 1) get 0) ; n = ($a " +
						"applicationNumber) ; echo Application $n ; " +
							"portal:render " + _SOCIAL_ACTIVITY +
								" applicationNumber=$n",
			"portal:page dashboard",
			"portal:render com_liferay_gs_raylife_task_portlet_TasksPortlet",
			"portal:signin Clark.insured",
			"portal:site insured dashboard",
			"portal:render " + _SUPPORT_INFORMATION + "HelpfulLinksPortlet",
			"portal:render " + _SUPPORT_INFORMATION +
				"ReferFriendsGetRewardedPortlet");
	}

	@Test
	public void testContextMenuOnApplicationPageOffersNewApplication() {
		String output = _outputs.get(3);

		assertTrue(output, output.contains("menuItems = (1 entries)"));
		assertTrue(output, output.contains(_NEW_APPLICATION_URL));
		assertFalse(output, output.contains("new-claim"));
	}

	@Test
	public void testContextMenuOnClaimPageOffersNewClaim() {
		String output = _outputs.get(7);

		assertTrue(output, output.contains("menuItems = (1 entries)"));
		assertTrue(output, output.contains(_NEW_CLAIM_URL));
		assertFalse(output, output.contains("new-application"));
	}

	@Test
	public void testContextMenuOnPageWithNoEntityOffersBoth() {
		// Index 8 is the portal:page output, checked so the menu at index 9 is known to be the
		// dashboard's.
		assertTrue(_outputs.get(8), _outputs.get(8).contains("page /dashboard"));

		String output = _outputs.get(9);

		assertTrue(output, output.contains("menuItems = (2 entries)"));
		assertTrue(output, output.contains(_NEW_APPLICATION_URL));
		assertTrue(output, output.contains(_NEW_CLAIM_URL));
	}

	@Test
	public void testContextMenuOnPolicyPageOffersBoth() {
		String output = _outputs.get(5);

		assertTrue(output, output.contains("menuItems = (2 entries)"));
		assertTrue(output, output.contains(_NEW_APPLICATION_URL));
		assertTrue(output, output.contains(_NEW_CLAIM_URL));
	}

	@Test
	public void testHelpfulLinksRenderTheirLinks() {
		String output = _outputs.get(16);

		assertTrue(output, output.contains("JSP: /helpful-links/view.jsp"));
		assertTrue(output, output.contains("[0] add-a-policy"));
		assertTrue(output, output.contains("[2] contact-support"));
		assertTrue(output, output.contains("[0] change-your-payment-method"));
		assertTrue(
			output, output.contains("[2] updating-your-policy-coverage"));
	}

	@Test
	public void testReferFriendsRendersItsView() {
		String output = _outputs.get(17);

		assertTrue(
			output,
			output.contains("JSP: /refer-friends-get-rewarded/view.jsp"));
		// The JSP line alone does not show that the view rendered without error, so "ERROR" must
		// also be absent.
		assertFalse(output, output.contains("ERROR"));
	}

	@Test
	public void testSocialActivityListsTheActivitiesOfAnApplication() {
		// Index 11 renders the social activity of the first application from getApplications 0 1,
		// addressed by its applicationNumber; the total must start with 1 to 9, so total=0 fails
		// and total=12 passes.
		String output = _outputs.get(11);

		assertTrue(output, output.contains("JSP: /view.jsp"));
		assertTrue(
			output,
			Pattern.compile(
				"searchContainer = SearchContainer\\{total=[1-9]"
			).matcher(
				output
			).find());
		assertTrue(output, output.contains("Application Submitted"));
		assertTrue(output, output.contains(", Producer"));
	}

	@Test
	public void testTasksListTheTasksOfTheSignedInProducer() {
		String output = _outputs.get(13);

		assertTrue(output, output.contains("JSP: /view.jsp"));
		assertTrue(
			output,
			output.contains(
				"applicationPortletId = " +
					"com_liferay_gs_raylife_application_portlet_" +
						"ApplicationPortlet"));
		assertTrue(output, output.contains("applicationTasksCount = (3 entries)"));
		// At least one of the three application task keys needs a value starting with 1 to 9; the
		// others may be 0.
		assertTrue(
			output,
			Pattern.compile(
				"(REVIEW_ELIGIBILITY_REPORTS|REVIEW_UNDERWRITING_QUESTIONS|" +
					"POLICY_READY_TO_BIND) = [1-9]"
			).matcher(
				output
			).find());
		assertTrue(output, output.contains("claimTasksCount = (2 entries)"));
		assertTrue(
			output,
			output.contains(
				"claimPortletId = " +
					"com_liferay_gs_raylife_claim_portlet_ClaimPortlet"));
		// Unlike the application tasks, these claim task values must match exactly.
		assertTrue(output, output.contains("CONTACT_EXPIRING_POLICIES = 11"));
		assertTrue(output, output.contains("CONTACT_PAST_DUE_PAYMENT = 24"));
	}

	private static final String _CONTEXT_MENU =
		"com_liferay_gs_raylife_context_menu_portlet_ContextMenuPortlet";

	/**
	 * Opens in the pop_up window state while the new claim URL uses normal; the checks match the
	 * whole text, key included.
	 */
	private static final String _NEW_APPLICATION_URL =
		"new-application = /group/producer/applications/edit?p_p_id=" +
			"com_liferay_gs_raylife_application_portlet_ApplicationEditPortlet" +
				"&p_p_lifecycle=0&p_p_state=pop_up";

	private static final String _NEW_CLAIM_URL =
		"new-claim = /group/producer/claims/edit?p_p_id=" +
			"com_liferay_gs_raylife_claim_portlet_ClaimEditPortlet" +
				"&p_p_lifecycle=0&p_p_state=normal";

	private static final String _SOCIAL_ACTIVITY =
		"com_liferay_gs_raylife_social_activity_portlet_SocialActivityPortlet";

	/**
	 * Completed with the portlet class name in setUpClass.
	 */
	private static final String _SUPPORT_INFORMATION =
		"com_liferay_gs_raylife_support_information_portlet_";

	/**
	 * Filled once by setUpClass and only read by the tests, so their order does not matter.
	 */
	private static List<String> _outputs;

}
