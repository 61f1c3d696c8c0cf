/*
 * Holds the coverage figures of a policy as four strings. It is built either through the setters
 * or from the "policyCoverage" entry of a DataJSON input map. The map constructor casts each of
 * the four values straight to String.
 */
package com.liferay.gs.raylife.openapi.dto.v1_0;

import graphql.annotations.annotationTypes.GraphQLConstructor;
import graphql.annotations.annotationTypes.GraphQLField;
import graphql.annotations.annotationTypes.GraphQLName;

import java.util.Map;

/**
 * The coverage of the policy a claim is made against. The fields are the JSON properties and the
 * GraphQL fields. GraphQL builds an input value through the map constructor.
 */
@GraphQLName("PolicyCoverage")
public class PolicyCoverage {

	public PolicyCoverage() {
	}

	/**
	 * Missing keys leave fields null. A non-string value, such as a number under
	 * "collisionAmount", throws ClassCastException. A null map throws NullPointerException, which
	 * is why DataJSON checks for the key before calling this.
	 */
	@GraphQLConstructor
	public PolicyCoverage(Map<String, Object> map) {
		// The amounts are kept as strings, not numbers, so any arithmetic on them needs parsing by
		// the caller.
		_collisionAmount = (String)map.get("collisionAmount");
		_comprehensiveAmount = (String)map.get("comprehensiveAmount");
		_coverageType = (String)map.get("coverageType");
		// Stored independently of any Policy object. Nothing here checks that it matches
		// Policy.policyNumber.
		_policyNumber = (String)map.get("policyNumber");
	}

	public String getCollisionAmount() {
		return _collisionAmount;
	}

	public String getComprehensiveAmount() {
		return _comprehensiveAmount;
	}

	public String getCoverageType() {
		return _coverageType;
	}

	public String getPolicyNumber() {
		return _policyNumber;
	}

	public void setCollisionAmount(String collisionAmount) {
		_collisionAmount = collisionAmount;
	}

	public void setComprehensiveAmount(String comprehensiveAmount) {
		_comprehensiveAmount = comprehensiveAmount;
	}

	public void setCoverageType(String coverageType) {
		_coverageType = coverageType;
	}

	public void setPolicyNumber(String policyNumber) {
		_policyNumber = policyNumber;
	}

	@GraphQLField
	@GraphQLName("collisionAmount")
	private String _collisionAmount;

	@GraphQLField
	@GraphQLName("comprehensiveAmount")
	private String _comprehensiveAmount;

	@GraphQLField
	@GraphQLName("coverageType")
	private String _coverageType;

	@GraphQLField
	@GraphQLName("policyNumber")
	private String _policyNumber;

}
