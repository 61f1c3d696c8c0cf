/*
 * Drives the claim and policy portlets end to end by queuing Gogo command strings, running the
 * whole queue in one Jobs.run call, and then checking each captured text output against expected
 * JSP paths, model fields and computed figures. _add records a command and returns a position that
 * the test keeps in a local, and _out reads that command's output after the run. Nothing executes
 * while commands are queued, so a value one command needs from another is passed through a
 * variable kept with portal:keep, not a Java local. The helpers _rows, _assertRows, _number and
 * _date parse the text outputs for the assertions.
 */
package it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The claim and policy jobs of 004_claim and 017_policy, signed in as users of the sample data:
 * the insured Emmett (the account with the claims), the insured Clark (a small account with an
 * auto policy) and the producer Scott. Values the sample data picks at random (claim and policy
 * numbers, ids) are kept with portal:keep and passed on through Gogo variables.
 */
public class ClaimPolicyJobsTest {

	/**
	 * One test method because the kept variables cross all three sign-ins: the claim kept while
	 * signed in as the first insured is searched, rendered and notified again while signed in as
	 * the producer.
	 */
	@Test
	public void testClaimAndPolicyJobs() throws Exception {

		// The insured with the claims: list, details with a related document, document preview

		_add("portal:signin Emmett.insured");
		_add("portal:site /insured /claims");
		// @userId is the user signed in just above, so cpAccount holds that insured's account
		// entry id, which feeds the claim search below.
		_add(
			"portal:keep cpAccount InsuranceCompanyService " +
				"getUserAccountEntryId @userId");
		// Every later @cpClaims.0 reference, including those run after the producer signs in,
		// reads the first claim of this search result.
		_add(
			"portal:keep cpClaims InsuredClaimService searchClaims " +
				"@cpAccount AUTO null null null 0 1 null");

		// These shows print plain values that are captured and compared after the run; the claim
		// number and file entry id are later matched inside other outputs.
		int claimNumberShow = _add("portal:show @cpClaims.0.claimNumber");
		int claimGroupIdShow = _add("portal:show @cpClaims.0.groupId");
		int fileEntryIdShow = _add(
			"portal:show @cpClaims.0.policy.policyDocuments.0.fileEntryId");

		// The claim gets one of its policy's documents as a related document

		_add(
			"f = (portal:show @cpClaims.0.policy.policyDocuments.0.fileEntryId) ; " +
				"d = (portal:show @cpClaims.0.dataJSON) ; " +
					"p = '{\"relatedDocuments\":[{\"fileEntryId\":'$f'}],' ; " +
						"x = ($d replaceFirst \"[{]\" $p) ; " +
							"portal:modify @cpClaims.0 dataJSON $x");
		// Persists the dataJSON edited by the command above, which reads the file entry id into f
		// and the claim's dataJSON into d. That command builds p as the start of an object with a
		// relatedDocuments key and replaces the first "{" of d with p; the brace is written as [{]
		// so the regex does not read it as a quantifier. For d = {"a":1} and f = 42 the new
		// dataJSON is {"relatedDocuments":[{"fileEntryId":42}],"a":1}. The splice expects d to
		// hold at least one key, because p ends with a comma.
		_add("portal:call ClaimLocalService updateClaim @cpClaims.0");

		int insuredClaimList = _add("portal:render " + _INSURED_CLAIM);
		int insuredClaimDetails = _add(
			"n = (portal:show @cpClaims.0.claimNumber) ; portal:render " +
				_INSURED_CLAIM + " mvcRenderCommandName=" +
					"/claim/details/navigation claimNumber=$n");
		// Previews the same document that was added as the claim's related document above, so the
		// preview is for a file the claim links to.
		int documentPreview = _add(
			"n = (portal:show @cpClaims.0.claimNumber) ; f = (portal:show " +
				"@cpClaims.0.policy.policyDocuments.0.fileEntryId) ; portal:render " +
					_INSURED_CLAIM + " mvcRenderCommandName=" +
						"/claim/document/preview claimNumber=$n fileEntryId=$f");

		_add("portal:site /insured /dashboard");

		int contactAssistant = _add(
			"portal:render " + _STATISTIC + "ContactAssistantPortlet");
		int idCards = _add(
			"portal:render " + _STATISTIC + "PolicyIDCardsPortlet");

		// The insured with the auto policy: list, details, documents, renewal and payment

		int clarkSignin = _add("portal:signin Clark.insured");

		_add("portal:site /insured /dashboard");

		// A second variable name keeps the second insured's account apart from cpAccount; the keep
		// output has the form "cpAccount2 = <id>", which the check after the run strips.
		int accountShow = _add(
			"portal:keep cpAccount2 InsuranceCompanyService " +
				"getUserAccountEntryId @userId");

		_add(
			"portal:keep cpPolicies InsuredPolicyService " +
				"getPoliciesByProductTypeOrderedByLatestActive @cpAccount2 AUTO");

		// The policy number and id of the first AUTO policy are shown here, before renewal, so the
		// checks can later tell the renewed term from this one.
		int policyNumberShow = _add("portal:show @cpPolicies.0.policyNumber");
		int policyIdShow = _add("portal:show @cpPolicies.0.policyId");
		int insuredPolicyList = _add(
			"portal:render " + _POLICY + "InsuredPolicyListPortlet");

		_add("portal:site /insured /policies");

		int insuredPolicyDetails = _add(
			"p = (portal:show @cpPolicies.0.policyId) ; portal:render " + _POLICY +
				"InsuredPolicyDetailsPortlet policyId=$p");

		_add("portal:site /insured /documents");

		int insuredPolicyDocuments = _add(
			"portal:render " + _POLICY + "InsuredPolicyDocumentsPortlet");

		// Lists the policies that share the policy number; the first one's term is the one the
		// document chooser is expected to label Current.
		_add(
			"portal:keep cpHistory PolicyLocalService getPolicies " +
				"@cpPolicies.0.policyNumber");

		int currentTermShow = _add(
			"portal:show @cpHistory.0.termStartAndEndDates");
		// The term is quoted because its value holds spaces (two dates joined by " - "), and the
		// quotes keep term=$t a single argument.
		int chooseDocument = _add(
			"n = (portal:show @cpPolicies.0.policyNumber) ; t = (portal:show " +
				"@cpHistory.0.termStartAndEndDates) ; portal:resource " + _POLICY +
					"InsuredPolicyDocumentsPortlet /choose/policy-document " +
						"policyNumber=$n productType=AUTO \"term=$t\"");

		_add("portal:site /insured /payment");

		// Read before the renew action so the old term can be compared with the renewed term at
		// the end.
		int termBeforeShow = _add("portal:show @cpPolicies.0.termStartAndEndDates");
		int renewalView = _add(
			"p = (portal:show @cpPolicies.0.policyId) ; portal:render " + _POLICY +
				"InsuredRenewalPortlet policyId=$p");
		int renewAction = _add(
			"p = (portal:show @cpPolicies.0.policyId) ; portal:action " + _POLICY +
				"InsuredRenewalPortlet /insured-renewal/renew policyId=$p " +
					"paymentMethod=new");

		// The cpPolicies list was kept before the renewal, so the status the renew action left is
		// read here through a fresh getPolicy.
		_add(
			"portal:keep cpRenewed PolicyLocalService getPolicy " +
				"@cpPolicies.0.policyId");

		int renewedStatusShow = _add("portal:show @cpRenewed.policyStatus");
		int payResource = _add(
			"p = (portal:show @cpPolicies.0.policyId) ; portal:resource " + _POLICY +
				"InsuredRenewalPortlet /insured-renewal/pay policyId=$p");

		// Kept again after the pay resource, because cpRenewed was read before the payment and
		// would not show the last payment date.
		_add(
			"portal:keep cpPaid PolicyLocalService getPolicy " +
				"@cpPolicies.0.policyId");

		int lastPaymentShow = _add("portal:show @cpPaid.lastPaymentDateAsString");
		int paidEligibleShow = _add("portal:show @cpPaid.eligibleForRenewal");

		// Fetches the latest policy for the same number; the checks expect it to have a different
		// id from the original policy, with a later term and RENEWED status.
		_add(
			"portal:keep cpLatest PolicyService getLatestPolicy " +
				"@cpPolicies.0.policyNumber");

		int latestIdShow = _add("portal:show @cpLatest.policyId");
		int latestTermShow = _add("portal:show @cpLatest.termStartAndEndDates");
		int latestStatusShow = _add("portal:show @cpLatest.policyStatus");
		int renewalViewAfter = _add(
			"p = (portal:show @cpLatest.policyId) ; portal:render " + _POLICY +
				"InsuredRenewalPortlet policyId=$p");
		// A policy id the test expects not to exist, used to reach the renewal view's error path.
		int unknownPolicy = _add(
			"portal:render " + _POLICY +
				"InsuredRenewalPortlet policyId=999999");

		_add("portal:site /insured /policies");

		// Rendered without a policyId parameter; the check expects the details of the latest term.
		int detailsAfterRenewal = _add(
			"portal:render " + _POLICY + "InsuredPolicyDetailsPortlet");

		// The producer: lists, details, claim edit with its form navigator, statistics,
		// notifications

		_add("portal:signin Scott.producer");
		_add("portal:site /producer /claims");

		// Searching by the kept claim number as keywords is expected to return exactly one claim
		// (total=1).
		int claimList = _add(
			"n = (portal:show @cpClaims.0.claimNumber) ; portal:render " + _CLAIM +
				"ClaimPortlet formDate=1 keywords=$n");

		_add("portal:site /producer /claim");

		// The claim id is passed as well; the claimId value printed in this output later supplies
		// the id expected in the notification link.
		int claimDetails = _add(
			"n = (portal:show @cpClaims.0.claimNumber) ; i = (portal:show " +
				"@cpClaims.0.claimId) ; portal:render " + _CLAIM + "ClaimPortlet " +
					"mvcRenderCommandName=/claim/details/navigation " +
						"claimNumber=$n claimId=$i");
		int claimProgress = _add(
			"n = (portal:show @cpClaims.0.claimNumber) ; portal:render " + _CLAIM +
				"ClaimProgressPortlet claimNumber=$n");

		_add("portal:site /producer /claims/edit");

		int claimEdit = _add("portal:render " + _CLAIM + "ClaimEditPortlet");
		// The three section keys form one comma-separated argument; the same list is expected as
		// TEMP_SECTIONS_KEYS in the claim details output.
		int claimFormNavigator = _add(
			"n = (portal:show @cpClaims.0.claimNumber) ; portal:formnavigator AUTO " +
				"claimInsuranceInfo,claimIncidentDetail,claimDamageSummary " +
					"claimNumber=$n");

		_add("portal:site /producer /policies");

		// The 100-row page and the two 50-row pages are rendered so the checks can show that pages
		// one and two hold exactly the rows of the single large page.
		int policyPageOf100 = _add(
			"portal:render " + _POLICY + "PolicyPortlet formDate=1 delta=100");
		int policyPage1Of50 = _add(
			"portal:render " + _POLICY + "PolicyPortlet formDate=1 delta=50");
		int policyPage2Of50 = _add(
			"portal:render " + _POLICY + "PolicyPortlet formDate=1 delta=50 cur=2");
		int policyList = _add(
			"n = (portal:show @cpPolicies.0.policyNumber) ; portal:render " +
				_POLICY + "PolicyPortlet formDate=1 keywords=$n");

		_add("portal:site /producer /policy");

		int policyDetails = _add(
			"n = (portal:show @cpPolicies.0.policyNumber) ; portal:render " +
				_POLICY + "PolicyPortlet mvcRenderCommandName=" +
					"/policy/details/navigation policyNumber=$n");

		_add("portal:site /producer /dashboard");

		int activeClaims = _add(
			"portal:render " + _CLAIM + "ActiveClaimsPortlet");

		_add("portal:site /producer /claims");

		int totalActiveClaims = _add(
			"portal:render " + _CLAIM + "TotalActivePortlet");
		int settledClaims = _add(
			"portal:render " + _CLAIM + "SettledClaimsPortlet option=YTD");
		int settlementsPaid = _add(
			"portal:render " + _CLAIM +
				"TotalSettlementsPaidPortlet option=YTD");

		_add("portal:site /producer /reports");

		int bestSeller = _add(
			"portal:render " + _STATISTIC + "BestSellerPortlet option=YTD");
		int commission = _add(
			"portal:render " + _STATISTIC +
				"CommissionPoliciesPortlet option=YTD");
		int expiring = _add(
			"portal:render " + _STATISTIC +
				"ExpiringPoliciesPortlet option=THREE_MONTHS");
		int newVSRenewal = _add(
			"portal:render " + _STATISTIC + "NewVSRenewalPortlet option=YTD");
		int premiumDue = _add(
			"portal:render " + _STATISTIC +
				"PolicyPremiumDuePortlet option=THREE_MONTHS");
		int productPerformance = _add(
			"portal:render " + _STATISTIC +
				"ProductPerformancePortlet option=YTD");
		int salesChart = _add(
			"portal:render " + _STATISTIC + "SalesChartPortlet option=YTD");
		int totalActivePolicies = _add(
			"portal:render " + _STATISTIC + "TotalActivePortlet");

		// The claim waits for the producer to notify the customer of the repair options; the
		// claim and the renewed policy are notified to the producer

		_add("portal:modify @cpClaims.0 pendingTask NOTIFY_REPAIR_OPTIONS");
		// The pending task is persisted before sendNotifications so the notification is built from
		// the updated claim; the check expects the repair-options message.
		_add("portal:call ClaimLocalService updateClaim @cpClaims.0");
		// @userId now refers to the producer, since the last sign-in, so the notifications are
		// sent to the user that portal:notifications lists below.
		_add(
			"portal:call ClaimLocalService sendNotifications @cpClaims.0 @userId " +
				"@groupId Emmett auto");
		// Notifies about the latest (renewed) policy term kept as cpLatest; the check expects the
		// expiring-in-7-days message for its policy number.
		_add(
			"portal:call PolicyLocalService sendNotifications @cpLatest @userId " +
				"@groupId Clark auto");

		int notifications = _add("portal:notifications");

		// Runs every queued command in order. The outputs list is indexed by the positions _add
		// returned, so element 0 is never read here.
		_outputs = Jobs.run(_commands.toArray(new String[0]));

		String claimNumber = _out(claimNumberShow).trim();
		String claimGroupId = _out(claimGroupIdShow).trim();
		String fileEntryId = _out(fileEntryIdShow).trim();

		// Both values must be plain digit strings, since they are embedded in exact substring
		// checks on other outputs.
		assertTrue(claimNumber, claimNumber.matches("\\d+"));
		assertTrue(fileEntryId, fileEntryId.matches("\\d+"));

		// Insured claim list: the claims of the insured's account

		String output = _out(insuredClaimList);

		assertTrue(output, output.contains("JSP: /insured-claim/view.jsp"));
		assertFalse(output, output.contains("TotalClaims = 0"));
		assertTrue(output, output.contains("claimPortletId = " + _INSURED_CLAIM));
		// Each list row must carry the claim's groupId, which shows the list holds only claims of
		// that group; a trailing comma stops a prefix of the id from matching.
		_assertRows(output, "groupId=" + claimGroupId + ",");

		// Insured claim details: the claim with its related document

		output = _out(insuredClaimDetails);

		assertTrue(output, output.contains("JSP: /details.jsp"));
		assertTrue(output, output.contains("claimNumber=" + claimNumber + ","));
		assertTrue(output, output.contains("formNavigatorId = form.auto"));
		assertTrue(output, output.contains("  [0] FileEntry " + fileEntryId));

		// Document preview: the preview and download URLs of the document

		output = _out(documentPreview);

		assertTrue(
			output, output.contains("JSP: /insured-claim/document-preview.jsp"));
		assertTrue(output, output.contains("fileEntryURL = /documents/"));
		assertTrue(
			output, output.contains("fileEntryDownloadURL = /documents/"));
		assertTrue(output, output.contains("download=true"));

		output = _out(contactAssistant);

		assertTrue(output, output.contains("JSP: /contact-assistant/view.jsp"));
		assertTrue(output, output.contains("fullName = "));

		output = _out(idCards);

		assertTrue(output, output.contains("JSP: /policy-id-cards/view.jsp"));
		// _number fails the test if idCardsCount is missing, and the count must be positive.
		assertTrue(output, _number(output, "idCardsCount = (\\d+)") > 0);

		// Insured policy list, details and documents: the policies of Clark's account, who
		// signs in on the insured site (a member through the Insured user group)

		assertTrue(_out(clarkSignin), _out(clarkSignin).contains("Site /insured "));

		// Removes the echoed variable name to leave just the account entry id.
		String accountEntryId = _out(accountShow).replace("cpAccount2 = ", "").trim();
		String policyNumber = _out(policyNumberShow).trim();
		String policyId = _out(policyIdShow).trim();

		output = _out(insuredPolicyList);

		assertTrue(output, output.contains("JSP: /insured-policy/view.jsp"));
		assertTrue(output, output.contains("policyNumber=" + policyNumber));
		// Each policy row must name this account, so the list shows only the second insured's
		// policies.
		_assertRows(output, "accountEntryId=" + accountEntryId + ",");

		output = _out(insuredPolicyDetails);

		assertTrue(
			output, output.contains("JSP: /insured-policy/policy-details.jsp"));
		assertTrue(output, output.contains("policy = {policyId=" + policyId + ","));
		assertTrue(output, output.contains("driverJSONArray = "));

		output = _out(insuredPolicyDocuments);

		assertTrue(
			output,
			output.contains("JSP: /insured-policy-documents/view.jsp"));
		assertTrue(output, output.contains("AUTOterms = "));
		assertTrue(output, output.contains(" - Current"));
		assertTrue(output, output.contains("AUTOfileEntries = "));

		// Choosing the current term returns its documents

		String currentTerm = _out(currentTermShow).trim();

		output = _out(chooseDocument);

		assertTrue(
			output, output.contains("\"selectedTerm\":\"" + currentTerm + "\""));
		assertTrue(output, output.contains("\"fileEntries\":[{"));
		assertTrue(output, output.contains("\"downloadURL\":"));
		assertTrue(output, output.contains(currentTerm + " - Current"));

		// Renewal and payment of the renewal fee

		String termBefore = _out(termBeforeShow).trim();

		output = _out(renewalView);

		assertTrue(output, output.contains("JSP: /insured-renewal/view.jsp"));
		assertTrue(output, output.contains("policy = {policyId=" + policyId + ","));
		assertTrue(output, output.contains("nextDueDate = "));

		output = _out(renewAction);

		assertTrue(output, output.contains("Render parameter documentsPlid = ["));
		assertTrue(output, output.contains("dashboardUrl = "));
		// The renew action is expected to have set the policy status to RENEWED.
		assertEquals("RENEWED", _out(renewedStatusShow).trim());

		output = _out(payResource);

		assertFalse(output, output.contains("ERROR"));

		// Same MM/dd/yyyy pattern as lastPaymentDateAsString, so the payment made during the run
		// must carry the date the checks run on.
		String today = new SimpleDateFormat("MM/dd/yyyy").format(new Date());

		assertEquals(today, _out(lastPaymentShow).trim());
		// Once the renewal fee is paid, the policy must no longer be eligible for renewal.
		assertEquals("false", _out(paidEligibleShow).trim());
		assertNotEquals(policyId, _out(latestIdShow).trim());
		assertEquals("RENEWED", _out(latestStatusShow).trim());

		String latestTerm = _out(latestTermShow).trim();

		assertNotEquals(termBefore, latestTerm);
		// The new term's start date (index 0) must not fall before the old term's end date (index
		// 1); both are parsed by _date.
		assertFalse(
			termBefore + " / " + latestTerm,
			_date(latestTerm, 0).before(_date(termBefore, 1)));

		output = _out(renewalViewAfter);

		assertTrue(
			output,
			output.contains(
				"policy = {policyId=" + _out(latestIdShow).trim() + ","));
		assertTrue(output, output.contains("lastPaymentDate = " + today));

		// With no policy id, the details show the latest term

		output = _out(detailsAfterRenewal);

		assertTrue(
			output,
			output.contains(
				"policy = {policyId=" + _out(latestIdShow).trim() + ","));

		// An unknown policy id shows the error the renewal view sets

		output = _out(unknownPolicy);

		assertTrue(output, output.contains("JSP: /insured-renewal/view.jsp"));
		assertTrue(
			output,
			output.contains("SessionErrors: error.error-while-fetching-policy"));

		// Producer claim list, details, progress, edit with its form navigator

		output = _out(claimList);

		assertTrue(output, output.contains("JSP: /list.jsp"));
		// The trailing comma in "total=1," stops totals such as 10 or 12 from matching.
		assertTrue(output, output.contains("total=1,"));
		assertTrue(output, output.contains("claimNumber=" + claimNumber + ","));

		output = _out(claimDetails);

		assertTrue(output, output.contains("JSP: /details.jsp"));
		assertTrue(output, output.contains("claimNumber=" + claimNumber + ","));
		assertTrue(output, output.contains("isAutoClaim = true"));
		assertTrue(output, output.contains("formNavigatorId = form.auto"));
		assertTrue(
			output,
			output.contains(
				"TEMP_SECTIONS_KEYS = claimInsuranceInfo,claimIncidentDetail," +
					"claimDamageSummary"));

		output = _out(claimProgress);

		assertTrue(output, output.contains("JSP: /claim-progress/view.jsp"));
		assertTrue(output, output.contains("claimCurrentStatus = "));
		assertTrue(output, output.contains("progressStatusList = "));

		output = _out(claimEdit);

		assertTrue(output, output.contains("JSP: /edit.jsp"));
		assertTrue(output, output.contains("[0] insurance-info"));

		output = _out(claimFormNavigator);

		assertTrue(output, output.contains("Form navigator form.auto for AUTO"));
		assertTrue(
			output,
			output.contains("JSP: /claim/claim-insurance-info.jsp (found)"));
		assertTrue(
			output,
			output.contains("JSP: /claim/claim-incident-detail.jsp (found)"));
		assertTrue(
			output,
			output.contains("JSP: /claim/claim-damage-summary.jsp (found)"));
		// The claim's vehicle and incident JSON objects must be non-empty objects in the form
		// navigator output.
		assertTrue(output, output.contains("vehicleJSONObject = {"));
		assertTrue(output, output.contains("incidentJSONObject = {"));

		// The incident map is centered where the server of the geocode.url setting places the
		// incident's address (in the US: a negative longitude)

		assertTrue(
			output,
			output.matches("(?s).*mapCenterJSON = \\{[^}]*\"lng\":-\\d.*"));

		// Producer policy list and details. Two pages of 50 hold the rows of a page of 100: the
		// policies that expire soon, which the list pages apart from the others, then the others

		assertEquals(
			_rows(_out(policyPageOf100)),
			_rows(_out(policyPage1Of50)) + _rows(_out(policyPage2Of50)));

		output = _out(policyList);

		assertTrue(output, output.contains("JSP: /policy-list/view.jsp"));
		assertTrue(output, output.contains("policyNumber=" + policyNumber));

		output = _out(policyDetails);

		assertTrue(output, output.contains("JSP: /details/view.jsp"));
		assertTrue(output, output.contains("policyNumber = " + policyNumber));
		assertTrue(output, output.contains("formNavigatorId = form.auto"));

		// Statistics: figures computed from the data for a time span

		output = _out(activeClaims);

		assertTrue(output, output.contains("JSP: /active-claims/view.jsp"));
		// The leading newline ties the match to a line starting with "total", so a key that merely
		// ends in total cannot match.
		assertTrue(output, _number(output, "\ntotal = (\\d+)") > 0);
		assertTrue(
			output, output.contains("claimListURL = /group/producer/claims"));
		assertTrue(
			output,
			output.contains("addNewClaimURL = /group/producer/claims/edit?"));

		output = _out(totalActiveClaims);

		assertTrue(output, output.contains("JSP: /claim-chart/donut.jsp"));
		assertTrue(output, _number(output, "dataTotal = (\\d+)") > 0);

		output = _out(settledClaims);

		assertTrue(output, output.contains("JSP: /claim-chart/settled-donut.jsp"));
		assertTrue(output, output.contains("option = YTD"));
		assertTrue(output, output.contains("percent = "));

		output = _out(settlementsPaid);

		assertTrue(output, output.contains("JSP: /settlements-paid/view.jsp"));
		assertTrue(output, output.contains("option = YTD"));
		// The settlements total must be its own line holding a dollar sign followed by digits,
		// commas and dots.
		assertTrue(output, output.matches("(?s).*\ntotal = \\$[0-9,.]+\n.*"));

		output = _out(bestSeller);

		assertTrue(
			output,
			output.contains("JSP: /report/sales-summary/best_seller.jsp"));
		assertTrue(output, output.contains("option = YTD"));
		assertTrue(output, output.contains("bestSellingProduct = "));
		assertFalse(output, output.contains("totalSale = $0.00"));

		output = _out(commission);

		assertTrue(output, output.contains("JSP: /policy-commission/view.jsp"));
		assertTrue(output, output.contains("option = YTD"));
		// Anchored on a newline like the active-claims total, so only the line that starts with
		// total is checked for a zero amount.
		assertFalse(output, output.contains("\ntotal = $0.00"));

		output = _out(expiring);

		assertTrue(
			output, output.contains("JSP: /policy-chart/expiring-donut.jsp"));
		assertTrue(output, output.contains("option = THREE_MONTHS"));
		assertTrue(output, output.contains("dataTotal = "));

		output = _out(newVSRenewal);

		assertTrue(
			output,
			output.contains("JSP: /report/sales-summary/new_vs_renewal.jsp"));
		assertTrue(output, output.contains("option = YTD"));
		assertTrue(output, _number(output, "totalPolicies = (\\d+)") > 0);

		output = _out(premiumDue);

		assertTrue(output, output.contains("JSP: /policy-premium-due/view.jsp"));
		assertTrue(output, output.contains("option = THREE_MONTHS"));
		assertTrue(output, output.contains("totalPremium = $"));

		output = _out(productPerformance);

		assertTrue(output, output.contains("JSP: /report/sales_report.jsp"));
		assertTrue(output, output.contains("option = YTD"));
		assertTrue(output, output.contains("productSale = "));

		output = _out(salesChart);

		assertTrue(output, output.contains("JSP: /policy-chart/donut_sale.jsp"));
		assertTrue(output, output.contains("option = YTD"));
		assertFalse(output, output.contains("saleString = $0.00"));

		output = _out(totalActivePolicies);

		assertTrue(output, output.contains("JSP: /policy-chart/donut.jsp"));
		assertTrue(output, _number(output, "dataTotal = (\\d+)") > 0);
		assertTrue(
			output,
			output.contains("policyPortletId = " + _POLICY + "PolicyPortlet"));

		// Notification handlers: message and link

		output = _out(notifications);

		assertTrue(
			output,
			output.contains(
				"Claim " + claimNumber + " has been approved by the " +
					"underwriter. Notify the customer of the repair options."));
		assertTrue(
			output,
			output.contains(
				"ClaimPortlet_claimNumber=" + claimNumber + "&"));
		// The expected claim id is the first claimId=digits match in the producer's claim details
		// output.
		assertTrue(
			output,
			output.contains(
				"ClaimPortlet_claimId=" +
					_number(_out(claimDetails), "claimId=(\\d+)") + "&"));
		assertTrue(
			output,
			output.contains(
				"Policy " + policyNumber + " is expiring in 7 days or less."));
		assertTrue(
			output,
			output.contains("PolicyPortlet_policyNumber=" + policyNumber + "&"));
	}

