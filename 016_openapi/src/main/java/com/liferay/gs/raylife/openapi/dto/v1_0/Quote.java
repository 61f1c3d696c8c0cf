/*
 * Carries one quote record as private fields with plain getters and setters, each exposed to
 * GraphQL under its @GraphQLName. It has no map constructor, so it is filled only through the
 * setters, and BaseQuoteResourceImpl returns it from getQuote and in the page from getQuotesPage.
 * Values are stored and returned unchanged, with no checks, so null is allowed in every field.
 */
package com.liferay.gs.raylife.openapi.dto.v1_0;

import graphql.annotations.annotationTypes.GraphQLField;
import graphql.annotations.annotationTypes.GraphQLName;

import java.util.Date;

/**
 * The quote of an application. The fields are the JSON properties and the GraphQL fields.
 */
@GraphQLName("Quote")
public class Quote {

	/**
	 * Leaves every field null until the setters run.
	 */
	public Quote() {
	}

	/**
	 * Links the quote to an application by id only. Nothing here loads or checks that application.
	 */
	public Long getApplicationId() {
		return _applicationId;
	}

	public Long getCompanyId() {
		return _companyId;
	}

	public Date getCreateDate() {
		return _createDate;
	}

	/**
	 * A raw String like Policy's dataJSON. It is never parsed into an object here.
	 */
	public String getDataJSON() {
		return _dataJSON;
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

	/**
	 * A free-form string, not a number of months or a date range, so callers must agree on its
	 * format.
	 */
	public String getPolicyTerm() {
		return _policyTerm;
	}

	public Long getQuoteId() {
		return _quoteId;
	}

	public Long getUnderwriterUserId() {
		return _underwriterUserId;
	}

	public void setApplicationId(Long applicationId) {
		_applicationId = applicationId;
	}

	public void setCompanyId(Long companyId) {
		_companyId = companyId;
	}

	public void setCreateDate(Date createDate) {
		_createDate = createDate;
	}

	public void setDataJSON(String dataJSON) {
		_dataJSON = dataJSON;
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

	public void setPolicyTerm(String policyTerm) {
		_policyTerm = policyTerm;
	}

	public void setQuoteId(Long quoteId) {
		_quoteId = quoteId;
	}

	public void setUnderwriterUserId(Long underwriterUserId) {
		_underwriterUserId = underwriterUserId;
	}

	@GraphQLField
	@GraphQLName("applicationId")
	private Long _applicationId;

	@GraphQLField
	@GraphQLName("companyId")
	private Long _companyId;

	@GraphQLField
	@GraphQLName("createDate")
	private Date _createDate;

	@GraphQLField
	@GraphQLName("dataJSON")
	private String _dataJSON;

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
	@GraphQLName("policyTerm")
	private String _policyTerm;

	@GraphQLField
	@GraphQLName("quoteId")
	private Long _quoteId;

	@GraphQLField
	@GraphQLName("underwriterUserId")
	private Long _underwriterUserId;

}
