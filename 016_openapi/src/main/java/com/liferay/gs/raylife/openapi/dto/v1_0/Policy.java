/*
 * Carries one insurance policy record as private fields with plain getters and setters. Each field
 * is exposed to GraphQL under the name in its @GraphQLName annotation. Unlike Claim, it has no
 * @GraphQLConstructor map constructor, so nothing in the class builds it from a GraphQL input map.
 * It is filled only through the setters, and BasePolicyResourceImpl.getPolicy returns it. No
 * setter checks or converts its argument. Any value, null included, is stored as given and
 * returned unchanged by the matching getter, so the dates, amounts and status strings carry no
 * invariants of their own.
 */
package com.liferay.gs.raylife.openapi.dto.v1_0;

import graphql.annotations.annotationTypes.GraphQLField;
import graphql.annotations.annotationTypes.GraphQLName;

import java.util.Date;

/**
 * An insurance policy. The fields are the JSON properties and the GraphQL fields.
 */
@GraphQLName("Policy")
public class Policy {

	/**
	 * Leaves every field null until the setters are called.
	 */
	public Policy() {
	}

	public Long getAgentUserId() {
		return _agentUserId;
	}

	/**
	 * Held as Long, so only whole numbers fit, and null means unset rather than zero.
	 */
	public Long getCommission() {
		return _commission;
	}

	public Long getCompanyId() {
		return _companyId;
	}

	public Date getCreateDate() {
		return _createDate;
	}

	/**
	 * A free-form string. Nothing here checks it against a list of known codes or ties it to the
	 * Long amounts.
	 */
	public String getCurrencyType() {
		return _currencyType;
	}

	/**
	 * Kept as a raw String and never parsed here. Claim, by contrast, holds its dataJSON as a
	 * structured DataJSON object.
	 */
	public String getDataJSON() {
		return _dataJSON;
	}

	public String getEmailAddress() {
		return _emailAddress;
	}

	/**
	 * Nothing here requires endDate to fall after startDate. Either may also be null.
	 */
	public Date getEndDate() {
		return _endDate;
	}

	public String getFullName() {
		return _fullName;
	}

	public Long getGroupId() {
		return _groupId;
	}

	public Date getModifiedDate() {
		return _modifiedDate;
	}

	public Long getModifiedUserId() {
		return _modifiedUserId;
	}

	public Long getPolicyId() {
		return _policyId;
	}

	public String getPolicyNumber() {
		return _policyNumber;
	}

	public String getPolicyStatus() {
		return _policyStatus;
	}

	public String getProductType() {
		return _productType;
	}

	public Date getStartDate() {
		return _startDate;
	}

	/**
	 * Like commission, a whole-number Long with no unit or scale recorded beside it.
	 */
	public Long getTermPremium() {
		return _termPremium;
	}

	public String getUserName() {
		return _userName;
	}

	public void setAgentUserId(Long agentUserId) {
		_agentUserId = agentUserId;
	}

	public void setCommission(Long commission) {
		_commission = commission;
	}

	public void setCompanyId(Long companyId) {
		_companyId = companyId;
	}

	public void setCreateDate(Date createDate) {
		_createDate = createDate;
	}

	public void setCurrencyType(String currencyType) {
		_currencyType = currencyType;
	}

	public void setDataJSON(String dataJSON) {
		_dataJSON = dataJSON;
	}

	public void setEmailAddress(String emailAddress) {
		_emailAddress = emailAddress;
	}

	public void setEndDate(Date endDate) {
		_endDate = endDate;
	}

	public void setFullName(String fullName) {
		_fullName = fullName;
	}

	public void setGroupId(Long groupId) {
		_groupId = groupId;
	}

	public void setModifiedDate(Date modifiedDate) {
		_modifiedDate = modifiedDate;
	}

	public void setModifiedUserId(Long modifiedUserId) {
		_modifiedUserId = modifiedUserId;
	}

	public void setPolicyId(Long policyId) {
		_policyId = policyId;
	}

	public void setPolicyNumber(String policyNumber) {
		_policyNumber = policyNumber;
	}

	public void setPolicyStatus(String policyStatus) {
		_policyStatus = policyStatus;
	}

	public void setProductType(String productType) {
		_productType = productType;
	}

	public void setStartDate(Date startDate) {
		_startDate = startDate;
	}

	public void setTermPremium(Long termPremium) {
		_termPremium = termPremium;
	}

	public void setUserName(String userName) {
		_userName = userName;
	}

	/**
	 * Each field is annotated as a GraphQL field with an explicit name. Renaming the Java field
	 * does not change the schema, but changing the annotation string does.
	 */
	@GraphQLField
	@GraphQLName("agentUserId")
	private Long _agentUserId;

	@GraphQLField
	@GraphQLName("commission")
	private Long _commission;

	@GraphQLField
	@GraphQLName("companyId")
	private Long _companyId;

	@GraphQLField
	@GraphQLName("createDate")
	private Date _createDate;

	@GraphQLField
	@GraphQLName("currencyType")
	private String _currencyType;

	@GraphQLField
	@GraphQLName("dataJSON")
	private String _dataJSON;

	@GraphQLField
	@GraphQLName("emailAddress")
	private String _emailAddress;

	@GraphQLField
	@GraphQLName("endDate")
	private Date _endDate;

	@GraphQLField
	@GraphQLName("fullName")
	private String _fullName;

	@GraphQLField
	@GraphQLName("groupId")
	private Long _groupId;

	@GraphQLField
	@GraphQLName("modifiedDate")
	private Date _modifiedDate;

	@GraphQLField
	@GraphQLName("modifiedUserId")
	private Long _modifiedUserId;

	@GraphQLField
	@GraphQLName("policyId")
	private Long _policyId;

	@GraphQLField
	@GraphQLName("policyNumber")
	private String _policyNumber;

	@GraphQLField
	@GraphQLName("policyStatus")
	private String _policyStatus;

	@GraphQLField
	@GraphQLName("productType")
	private String _productType;

	@GraphQLField
	@GraphQLName("startDate")
	private Date _startDate;

	@GraphQLField
	@GraphQLName("termPremium")
	private Long _termPremium;

	@GraphQLField
	@GraphQLName("userName")
	private String _userName;

}