	/**
	 * Returns the command's 1-based position, which _out passes unchanged to the outputs list.
	 */
	private int _add(String command) {
		_commands.add(command);

		return _commands.size();
	}

	/**
	 * Every row of the search containers and lists in the output holds the text.
	 */
	private void _assertRows(String output, String text) {
		// _rows drops the [n] indexes, so each remaining line is one row's field text.
		String rows = _rows(output);

		// An empty row list fails here, so the per-row check below can never pass vacuously.
		assertTrue(output, !rows.isEmpty());

		for (String row : rows.split("\n")) {
			assertTrue(row, row.contains(text));
		}
	}

	/**
	 * The start (index 0) or end (index 1) date of a "MM/dd/yyyy - MM/dd/yyyy" term.
	 */
	private Date _date(String term, int index) throws Exception {
		// A new SimpleDateFormat per call, parsing the part before or after " - ". A term without
		// that separator throws ArrayIndexOutOfBoundsException for index 1, and text outside
		// MM/dd/yyyy throws ParseException.
		return new SimpleDateFormat(
			"MM/dd/yyyy"
		).parse(
			term.split(" - ")[index]
		);
	}

	/**
	 * Returns the first capture group of the first match. With "idCardsCount = (\\d+)" on
	 * "idCardsCount = 3" it returns 3. A missing match fails the test and reports the whole
	 * output.
	 */
	private long _number(String output, String regex) {
		Matcher matcher = Pattern.compile(
			regex
		).matcher(
			output
		);

		assertTrue(output, matcher.find());

		return Long.parseLong(matcher.group(1));
	}

