/*
 * Converts between the core Raylife models and the REST DTOs with static methods. Each raylife*To*
 * method copies fields one by one from a core model into a new DTO. The claim converter also
 * parses the claim's JSON data into a structured DataJSON with a nested PolicyCoverage. The
 * getJSON overloads go the other way, building JSON from those DTOs under the same key names the
 * parsers read. getClaimTask derives a follow-up task from a claim status, and the only shared
 * state is the logger used for unparseable dates.
 */
package com.liferay.gs.raylife.openapi.util;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.gs.raylife.openapi.dto.v1_0.Application;
import com.liferay.gs.raylife.openapi.dto.v1_0.Claim;
import com.liferay.gs.raylife.openapi.dto.v1_0.DataJSON;
import com.liferay.gs.raylife.openapi.dto.v1_0.Policy;
import com.liferay.gs.raylife.openapi.dto.v1_0.PolicyCoverage;
import com.liferay.gs.raylife.openapi.dto.v1_0.Quote;
import com.liferay.gs.raylife.openapi.dto.v1_0.SalesGoal;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

public class DTOUtil {

	/**
	 * Maps a status to its follow-up task: APPROVED gives NOTIFY_REPAIR_OPTIONS, IN_INVESTIGATION
	 * gives REQUEST_ADDITIONAL_INFORMATION, and any other status falls to NONE. The status must
	 * not be null, because equals is called on it.
	 */
	public static ClaimTask getClaimTask(ClaimStatus claimStatus) {
		if (claimStatus.equals(ClaimStatus.APPROVED)) {
			return ClaimTask.NOTIFY_REPAIR_OPTIONS;
		}
		else if(claimStatus.equals(ClaimStatus.IN_INVESTIGATION))
		{
			return ClaimTask.REQUEST_ADDITIONAL_INFORMATION;
		}
		else
		{
			return ClaimTask.NONE;
		}
	}

	/**
	 * Writes the same keys that raylifeDataJSONToDataJSON reads, so parsing and then rebuilding
	 * keeps every key. Dates go out as strings formatted by DateTimeUtil. The nested coverage is
	 * built by the PolicyCoverage overload, so both the DataJSON and its coverage must be
	 * non-null.
	 */
	public static JSONObject getJSON(DataJSON dataJSON) {
		JSONObject dataJSONObject = JSONFactoryUtil.createJSONObject();
		dataJSONObject.put("claimAmount", dataJSON.getClaimAmount());
		dataJSONObject.put("claimNumber", dataJSON.getClaimNumber());
		dataJSONObject.put(
			"primaryUserFullname", dataJSON.getPrimaryUserFullname());
		dataJSONObject.put(
			"incidentDate",
			DateTimeUtil.formatDateUsingISO8601InDefault(
				dataJSON.getIncidentDate()));
		dataJSONObject.put(
			"settledDate",
			DateTimeUtil.formatDateUsingISO8601InDefault(
				dataJSON.getSettledDate()));
		dataJSONObject.put("claimStatus", dataJSON.getClaimStatus());
		dataJSONObject.put(
			"policyCoverage", getJSON(dataJSON.getPolicyCoverage()));

		return dataJSONObject;
	}

	/**
	 * Writes the four coverage fields under the keys raylifePolicyCoverageToPolicyCoverage reads
	 * back. The coverage must be non-null, since its getters are called directly.
	 */
	public static JSONObject getJSON(PolicyCoverage policyCoverage) {
		JSONObject jsonObject = JSONFactoryUtil.createJSONObject();
		jsonObject.put("collisionAmount", policyCoverage.getCollisionAmount());
		jsonObject.put(
			"comprehensiveAmount", policyCoverage.getComprehensiveAmount());
		jsonObject.put("coverageType", policyCoverage.getCoverageType());
		jsonObject.put("policyNumber", policyCoverage.getPolicyNumber());

		return jsonObject;
	}

