/*
 * Holds one insurance application as a plain set of nullable values: ids, number, status, issue,
 * pending task, source, task JSON and create, modified and submit dates. Each property has a
 * getter and setter that store and return the value unchanged, with no checks or conversion.
 */
package com.liferay.gs.raylife.openapi.dto.v1_0;

import graphql.annotations.annotationTypes.GraphQLField;
import graphql.annotations.annotationTypes.GraphQLName;

import java.util.Date;

/**
 * An insurance application. The fields are the JSON properties and the GraphQL fields.
 */
@GraphQLName("Application")
public class Application {

	/**
	 * Every field starts null, so a property that is never set stays null rather than zero or
	 * empty.
	 */
	public Application() {
	}

	/**
	 * The ids are boxed Long, so null can mean absent where 0 would be a real value.
	 */
	public Long getApplicationId() {
		return _applicationId;
	}

	public String getApplicationNumber() {
		return _applicationNumber;
	}

	public String getApplicationStatus() {
		return _applicationStatus;
	}

	public Long getCompanyId() {
		return _companyId;
	}

	public Date getCreateDate() {
		return _createDate;
	}

	public Long getDocumentFolderId() {
		return _documentFolderId;
	}

	public Long getGroupId() {
		return _groupId;
	}

	public String getIssue() {
		return _issue;
	}

	public Date getModifiedDate() {
		return _modifiedDate;
	}

	public Long getModifiedUserId() {
		return _modifiedUserId;
	}

	public String getPendingTask() {
		return _pendingTask;
	}

	public String getSource() {
		return _source;
	}

	public Date getSubmitDate() {
		return _submitDate;
	}

	/**
	 * The task JSON is kept as a string and never parsed here.
	 */
	public String getTaskJSON() {
		return _taskJSON;
	}

	public void setApplicationId(Long applicationId) {
		_applicationId = applicationId;
	}

	public void setApplicationNumber(String applicationNumber) {
		_applicationNumber = applicationNumber;
	}

	public void setApplicationStatus(String applicationStatus) {
		_applicationStatus = applicationStatus;
	}

	public void setCompanyId(Long companyId) {
		_companyId = companyId;
	}

	public void setCreateDate(Date createDate) {
		_createDate = createDate;
	}

	public void setDocumentFolderId(Long documentFolderId) {
		_documentFolderId = documentFolderId;
	}

	public void setGroupId(Long groupId) {
		_groupId = groupId;
	}

	public void setIssue(String issue) {
		_issue = issue;
	}

	public void setModifiedDate(Date modifiedDate) {
		_modifiedDate = modifiedDate;
	}

	public void setModifiedUserId(Long modifiedUserId) {
		_modifiedUserId = modifiedUserId;
	}

	public void setPendingTask(String pendingTask) {
		_pendingTask = pendingTask;
	}

	public void setSource(String source) {
		_source = source;
	}

	public void setSubmitDate(Date submitDate) {
		_submitDate = submitDate;
	}

	public void setTaskJSON(String taskJSON) {
		_taskJSON = taskJSON;
	}

	/**
	 * The GraphQL names drop the leading underscore of the private fields, so the field is exposed
	 * as applicationId.
	 */
	@GraphQLField
	@GraphQLName("applicationId")
	private Long _applicationId;

	@GraphQLField
	@GraphQLName("applicationNumber")
	private String _applicationNumber;

	@GraphQLField
	@GraphQLName("applicationStatus")
	private String _applicationStatus;

	@GraphQLField
	@GraphQLName("companyId")
	private Long _companyId;

	/**
	 * The dates are java.util.Date values, stored as given.
	 */
	@GraphQLField
	@GraphQLName("createDate")
	private Date _createDate;

	@GraphQLField
	@GraphQLName("documentFolderId")
	private Long _documentFolderId;

	@GraphQLField
	@GraphQLName("groupId")
	private Long _groupId;

	@GraphQLField
	@GraphQLName("issue")
	private String _issue;

	@GraphQLField
	@GraphQLName("modifiedDate")
	private Date _modifiedDate;

	@GraphQLField
	@GraphQLName("modifiedUserId")
	private Long _modifiedUserId;

	@GraphQLField
	@GraphQLName("pendingTask")
	private String _pendingTask;

	@GraphQLField
	@GraphQLName("source")
	private String _source;

	@GraphQLField
	@GraphQLName("submitDate")
	private Date _submitDate;

	@GraphQLField
	@GraphQLName("taskJSON")
	private String _taskJSON;

}
