/*
 * Builds one long list of console commands, runs them in a single Jobs.run call, then checks the
 * captured output of chosen commands. _add appends a command and returns its 1-based position,
 * which is used directly as the index into the outputs list. The helpers only build command
 * strings. Because everything runs in one batch, later commands reach objects made earlier through
 * names kept with portal:keep and written as @name. The order of the _add calls is therefore the
 * order of effects.
 */
package it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The application screens of 003_application, signed in as Scott.producer of the sample data,
 * on applications with known numbers that the admin adds to his organization first and on
 * applications that he makes page by page.
 */
public class ApplicationJobsTest {

	@Test
	public void testApplicationJobs() throws Exception {
		// A small text file on disk, uploaded later through the documents portlet.
		File file = File.createTempFile("license", ".txt");

		Files.write(file.toPath(), Arrays.asList("license scan"));

		// Set-up runs as the admin account. It keeps the producer user, the producer's
		// organization, and the producer and insured sites. It then makes an account tied to that
		// organization with one insured user, so the fixed applications below belong to the
		// producer's organization.
		_add("portal:signin test");
		_add("portal:keep scott UserLocalService fetchUserByScreenName @companyId Scott.producer");
		_add("portal:keep org InsuranceCompanyService getProducerOrganizationId @scott.userId");
		_add("portal:keep producerSite InsuranceCompanyService getProducerPortalGroup @companyId");
		_add("portal:keep insuredSite GroupLocalService getFriendlyURLGroup @companyId /insured");
		_add("portal:keep account AccountEntryLocalService addAccountEntry @userId 0 \"Wanda Five\" \"\" \"\" null 0");
		_add("portal:call AccountEntryOrganizationRelLocalService addAccountEntryOrganizationRel @account.accountEntryId @org");
		_add("portal:keep insured UserLocalService addUser @userId @companyId test wanda.five wanda.five@mail.com en-US Wanda Five false Insured @insuredSite.groupId \"\" \"\" \"\" new");
		_add("portal:call AccountEntryUserRelLocalService addAccountEntryUserRel @account.accountEntryId @insured.userId");
		// The last argument holds pending task, issue and source, split apart by _addApplication.
		// The u, d, a and o keys mark the unassigned, to-be-deleted, abandoned and open cases
		// checked later.
		_addApplication("u1", "0", "W5-U1", "QUOTED", "AUTO", "", "NONE ONLINE_QUOTE CALL");
		_addApplication("u2", "0", "W5-U2", "QUOTED", "HOME", "", "NONE RATING_REPORT REFERRAL");
		_addApplication("d1", "0", "W5-D1", "QUOTED", "AUTO", "", "NONE ONLINE_QUOTE CALL");
		// Only d1 gets a quote, so deleting d1 and d2 covers both the quoted and the unquoted
		// delete.
		_add("portal:call QuoteLocalService addQuote @userId @d1.applicationId ANNUALLY 0 '{}'");
		_addApplication("d2", "0", "W5-D2", "QUOTED", "AUTO", "", "NONE ONLINE_QUOTE CALL");
		_addApplication("a1", "0", "W5-A1", "INCOMPLETE", "AUTO", "", "NONE NONE ONLINE");
		_addApplication("o1", "0", "W5-O1", "OPEN", "HOME", "", "REVIEW_ELIGIBILITY_REPORTS NONE MARKETING");

		// The producer makes four auto applications page by page and finishes each on its review
		// page; the workflow's conditions review the first at once, refer the next two to the
		// underwriter, who approves one and rejects the other, and knock out the fourth. Ids made
		// during the run reach later commands through Gogo variables on one line:
		// x = (command) ; ... "name=$x"

		_add("portal:signin Scott.producer");
		_add("portal:site /producer /applications/edit");

		// Mileage and driver history steer the workflow. The assertions expect r1 to pass straight
		// to review, r2 with 90000 miles and r3 with an accident to go to underwriting, and r4
		// with a driving-under-the-influence citation to be knocked out.
		int finished1 = _fillPages("r1", "Ava", "Gender=Male AccidentsOrCitationsInTheLast10Years=No", 12000);
		int finished2 = _fillPages("r2", "Bea", "Gender=Female AccidentsOrCitationsInTheLast10Years=No", 90000);
		int finished3 = _fillPages("r3", "Cid", "Gender=Male AccidentsOrCitationsInTheLast10Years=Yes AccidentCitation=Accident", 12000);
		int finished4 = _fillPages("r4", "Dan", "Gender=Male AccidentsOrCitationsInTheLast10Years=Yes AccidentCitation=CitationDrivingUnderTheInfluence", 12000);
		// The straight-through application should have no underwriting task, so the output is
		// expected to be false.
		int unreferred = _add("portal:call ApplicationLocalService hasUnderwritingTask @r1");

		_add("portal:signin Ryan.underwriter");
		// Runs as the underwriter, whose referral task is found in the workflow listing by
		// application id.
		_add(_completeUnderwriterTask("r2", "approve \"Clean driving record\""));
		_add(_completeUnderwriterTask("r3", "reject \"Too many accidents\""));
		int reviewed = _add("portal:call ApplicationLocalService getApplication @r2.applicationId");
		int denied = _add("portal:call ApplicationLocalService getApplication @r3.applicationId");

		_add("portal:signin Scott.producer");
		_add("portal:site /producer /applications/assigned");
		int assigned = _add("portal:render " + _LIST + " orderByType=desc");
		_add("portal:page /applications/unassigned");
		int unassigned = _add("portal:render " + _LIST);
		_add("portal:page /applications/abandoned");
		int abandoned = _add("portal:render " + _LIST);
		// formDate=1 with the seven-days option set narrows the abandoned list to the newest age
		// bucket, which must still hold W5-A1 since it was just added.
		int abandonedThisWeek = _add("portal:render " + _LIST + " formDate=1 TimeSpanOptionSEVEN_DAYS_OR_LESS=true");
		_add("portal:page /applications/open");
		int open = _add("portal:render " + _LIST);

		_add("portal:page /application");
		// The details view is addressed by application number, which _withNumber reads from the
		// kept application and appends.
		int details = _add(_withNumber("r2", "portal:render " + _LIST + " mvcRenderCommandName=/application/details"));
		int rejectedDetails = _add(_withNumber("r3", "portal:render " + _LIST + " mvcRenderCommandName=/application/details"));
		int knockedOutDetails = _add(_withNumber("r4", "portal:render " + _LIST + " mvcRenderCommandName=/application/details"));

		_add("portal:page /applications/unassigned");
		// Each portlet renders in the context of the page selected just before it, hence the page
		// switches between the groups.
		int issues = _add("portal:render " + _STATISTICS + "IssuesPortlet");
		int sources = _add("portal:render " + _STATISTICS + "SourcesPortlet");
		int products = _add("portal:render " + _PORTLET + "ApplicationProductsPortlet");
		_add("portal:page /applications/abandoned");
		int aging = _add("portal:render " + _STATISTICS + "AgingPortlet");
		_add("portal:page /dashboard");
		int whatsNew = _add("portal:render " + _PORTLET + "WhatsNewPortlet");
		int recent = _add("portal:render " + _PORTLET + "RecentApplicationsPortlet");

		_add("portal:page /applications/unassigned");
		// Both ids are read into Gogo variables, then sent as two assignApplicationIds values in
		// one action, so the two unassigned applications are assigned together.
		int assign = _add("a = (portal:show @u1.applicationId) ; b = (portal:show @u2.applicationId) ; portal:action " + _LIST + " /application/assign \"assignApplicationIds=$a\" \"assignApplicationIds=$b\"");
		int delete = _add("d = (portal:show @d1.applicationId) ; portal:action " + _LIST + " /application/delete \"applicationId=$d\"");
		int deleteUnquoted = _add("d = (portal:show @d2.applicationId) ; portal:action " + _LIST + " /application/delete \"applicationId=$d\"");
		// Counts d2's policies after its deletion; the count is expected to be 0.
		int unquotedPolicies = _add("portal:call PolicyLocalService getApplicationPoliciesCount @d2.applicationId");
		int unassignedAfter = _add("portal:render " + _LIST);
		_add("portal:page /applications/assigned");
		int assignedAfter = _add("portal:render " + _LIST + " orderByType=desc");
		int status = _add("portal:render " + _STATISTICS + "ApplicationStatisticsStatusPortlet");
		int trend = _add("portal:render " + _STATISTICS + "NewSubmissionsPortlet");

		// Collecting payment on r1 and r2 completes their workflow step, so both are expected to
		// be bound. r3 was rejected and has no such task, hence the expected error.
		int collect = _add("p = (portal:show @r1.applicationId) ; portal:action " + _LIST + " /collect-payment \"applicationId=$p\"");
		_add("p = (portal:show @r2.applicationId) ; portal:action " + _LIST + " /collect-payment \"applicationId=$p\"");
		// Prints the workflow state, which is expected to show the review process completed as
		// approved.
		int workflow = _add("portal:workflow");
		int bound = _add("portal:call ApplicationLocalService getApplication @r1.applicationId");
		int policies = _add("portal:call PolicyLocalService getApplicationPolicies @r1.applicationId");
		int boundAfterReview = _add("portal:call ApplicationLocalService getApplication @r2.applicationId");
		int policiesAfterReview = _add("portal:call PolicyLocalService getApplicationPolicies @r2.applicationId");
		int collectUnreviewed = _add("p = (portal:show @r3.applicationId) ; portal:action " + _LIST + " /collect-payment \"applicationId=$p\"");
		_add("portal:page /application");
		int boundDetails = _add(_withNumber("r1", "portal:render " + _LIST + " mvcRenderCommandName=/application/details"));

		_add("portal:page /applications/edit");
		int edit = _add("p = (portal:show @r1.applicationId) ; portal:render " + _EDIT + " \"applicationId=$p\" applicationTab=AUTO_CONTACT_INFO");

		// Starts a fresh application from the contact tab without an id. Its new id is parsed from
		// the render parameter in the action output and kept as added. echo $r prints the action
		// output for the assertions on the next tab and contact state.
		int add = _add("g = (portal:show @producerSite.groupId) ; r = (portal:action " + _EDIT + " /application/add applicationTab=AUTO_CONTACT_INFO \"groupId=$g\" FirstName=Wanda LastName=Five Email=wanda.five@mail.com Phone=555-0100 \"StreetAddress=1 Main St\" City=Springfield State=CA ZipCode=90001 HomeOwnership=Own) ; i = ($r replaceAll '(?s).*Render parameter applicationId = \\[(\\d+)\\].*' '$1') ; portal:keep added ApplicationLocalService getApplication $i ; echo $r");
		_add("g = (portal:show @producerSite.groupId) ; i = (portal:show @added.applicationId) ; portal:action " + _EDIT + " /application/add applicationTab=AUTO_COVERAGES \"applicationId=$i\" \"groupId=$g\" addNewRecord=true SelectedState=NY CollisionNY=500 ComprehensiveNY=1000");
		_add("portal:keep contact ApplicationRecordLinkLocalService fetchByFormNameAndApplicationId \"New Application - Contact Info\" @added.applicationId");
		// The edited field name is the record id followed by a literal $x$ and the field; the
		// backslashes stop Gogo from expanding them. The record is then read back to show the new
		// first name.
		int edited = _add("g = (portal:show @producerSite.groupId) ; i = (portal:show @added.applicationId) ; r = (portal:show @contact.recordId) ; portal:action " + _EDIT + " /application/add applicationTab=AUTO_CONTACT_INFO \"applicationId=$i\" \"groupId=$g\" \"recordId=$r\" \"$r\\$x\\$FirstName=Wendy\" ; portal:call DDMFormInstanceRecordLocalService getDDMFormInstanceRecord $r");
		// Reads current insurance through the form navigator by application number; the NY
		// collision and comprehensive amounts posted on the coverages tab are expected there.
		int insurance = _add("n = (portal:show @added.applicationNumber) ; portal:formnavigator AUTO currentInsurance \"applicationNumber=$n\"");
		// The vehicle form instance id is pulled by name from the group's list of form instances,
		// then sent with the save resource request.
		_add("i = (portal:show @added.applicationId) ; l = (portal:call DDMFormInstanceLocalService getFormInstances @producerSite.groupId) ; f = ($l replaceAll '(?s).*DDMFormInstance (\\d+) New Application - Vehicle Info.*' '$1') ; portal:resource " + _EDIT + " /application/save applicationTab=AUTO_VEHICLE_INFO \"applicationId=$i\" \"formInstanceId=$f\" Year=2020 Make=Toyota Model=Corolla VehiclePrimaryUsage=Commute AnnualMileage=12000 VehicleOwnership=Owned");
		int saved = _add("i = (portal:show @added.applicationId) ; portal:render " + _EDIT + " \"applicationId=$i\" applicationTab=AUTO_VEHICLE_INFO");
		_add("portal:keep link ApplicationRecordLinkLocalService fetchByFormNameAndApplicationId \"New Application - Vehicle Info\" @added.applicationId");
		// Removes the vehicle record just saved, so the following render is expected to list none.
		_add("i = (portal:show @added.applicationId) ; r = (portal:show @link.recordId) ; portal:resource " + _EDIT + " /application/remove applicationTab=AUTO_VEHICLE_INFO \"applicationId=$i\" \"recordId=$r\"");
		int removed = _add("i = (portal:show @added.applicationId) ; portal:render " + _EDIT + " \"applicationId=$i\" applicationTab=AUTO_VEHICLE_INFO");

		_add("portal:page /application");
		_add(_withNumber("r1", "portal:action " + _PORTLET + "ApplicationDocumentsPortlet /application/document/add title=Driver-License file=" + file.getPath()));
		int documents = _add(_withNumber("r1", "portal:render " + _PORTLET + "ApplicationDocumentsPortlet"));
		int progress = _add(_withNumber("r1", "portal:render " + _PORTLET + "ApplicationProgressPortlet"));

		int notifications = _add("portal:notifications");

		_add("portal:page /applications/assigned");
		// An id with no application is expected to end in a session error rather than a redirect.
		int unknown = _add("portal:action " + _LIST + " /application/delete applicationId=999999");

		// All commands run here, in list order; every index kept above points into this list.
		List<String> outputs = Jobs.run(_commands.toArray(new String[0]));

		// Numbers of the generated applications are known only from the output, so they are parsed
		// here for later matches.
		String number1 = _applicationNumber(outputs.get(finished1));
		String number2 = _applicationNumber(outputs.get(finished2));

		// The workflow's conditions and actions: reviewed at once, referred, knocked out; the
		// producer binds the reviewed ones

		_assertContains(outputs.get(finished1), "applicationStatus=REVIEWED", "pendingTask=POLICY_READY_TO_BIND");
		_assertContains(outputs.get(unreferred), "false");
		_assertContains(outputs.get(finished2), "applicationStatus=IN_UNDERWRITING");
		_assertContains(outputs.get(finished3), "applicationStatus=IN_UNDERWRITING");
		_assertContains(outputs.get(finished4), "applicationStatus=REJECTED", "pendingTask=FOLLOW_UP_WITH_APPLICANT");
		_assertContains(outputs.get(reviewed), "applicationStatus=REVIEWED", "pendingTask=POLICY_READY_TO_BIND");
		_assertContains(outputs.get(denied), "status=4,", "applicationStatus=REJECTED", "pendingTask=FOLLOW_UP_WITH_APPLICANT");
		_assertContains(outputs.get(bound), "applicationStatus=BOUND", "pendingTask=NONE");
		_assertContains(outputs.get(policies), "1 items", "\"birthday\":\"1980-02-03", "\"male\":true");
		_assertContains(outputs.get(boundAfterReview), "applicationStatus=BOUND");
		_assertContains(outputs.get(policiesAfterReview), "1 items", "\"male\":false");
		_assertContains(outputs.get(collectUnreviewed), "No matching workflow task was found");
		_assertContains(outputs.get(rejectedDetails), "underwriterComment = Too many accidents");
		_assertContains(outputs.get(knockedOutDetails), "isKnockedOut = true");

		// Each list view shows its applications

		_assertContains(outputs.get(assigned), "JSP: /application-list/view.jsp", "applicationNumber=" + number1);
		_assertContains(outputs.get(unassigned), "applicationNumber=W5-U1", "applicationNumber=W5-U2", "applicationNumber=W5-D1");
		_assertContains(outputs.get(abandoned), "applicationNumber=W5-A1");
		_assertContains(outputs.get(abandonedThisWeek), "applicationNumber=W5-A1");
		_assertContains(outputs.get(open), "applicationNumber=W5-O1");

		_assertContains(
			outputs.get(details), "JSP: /application/details.jsp", "applicationNumber=" + number2,
			"pendingTask = POLICY_READY_TO_BIND", "underwriterComment = Clean driving record");
		_assertContains(outputs.get(boundDetails), "jsonHomeAddress = 1 Main St. <br/> Springfield, CA 90001");

		// Assigning moves two to the assigned list; deleting removes one

		_assertContains(outputs.get(assign), "Redirect:");
		assertFalse(outputs.get(assign), outputs.get(assign).contains("SessionErrors"));
		assertFalse(outputs.get(delete), outputs.get(delete).contains("SessionErrors"));

		// An application without a quote is deleted with its policies

		assertFalse(outputs.get(deleteUnquoted), outputs.get(deleteUnquoted).contains("SessionErrors"));
		// trim() drops the line end so the printed count compares exactly.
		assertEquals("0", outputs.get(unquotedPolicies).trim());

		for (String number : new String[] {"W5-U1", "W5-U2", "W5-D1", "W5-D2"}) {
			// The trailing comma keeps a number from matching a longer number that begins with it.
			assertFalse(number, outputs.get(unassignedAfter).contains("applicationNumber=" + number + ","));
		}

		_assertContains(outputs.get(assignedAfter), "applicationNumber=W5-U1", "applicationNumber=W5-U2");
		assertFalse(outputs.get(assignedAfter).contains("applicationNumber=W5-D1,"));

		_assertContains(outputs.get(collect), "Redirect: /group/producer");
		_assertContains(outputs.get(workflow), "Application Review@1 at approved (complete)");

		_assertContains(
			outputs.get(edit), "JSP: /application/edit.jsp", "applicationTab = AUTO_CONTACT_INFO",
			"formItems = (5 entries)", "contact-info = true", "vehicle-info = false", "review = false");

		_assertContains(outputs.get(add), "Render parameter applicationTab = [AUTO_VEHICLE_INFO]", "contactState = CA");
		_assertContains(outputs.get(edited), "FirstName={en_US=Wendy}, LastName={en_US=Five}");
		_assertContains(outputs.get(insurance), "\"collisionAmount\":500", "\"comprehensiveAmount\":1000");
		_assertContains(outputs.get(saved), "vehicleRecords = [{", "\"fieldValue3\":\"Corolla\"", "vehicle-info = true");
		_assertContains(outputs.get(removed), "vehicleRecords = []");

		_assertContains(outputs.get(documents), "JSP: /application-documents/view.jsp", "Driver-License (text/plain");
		_assertContains(outputs.get(progress), "applicationCurrentStatus = BOUND");

		// The figures count at least the applications added here

		_assertAtLeast(outputs.get(issues), "Online Quote", 2);
		_assertAtLeast(outputs.get(issues), "Rating Report", 1);
		_assertAtLeast(outputs.get(sources), "Call", 2);
		_assertAtLeast(outputs.get(sources), "Referral", 1);
		_assertAtLeast(outputs.get(products), "Auto", 2);
		_assertAtLeast(outputs.get(products), "Home", 1);
		_assertAtLeast(outputs.get(aging), "7 Days or Less", 1);
		_assertAtLeast(outputs.get(whatsNew), "UNASSIGNED", 3);
		_assertAtLeast(outputs.get(whatsNew), "ABANDONED", 1);
		_assertAtLeast(outputs.get(whatsNew), "OPEN", 1);
		_assertContains(outputs.get(recent), "JSP: /recent-applications/view.jsp", "applicationNumber=" + number1);
		_assertAtLeast(outputs.get(status), "Quoted", 2);
		_assertAtLeast(outputs.get(trend), "total", 3);

		_assertContains(
			outputs.get(notifications), "has eligibility reports that require your review.",
			"Application " + number2 + " has been reviewed by underwriting and requires your attention.",
			"_applicationNumber=" + number2 + "&_com_liferay_gs_raylife_application_portlet_ApplicationPortlet_mvcRenderCommandName=/application/details",
			"new unassigned leads available.", "mvcRenderCommandName=/application/list/unassigned");

		_assertContains(outputs.get(unknown), "SessionErrors: error.error-while-deleting-application");
	}