	public static Application raylifeApplicationToApplication(
		com.liferay.gs.raylife.core.model.Application raylifeApplication) {

		// Scope and audit fields are copied first, then the application's own fields. Every value
		// passes through as read, with no defaults or checks.
		Application application = new Application();

		application.setApplicationId(raylifeApplication.getApplicationId());
		application.setCompanyId(raylifeApplication.getCompanyId());
		application.setGroupId(raylifeApplication.getGroupId());
		application.setCreateDate(raylifeApplication.getCreateDate());
		application.setModifiedUserId(raylifeApplication.getModifiedUserId());
		application.setModifiedDate(raylifeApplication.getModifiedDate());

		application.setApplicationNumber(
			raylifeApplication.getApplicationNumber());
		application.setSubmitDate(raylifeApplication.getSubmitDate());
		application.setApplicationStatus(
			raylifeApplication.getApplicationStatus());
		application.setDocumentFolderId(
			raylifeApplication.getDocumentFolderId());
		application.setPendingTask(raylifeApplication.getPendingTask());
		application.setTaskJSON(raylifeApplication.getTaskJSON());
		application.setIssue(raylifeApplication.getIssue());
		application.setSource(raylifeApplication.getSource());
	
		return application;
	}

	public static Claim raylifeClaimToClaim(
		com.liferay.gs.raylife.core.model.Claim raylifeClaim) {

		Claim claim = new Claim();

		claim.setClaimId(raylifeClaim.getClaimId());
		claim.setCompanyId(raylifeClaim.getCompanyId());
		claim.setGroupId(raylifeClaim.getGroupId());
		claim.setCreateDate(raylifeClaim.getCreateDate());
		claim.setModifiedUserId(raylifeClaim.getModifiedUserId());
		claim.setModifiedDate(raylifeClaim.getModifiedDate());

		claim.setPolicyId(raylifeClaim.getPolicyId());
		claim.setClaimNumber(raylifeClaim.getClaimNumber());
		claim.setClaimAmount(raylifeClaim.getClaimAmount());
		claim.setIncidentDate(raylifeClaim.getIncidentDate());
		claim.setSettledDate(raylifeClaim.getSettledDate());
		claim.setClaimStatus(raylifeClaim.getClaimStatus());
		claim.setDocumentFolderId(raylifeClaim.getDocumentFolderId());
		// Unlike the other converters, the claim's data is not copied as text. It is read as a
		// JSONObject and parsed into a DataJSON, so a malformed date inside it is logged rather
		// than failing the conversion.
		claim.setDataJSON(
			raylifeDataJSONToDataJSON(raylifeClaim.getDataJSONAsJSONObject()));
		// The pending task is taken as stored on the model, not derived with getClaimTask.
		claim.setPendingTask(raylifeClaim.getPendingTask());
		claim.setTaskJSON(raylifeClaim.getTaskJSON());

		return claim;
	}

	public static Policy raylifePolicyToPolicy(
		com.liferay.gs.raylife.core.model.Policy raylifePolicy) {

		Policy policy = new Policy();

		policy.setPolicyId(raylifePolicy.getPolicyId());
		policy.setCompanyId(raylifePolicy.getCompanyId());
		policy.setGroupId(raylifePolicy.getGroupId());
		policy.setUserName(raylifePolicy.getUserName());
		policy.setCreateDate(raylifePolicy.getCreateDate());
		policy.setModifiedUserId(raylifePolicy.getModifiedUserId());
		policy.setModifiedDate(raylifePolicy.getModifiedDate());

		policy.setPolicyNumber(raylifePolicy.getPolicyNumber());
		policy.setProductType(raylifePolicy.getProductType());
		// The DTO's agent user id is filled from the model's producer user id.
		policy.setAgentUserId(raylifePolicy.getProducerUserId());
		policy.setFullName(raylifePolicy.getFullName());
		policy.setEmailAddress(raylifePolicy.getEmailAddress());
		policy.setStartDate(raylifePolicy.getStartDate());
		policy.setEndDate(raylifePolicy.getEndDate());
		policy.setPolicyStatus(raylifePolicy.getPolicyStatus());
		policy.setTermPremium(raylifePolicy.getTermPremium());
		policy.setCommission(raylifePolicy.getCommission());
		policy.setCurrencyType(raylifePolicy.getCurrencyType());
		// The policy's data JSON passes through as the model returns it, not parsed into a
		// structured DTO as a claim's is.
		policy.setDataJSON(raylifePolicy.getDataJSON());

		return policy;
	}

