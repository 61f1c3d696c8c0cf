/*
 * Builds one ordered script of portal shell commands in setUpClass, runs the whole script through
 * a single Jobs.run call, and checks the printed outputs in separate tests. _add appends a command
 * and returns its 1-based position, which equals its index in the output list because element 0
 * holds the startup output. Selected positions are kept in static int fields, and tests read the
 * output at a kept position and at fixed offsets after it, so the number and order of commands
 * between positions must not change. Commands share values stored with portal:keep and referenced
 * later as @name, and the user chosen by the latest portal:signin.
 */
package it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import java.nio.file.Files;

import java.text.SimpleDateFormat;

import java.time.LocalDate;
import java.time.ZoneOffset;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs of 009_core and 010_core on data made here: the configurators, the seven entities
 * stored and found through the local services, and the services on a producer
 * organization of their own (two accounts, a producer, an insured). Names carry a suffix unique
 * to the run, and kept values a "cs" prefix, so the sample data and the other job tests don't
 * meet them.
 */
public class CoreServicesJobsTest {

	/**
	 * Every output comes from this one pass, so adding, removing or reordering a command shifts
	 * all later indexes and every offset the tests use from them must be recounted.
	 */
	@BeforeClass
	public static void setUpClass() throws Exception {
		// A small markdown file with two lines, uploaded later as an application document under
		// the name license-<suffix>.md.
		File file = File.createTempFile("license", ".md");

		Files.write(file.toPath(), Arrays.asList("# Driver license", "scan"));

		// The configurators' defaults, a new value through the settings (the keys are
		// the method names of the configuration interfaces), then the defaults again

		_configDefaults = _add(
			"portal:call PolicyTermConfigurator getTermEffectiveDelta");
		_add("portal:call PolicyTermConfigurator getTermEndDelta");
		_add("portal:call PolicyTermConfigurator getEligiblePeriodLength");
		_add("portal:call NotificationSidebarConfigurator getNotifcationDelta");
		// With the default term end delta the test expects this date to be 365 days after
		// 2030-01-01, which is 2031-01-01 because 2030 is not a leap year.
		_termEndBefore = _add(
			"portal:call PolicyTermService getTermEndDate 2030-01-01");
		// Both writes come before the three reads kept from _configChanged, where the test expects
		// 30, 12 and a term end 30 days after 2030-01-01. The later writes of 365 and 7 put back
		// the values the first reads show.
		_add("portal:configure " + _POLICY_TERM_PID + " getTermEndDelta=30");
		_add("portal:configure " + _NOTIFICATION_PID + " getNotificationDelta=12");
		_configChanged = _add("portal:call PolicyTermConfigurator getTermEndDelta");
		_add("portal:call NotificationSidebarConfigurator getNotifcationDelta");
		_add("portal:call PolicyTermService getTermEndDate 2030-01-01");
		_add("portal:configure " + _POLICY_TERM_PID + " getTermEndDelta=365");
		_add("portal:configure " + _NOTIFICATION_PID + " getNotificationDelta=7");
		_configRestored = _add(
			"portal:call PolicyTermConfigurator getTermEndDelta");
		_add("portal:call NotificationSidebarConfigurator getNotifcationDelta");

		// A producer organization with a producer, and accounts: one outside the organization,
		// two inside, the first with an insured user

		_add("portal:signin test");
		// Its output is checked for friendlyURL=/producer, and the groupId in it is compared with
		// the portal group id read much later.
		_producerSite = _add(
			"portal:keep csProducerSite InsuranceCompanyService " +
				"getProducerPortalGroup @companyId");
		_add(
			"portal:keep csProducerRole RoleLocalService getRole @companyId " +
				"Producer");
		// _orgId reads the organization id from this command's output with the pattern
		// "organizationId N".
		_org = _add(
			"portal:keep csOrg OrganizationLocalService addOrganization " +
				"@userId 0 \"Quill" + _U + " Agency\" true");
		// Must stay the command right after _org, because _producerUserId reads the userId from
		// output _org + 1.
		_add(
			"portal:keep csProducer InsuredUserLocalService addUser " +
				_PRODUCER + " portal4all Pia Quill" + _U + " true Producer " +
					"null @csProducerSite.groupId @csOrg.organizationId \"\" " +
						"\"\"");
		_add(
			"portal:call UserGroupRoleLocalService addUserGroupRoles " +
				"@csProducer.userId @csProducerSite.groupId " +
					"@csProducerRole.roleId");
		// csAccount0 is never related to csOrg, so the application, policy and claim made on it
		// stay outside the organization; the scoping and count tests rely on that.
		_add(
			"portal:keep csAccount0 AccountEntryLocalService addAccountEntry " +
				"@userId 0 \"Cora Plume" + _U + "\" \"\" \"\" null 0");
		_add(
			"portal:keep csAccount1 AccountEntryLocalService addAccountEntry " +
				"@userId 0 \"Ida Fern" + _U + "\" \"\" \"\" null 0");
		_add(
			"portal:call AccountEntryOrganizationRelLocalService " +
				"addAccountEntryOrganizationRel @csAccount1.accountEntryId " +
					"@csOrg.organizationId");
		// The insured user is tied to csAccount1 by the next command and later signs in to renew a
		// policy.
		_add(
			"portal:keep csInsured InsuredUserLocalService addUser " + _INSURED +
				" portal4all Ida Fern" + _U + " false \"\" null \"\" \"\" " +
					"\"\" \"\"");
		_add(
			"portal:call AccountEntryUserRelLocalService addAccountEntryUserRel " +
				"@csAccount1.accountEntryId @csInsured.userId");
		_add(
			"portal:keep csAccount2 AccountEntryLocalService addAccountEntry " +
				"@userId 0 \"Otto Bracken" + _U + "\" \"\" \"\" null 0");
		_add(
			"portal:call AccountEntryOrganizationRelLocalService " +
				"addAccountEntryOrganizationRel @csAccount2.accountEntryId " +
					"@csOrg.organizationId");

		// The seven entities through the local services

		_add(
			"portal:keep csApp ApplicationLocalService addApplication @userId " +
				"@csAccount0.accountEntryId " + _number("APP-0") +
					" now OPEN NONE '{}' NONE CALL AUTO");
		// POL-0 is AUTO and EXECUTED with termPremium 1000, so _policyJSON gives it a commission
		// of 1000 / 10 = 100.
		_add(
			"portal:keep csPolicy PolicyLocalService addPolicy @userId " +
				"@csAccount0.accountEntryId @csProducer.userId " +
					"@csApp.applicationId " +
						_policyJSON(
							"POL-0", "AUTO", 1000, "Cora Plume", "cora@plume.example"));
		_add(
			"portal:keep csQuote QuoteLocalService addQuote @userId " +
				"@csApp.applicationId ANNUALLY 0 '{\"payInFullAmount\":1000}'");
		_add(
			"portal:keep csClaim ClaimLocalService addClaim @userId " +
				"@csPolicy.policyId " + _claimJSON("CLM-0", "DRAFT", 700) +
					" NONE '{}'");
		// The document gets its id from the counter, then its className and classPK are set before
		// addDocument. That is why the lookup by policy class and policy id finds it.
		_add("portal:keep csDocId CounterLocalService increment");
		_add("portal:keep csDoc DocumentLocalService createDocument @csDocId");
		_add("portal:modify @csDoc className " + _POLICY_CLASS);
		_add("portal:modify @csDoc classPK @csPolicy.policyId");
		_add("portal:call DocumentLocalService addDocument @csDoc");
		// The test expects these arguments to read back as amount=5000, month=11, day=1,
		// year=2026, productType=HOME.
		_add(
			"portal:keep csGoal SalesGoalLocalService addGoal " +
				"@csProducer.userId 5000 11 1 2026 HOME");

		// Six reads by primary key, paired by position with _byFinder and with the expected
		// strings in testEntitiesAreReadBackByKeyAndByFinder.
		_byKey = new int[] {
			_add(
				"portal:call ApplicationLocalService getApplication " +
					"@csApp.applicationId"),
			_add("portal:call PolicyLocalService getPolicy @csPolicy.policyId"),
			_add("portal:call QuoteLocalService getQuote @csQuote.quoteId"),
			_add("portal:call ClaimLocalService getClaim @csClaim.claimId"),
			_add("portal:call DocumentLocalService getDocument @csDocId"),
			_add("portal:call SalesGoalLocalService getSalesGoal @csGoal.goalId")
		};
		// Same entities through their finders, in the same order as _byKey; each output must hold
		// the same expected text and no ERROR.
		_byFinder = new int[] {
			_add(
				"portal:call ApplicationLocalService getByApplicationNumber " +
					_number("APP-0")),
			_add(
				"portal:call PolicyLocalService getByPolicyNumber " +
					_number("POL-0")),
			_add(
				"portal:call QuoteLocalService fetchByApplicationId " +
					"@csApp.applicationId"),
			_add(
				"portal:call ClaimLocalService getClaimsByPolicyIdClaimStatus " +
					"@csPolicy.policyId DRAFT -1 -1"),
			_add(
				"portal:call DocumentLocalService getDocument " + _POLICY_CLASS +
					" @csPolicy.policyId"),
			_add(
				"portal:call SalesGoalLocalService getGoalsByDateRange " +
					"2026-12-01 2026-12-31 HOME @csProducer.userId")
		};

		// The test expects the deleted document in this output, then null from fetchDocument and
		// "0 items" from the lookup by class.
		_deleted = _add("portal:call DocumentLocalService deleteDocument @csDocId");
		_add("portal:call DocumentLocalService fetchDocument @csDocId");
		_add(
			"portal:call DocumentLocalService getDocument " + _POLICY_CLASS +
				" @csPolicy.policyId");

		// The test expects the dynamic query count to equal getPoliciesCount, which follows it.
		_add("portal:keep csDq PolicyLocalService dynamicQuery");
		_dynamicQueryCount = _add(
			"portal:call PolicyLocalService dynamicQueryCount @csDq");
		_add("portal:call PolicyLocalService getPoliciesCount");
		// At this point POL-0 is the producer's only AUTO EXECUTED policy, so the sum of
		// termPremium is expected to be 1000.
		_add(
			"portal:call PolicyLocalService getProducerCalculatedSumByField " +
				"@csProducer.userId AUTO EXECUTED null null null null " +
					"termPremium");

		// Two unassigned applications (online quotes) of the organization; the
		// producer takes one

		_add(
			"portal:keep csApp1 ApplicationLocalService " +
				"addApplicationWithPolicy @userId @csAccount1.accountEntryId 0 " +
					_number("APP-1") + " now OPEN " +
						_policyJSON("POL-1", "AUTO", 1200, "Ida Fern", _INSURED) +
							" NONE '{}' ONLINE_QUOTE CALL");
		// APP-5 stays unassigned, which is why the producer's notifications later report one
		// unassigned lead.
		_add(
			"portal:keep csApp5 ApplicationLocalService " +
				"addApplicationWithPolicy @userId @csAccount1.accountEntryId 0 " +
					_number("APP-5") + " now OPEN " +
						_policyJSON(
							"POL-5", "HOME", 800, "IN_APPLICATION", "Ida Fern",
							_INSURED, "") + " NONE '{}' ONLINE_QUOTE CALL");
		// Read while still signed in as test, before the producer signs in and takes APP-1.
		_applicationOrg = _add("portal:show @csApp1.producerOrganizationId");
		_add("portal:signin " + _PRODUCER);
		// Only csApp1 is assigned; the four outputs from _assigned onward are the application, its
		// policies, the producer's applications and the notifications.
		_add(
			"portal:call ApplicationService assignApplications " +
				"@csOrg.organizationId @csProducerSite.groupId " +
					"@csApp1.applicationId");
		_assigned = _add(
			"portal:call ApplicationLocalService getApplication " +
				"@csApp1.applicationId");
		_add(
			"portal:call PolicyLocalService getApplicationPolicies " +
				"@csApp1.applicationId");
		_add(
			"portal:call ApplicationService getApplicationsByProducer " +
				"@csOrg.organizationId null null \"\" -1 -1 null");
		_add("portal:notifications");

		// Two of each: applications, policies, claims; keyword searches

		_add("portal:signin test");
		// APP-2 is on csAccount2 inside the organization and has its producer set at creation,
		// unlike APP-1 and APP-5.
		_add(
			"portal:keep csApp2 ApplicationLocalService " +
				"addApplicationWithPolicy @userId @csAccount2.accountEntryId " +
					"@csProducer.userId " + _number("APP-2") + " now QUOTED " +
						_policyJSON(
							"POL-2", "HOME", 900, "Otto Bracken",
							"otto@bracken.example") +
								" POLICY_READY_TO_BIND '{}' NONE REFERRAL");
		// csPol1 and csPol2 are the first policies of the applications made with
		// addApplicationWithPolicy.
		_add("portal:keep csPol1 @csApp1.policy_First");
		_add("portal:keep csPol2 @csApp2.policy_First");
		_add(
			"portal:keep csClaim1 ClaimLocalService addClaim @userId " +
				"@csPol1.policyId " + _claimJSON("CLM-1", "DRAFT", 2500) +
					" NONE '{}'");
		_add(
			"portal:keep csClaim2 ClaimLocalService addClaim @userId " +
				"@csPol2.policyId " +
					_claimJSON("CLM-2", "CLAIM_SUBMITTED", 4000) + " NONE '{}'");
		// The keyword carries the run suffix, so it matches only Otto Bracken's application and is
		// expected to give "1 items".
		_search = _add(
			"portal:call ApplicationLocalService getApplications " +
				"@csOrg.organizationId -1 -1 null null Bracken" + _U +
					" -1 -1 null");
		_add(
			"portal:call ApplicationLocalService getApplicationsCount " +
				"@csOrg.organizationId -1 -1 null null \"\"");
		_add(
			"portal:call PolicyLocalService getPolicies @csOrg.organizationId " +
				"-1 -1 null null " + _number("POL-1") +
					" null null null null null");
		_add(
			"portal:call PolicyLocalService getPoliciesCount " +
				"@csOrg.organizationId -1 -1 null null \"\" null null null " +
					"null");
		_add(
			"portal:call ClaimLocalService getClaims @csOrg.organizationId -1 " +
				"-1 null null null " + _number("CLM-2") + " -1 -1 null");
		_add(
			"portal:call ClaimLocalService getClaimsCount @csOrg.organizationId " +
				"-1 -1 null null null \"\"");
		// Reindexes before the search, so the claim search at _search + 7 and the keyword count at
		// _search + 8 run on fresh index data.
		_add("portal:reindex");
		_add("portal:search Claim " + _number("CLM-2"));
		_add(
			"portal:call PolicyLocalService getPoliciesCount " +
				"@csOrg.organizationId -1 -1 null null Bracken" + _U +
					" null null null null");

		// A claim through its statuses

		_claimStatuses = _add(
			"portal:call ClaimLocalService getClaimsByPolicyIdClaimStatusCount " +
				"@csPol1.policyId DRAFT");

		// Each pass adds three commands (modify, update, count), so the counts land at
		// _claimStatuses + 3, + 6 and + 9.
		for (String claimStatus :
				new String[] {"CLAIM_SUBMITTED", "IN_INVESTIGATION", "APPROVED"}) {

			_add("portal:modify @csClaim1 claimStatus " + claimStatus);
			_add("portal:call ClaimLocalService updateClaim @csClaim1");
			_add(
				"portal:call ClaimLocalService " +
					"getClaimsByPolicyIdClaimStatusCount @csPol1.policyId " +
						claimStatus);
		}

		// A settled date one day back falls inside the now-30d to now+1d range queried below,
		// where CLM-1's 2500 is expected.
		_add("portal:modify @csClaim1 settledDate now-1d");
		_add("portal:modify @csClaim1 claimStatus SETTLED");
		_add("portal:call ClaimLocalService updateClaim @csClaim1");
		_add(
			"portal:call ClaimLocalService getClaimsByPolicyIdClaimStatusCount " +
				"@csPol1.policyId SETTLED");
		// Expected to be 0, since the only claim on csPol1 is now SETTLED.
		_add(
			"portal:call ClaimLocalService getClaimsByPolicyIdClaimStatusCount " +
				"@csPol1.policyId DRAFT,CLAIM_SUBMITTED,IN_INVESTIGATION," +
					"APPROVED");
		_add("portal:signin " + _PRODUCER);
		_add(
			"portal:call ClaimService getProducerSettledAmountBySettledDate " +
				"@csOrg.organizationId now-30d now+1d");

		// Policy default documents and an application document

		_add("portal:signin test");
		// Expected to return null; the next two outputs show three default documents (declarations
		// page, terms and conditions, id card) on csPol1.
		_documents = _add(
			"portal:call DocumentLocalService addPolicyDefaultDocuments " +
				"@csPol1");
		_add(
			"portal:call DocumentLocalService getDocument " + _POLICY_CLASS +
				" @csPol1.policyId");
		_add("portal:show @csPol1.policyDocuments");
		// Arguments: application id, the temp file path, the extension, a title, and the stored
		// file name.
		_add(
			"portal:call DocumentLocalService addApplicationDocument " +
				"@csApp1.applicationId " + file.getAbsolutePath() +
					" md \"Driver license\" license-" + _U + ".md context");
		_add(
			"portal:call DocumentService getDocument " + _APPLICATION_CLASS +
				" @csApp1.applicationId");
		_add("portal:show @csApp1.documentFolderId");

		// Sales by product type over a date range, as the producer

		_add("portal:signin " + _PRODUCER);
		// Four sums, for HOME, AUTO, both, and a future range with no policies.
		_sales = _add(
			"portal:call SalesService calculateSaleFromDatabase " +
				"@csOrg.organizationId now-1d now+2d EXECUTED,RENEWED HOME");
		_add(
			"portal:call SalesService calculateSaleFromDatabase " +
				"@csOrg.organizationId now-1d now+2d EXECUTED,RENEWED AUTO");
		_add(
			"portal:call SalesService calculateSaleFromDatabase " +
				"@csOrg.organizationId now-1d now+2d EXECUTED,RENEWED " +
					"AUTO,HOME");
		_add(
			"portal:call SalesService calculateSaleFromDatabase " +
				"@csOrg.organizationId now+5d now+10d EXECUTED,RENEWED " +
					"AUTO,HOME");

		// An auto policy in the last days of its term: renewal notification, renewal by the
		// insured, next due date and term end

		String bound = LocalDate.now(
			ZoneOffset.UTC
		).minusDays(
			363
		) + "T10:00:00Z";

		_add("portal:signin test");
		// The dates fragment ends with a comma because _policyJSON inserts it just before the
		// contact entry.
		_add(
			"portal:keep csPol3 PolicyLocalService addPolicy @userId " +
				"@csAccount1.accountEntryId @csProducer.userId 0 " +
					_policyJSON(
						"POL-3", "AUTO", 1500, "EXECUTED", "Ida Fern", _INSURED,
						"\"startDate\":\"" + bound + "\",\"endDate\":\"" + bound +
							"\","));
		_renewal = _add("portal:call PolicyTermService isEligibleForRenewal @csPol3");
		_add("portal:show @csPol3.endDate");
		_add("portal:call PolicyTermService getTermEndDate @csPol3");
		// Outputs after this one: +1 insured sign-in, +2 renewal, +3 start date, +4 term end, +5
		// next due date, +6 eligibility, +7 latest policy, +8 insured notifications, +9 producer
		// sign-in, +10 producer notifications.
		_renewalNotification = _add(
			"portal:call PolicyMailService sendAutoPolicyRenewalNotification " +
				"@csPol3");
		_add("portal:signin " + _INSURED);
		_add(
			"portal:keep csPol4 InsuredPolicyService renewPolicy " +
				"@csInsured.userId @csAccount1.accountEntryId @csPol3");
		_add("portal:show @csPol4.startDate");
		_add("portal:call PolicyTermService getTermEndDate @csPol4");
		_add("portal:call PolicyTermService getNextDueDate @csPol4");
		_add("portal:call PolicyTermService isEligibleForRenewal @csPol3");
		_add("portal:call PolicyService getLatestPolicy " + _number("POL-3"));
		_add("portal:notifications");
		_add("portal:signin " + _PRODUCER);
		_add("portal:notifications");

		// The logged producer organization and the producer portal group

		_producer = _add(
			"portal:call InsuranceCompanyService getProducerOrganizationId " +
				"@userId");
		// _producer + 1 opens the dashboard page and _producer + 2 renders the tasks portlet. The
		// test expects view.jsp and POLICY_READY_TO_BIND = 1 from APP-2 there.
		_add("portal:site /producer /dashboard");
		_add("portal:render com_liferay_gs_raylife_task_portlet_TasksPortlet");
		_add(
			"portal:call InsuranceCompanyService getProducerPortalGroupId " +
				"@companyId");

		// Only the producer organization's claims and policies: claim details asked for with
		// a claim id of the account outside it, and the latest terms of two policy numbers

		_add("portal:site /producer /claim");
		// Binds n to the claim number of csClaim2 inside the organization and i to the id of
		// csClaim on csAccount0 outside it. The test expects the rendered details not to contain
		// CLM-0.
		_scoped = _add(
			"n = (portal:show @csClaim2.claimNumber) ; i = (portal:show " +
				"@csClaim.claimId) ; portal:render " +
					"com_liferay_gs_raylife_claim_portlet_ClaimPortlet " +
						"mvcRenderCommandName=/claim/details/navigation " +
							"\"claimNumber=$n\" \"claimId=$i\"");
		// POL-2 belongs to the organization and is expected back. POL-0 on csAccount0 is expected
		// to fail with a PrincipalException.
		_add("portal:call PolicyService getLatestPolicy " + _number("POL-2"));
		_add("portal:call PolicyService getLatestPolicy " + _number("POL-0"));

		// Empty or unknown values the code checks for

		_add("portal:signin test");
		// The test user belongs to no producer organization, so a NoSuchOrganizationException is
		// expected.
		_errors = _add(
			"portal:call InsuranceCompanyService getProducerOrganizationId " +
				"@userId");
		// A company id with no Producer Portal site, which is expected to produce an error naming
		// that id.
		_add(
			"portal:call InsuranceCompanyService getProducerPortalGroupId " +
				"987654321");
		// An unknown policy id and the status LOST; the expected error lists both
		// invalid-policy-id and invalid-claim-status.
		_add(
			"portal:call ClaimLocalService addClaim @userId 987654321 " +
				_claimJSON("CLM-9", "LOST", 100) + " NONE '{}'");

		// Runs the whole script at once; output i belongs to the command whose _add returned i.
		_outputs = Jobs.run(_commands.toArray(new String[0]));
	}

