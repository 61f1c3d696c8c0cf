/*
 * Holds a flat copy of one Application for the entity cache and writes it to and reads it from a
 * byte stream. ApplicationModelImpl.toCacheModel fills the public fields, and writeExternal and
 * readExternal move them through the stream in one fixed order. toEntityModel turns them back into
 * an ApplicationImpl. Dates travel as epoch milliseconds, with Long.MIN_VALUE standing for no
 * date. Strings never travel as null: a null is written as an empty string.
 */
package com.liferay.gs.raylife.core.model.impl;

import com.liferay.gs.raylife.core.model.Application;
import com.liferay.portal.kernel.model.CacheModel;
import com.liferay.portal.kernel.util.HashUtil;
import com.liferay.portal.kernel.util.StringBundler;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Date;

/**
 * The cache model class for representing Application in entity cache.
 */
public class ApplicationCacheModel
	implements CacheModel<Application>, Externalizable {

	/**
	 * Two cache models are equal when their applicationId matches, whatever the other fields hold;
	 * hashCode uses the same single field, so equal objects hash alike.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}

		if (!(object instanceof ApplicationCacheModel)) {
			return false;
		}

		ApplicationCacheModel applicationCacheModel = (ApplicationCacheModel)object;

		if (applicationId == applicationCacheModel.applicationId) {
			return true;
		}

		return false;
	}

	@Override
	public int hashCode() {
		return HashUtil.hash(0, applicationId);
	}

	@Override
	public String toString() {
		// Capacity 43 is two entries for each of the 21 fields plus the closing brace.
		StringBundler sb = new StringBundler(43);

		sb.append("{uuid=");
		sb.append(uuid);
		sb.append(", applicationId=");
		sb.append(applicationId);
		sb.append(", groupId=");
		sb.append(groupId);
		sb.append(", companyId=");
		sb.append(companyId);
		sb.append(", createDate=");
		sb.append(createDate);
		sb.append(", modifiedUserId=");
		sb.append(modifiedUserId);
		sb.append(", modifiedDate=");
		sb.append(modifiedDate);
		sb.append(", status=");
		sb.append(status);
		sb.append(", statusByUserId=");
		sb.append(statusByUserId);
		sb.append(", statusByUserName=");
		sb.append(statusByUserName);
		sb.append(", statusDate=");
		sb.append(statusDate);
		sb.append(", accountEntryId=");
		sb.append(accountEntryId);
		sb.append(", applicationNumber=");
		sb.append(applicationNumber);
		sb.append(", submitDate=");
		sb.append(submitDate);
		sb.append(", applicationStatus=");
		sb.append(applicationStatus);
		sb.append(", documentFolderId=");
		sb.append(documentFolderId);
		sb.append(", pendingTask=");
		sb.append(pendingTask);
		sb.append(", taskJSON=");
		sb.append(taskJSON);
		sb.append(", issue=");
		sb.append(issue);
		sb.append(", source=");
		sb.append(source);
		sb.append(", productType=");
		sb.append(productType);
		sb.append("}");

		return sb.toString();
	}

	/**
	 * Rebuilds the entity by undoing the conversions of toCacheModel: a null string becomes "" and
	 * a date of Long.MIN_VALUE becomes null.
	 */
	@Override
	public Application toEntityModel() {
		ApplicationImpl applicationImpl = new ApplicationImpl();

		if (uuid == null) {
			applicationImpl.setUuid("");
		}
		else {
			applicationImpl.setUuid(uuid);
		}

		applicationImpl.setApplicationId(applicationId);
		applicationImpl.setGroupId(groupId);
		applicationImpl.setCompanyId(companyId);

		// Long.MIN_VALUE marks a date that was null before caching, so it is null again here; any
		// other value is read as epoch milliseconds.
		if (createDate == Long.MIN_VALUE) {
			applicationImpl.setCreateDate(null);
		}
		else {
			applicationImpl.setCreateDate(new Date(createDate));
		}

		applicationImpl.setModifiedUserId(modifiedUserId);

		if (modifiedDate == Long.MIN_VALUE) {
			applicationImpl.setModifiedDate(null);
		}
		else {
			applicationImpl.setModifiedDate(new Date(modifiedDate));
		}

		applicationImpl.setStatus(status);
		applicationImpl.setStatusByUserId(statusByUserId);

		if (statusByUserName == null) {
			applicationImpl.setStatusByUserName("");
		}
		else {
			applicationImpl.setStatusByUserName(statusByUserName);
		}

		if (statusDate == Long.MIN_VALUE) {
			applicationImpl.setStatusDate(null);
		}
		else {
			applicationImpl.setStatusDate(new Date(statusDate));
		}

		applicationImpl.setAccountEntryId(accountEntryId);

		if (applicationNumber == null) {
			applicationImpl.setApplicationNumber("");
		}
		else {
			applicationImpl.setApplicationNumber(applicationNumber);
		}

		if (submitDate == Long.MIN_VALUE) {
			applicationImpl.setSubmitDate(null);
		}
		else {
			applicationImpl.setSubmitDate(new Date(submitDate));
		}

		if (applicationStatus == null) {
			applicationImpl.setApplicationStatus("");
		}
		else {
			applicationImpl.setApplicationStatus(applicationStatus);
		}

		applicationImpl.setDocumentFolderId(documentFolderId);

		if (pendingTask == null) {
			applicationImpl.setPendingTask("");
		}
		else {
			applicationImpl.setPendingTask(pendingTask);
		}

		if (taskJSON == null) {
			applicationImpl.setTaskJSON("");
		}
		else {
			applicationImpl.setTaskJSON(taskJSON);
		}

		if (issue == null) {
			applicationImpl.setIssue("");
		}
		else {
			applicationImpl.setIssue(issue);
		}

		if (source == null) {
			applicationImpl.setSource("");
		}
		else {
			applicationImpl.setSource(source);
		}

		if (productType == null) {
			applicationImpl.setProductType("");
		}
		else {
			applicationImpl.setProductType(productType);
		}

		// Makes the rebuilt values the originals, so the entity starts with an empty column
		// bitmask and the setter calls above do not count as changes.
		applicationImpl.resetOriginalValues();

		return applicationImpl;
	}

	/**
	 * Reads in exactly the order writeExternal writes. Adding, removing or moving a field in one
	 * method without the other shifts every later value. Strings read here are never null, because
	 * writeExternal writes "" in place of a null.
	 */
	@Override
	public void readExternal(ObjectInput objectInput) throws IOException {
		uuid = objectInput.readUTF();
		applicationId = objectInput.readLong();
		groupId = objectInput.readLong();
		companyId = objectInput.readLong();
		createDate = objectInput.readLong();
		modifiedUserId = objectInput.readLong();
		modifiedDate = objectInput.readLong();
		status = objectInput.readInt();
		statusByUserId = objectInput.readLong();
		statusByUserName = objectInput.readUTF();
		statusDate = objectInput.readLong();
		accountEntryId = objectInput.readLong();
		applicationNumber = objectInput.readUTF();
		submitDate = objectInput.readLong();
		applicationStatus = objectInput.readUTF();
		documentFolderId = objectInput.readLong();
		pendingTask = objectInput.readUTF();
		taskJSON = objectInput.readUTF();
		issue = objectInput.readUTF();
		source = objectInput.readUTF();
		productType = objectInput.readUTF();
	}

	@Override
	public void writeExternal(ObjectOutput objectOutput) throws IOException {
		// writeUTF throws NullPointerException on null, so each null string is written as an empty
		// string and comes back from readExternal as "", not null.
		if (uuid == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(uuid);
		}

		objectOutput.writeLong(applicationId);
		objectOutput.writeLong(groupId);
		objectOutput.writeLong(companyId);
		objectOutput.writeLong(createDate);
		objectOutput.writeLong(modifiedUserId);
		objectOutput.writeLong(modifiedDate);
		objectOutput.writeInt(status);
		objectOutput.writeLong(statusByUserId);

		if (statusByUserName == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(statusByUserName);
		}

		objectOutput.writeLong(statusDate);
		objectOutput.writeLong(accountEntryId);

		if (applicationNumber == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(applicationNumber);
		}

		objectOutput.writeLong(submitDate);

		if (applicationStatus == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(applicationStatus);
		}

		objectOutput.writeLong(documentFolderId);

		if (pendingTask == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(pendingTask);
		}

		if (taskJSON == null) {
			objectOutput.writeUTF("");
		}
		else {
			// writeUTF accepts at most 65535 bytes of encoded text and throws
			// UTFDataFormatException above that. This holds for every string here, including
			// taskJSON, whose column is TEXT rather than VARCHAR(75).
			objectOutput.writeUTF(taskJSON);
		}

		if (issue == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(issue);
		}

		if (source == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(source);
		}

		if (productType == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(productType);
		}
	}

	/**
	 * The public fields are filled directly by ApplicationModelImpl.toCacheModel, which leaves a
	 * string field null where the entity held an empty string.
	 */
	public String uuid;
	public long applicationId;
	public long groupId;
	public long companyId;
	/**
	 * Epoch milliseconds, or Long.MIN_VALUE when the entity had no create date; modifiedDate,
	 * statusDate and submitDate follow the same rule.
	 */
	public long createDate;
	public long modifiedUserId;
	public long modifiedDate;
	/**
	 * The workflow status as an int, separate from the applicationStatus string.
	 */
	public int status;
	public long statusByUserId;
	public String statusByUserName;
	public long statusDate;
	public long accountEntryId;
	public String applicationNumber;
	public long submitDate;
	public String applicationStatus;
	public long documentFolderId;
	public String pendingTask;
	public String taskJSON;
	public String issue;
	public String source;
	public String productType;

}