	/**
	 * Valid only after Jobs.run has filled _outputs; index is a position returned by _add.
	 */
	private String _out(int index) {
		return _outputs.get(index);
	}

	/**
	 * The rows of the search containers and lists in the output, without their indexes.
	 */
	private String _rows(String output) {
		StringBuilder sb = new StringBuilder();

		for (String line : output.split("\n")) {
			// A row is a line made of two spaces, a bracketed number, a space and "{". For
			// example, "  [3] {claimId=7" becomes "  {claimId=7", so rows from different pages
			// compare by content alone.
			if (line.matches("  \\[\\d+\\] \\{.*")) {
				sb.append(line.replaceFirst("\\[\\d+\\] ", ""));
				sb.append("\n");
			}
		}

		return sb.toString();
	}

	/**
	 * Portlet id prefixes; each portlet name is appended directly, as in _CLAIM + "ClaimPortlet".
	 */
	private static final String _CLAIM =
		"com_liferay_gs_raylife_claim_portlet_";

	private static final String _INSURED_CLAIM =
		_CLAIM + "InsuredClaimPortlet";

	private static final String _POLICY =
		"com_liferay_gs_raylife_policy_portlet_";

	private static final String _STATISTIC =
		"com_liferay_gs_raylife_policy_statistic_portlet_";

	/**
	 * Filled only by _add in the order commands must run, and sent in one batch to Jobs.run.
	 */
	private final List<String> _commands = new ArrayList<>();
	/**
	 * Null until Jobs.run returns, so _out must not be called before the run.
	 */
	private List<String> _outputs;

}
