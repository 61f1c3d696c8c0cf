/*
 * Holds one claim record and builds it either empty, through the setters, or from a GraphQL input
 * map. The map constructor reads each key once and converts it to the field's type. Numeric values
 * pass through _toLong. Dates and strings are cast directly. A nested "dataJSON" map is handed to
 * the DataJSON constructor, which in turn hands "policyCoverage" to PolicyCoverage, so one input
 * map fills the whole three-level tree. The getters and setters only read and write the private
 * fields, with no checks.
 */
package com.liferay.gs.raylife.openapi.dto.v1_0;

import graphql.annotations.annotationTypes.GraphQLConstructor;
import graphql.annotations.annotationTypes.GraphQLField;
import graphql.annotations.annotationTypes.GraphQLName;

import java.util.Date;
import java.util.Map;

/**
 * A claim against a policy. The fields are the JSON properties and the GraphQL fields. GraphQL
 * builds an input value through the map constructor.
 */
@GraphQLName("Claim")
public class Claim {

	/**
	 * Leaves every field null. Use it when the values are filled in afterwards through the
	 * setters.
	 */
	public Claim() {
	}

	/**
	 * A key missing from the map leaves its field null rather than failing. A null map itself
	 * throws NullPointerException on the first get. A present value of the wrong type throws
	 * ClassCastException.
	 */
	@GraphQLConstructor
	@SuppressWarnings("unchecked")
	public Claim(Map<String, Object> map) {
		// The id and amount fields go through _toLong instead of a cast because GraphQL may hand
		// over an Integer or other Number for a Long field. For example, Integer 500 becomes 500L.
		_claimAmount = _toLong(map.get("claimAmount"));
		_claimId = _toLong(map.get("claimId"));
		// String fields are cast as they are, so a non-string value here throws ClassCastException
		// and nothing is converted.
		_claimNumber = (String)map.get("claimNumber");
		_claimStatus = (String)map.get("claimStatus");
		_companyId = _toLong(map.get("companyId"));
		// The date fields are cast, not parsed, so the map must already hold java.util.Date
		// objects.
		_createDate = (Date)map.get("createDate");

		// The null check keeps _dataJSON null when the key is absent. Without it, the DataJSON
		// constructor would be called with a null map and throw.
		if (map.get("dataJSON") != null) {
			_dataJSON = new DataJSON(
				(Map<String, Object>)map.get("dataJSON"));
		}

		_documentFolderId = _toLong(map.get("documentFolderId"));
		_groupId = _toLong(map.get("groupId"));
		_incidentDate = (Date)map.get("incidentDate");
		_modifiedDate = (Date)map.get("modifiedDate");
		_modifiedUserId = _toLong(map.get("modifiedUserId"));
		_pendingTask = (String)map.get("pendingTask");
		_policyId = _toLong(map.get("policyId"));
		_settledDate = (Date)map.get("settledDate");
		_taskJSON = (String)map.get("taskJSON");
	}

	public Long getClaimAmount() {
		return _claimAmount;
	}

	public Long getClaimId() {
		return _claimId;
	}

	public String getClaimNumber() {
		return _claimNumber;
	}

	public String getClaimStatus() {
		return _claimStatus;
	}

	public Long getCompanyId() {
		return _companyId;
	}

	public Date getCreateDate() {
		return _createDate;
	}

	public DataJSON getDataJSON() {
		return _dataJSON;
	}

	public Long getDocumentFolderId() {
		return _documentFolderId;
	}

	public Long getGroupId() {
		return _groupId;
	}

	public Date getIncidentDate() {
		return _incidentDate;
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

	public Long getPolicyId() {
		return _policyId;
	}

	public Date getSettledDate() {
		return _settledDate;
	}

	public String getTaskJSON() {
		return _taskJSON;
	}

	public void setClaimAmount(Long claimAmount) {
		_claimAmount = claimAmount;
	}

	public void setClaimId(Long claimId) {
		_claimId = claimId;
	}

	public void setClaimNumber(String claimNumber) {
		_claimNumber = claimNumber;
	}

	public void setClaimStatus(String claimStatus) {
		_claimStatus = claimStatus;
	}

	public void setCompanyId(Long companyId) {
		_companyId = companyId;
	}

	public void setCreateDate(Date createDate) {
		_createDate = createDate;
	}

	public void setDataJSON(DataJSON dataJSON) {
		_dataJSON = dataJSON;
	}

	public void setDocumentFolderId(Long documentFolderId) {
		_documentFolderId = documentFolderId;
	}

	public void setGroupId(Long groupId) {
		_groupId = groupId;
	}

	public void setIncidentDate(Date incidentDate) {
		_incidentDate = incidentDate;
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

	public void setPolicyId(Long policyId) {
		_policyId = policyId;
	}

	public void setSettledDate(Date settledDate) {
		_settledDate = settledDate;
	}

	public void setTaskJSON(String taskJSON) {
		_taskJSON = taskJSON;
	}

	/**
	 * Returns null for null so that an absent key stays unset. Otherwise it takes
	 * Number.longValue, which truncates fractions: 12.9 gives 12. Any non-Number value, such as
	 * the string "12", throws ClassCastException.
	 */
	private static Long _toLong(Object value) {
		if (value == null) {
			return null;
		}

		return ((Number)value).longValue();
	}

	/**
	 * A whole number held as Long here. The claimAmount inside DataJSON is a String, and nothing
	 * here keeps the two in step.
	 */
	@GraphQLField
	@GraphQLName("claimAmount")
	private Long _claimAmount;

	@GraphQLField
	@GraphQLName("claimId")
	private Long _claimId;

	@GraphQLField
	@GraphQLName("claimNumber")
	private String _claimNumber;

	@GraphQLField
	@GraphQLName("claimStatus")
	private String _claimStatus;

	@GraphQLField
	@GraphQLName("companyId")
	private Long _companyId;

	@GraphQLField
	@GraphQLName("createDate")
	private Date _createDate;

	/**
	 * A structured object here. Policy and Quote hold their dataJSON as a plain String instead.
	 */
	@GraphQLField
	@GraphQLName("dataJSON")
	private DataJSON _dataJSON;

	@GraphQLField
	@GraphQLName("documentFolderId")
	private Long _documentFolderId;

	@GraphQLField
	@GraphQLName("groupId")
	private Long _groupId;

	@GraphQLField
	@GraphQLName("incidentDate")
	private Date _incidentDate;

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
	@GraphQLName("policyId")
	private Long _policyId;

	@GraphQLField
	@GraphQLName("settledDate")
	private Date _settledDate;

	@GraphQLField
	@GraphQLName("taskJSON")
	private String _taskJSON;

}