	/**
	 * The position is 1-based, which lines up with the outputs index because element 0 of the run
	 * result comes before the first command.
	 */
	private int _add(String command) {
		_commands.add(command);

		return _commands.size();
	}

	/**
	 * Takes the first applicationNumber in the printed record, up to the next comma.
	 */
	private String _applicationNumber(String output) {
		Matcher matcher = Pattern.compile("applicationNumber=([^,]+),").matcher(output);

		assertTrue(output, matcher.find());

		return matcher.group(1);
	}

	/**
	 * Builds a one-line Gogo pipeline. It reads the application id and lists the workflow tasks. A
	 * regex then extracts the id of that application's refer-quote-to-UW task, which is completed
	 * with the given transition and comment.
	 */
	private String _completeUnderwriterTask(String key, String transition) {
		return "p = (portal:show @" + key + ".applicationId) ; w = (portal:workflow) ; t = ($w replaceAll " +
			"\"(?s).*WorkflowTask ([0-9]+) refer-quote-to-UW for com.liferay.gs.raylife.core.model.Application#$p .*\" '$1') ; " +
				"portal:task $t " + transition;
	}

	/**
	 * Fills the edit portlet's auto pages for a new application kept under the key, renders its
	 * review page, which quotes it, and finishes it; returns the command that reads it back.
	 */
	private int _fillPages(String key, String firstName, String driver, int annualMileage) {
		// Common prefix for actions on the kept application; the caller appends the tab and its
		// fields.
		String add = "g = (portal:show @producerSite.groupId) ; i = (portal:show @" + key + ".applicationId) ; portal:action " + _EDIT +
			" /application/add \"applicationId=$i\" \"groupId=$g\" ";

		// The first page is posted without an application id, which creates one. Its id is taken
		// from the action output and kept under the key for the later pages.
		_add("g = (portal:show @producerSite.groupId) ; r = (portal:action " + _EDIT + " /application/add applicationTab=AUTO_CONTACT_INFO \"groupId=$g\" FirstName=" + firstName + " LastName=Nine DateOfBirth=1980-02-03 Email=" + firstName + ".nine@mail.com Phone=555-0100 \"StreetAddress=1 Main St\" City=Springfield State=CA ZipCode=90001 HomeOwnership=own) ; i = ($r replaceAll '(?s).*Render parameter applicationId = \\[(\\d+)\\].*' '$1') ; portal:keep " + key + " ApplicationLocalService getApplication $i");
		_add(add + "applicationTab=AUTO_VEHICLE_INFO addNewRecord=true Year=2020 Make=Toyota Model=Corolla VehiclePrimaryUsage=commuting AnnualMileage=" + annualMileage + " VehicleOwnership=own");
		_add(add + "applicationTab=AUTO_DRIVER_INFO addNewRecord=true FirstName=" + firstName + " LastName=Nine DateOfBirth=1980-02-03 MaritalStatus=single HighestEducation=college Occupation=Engineer " + driver);
		// The vehicle record id is scraped from the rendered coverages tab. It is sent as
		// namespaces and as the prefix of the per-vehicle collision and comprehensive fields.
		_add(
			"i = (portal:show @" + key + ".applicationId) ; c = (portal:render " + _EDIT + " \"applicationId=$i\" applicationTab=AUTO_COVERAGES) ; n = ($c replaceAll '(?s).*CoveragesVehicleRecords = .*\"recordId\":(\\d+).*' '$1') ; " + add +
				"applicationTab=AUTO_COVERAGES SelectedState=CA BodilyInjuryCA=25000/50000 PropertyDamageCA=25000 MedicalCA=5000 UninsuredUnderinsuredMotoristBodilyInjuredCA=25000/50000 UninsuredUnderinsuredMotoristPropertyDamageCA=25000 \"namespaces=$n\" \"$n\\$x\\$SelectedState=CA\" \"$n\\$x\\$CollisionCA=500\" \"$n\\$x\\$ComprehensiveCA=1000\"");
		// Placed before the FINISH action so the application is already quoted when it finishes.
		_add("i = (portal:show @" + key + ".applicationId) ; portal:render " + _EDIT + " \"applicationId=$i\" applicationTab=AUTO_REVIEW");
		_add("i = (portal:show @" + key + ".applicationId) ; portal:action " + _EDIT + " /application/add \"applicationId=$i\" applicationTab=AUTO_REVIEW form-navigation-direction=FINISH");

		return _add("portal:call ApplicationLocalService getApplication @" + key + ".applicationId");
	}