	public static Quote raylifeQuoteToQuote(
		com.liferay.gs.raylife.core.model.Quote raylifeQuote) {

		Quote quote = new Quote();

		quote.setQuoteId(raylifeQuote.getQuoteId());
		quote.setCompanyId(raylifeQuote.getCompanyId());
		quote.setGroupId(raylifeQuote.getGroupId());
		quote.setCreateDate(raylifeQuote.getCreateDate());
		quote.setModifiedUserId(raylifeQuote.getModifiedUserId());
		quote.setModifiedDate(raylifeQuote.getModifiedDate());

		quote.setApplicationId(raylifeQuote.getApplicationId());
		quote.setPolicyTerm(raylifeQuote.getPolicyTerm());
		quote.setUnderwriterUserId(raylifeQuote.getUnderwriterUserId());
		quote.setDataJSON(raylifeQuote.getDataJSON());

		return quote;
	}

	public static SalesGoal raylifeSalesGoalToSalesGoal(
		com.liferay.gs.raylife.core.model.SalesGoal raylifeSalesGoal) {

		SalesGoal salesGoal = new SalesGoal();

		salesGoal.setGoalId(raylifeSalesGoal.getGoalId());
		salesGoal.setAmount(raylifeSalesGoal.getAmount());
		salesGoal.setMonth(raylifeSalesGoal.getMonth());
		salesGoal.setDay(raylifeSalesGoal.getDay());
		salesGoal.setYear(raylifeSalesGoal.getYear());
		salesGoal.setProductType(raylifeSalesGoal.getProductType());
		// As with policies, the goal's agent user id comes from the model's producer user id.
		salesGoal.setAgentUserId(raylifeSalesGoal.getProducerUserId());

		return salesGoal;
	}

	/**
	 * Both dates arrive as strings and are parsed in separate try blocks, so an unparseable
	 * settledDate does not stop incidentDate from being read. When a date fails, it is logged and
	 * its setter is never called. The remaining fields are copied as strings.
	 */
	protected static DataJSON raylifeDataJSONToDataJSON(JSONObject raylifeDataJSON) {
		DataJSON dataJSON = new DataJSON();

		String settledDate = raylifeDataJSON.getString("settledDate");
		String incidentDate = raylifeDataJSON.getString("incidentDate");

		try {
			dataJSON.setSettledDate(DateTimeUtil.parseDate(settledDate));
		}
		catch (PortalException pe) {
			_log.error("Invalid settledDate: " + settledDate);
		}

		try {
			dataJSON.setIncidentDate(DateTimeUtil.parseDate(incidentDate));
		}
		catch (PortalException pe) {
			_log.error("Invalid incidentDate: " + incidentDate);
		}

		dataJSON.setClaimAmount(raylifeDataJSON.getString("claimAmount"));
		dataJSON.setClaimNumber(raylifeDataJSON.getString("claimNumber"));
		dataJSON.setClaimStatus(raylifeDataJSON.getString("claimStatus"));

		// The nested policyCoverage object goes straight to the coverage converter, which calls
		// getString on it, so the data must hold that key as an object.
		dataJSON.setPolicyCoverage(
			raylifePolicyCoverageToPolicyCoverage(
				raylifeDataJSON.getJSONObject("policyCoverage")));

		dataJSON.setPrimaryUserFullname(
			raylifeDataJSON.getString("primaryUserFullname"));

		return dataJSON;
	}

	/**
	 * Copies the four coverage values as strings, using the keys getJSON(PolicyCoverage) writes.
	 */
	protected static PolicyCoverage raylifePolicyCoverageToPolicyCoverage(
		JSONObject raylifePolicyCoverageJSON) {

		PolicyCoverage policyCoverage = new PolicyCoverage();

		policyCoverage.setCollisionAmount(
			raylifePolicyCoverageJSON.getString("collisionAmount"));
		policyCoverage.setComprehensiveAmount(
			raylifePolicyCoverageJSON.getString("comprehensiveAmount"));
		policyCoverage.setCoverageType(
			raylifePolicyCoverageJSON.getString("coverageType"));
		policyCoverage.setPolicyNumber(
				raylifePolicyCoverageJSON.getString("policyNumber"));

		return policyCoverage;
	}

	/**
	 * Used only to record dates that could not be parsed.
	 */
	private static Log _log = LogFactoryUtil.getLog(DTOUtil.class);

}