	@Test
	public void testApplicationAssignedToProducerOrganization() {
		String orgId = _orgId();

		assertEquals(orgId, _out(_applicationOrg).trim());

		// Offsets from _assigned: +1 the application's policies with the producer's user id, +2
		// the producer's applications, +3 the producer's notifications.
		_assertContains(
			_out(_assigned), "applicationNumber=" + _number("APP-1") + ",",
			"applicationStatus=INCOMPLETE");
		_assertContains(
			_out(_assigned + 1), "1 items",
			"producerUserId=" + _producerUserId() + ",");
		_assertContains(
			_out(_assigned + 2), "1 items",
			"applicationNumber=" + _number("APP-1") + ",");

		// One of the two unassigned leads is left

		_assertContains(
			_out(_assigned + 3), "1 new unassigned leads available.",
			"mvcRenderCommandName=/application/list/unassigned");
	}

	@Test
	public void testClaimMovesThroughItsStatuses() {
		assertEquals("1", _out(_claimStatuses).trim());

		for (int i = 1; i <= 3; i++) {
			// The count after each status update, at offsets 3, 6 and 9, must be 1.
			assertEquals("1", _out(_claimStatuses + (3 * i)).trim());
		}

		// Counting on from the loop: +10 and +11 are the modifies, +12 the update, +13 the SETTLED
		// count, +14 the open-status count, +15 the producer sign-in, +16 the settled amount.
		int settled = _claimStatuses + 13;

		_assertContains(_out(settled - 1), "claimStatus=SETTLED");
		assertEquals("1", _out(settled).trim());
		assertEquals("0", _out(settled + 1).trim());
		assertEquals("2500", _out(settled + 3).trim());
	}

