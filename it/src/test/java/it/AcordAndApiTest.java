/*
 * Drives a running portal through Jobs.run console commands and asserts on the text each command
 * prints. It first looks up live ids, then in one batch renders the XML generator portlet, reads
 * each REST resource, posts a claim and reads it back, and fetches the OpenAPI document. The same
 * batch runs GraphQL queries and a mutation, and finally asks for ids that do not exist. Every
 * check is a substring or regex match on the raw output.
 */
package it;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The ACORD generator (001_acord, 002_service) on an application's quote, the REST resources and
 * their OpenAPI description, and the GraphQL API (016_openapi), on the sample data.
 */
public class AcordAndApiTest {

	@Test
	public void testAcordRestAndGraphQL() throws Exception {

		// The ids come from the data, so the test does not depend on what ran before it.

		List<String> outputs = Jobs.run(
			"portal:signin Scott.producer",
			"portal:rest GET /v1.0/quotes start=0 end=1",
			"portal:rest GET /v1.0/salesgoals start=0 end=1");

		// Element 0 holds the output printed before the first command, and element n belongs to
		// the nth command, so the three commands here are read at 1 to 3.
		assertTrue(outputs.get(0), outputs.get(0).contains("Started"));

		// The sign-in output carries the user id, which drives the agent-based claim lookups
		// below.
		String userId = _find(outputs.get(1), "\\(userId (\\d+)\\)");
		String quoteId = _find(outputs.get(2), "\"quoteId\": (\\d+)");
		String applicationId = _find(
			outputs.get(2), "\"applicationId\": (\\d+)");
		String goalId = _find(outputs.get(3), "\"goalId\": (\\d+)");

		// This is a separate run because the claim query needs the agent id found above.
		outputs = Jobs.run(
			"portal:rest GET /v1.0/claim/findByAgentId" +
				" insuranceCompanyGroupId=-1 agentId=" + userId +
					" start=0 end=1");

		// The claim id and its policy id come from the same first page; the policy id fills the
		// claim templates below.
		String claimId = _find(outputs.get(1), "\"claimId\": (\\d+)");
		String policyId = _find(outputs.get(1), "\"policyId\": (\\d+)");

		// The USER_ID and POLICY_ID placeholders are replaced as plain text, so the new claims
		// point at a live user and policy.
		String claimGraphQL = _CLAIM_GRAPHQL.replace(
			"USER_ID", userId
		).replace(
			"POLICY_ID", policyId
		);
		String claimJSON = _CLAIM_JSON.replace(
			"USER_ID", userId
		).replace(
			"POLICY_ID", policyId
		);

		// In the posted-claim command, Gogo keeps the POST output in $posted, echoes it, pulls
		// claimId out with a regex and reads that claim back, all within one command string.
		outputs = Jobs.run(
			"portal:render " + _PORTLET +
				" mvcRenderCommandName=/generate_intermediate_xml" +
					" applicationId=" + applicationId + " xmlType=INTERMEDIATE",
			"portal:render " + _PORTLET +
				" mvcRenderCommandName=/generate_acord_xml applicationId=" +
					applicationId + " xmlType=ACORD",
			"portal:render " + _PORTLET +
				" mvcRenderCommandName=/generate_acord_xml applicationId=" +
					applicationId + " xmlType=PDF",
			"portal:rest GET '/v1.0/application?applicationId=" +
				applicationId + "'",
			"portal:rest GET /v1.0/claim claimId=" + claimId,
			"portal:rest GET /v1.0/claim/findByAgentId" +
				" insuranceCompanyGroupId=-1 agentId=" + userId +
					" start=0 end=2",
			"portal:rest GET /v1.0/policy policyId=" + policyId,
			"portal:rest GET /v1.0/quote quoteId=" + quoteId,
			"portal:rest GET /v1.0/quotes start=0 end=2",
			"portal:rest GET /v1.0/salesgoal goalId=" + goalId,
			"portal:rest GET /v1.0/salesgoals start=0 end=2",
			"posted = (portal:rest POST /v1.0/claim '" + claimJSON +
				"'); echo $posted; claimId = ($posted replaceAll " +
					"'(?s).*\"claimId\": (\\d+),.*' '$1'); " +
						"portal:rest GET /v1.0/claim \"claimId=$claimId\"",
			"portal:openapi",
			"portal:graphql '{ application(applicationId: " + applicationId +
				") { applicationId applicationNumber applicationStatus } }'",
			"portal:graphql '{ claimsFindByAgentIdPage(" +
				"insuranceCompanyGroupId: -1, agentId: " + userId +
					", start: 0, end: 2) { claimId claimNumber dataJSON " +
						"{ primaryUserFullname } } }'",
			"portal:graphql 'mutation { createClaim(claim: " + claimGraphQL +
				") { claimId claimNumber pendingTask } }'",
			"portal:rest GET /v1.0/application applicationId=999999",
			"portal:graphql '{ claim(claimId: 999999) { claimId } }'");

		_assertContains(
			outputs.get(1), "JSP: /display-xml.jsp", "xml = <form>",
			"<producerName>", "[0] INTERMEDIATE");
		_assertContains(
			outputs.get(2), "<ACORD>", "<PersAutoPolicyQuoteInqRq>",
			"<PersDriver id=", "<PersVeh ", "<CoverageCd>BI</CoverageCd>",
			"[0] ACORD");
		// The PDF request is expected to print the processing error text rather than XML.
		_assertContains(
			outputs.get(3), "xml = The XML could not be processed.",
			"[0] PDF");

		_assertContains(
			outputs.get(4), "HTTP 200 OK",
			"\"applicationId\": " + applicationId, "\"applicationNumber\"");
		_assertContains(
			outputs.get(5), "HTTP 200 OK", "\"claimId\": " + claimId,
			"\"policyCoverage\"");
		_assertContains(
			outputs.get(6), "HTTP 200 OK", "\"items\"", "\"claimNumber\"");
		_assertContains(
			outputs.get(7), "HTTP 200 OK", "\"policyId\": " + policyId,
			"\"policyNumber\"");
		_assertContains(
			outputs.get(8), "HTTP 200 OK", "\"quoteId\": " + quoteId,
			"\"dataJSON\"");
		_assertContains(
			outputs.get(9), "HTTP 200 OK", "\"items\"", "\"quoteId\"");
		_assertContains(
			outputs.get(10), "HTTP 200 OK", "\"goalId\": " + goalId,
			"\"amount\"");
		_assertContains(
			outputs.get(11), "HTTP 200 OK", "\"items\"", "\"goalId\"");

		// This one output holds both the POST response and the GET that follows it.
		String claim = outputs.get(12);

		_assertContains(
			claim, "HTTP 200 OK", "\"claimNumber\": \"900001\"",
			"\"pendingTask\": \"NOTIFY_REPAIR_OPTIONS\"");

		// The claim read back by the id the post returned.

		_assertContains(
			claim.substring(claim.lastIndexOf("HTTP ")), "HTTP 200 OK",
			"\"claimNumber\": \"900001\"", "\"primaryUserFullname\": " +
				"\"Clark Insured\"");
		// Two different "HTTP 200 OK" positions show that both the post and the read-back
		// succeeded.
		assertTrue(claim, claim.indexOf("HTTP 200 OK") <
			claim.lastIndexOf("HTTP 200 OK"));

		_assertContains(
			outputs.get(13), "HTTP 200 OK", "\"openapi\": \"3.0.1\"",
			"\"/v1.0/application\"", "\"/v1.0/applications\"",
			"\"/v1.0/claim\"", "\"/v1.0/claim/findByAgentId\"",
			"\"/v1.0/policy\"", "\"/v1.0/quotes\"", "\"/v1.0/salesgoals\"",
			"\"post\"");

		_assertContains(
			outputs.get(14), "\"application\"",
			"\"applicationId\": " + applicationId);
		// A GraphQL failure arrives as an errors field inside a normal response, so the absence of
		// "errors" is checked separately.
		assertFalse(outputs.get(14), outputs.get(14).contains("\"errors\""));
		_assertContains(
			outputs.get(15), "\"claimsFindByAgentIdPage\"",
			"\"primaryUserFullname\"");
		assertFalse(outputs.get(15), outputs.get(15).contains("\"errors\""));
		// Claim numbers 900001 and 900002 come from the two templates, which tells the REST post
		// and the GraphQL mutation apart. The expected pending task follows the status sent:
		// APPROVED expects NOTIFY_REPAIR_OPTIONS and IN_INVESTIGATION expects
		// REQUEST_ADDITIONAL_INFORMATION.
		_assertContains(
			outputs.get(16), "\"createClaim\"", "\"claimNumber\": \"900002\"",
			"\"pendingTask\": \"REQUEST_ADDITIONAL_INFORMATION\"");

		// For the unknown id 999999, REST answers 404 with the service message, while GraphQL puts
		// the same message under errors.
		_assertContains(
			outputs.get(17), "HTTP 404 Not Found",
			"No Application exists with the primary key 999999");
		_assertContains(
			outputs.get(18), "\"errors\"",
			"No Claim exists with the primary key 999999");
	}

