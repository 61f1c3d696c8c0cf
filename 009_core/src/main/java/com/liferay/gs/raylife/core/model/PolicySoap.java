/*
 * Carries one policy's values as plain fields read through getters. Ids link the policy to its
 * site, company, account entry, an application and its document folder. Three separate user ids
 * are held: the policy's user, the last modifier and the producer. Premium and commission are
 * whole numbers in longs, with the currency kept apart as text.
 */
package com.liferay.gs.raylife.core.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable copy of the properties of a {@link Policy}.
 */
public class PolicySoap implements Serializable {

	public long getPolicyId() {
		return _policyId;
	}

	public long getGroupId() {
		return _groupId;
	}

	public long getCompanyId() {
		return _companyId;
	}

	public long getUserId() {
		return _userId;
	}

	public String getUserName() {
		return _userName;
	}

	public Date getCreateDate() {
		return _createDate;
	}

	public long getModifiedUserId() {
		return _modifiedUserId;
	}

	public Date getModifiedDate() {
		return _modifiedDate;
	}

	public long getAccountEntryId() {
		return _accountEntryId;
	}

	public long getApplicationId() {
		return _applicationId;
	}

	public String getPolicyNumber() {
		return _policyNumber;
	}

	public String getProductType() {
		return _productType;
	}

	/**
	 * Differs from getUserId and getModifiedUserId; the three ids are stored independently and may
	 * name different users.
	 */
	public long getProducerUserId() {
		return _producerUserId;
	}

	public String getFullName() {
		return _fullName;
	}

	public String getEmailAddress() {
		return _emailAddress;
	}

	public Date getStartDate() {
		return _startDate;
	}

	public Date getEndDate() {
		return _endDate;
	}

	public String getPolicyStatus() {
		return _policyStatus;
	}

	/**
	 * Term premium and commission are longs with no unit attached; read them together with
	 * getCurrencyType.
	 */
	public long getTermPremium() {
		return _termPremium;
	}

	public long getCommission() {
		return _commission;
	}

	public String getCurrencyType() {
		return _currencyType;
	}

	public String getDataJSON() {
		return _dataJSON;
	}

	public long getDocumentFolderId() {
		return _documentFolderId;
	}

	/**
	 * Like the other Date getters, returns the stored object itself rather than a copy.
	 */
	public Date getPaymentDueDate() {
		return _paymentDueDate;
	}

	public Date getLastPaymentDate() {
		return _lastPaymentDate;
	}

	public Date getBoundDate() {
		return _boundDate;
	}

	private long _policyId;
	private long _groupId;
	private long _companyId;
	private long _userId;
	private String _userName;
	private Date _createDate;
	private long _modifiedUserId;
	private Date _modifiedDate;
	private long _accountEntryId;
	private long _applicationId;
	private String _policyNumber;
	private String _productType;
	private long _producerUserId;
	private String _fullName;
	private String _emailAddress;
	private Date _startDate;
	private Date _endDate;
	private String _policyStatus;
	private long _termPremium;
	private long _commission;
	private String _currencyType;
	private String _dataJSON;
	private long _documentFolderId;
	private Date _paymentDueDate;
	private Date _lastPaymentDate;
	private Date _boundDate;

}