	@Test
	public void testConfiguratorsReturnTheirConfiguredValues() throws Exception {
		// The four default values read first: term effective delta, term end delta, eligible
		// period length and notification delta.
		assertEquals("1", _out(_configDefaults).trim());
		assertEquals("365", _out(_configDefaults + 1).trim());
		assertEquals("5", _out(_configDefaults + 2).trim());
		assertEquals("7", _out(_configDefaults + 3).trim());
		assertEquals(
			365, _days(_date("2030-01-01"), _parse(_out(_termEndBefore))));

		assertEquals("30", _out(_configChanged).trim());
		assertEquals("12", _out(_configChanged + 1).trim());
		assertEquals(
			30, _days(_date("2030-01-01"), _parse(_out(_configChanged + 2))));

		assertEquals("365", _out(_configRestored).trim());
		assertEquals("7", _out(_configRestored + 1).trim());
	}

	@Test
	public void testDefaultAndApplicationDocuments() {
		assertEquals("null", _out(_documents).trim());
		_assertContains(
			_out(_documents + 1), "3 items", "className=" + _POLICY_CLASS);
		_assertContains(
			_out(_documents + 2), "_declarations-page.txt",
			"_terms-and-conditions.txt", "_id-card.txt");

		// The folder id is shown last (+5) but is needed to check the upload output at +3.
		String folderId = _out(_documents + 5).trim();

		_assertContains(
			_out(_documents + 3), "license-" + _U + ".md (text/markdown",
			"folder " + folderId + ")");
		_assertContains(
			_out(_documents + 4), "1 items",
			"className=" + _APPLICATION_CLASS);
	}

