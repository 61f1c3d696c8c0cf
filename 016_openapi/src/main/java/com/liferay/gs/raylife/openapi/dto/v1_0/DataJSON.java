/*
 * Holds the nested data of a claim: its amount, number, status and dates, the primary user's name,
 * and a nested PolicyCoverage. It is filled from the "dataJSON" entry of a Claim input map or
 * through the setters. The map constructor casts each value straight to the field type. Only
 * "policyCoverage" is turned into an object, by passing its own map to PolicyCoverage.
 */
package com.liferay.gs.raylife.openapi.dto.v1_0;

import graphql.annotations.annotationTypes.GraphQLConstructor;
import graphql.annotations.annotationTypes.GraphQLField;
import graphql.annotations.annotationTypes.GraphQLName;

import java.util.Date;
import java.util.Map;

/**
 * The data of a claim. The fields are the JSON properties and the GraphQL fields. GraphQL builds
 * an input value through the map constructor.
 */
@GraphQLName("DataJSON")
public class DataJSON {

	public DataJSON() {
	}

	/**
	 * Missing keys leave fields null. A value of the wrong type, for example a number under
	 * "claimNumber", throws ClassCastException. A null map throws NullPointerException.
	 */
	@GraphQLConstructor
	@SuppressWarnings("unchecked")
	public DataJSON(Map<String, Object> map) {
		// Cast to String with no conversion, unlike Claim's Long claimAmount, so a numeric GraphQL
		// value here fails the cast.
		_claimAmount = (String)map.get("claimAmount");
		_claimNumber = (String)map.get("claimNumber");
		_claimStatus = (String)map.get("claimStatus");
		// Dates must already be Date objects in the map. A date string would fail the cast.
		_incidentDate = (Date)map.get("incidentDate");

		// The check keeps _policyCoverage null when the key is absent, because the PolicyCoverage
		// constructor cannot take a null map.
		if (map.get("policyCoverage") != null) {
			_policyCoverage = new PolicyCoverage(
				(Map<String, Object>)map.get("policyCoverage"));
		}

		_primaryUserFullname = (String)map.get("primaryUserFullname");
		_settledDate = (Date)map.get("settledDate");
	}

	public String getClaimAmount() {
		return _claimAmount;
	}

	public String getClaimNumber() {
		return _claimNumber;
	}

	public String getClaimStatus() {
		return _claimStatus;
	}

	public Date getIncidentDate() {
		return _incidentDate;
	}

	public PolicyCoverage getPolicyCoverage() {
		return _policyCoverage;
	}

	public String getPrimaryUserFullname() {
		return _primaryUserFullname;
	}

	public Date getSettledDate() {
		return _settledDate;
	}

	public void setClaimAmount(String claimAmount) {
		_claimAmount = claimAmount;
	}

	public void setClaimNumber(String claimNumber) {
		_claimNumber = claimNumber;
	}

	public void setClaimStatus(String claimStatus) {
		_claimStatus = claimStatus;
	}

	public void setIncidentDate(Date incidentDate) {
		_incidentDate = incidentDate;
	}

	public void setPolicyCoverage(PolicyCoverage policyCoverage) {
		_policyCoverage = policyCoverage;
	}

	public void setPrimaryUserFullname(String primaryUserFullname) {
		_primaryUserFullname = primaryUserFullname;
	}

	public void setSettledDate(Date settledDate) {
		_settledDate = settledDate;
	}

	@GraphQLField
	@GraphQLName("claimAmount")
	private String _claimAmount;

	@GraphQLField
	@GraphQLName("claimNumber")
	private String _claimNumber;

	@GraphQLField
	@GraphQLName("claimStatus")
	private String _claimStatus;

	@GraphQLField
	@GraphQLName("incidentDate")
	private Date _incidentDate;

	@GraphQLField
	@GraphQLName("policyCoverage")
	private PolicyCoverage _policyCoverage;

	@GraphQLField
	@GraphQLName("primaryUserFullname")
	private String _primaryUserFullname;

	@GraphQLField
	@GraphQLName("settledDate")
	private Date _settledDate;

}