	private void _assertContains(String output, String... expecteds) {
		for (String expected : expecteds) {
			assertTrue(expected + " in " + output, output.contains(expected));
		}
	}

	/**
	 * Returns group 1 of the first match; when nothing matches, the test fails and prints the
	 * whole output.
	 */
	private String _find(String output, String regex) {
		Matcher matcher = Pattern.compile(
			regex
		).matcher(
			output
		);

		assertTrue(regex + " in " + output, matcher.find());

		return matcher.group(1);
	}

	/**
	 * Written in GraphQL input syntax with unquoted keys; the JSON form below carries the same
	 * fields for REST.
	 */
	private static final String _CLAIM_GRAPHQL = String.join(
		" ", "{modifiedUserId: USER_ID, policyId: POLICY_ID,",
		"claimStatus: \"IN_INVESTIGATION\", dataJSON: {claimAmount: \"700\",",
		"claimNumber: \"900002\", claimStatus: \"IN_INVESTIGATION\",",
		"incidentDate: \"2026-02-01T09:00:00Z\",",
		"settledDate: \"2026-02-05T09:00:00Z\",",
		"primaryUserFullname: \"Clark Insured\",",
		"policyCoverage: {collisionAmount: \"50000\",",
		"comprehensiveAmount: \"50000\", coverageType: \"Full Coverage\",",
		"policyNumber: \"A1\"}}}");

	private static final String _CLAIM_JSON = String.join(
		" ", "{\"modifiedUserId\": USER_ID, \"policyId\": POLICY_ID,",
		"\"claimStatus\": \"APPROVED\", \"dataJSON\": {\"claimAmount\": \"2500\",",
		"\"claimNumber\": \"900001\", \"claimStatus\": \"APPROVED\",",
		"\"incidentDate\": \"2026-01-10T10:00:00Z\",",
		"\"settledDate\": \"2026-01-20T10:00:00Z\",",
		"\"primaryUserFullname\": \"Clark Insured\",",
		"\"policyCoverage\": {\"collisionAmount\": \"50000\",",
		"\"comprehensiveAmount\": \"50000\", \"coverageType\":",
		"\"Full Coverage\", \"policyNumber\": \"A1\"}}}");

	private static final String _PORTLET =
		"com_liferay_gs_raylife_acord_portlet_AcordGeneratorPortlet";

}