	@Test
	public void testEmptyOrUnknownValuesShowTheirErrors() {
		_assertContains(
			_out(_errors), "NoSuchOrganizationException",
			"belongs to no producer organization");
		_assertContains(
			_out(_errors + 1),
			"No site named Producer Portal exists in the company 987654321");
		_assertContains(
			_out(_errors + 2), "RaylifeException",
			"invalid-policy-id, invalid-claim-status");
	}

	@Test
	public void testEntitiesAreReadBackByKeyAndByFinder() {
		String[] expected = {
			"applicationNumber=" + _number("APP-0") + ",",
			"policyNumber=" + _number("POL-0") + ",",
			"policyTerm=12 months",
			"claimNumber=" + _number("CLM-0") + ",",
			"className=" + _POLICY_CLASS + ", classPK=",
			"amount=5000, month=11, day=1, year=2026, productType=HOME"
		};

		for (int i = 0; i < expected.length; i++) {
			_assertContains(_out(_byKey[i]), expected[i]);
			_assertContains(_out(_byFinder[i]), expected[i]);
			// A finder that fails may still print text that contains the expected part, so ERROR
			// is also ruled out.
			assertFalse(_out(_byFinder[i]), _out(_byFinder[i]).contains("ERROR"));
		}
	}

	@Test
	public void testEntityDeleteAndDynamicQueryCount() {
		_assertContains(_out(_deleted), "className=" + _POLICY_CLASS);
		assertEquals("null", _out(_deleted + 1).trim());
		assertEquals("0 items", _out(_deleted + 2).trim());

		String count = _out(_dynamicQueryCount).trim();

		// The count must be a positive whole number; its exact value depends on policies outside
		// this script.
		assertTrue(count, count.matches("\\d+") && !count.equals("0"));
		assertEquals(count, _out(_dynamicQueryCount + 1).trim());
		assertEquals("1000", _out(_dynamicQueryCount + 2).trim());
	}

