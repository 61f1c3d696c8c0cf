/*
 * Carries one sales goal as private fields with plain getters and setters, each exposed to GraphQL
 * under its @GraphQLName. It has no map constructor, so it is filled only through the setters.
 */
package com.liferay.gs.raylife.openapi.dto.v1_0;

import graphql.annotations.annotationTypes.GraphQLField;
import graphql.annotations.annotationTypes.GraphQLName;

/**
 * A producer's sales goal for a day. The fields are the JSON properties and the GraphQL fields.
 */
@GraphQLName("SalesGoal")
public class SalesGoal {

	public SalesGoal() {
	}

	/**
	 * Nothing here checks that day, month and year together form a real date, so values such as
	 * day 31 with month 2, or null, are stored as given.
	 */
	public Long getAgentUserId() {
		return _agentUserId;
	}

	/**
	 * A whole-number Long. Null means unset, not a goal of zero.
	 */
	public Long getAmount() {
		return _amount;
	}

	public Integer getDay() {
		return _day;
	}

	public Long getGoalId() {
		return _goalId;
	}

	public Integer getMonth() {
		return _month;
	}

	public String getProductType() {
		return _productType;
	}

	public Integer getYear() {
		return _year;
	}

	public void setAgentUserId(Long agentUserId) {
		_agentUserId = agentUserId;
	}

	public void setAmount(Long amount) {
		_amount = amount;
	}

	public void setDay(Integer day) {
		_day = day;
	}

	public void setGoalId(Long goalId) {
		_goalId = goalId;
	}

	public void setMonth(Integer month) {
		_month = month;
	}

	public void setProductType(String productType) {
		_productType = productType;
	}

	public void setYear(Integer year) {
		_year = year;
	}

	@GraphQLField
	@GraphQLName("agentUserId")
	private Long _agentUserId;

	@GraphQLField
	@GraphQLName("amount")
	private Long _amount;

	@GraphQLField
	@GraphQLName("day")
	private Integer _day;

	@GraphQLField
	@GraphQLName("goalId")
	private Long _goalId;

	@GraphQLField
	@GraphQLName("month")
	private Integer _month;

	@GraphQLField
	@GraphQLName("productType")
	private String _productType;

	@GraphQLField
	@GraphQLName("year")
	private Integer _year;

}
