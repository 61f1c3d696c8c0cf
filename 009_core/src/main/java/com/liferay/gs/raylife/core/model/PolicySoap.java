package com.liferay.gs.raylife.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serializable copy of the properties of a {@link Policy}.
 */
public class PolicySoap implements Serializable {

	public static PolicySoap toSoapModel(Policy model) {
		PolicySoap soapModel = new PolicySoap();

		soapModel.setPolicyId(model.getPolicyId());
		soapModel.setGroupId(model.getGroupId());
		soapModel.setCompanyId(model.getCompanyId());
		soapModel.setUserId(model.getUserId());
		soapModel.setUserName(model.getUserName());
		soapModel.setCreateDate(model.getCreateDate());
		soapModel.setModifiedUserId(model.getModifiedUserId());
		soapModel.setModifiedDate(model.getModifiedDate());
		soapModel.setAccountEntryId(model.getAccountEntryId());
		soapModel.setApplicationId(model.getApplicationId());
		soapModel.setPolicyNumber(model.getPolicyNumber());
		soapModel.setProductType(model.getProductType());
		soapModel.setProducerUserId(model.getProducerUserId());
		soapModel.setFullName(model.getFullName());
		soapModel.setEmailAddress(model.getEmailAddress());
		soapModel.setStartDate(model.getStartDate());
		soapModel.setEndDate(model.getEndDate());
		soapModel.setPolicyStatus(model.getPolicyStatus());
		soapModel.setTermPremium(model.getTermPremium());
		soapModel.setCommission(model.getCommission());
		soapModel.setCurrencyType(model.getCurrencyType());
		soapModel.setDataJSON(model.getDataJSON());
		soapModel.setDocumentFolderId(model.getDocumentFolderId());
		soapModel.setPaymentDueDate(model.getPaymentDueDate());
		soapModel.setLastPaymentDate(model.getLastPaymentDate());
		soapModel.setBoundDate(model.getBoundDate());

		return soapModel;
	}

	public static PolicySoap[] toSoapModels(Policy[] models) {
		PolicySoap[] soapModels = new PolicySoap[models.length];

		for (int i = 0; i < models.length; i++) {
			soapModels[i] = toSoapModel(models[i]);
		}

		return soapModels;
	}

	public static PolicySoap[] toSoapModels(List<Policy> models) {
		List<PolicySoap> soapModels = new ArrayList<PolicySoap>(
			models.size());

		for (Policy model : models) {
			soapModels.add(toSoapModel(model));
		}

		return soapModels.toArray(new PolicySoap[soapModels.size()]);
	}

	public PolicySoap() {
	}

	public long getPrimaryKey() {
		return _policyId;
	}

	public void setPrimaryKey(long pk) {
		setPolicyId(pk);
	}

	public long getPolicyId() {
		return _policyId;
	}

	public void setPolicyId(long policyId) {
		_policyId = policyId;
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

	public long getUserId() {
		return _userId;
	}

	public void setUserId(long userId) {
		_userId = userId;
	}

	public String getUserName() {
		return _userName;
	}

	public void setUserName(String userName) {
		_userName = userName;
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

	public long getAccountEntryId() {
		return _accountEntryId;
	}

	public void setAccountEntryId(long accountEntryId) {
		_accountEntryId = accountEntryId;
	}

	public long getApplicationId() {
		return _applicationId;
	}

	public void setApplicationId(long applicationId) {
		_applicationId = applicationId;
	}

	public String getPolicyNumber() {
		return _policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		_policyNumber = policyNumber;
	}

	public String getProductType() {
		return _productType;
	}

	public void setProductType(String productType) {
		_productType = productType;
	}

	public long getProducerUserId() {
		return _producerUserId;
	}

	public void setProducerUserId(long producerUserId) {
		_producerUserId = producerUserId;
	}

	public String getFullName() {
		return _fullName;
	}

	public void setFullName(String fullName) {
		_fullName = fullName;
	}

	public String getEmailAddress() {
		return _emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		_emailAddress = emailAddress;
	}

	public Date getStartDate() {
		return _startDate;
	}

	public void setStartDate(Date startDate) {
		_startDate = startDate;
	}

	public Date getEndDate() {
		return _endDate;
	}

	public void setEndDate(Date endDate) {
		_endDate = endDate;
	}

	public String getPolicyStatus() {
		return _policyStatus;
	}

	public void setPolicyStatus(String policyStatus) {
		_policyStatus = policyStatus;
	}

	public long getTermPremium() {
		return _termPremium;
	}

	public void setTermPremium(long termPremium) {
		_termPremium = termPremium;
	}

	public long getCommission() {
		return _commission;
	}

	public void setCommission(long commission) {
		_commission = commission;
	}

	public String getCurrencyType() {
		return _currencyType;
	}

	public void setCurrencyType(String currencyType) {
		_currencyType = currencyType;
	}

	public String getDataJSON() {
		return _dataJSON;
	}

	public void setDataJSON(String dataJSON) {
		_dataJSON = dataJSON;
	}

	public long getDocumentFolderId() {
		return _documentFolderId;
	}

	public void setDocumentFolderId(long documentFolderId) {
		_documentFolderId = documentFolderId;
	}

	public Date getPaymentDueDate() {
		return _paymentDueDate;
	}

	public void setPaymentDueDate(Date paymentDueDate) {
		_paymentDueDate = paymentDueDate;
	}

	public Date getLastPaymentDate() {
		return _lastPaymentDate;
	}

	public void setLastPaymentDate(Date lastPaymentDate) {
		_lastPaymentDate = lastPaymentDate;
	}

	public Date getBoundDate() {
		return _boundDate;
	}

	public void setBoundDate(Date boundDate) {
		_boundDate = boundDate;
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