	@Test
	public void testKeywordSearchOfApplicationsPoliciesAndClaims() {
		_assertContains(
			_out(_search), "1 items",
			"applicationNumber=" + _number("APP-2") + ",");
		// Three applications in the organization: APP-1, APP-5 and APP-2; APP-0 is on csAccount0
		// outside it.
		assertEquals("3", _out(_search + 1).trim());
		_assertContains(
			_out(_search + 2), "1 items", "policyNumber=" + _number("POL-1") + ",");
		assertEquals("3", _out(_search + 3).trim());
		_assertContains(
			_out(_search + 4), "1 items", "claimNumber=" + _number("CLM-2") + ",");
		// Two claims are on the organization's policies, CLM-1 and CLM-2; CLM-0 is outside it.
		assertEquals("2", _out(_search + 5).trim());

		// After a reindex, through the project's contributors

		_assertContains(
			_out(_search + 7), "1 hits",
			"producerOrganizationId=" + _orgId() + ",");
		assertEquals("1", _out(_search + 8).trim());
	}

	@Test
	public void testLoggedProducerOrganizationAndProducerPortalGroup() {
		String producerSite = _out(_producerSite);

		_assertContains(producerSite, "friendlyURL=/producer,");

		assertEquals(_orgId(), _out(_producer).trim());
		_assertContains(
			_out(_producer + 2), "JSP: /view.jsp", "POLICY_READY_TO_BIND = 1");
		// The group id found in the kept producer site must equal the id returned by
		// getProducerPortalGroupId.
		assertEquals(
			_find(producerSite, "groupId=(\\d+)"), _out(_producer + 3).trim());
	}

