/*
 * Carries one claim's values as plain fields read through getters: ids that tie it to a site,
 * company, policy and document folder, its dates, amount, status and task text. Nothing here
 * validates or computes a value.
 */
package com.liferay.gs.raylife.core.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable copy of the properties of a {@link Claim}.
 */
public class ClaimSoap implements Serializable {

	public long getClaimId() {
		return _claimId;
	}

	public long getGroupId() {
		return _groupId;
	}

	public long getCompanyId() {
		return _companyId;
	}

	/**
	 * Returns the stored Date object itself, not a copy, so a caller that changes it changes this
	 * claim's value too.
	 */
	public Date getCreateDate() {
		return _createDate;
	}

	public long getModifiedUserId() {
		return _modifiedUserId;
	}

	public Date getModifiedDate() {
		return _modifiedDate;
	}

	public long getPolicyId() {
		return _policyId;
	}

	public String getClaimNumber() {
		return _claimNumber;
	}

	public long getClaimAmount() {
		return _claimAmount;
	}

	public Date getIncidentDate() {
		return _incidentDate;
	}

	public Date getSettledDate() {
		return _settledDate;
	}

	public String getClaimStatus() {
		return _claimStatus;
	}

	public long getDocumentFolderId() {
		return _documentFolderId;
	}

	/**
	 * The JSON is kept and returned as a string; it is not parsed here.
	 */
	public String getDataJSON() {
		return _dataJSON;
	}

	public String getPendingTask() {
		return _pendingTask;
	}

	public String getTaskJSON() {
		return _taskJSON;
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
