/*
 * Holds a Policy row as flat public fields for the entity cache: strings are kept as they are,
 * dates as epoch milliseconds, and everything else as longs. writeExternal and readExternal move
 * these fields through a Java object stream in one fixed order. toEntityModel turns them back into
 * a PolicyImpl, mapping null strings to empty strings and the Long.MIN_VALUE date marker to a null
 * Date. equals and hashCode rest on policyId alone, so two cache models with the same id compare
 * equal even when every other field differs.
 */
package com.liferay.gs.raylife.core.model.impl;

import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.portal.kernel.model.CacheModel;
import com.liferay.portal.kernel.util.HashUtil;
import com.liferay.portal.kernel.util.StringBundler;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Date;

/**
 * The cache model class for representing Policy in entity cache.
 */
public class PolicyCacheModel
	implements CacheModel<Policy>, Externalizable {

	/**
	 * Equality is by policyId only and every other field is ignored, which keeps it consistent
	 * with hashCode below.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}

		if (!(object instanceof PolicyCacheModel)) {
			return false;
		}

		PolicyCacheModel policyCacheModel = (PolicyCacheModel)object;

		if (policyId == policyCacheModel.policyId) {
			return true;
		}

		return false;
	}

	@Override
	public int hashCode() {
		// Hashes only policyId from seed 0, so models that are equal by equals always share a hash
		// code.
		int hashCode = HashUtil.hash(0, policyId);

		return hashCode;
	}

	@Override
	public String toString() {
		// Capacity 53 is one label plus one value for each of the 26 fields, plus the closing
		// brace: 26 × 2 + 1. Add two for each new field. Dates print as raw epoch milliseconds,
		// not as formatted dates.
		StringBundler sb = new StringBundler(53);

		sb.append("{policyId=");
		sb.append(policyId);
		sb.append(", groupId=");
		sb.append(groupId);
		sb.append(", companyId=");
		sb.append(companyId);
		sb.append(", userId=");
		sb.append(userId);
		sb.append(", userName=");
		sb.append(userName);
		sb.append(", createDate=");
		sb.append(createDate);
		sb.append(", modifiedUserId=");
		sb.append(modifiedUserId);
		sb.append(", modifiedDate=");
		sb.append(modifiedDate);
		sb.append(", accountEntryId=");
		sb.append(accountEntryId);
		sb.append(", applicationId=");
		sb.append(applicationId);
		sb.append(", policyNumber=");
		sb.append(policyNumber);
		sb.append(", productType=");
		sb.append(productType);
		sb.append(", producerUserId=");
		sb.append(producerUserId);
		sb.append(", fullName=");
		sb.append(fullName);
		sb.append(", emailAddress=");
		sb.append(emailAddress);
		sb.append(", startDate=");
		sb.append(startDate);
		sb.append(", endDate=");
		sb.append(endDate);
		sb.append(", policyStatus=");
		sb.append(policyStatus);
		sb.append(", termPremium=");
		sb.append(termPremium);
		sb.append(", commission=");
		sb.append(commission);
		sb.append(", currencyType=");
		sb.append(currencyType);
		sb.append(", dataJSON=");
		sb.append(dataJSON);
		sb.append(", documentFolderId=");
		sb.append(documentFolderId);
		sb.append(", paymentDueDate=");
		sb.append(paymentDueDate);
		sb.append(", lastPaymentDate=");
		sb.append(lastPaymentDate);
		sb.append(", boundDate=");
		sb.append(boundDate);
		sb.append("}");

		return sb.toString();
	}

	@Override
	public Policy toEntityModel() {
		// A new entity is built on every call, so each caller gets its own PolicyImpl rather than
		// a shared instance.
		PolicyImpl policyImpl = new PolicyImpl();

		policyImpl.setPolicyId(policyId);
		policyImpl.setGroupId(groupId);
		policyImpl.setCompanyId(companyId);
		policyImpl.setUserId(userId);

		// Null strings become empty strings here, the same substitution writeExternal makes. The
		// resulting entity therefore looks the same whether the fields were set directly or came
		// through serialization.
		if (userName == null) {
			policyImpl.setUserName("");
		}
		else {
			policyImpl.setUserName(userName);
		}

		// Long.MIN_VALUE is the value this class reads as no date. Any other value becomes a Date
		// at that epoch millisecond, including 0, which gives 1970-01-01T00:00Z rather than null.
		if (createDate == Long.MIN_VALUE) {
			policyImpl.setCreateDate(null);
		}
		else {
			policyImpl.setCreateDate(new Date(createDate));
		}

		policyImpl.setModifiedUserId(modifiedUserId);

		if (modifiedDate == Long.MIN_VALUE) {
			policyImpl.setModifiedDate(null);
		}
		else {
			policyImpl.setModifiedDate(new Date(modifiedDate));
		}

		policyImpl.setAccountEntryId(accountEntryId);
		policyImpl.setApplicationId(applicationId);

		if (policyNumber == null) {
			policyImpl.setPolicyNumber("");
		}
		else {
			policyImpl.setPolicyNumber(policyNumber);
		}

		if (productType == null) {
			policyImpl.setProductType("");
		}
		else {
			policyImpl.setProductType(productType);
		}

		policyImpl.setProducerUserId(producerUserId);

		if (fullName == null) {
			policyImpl.setFullName("");
		}
		else {
			policyImpl.setFullName(fullName);
		}

		if (emailAddress == null) {
			policyImpl.setEmailAddress("");
		}
		else {
			policyImpl.setEmailAddress(emailAddress);
		}

		if (startDate == Long.MIN_VALUE) {
			policyImpl.setStartDate(null);
		}
		else {
			policyImpl.setStartDate(new Date(startDate));
		}

		if (endDate == Long.MIN_VALUE) {
			policyImpl.setEndDate(null);
		}
		else {
			policyImpl.setEndDate(new Date(endDate));
		}

		if (policyStatus == null) {
			policyImpl.setPolicyStatus("");
		}
		else {
			policyImpl.setPolicyStatus(policyStatus);
		}

		policyImpl.setTermPremium(termPremium);
		policyImpl.setCommission(commission);

		if (currencyType == null) {
			policyImpl.setCurrencyType("");
		}
		else {
			policyImpl.setCurrencyType(currencyType);
		}

		if (dataJSON == null) {
			policyImpl.setDataJSON("");
		}
		else {
			policyImpl.setDataJSON(dataJSON);
		}

		policyImpl.setDocumentFolderId(documentFolderId);

		if (paymentDueDate == Long.MIN_VALUE) {
			policyImpl.setPaymentDueDate(null);
		}
		else {
			policyImpl.setPaymentDueDate(new Date(paymentDueDate));
		}

		if (lastPaymentDate == Long.MIN_VALUE) {
			policyImpl.setLastPaymentDate(null);
		}
		else {
			policyImpl.setLastPaymentDate(new Date(lastPaymentDate));
		}

		if (boundDate == Long.MIN_VALUE) {
			policyImpl.setBoundDate(null);
		}
		else {
			policyImpl.setBoundDate(new Date(boundDate));
		}

		// Runs only after every setter above, so it acts on the fully populated entity.
		policyImpl.resetOriginalValues();

		return policyImpl;
	}

	@Override
	public void readExternal(ObjectInput objectInput) throws IOException {
		// Reads must match writeExternal exactly in order and type: readLong for longs and dates,
		// readUTF for strings. Reordering or adding a field on one side only shifts every later
		// value and corrupts the result.
		policyId = objectInput.readLong();

		groupId = objectInput.readLong();

		companyId = objectInput.readLong();

		userId = objectInput.readLong();
		// readUTF never yields null, so a userName that was null before writing comes back as an
		// empty string.
		userName = objectInput.readUTF();

		createDate = objectInput.readLong();

		modifiedUserId = objectInput.readLong();

		modifiedDate = objectInput.readLong();

		accountEntryId = objectInput.readLong();

		applicationId = objectInput.readLong();
		policyNumber = objectInput.readUTF();
		productType = objectInput.readUTF();

		producerUserId = objectInput.readLong();
		fullName = objectInput.readUTF();
		emailAddress = objectInput.readUTF();

		startDate = objectInput.readLong();

		endDate = objectInput.readLong();
		policyStatus = objectInput.readUTF();

		termPremium = objectInput.readLong();

		commission = objectInput.readLong();
		currencyType = objectInput.readUTF();
		dataJSON = objectInput.readUTF();

		documentFolderId = objectInput.readLong();

		paymentDueDate = objectInput.readLong();

		lastPaymentDate = objectInput.readLong();

		boundDate = objectInput.readLong();
	}

	@Override
	public void writeExternal(ObjectOutput objectOutput) throws IOException {
		// This order is the wire format shared with readExternal. Each date goes out as its raw
		// long, so the Long.MIN_VALUE no-date marker survives the round trip.
		objectOutput.writeLong(policyId);

		objectOutput.writeLong(groupId);

		objectOutput.writeLong(companyId);

		objectOutput.writeLong(userId);

		// writeUTF throws NullPointerException on null, so a null value is written as an empty
		// string instead. The same pattern is repeated for every string field below.
		if (userName == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(userName);
		}

		objectOutput.writeLong(createDate);

		objectOutput.writeLong(modifiedUserId);

		objectOutput.writeLong(modifiedDate);

		objectOutput.writeLong(accountEntryId);

		objectOutput.writeLong(applicationId);

		if (policyNumber == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(policyNumber);
		}

		if (productType == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(productType);
		}

		objectOutput.writeLong(producerUserId);

		if (fullName == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(fullName);
		}

		if (emailAddress == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(emailAddress);
		}

		objectOutput.writeLong(startDate);

		objectOutput.writeLong(endDate);

		if (policyStatus == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(policyStatus);
		}

		objectOutput.writeLong(termPremium);

		objectOutput.writeLong(commission);

		if (currencyType == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(currencyType);
		}

		// As with every string here, writeUTF throws UTFDataFormatException if the modified UTF-8
		// encoding exceeds 65535 bytes, so a JSON payload above that size cannot be serialized.
		if (dataJSON == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(dataJSON);
		}

		objectOutput.writeLong(documentFolderId);

		objectOutput.writeLong(paymentDueDate);

		objectOutput.writeLong(lastPaymentDate);

		objectOutput.writeLong(boundDate);
	}

	/**
	 * Fields are public so they can be assigned without setters. Every date field holds epoch
	 * milliseconds, with Long.MIN_VALUE meaning no date.
	 */
	public long policyId;
	public long groupId;
	public long companyId;
	public long userId;
	public String userName;
	public long createDate;
	public long modifiedUserId;
	public long modifiedDate;
	public long accountEntryId;
	public long applicationId;
	public String policyNumber;
	public String productType;
	public long producerUserId;
	public String fullName;
	public String emailAddress;
	public long startDate;
	public long endDate;
	public String policyStatus;
	/**
	 * termPremium and commission are stored as plain longs, not decimals, and are copied to the
	 * entity unchanged.
	 */
	public long termPremium;
	public long commission;
	public String currencyType;
	public String dataJSON;
	public long documentFolderId;
	public long paymentDueDate;
	public long lastPaymentDate;
	public long boundDate;

}