	@Test
	public void testPolicyRenewalNotificationRenewalDueDateAndTermEnd()
		throws Exception {

		assertEquals("true", _out(_renewal).trim());

		Date end = _parse(_out(_renewal + 1));

		assertEquals(end, _parse(_out(_renewal + 2)));

		// Stored for the insured and for the producer

		assertEquals("null", _out(_renewalNotification).trim());

		// Index +8 holds the insured's notifications and +10 the producer's, with the producer
		// sign-in at +9 between them.
		for (int index : new int[] {_renewalNotification + 8, _renewalNotification + 10}) {
			_assertContains(
				_out(index), "expiring in 7 days or less",
				"PolicyPortlet_policyNumber=" + _number("POL-3") + "&");
		}

		int renewed = _renewalNotification + 2;

		_assertContains(
			_out(renewed), "policyNumber=" + _number("POL-3") + ",",
			"policyStatus=RENEWED");

		Date start = _parse(_out(renewed + 1));
		Date termEnd = _parse(_out(renewed + 2));

		// The renewal starts one day after the old end date, and its term ends 365 days after that
		// start.
		assertEquals(1, _days(end, start));
		assertEquals(365, _days(start, termEnd));
		assertEquals(termEnd, _parse(_out(renewed + 3)));
		assertEquals("false", _out(renewed + 4).trim());
		_assertContains(_out(renewed + 5), "policyStatus=RENEWED");
	}