	private void _addApplication(
		String key, String producerUserId, String number, String status, String productType,
		String data, String taskIssueSource) {

		// taskIssueSource must hold three space-separated words; with fewer, reading parts[2]
		// throws ArrayIndexOutOfBoundsException.
		String[] parts = taskIssueSource.split(" ");

		// data is pasted raw in front of "contact", so a non-empty value must end with a comma.
		// Each policy number is the application number plus -POL.
		_add(
			"portal:keep " + key + " ApplicationLocalService addApplicationWithPolicy @userId @account.accountEntryId " +
				producerUserId + " " + number + " now " + status + " '{\"productType\":\"" + productType +
					"\",\"policyNumber\":\"" + number + "-POL\",\"policyStatus\":\"IN_APPLICATION\",\"termPremium\":1200," +
						"\"commission\":120,\"currencyType\":\"USD\"," + data +
							"\"contact\":[{\"primaryPolicyHolder\":true,\"fullName\":\"Wanda Five\",\"email\":\"wanda.five@mail.com\"}]}' " +
								parts[0] + " '{}' " + parts[1] + " " + parts[2]);
	}

	/**
	 * Matches a whole line of the form "label = n", with spaces allowed before the label, and
	 * fails unless n is at least minimum.
	 */
	private void _assertAtLeast(String output, String label, int minimum) {
		Matcher matcher = Pattern.compile(
			"\n *" + Pattern.quote(label) + " = (\\d+)\n").matcher(output);

		assertTrue(label + " in " + output, matcher.find());
		assertTrue(
			label + " in " + output, Integer.parseInt(matcher.group(1)) >= minimum);
	}

	private void _assertContains(String output, String... expecteds) {
		for (String expected : expecteds) {
			assertTrue(expected + " in " + output, output.contains(expected));
		}
	}

	/**
	 * Adds a Gogo step in front that reads the kept application's number, then appends it to the
	 * command as applicationNumber.
	 */
	private String _withNumber(String key, String command) {
		return "n = (portal:show @" + key + ".applicationNumber) ; " + command + " \"applicationNumber=$n\"";
	}

	private static final String _EDIT =
		"com_liferay_gs_raylife_application_portlet_ApplicationEditPortlet";

	private static final String _LIST =
		"com_liferay_gs_raylife_application_portlet_ApplicationPortlet";

	private static final String _PORTLET =
		"com_liferay_gs_raylife_application_portlet_";

	private static final String _STATISTICS =
		"com_liferay_gs_raylife_application_statistics_portlet_";

	/**
	 * Filled by _add in call order and run once; JUnit makes a new instance for each test method,
	 * so the list never carries commands over between tests.
	 */
	private final List<String> _commands = new ArrayList<>();

}
