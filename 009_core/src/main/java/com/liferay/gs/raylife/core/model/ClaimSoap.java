package com.liferay.gs.raylife.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serializable copy of the properties of a {@link Claim}.
 */
public class ClaimSoap implements Serializable {

	public static ClaimSoap toSoapModel(Claim model) {
		ClaimSoap soapModel = new ClaimSoap();

		soapModel.setClaimId(model.getClaimId());
		soapModel.setGroupId(model.getGroupId());
		soapModel.setCompanyId(model.getCompanyId());
		soapModel.setCreateDate(model.getCreateDate());
		soapModel.setModifiedUserId(model.getModifiedUserId());
		soapModel.setModifiedDate(model.getModifiedDate());
		soapModel.setPolicyId(model.getPolicyId());
		soapModel.setClaimNumber(model.getClaimNumber());
		soapModel.setClaimAmount(model.getClaimAmount());
		soapModel.setIncidentDate(model.getIncidentDate());
		soapModel.setSettledDate(model.getSettledDate());
		soapModel.setClaimStatus(model.getClaimStatus());
		soapModel.setDocumentFolderId(model.getDocumentFolderId());
		soapModel.setDataJSON(model.getDataJSON());
		soapModel.setPendingTask(model.getPendingTask());
		soapModel.setTaskJSON(model.getTaskJSON());

		return soapModel;
	}

	public static ClaimSoap[] toSoapModels(Claim[] models) {
		ClaimSoap[] soapModels = new ClaimSoap[models.length];

		for (int i = 0; i < models.length; i++) {
			soapModels[i] = toSoapModel(models[i]);
		}

		return soapModels;
	}

	public static ClaimSoap[] toSoapModels(List<Claim> models) {
		List<ClaimSoap> soapModels = new ArrayList<ClaimSoap>(
			models.size());

		for (Claim model : models) {
			soapModels.add(toSoapModel(model));
		}

		return soapModels.toArray(new ClaimSoap[soapModels.size()]);
	}

	public ClaimSoap() {
	}

	public long getPrimaryKey() {
		return _claimId;
	}

	public void setPrimaryKey(long pk) {
		setClaimId(pk);
	}

	public long getClaimId() {
		return _claimId;
	}

	public void setClaimId(long claimId) {
		_claimId = claimId;
	}

	public long getGroupId() {
		return _groupId;
	}

	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	public long getCompanyId() {
		return _companyId;
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public Date getCreateDate() {
		return _createDate;
	}

	public void setCreateDate(Date createDate) {
		_createDate = createDate;
	}

	public long getModifiedUserId() {
		return _modifiedUserId;
	}

	public void setModifiedUserId(long modifiedUserId) {
		_modifiedUserId = modifiedUserId;
	}

	public Date getModifiedDate() {
		return _modifiedDate;
	}

	public void setModifiedDate(Date modifiedDate) {
		_modifiedDate = modifiedDate;
	}

	public long getPolicyId() {
		return _policyId;
	}

	public void setPolicyId(long policyId) {
		_policyId = policyId;
	}

	public String getClaimNumber() {
		return _claimNumber;
	}

	public void setClaimNumber(String claimNumber) {
		_claimNumber = claimNumber;
	}

	public long getClaimAmount() {
		return _claimAmount;
	}

	public void setClaimAmount(long claimAmount) {
		_claimAmount = claimAmount;
	}

	public Date getIncidentDate() {
		return _incidentDate;
	}

	public void setIncidentDate(Date incidentDate) {
		_incidentDate = incidentDate;
	}

	public Date getSettledDate() {
		return _settledDate;
	}

	public void setSettledDate(Date settledDate) {
		_settledDate = settledDate;
	}

	public String getClaimStatus() {
		return _claimStatus;
	}

	public void setClaimStatus(String claimStatus) {
		_claimStatus = claimStatus;
	}

	public long getDocumentFolderId() {
		return _documentFolderId;
	}

	public void setDocumentFolderId(long documentFolderId) {
		_documentFolderId = documentFolderId;
	}

	public String getDataJSON() {
		return _dataJSON;
	}

	public void setDataJSON(String dataJSON) {
		_dataJSON = dataJSON;
	}

	public String getPendingTask() {
		return _pendingTask;
	}

	public void setPendingTask(String pendingTask) {
		_pendingTask = pendingTask;
	}

	public String getTaskJSON() {
		return _taskJSON;
	}

	public void setTaskJSON(String taskJSON) {
		_taskJSON = taskJSON;
	}

	private long _claimId;
	private long _groupId;
	private long _companyId;
	private Date _createDate;
	private long _modifiedUserId;
	private Date _modifiedDate;
	private long _policyId;
	private String _claimNumber;
	private long _claimAmount;
	private Date _incidentDate;
	private Date _settledDate;
	private String _claimStatus;
	private long _documentFolderId;
	private String _dataJSON;
	private String _pendingTask;
	private String _taskJSON;

}