	@Test
	public void testProducerSeesOnlyHisOrganizationsClaimsAndPolicies() {
		String details = _out(_scoped);

		_assertContains(details, "JSP: /details.jsp");
		// The claim id passed in belongs to CLM-0 outside the organization, so its number must not
		// appear.
		assertFalse(details, details.contains(_number("CLM-0")));
		_assertContains(
			_out(_scoped + 1), "policyNumber=" + _number("POL-2") + ",");
		_assertContains(
			_out(_scoped + 2), "PrincipalException",
			"does not belong to the account");
	}

	@Test
	public void testSalesByProductTypeOverADateRange() {
		// HOME gives 900 from POL-2, since POL-5 is IN_APPLICATION and not in EXECUTED,RENEWED.
		// AUTO gives 1200 from POL-1, because POL-0 is outside the organization and POL-3 is made
		// after these commands. Both give 900 + 1200 = 2100.
		assertEquals("900", _out(_sales).trim());
		assertEquals("1200", _out(_sales + 1).trim());
		assertEquals("2100", _out(_sales + 2).trim());
		assertEquals("0", _out(_sales + 3).trim());
	}

	/**
	 * The size after the append is the command's 1-based position, so the first command returns 1
	 * and matches output 1.
	 */
	private static int _add(String command) {
		_commands.add(command);

		return _commands.size();
	}

	/**
	 * The assertion message carries the whole output, so a failure shows what was printed.
	 */
	private static void _assertContains(String output, String... parts) {
		for (String part : parts) {
			assertTrue(part + " in " + output, output.contains(part));
		}
	}

	/**
	 * The JSON is wrapped in single quotes as one command argument, and the dates are fixed.
	 */
	private static String _claimJSON(String number, String status, int amount) {
		return "'{\"claimNumber\":\"" + _number(number) + "\",\"claimStatus\":\"" +
			status + "\",\"claimAmount\":" + amount +
				",\"incidentDate\":\"2026-11-20T08:30:00Z\",\"settledDate\":" +
					"\"2026-12-31T10:00:00Z\"}'";
	}

	private static Date _date(String text) throws Exception {
		// Parses to midnight in the default time zone.
		return new SimpleDateFormat("yyyy-MM-dd").parse(text);
	}

	private static long _days(Date from, Date to) {
		// Divides by the milliseconds in a day and rounds, so a one-hour daylight saving shift
		// still yields whole days. For example, 365.04 days rounds to 365.
		return Math.round((to.getTime() - from.getTime()) / 86400000.0);
	}

	private static String _find(String output, String regex) {
		// The regex must have one capturing group; if there is no match, the test fails with the
		// pattern and the output.
		Matcher matcher = Pattern.compile(regex).matcher(output);

		assertTrue(regex + " in " + output, matcher.find());

		return matcher.group(1);
	}

	private static String _number(String name) {
		// Uppercases the run suffix, so for the suffix abc12, POL-0 becomes CSABC12-POL-0.
		return "CS" + _U.toUpperCase() + "-" + name;
	}

	private static String _orgId() {
		return _find(_out(_org), "organizationId (\\d+)");
	}

	private static String _out(int index) {
		// Valid only after setUpClass has filled _outputs, for indexes up to the number of
		// commands.
		return _outputs.get(index);
	}

	private static Date _parse(String output) throws Exception {
		// Parses dates printed in Date.toString form; Locale.US is needed for the English day and
		// month names.
		return new SimpleDateFormat(
			"EEE MMM dd HH:mm:ss zzz yyyy", Locale.US
		).parse(
			output.trim()
		);
	}

	private static String _policyJSON(
		String number, String productType, int termPremium, String name,
		String email) {

		return _policyJSON(
			number, productType, termPremium, "EXECUTED", name, email, "");
	}

	private static String _policyJSON(
		String number, String productType, int termPremium, String status,
		String name, String email, String dates) {

		// The commission is termPremium / 10 with integer division, and the contact name gets the
		// run suffix so it matches the account names.
		return "'{\"productType\":\"" + productType + "\",\"policyNumber\":\"" +
			_number(number) + "\",\"policyStatus\":\"" + status + "\"," +
				"\"termPremium\":" + termPremium + ",\"commission\":" +
					(termPremium / 10) + ",\"currencyType\":\"USD\"," + dates +
						"\"contact\":[{\"primaryPolicyHolder\":true," +
							"\"fullName\":\"" + name + _U + "\",\"email\":\"" +
								email + "\"}]}'";
	}

	private static String _producerUserId() {
		// Output _org + 1 is the creation of csProducer.
		return _find(_out(_org + 1), "userId=(\\d+)");
	}

	private static final String _APPLICATION_CLASS =
		"com.liferay.gs.raylife.core.model.Application";

	private static final String _NOTIFICATION_PID =
		"com.liferay.gs.raylife.core.api.configuration." +
			"NotificationSidebarConfiguration";

	private static final String _POLICY_CLASS =
		"com.liferay.gs.raylife.core.model.Policy";

	private static final String _POLICY_TERM_PID =
		"com.liferay.gs.raylife.core.api.configuration.PolicyTermConfiguration";

	/**
	 * The remainder is below 36^5, so the suffix has at most five base-36 digits in lower case.
	 */
	private static final String _U = Long.toString(
		System.currentTimeMillis() % 60466176L, 36);

	private static final String _INSURED = "cs" + _U + ".insured@example.com";

	private static final String _PRODUCER = "cs" + _U + ".producer@example.com";

	/**
	 * Each int field holds the output index of one kept command, and the tests read outputs at
	 * fixed offsets from it.
	 */
	private static int _applicationOrg;
	private static int _assigned;
	private static int[] _byFinder;
	private static int[] _byKey;
	private static int _claimStatuses;
	/**
	 * Filled once by setUpClass and kept for the run; only its order and size matter to the
	 * indexes.
	 */
	private static final List<String> _commands = new ArrayList<>();
	private static int _configChanged;
	private static int _configDefaults;
	private static int _configRestored;
	private static int _deleted;
	private static int _documents;
	private static int _dynamicQueryCount;
	private static int _errors;
	private static int _org;
	private static List<String> _outputs;
	private static int _producer;
	private static int _producerSite;
	private static int _renewal;
	private static int _renewalNotification;
	private static int _sales;
	private static int _scoped;
	private static int _search;
	private static int _termEndBefore;

}
