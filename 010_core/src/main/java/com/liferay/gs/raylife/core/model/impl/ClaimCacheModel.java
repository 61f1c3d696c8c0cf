/*
 * Holds a flat, serializable snapshot of one claim for the entity cache and rebuilds a Claim from
 * it. Dates are kept as long millisecond values, with Long.MIN_VALUE meaning no date, and text
 * fields are kept as plain strings. writeExternal and readExternal move these public fields
 * through a stream in one fixed order, and toEntityModel turns them into a ClaimImpl. Equality and
 * hashing use claimId alone, so two snapshots of the same claim with different contents count as
 * equal.
 */
package com.liferay.gs.raylife.core.model.impl;

import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.portal.kernel.model.CacheModel;
import com.liferay.portal.kernel.util.HashUtil;
import com.liferay.portal.kernel.util.StringBundler;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Date;

/**
 * The cache model class for representing Claim in entity cache.
 */
public class ClaimCacheModel
	implements CacheModel<Claim>, Externalizable {

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}

		if (!(object instanceof ClaimCacheModel)) {
			return false;
		}

		ClaimCacheModel claimCacheModel = (ClaimCacheModel)object;

		// Only the primary key is compared; the other fields are ignored.
		if (claimId == claimCacheModel.claimId) {
			return true;
		}

		return false;
	}

	@Override
	public int hashCode() {
		// Hashes claimId alone, which matches equals.
		return HashUtil.hash(0, claimId);
	}

	@Override
	public String toString() {
		// The capacity of 33 is 16 fields times a label and a value, plus the closing brace.
		StringBundler sb = new StringBundler(33);

		sb.append("{claimId=");
		sb.append(claimId);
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
		sb.append(", policyId=");
		sb.append(policyId);
		sb.append(", claimNumber=");
		sb.append(claimNumber);
		sb.append(", claimAmount=");
		sb.append(claimAmount);
		sb.append(", incidentDate=");
		sb.append(incidentDate);
		sb.append(", settledDate=");
		sb.append(settledDate);
		sb.append(", claimStatus=");
		sb.append(claimStatus);
		sb.append(", documentFolderId=");
		sb.append(documentFolderId);
		sb.append(", dataJSON=");
		sb.append(dataJSON);
		sb.append(", pendingTask=");
		sb.append(pendingTask);
		sb.append(", taskJSON=");
		sb.append(taskJSON);
		sb.append("}");

		return sb.toString();
	}

	@Override
	public Claim toEntityModel() {
		ClaimImpl claimImpl = new ClaimImpl();

		claimImpl.setClaimId(claimId);
		claimImpl.setGroupId(groupId);
		claimImpl.setCompanyId(companyId);

		// Long.MIN_VALUE marks a missing date, so it becomes null instead of a Date near the start
		// of the epoch range.
		if (createDate == Long.MIN_VALUE) {
			claimImpl.setCreateDate(null);
		}
		else {
			claimImpl.setCreateDate(new Date(createDate));
		}

		claimImpl.setModifiedUserId(modifiedUserId);

		if (modifiedDate == Long.MIN_VALUE) {
			claimImpl.setModifiedDate(null);
		}
		else {
			claimImpl.setModifiedDate(new Date(modifiedDate));
		}

		claimImpl.setPolicyId(policyId);

		// A null string is stored as the empty string, so the rebuilt entity never holds null
		// text.
		if (claimNumber == null) {
			claimImpl.setClaimNumber("");
		}
		else {
			claimImpl.setClaimNumber(claimNumber);
		}

		claimImpl.setClaimAmount(claimAmount);

		if (incidentDate == Long.MIN_VALUE) {
			claimImpl.setIncidentDate(null);
		}
		else {
			claimImpl.setIncidentDate(new Date(incidentDate));
		}

		if (settledDate == Long.MIN_VALUE) {
			claimImpl.setSettledDate(null);
		}
		else {
			claimImpl.setSettledDate(new Date(settledDate));
		}

		if (claimStatus == null) {
			claimImpl.setClaimStatus("");
		}
		else {
			claimImpl.setClaimStatus(claimStatus);
		}

		claimImpl.setDocumentFolderId(documentFolderId);

		if (dataJSON == null) {
			claimImpl.setDataJSON("");
		}
		else {
			claimImpl.setDataJSON(dataJSON);
		}

		if (pendingTask == null) {
			claimImpl.setPendingTask("");
		}
		else {
			claimImpl.setPendingTask(pendingTask);
		}

		if (taskJSON == null) {
			claimImpl.setTaskJSON("");
		}
		else {
			claimImpl.setTaskJSON(taskJSON);
		}

		// Runs after every setter, so it sees the final values copied from this snapshot.
		claimImpl.resetOriginalValues();

		return claimImpl;
	}

	@Override
	public void readExternal(ObjectInput objectInput) throws IOException {
		// Reads fields in exactly the order writeExternal writes them; reordering either method
		// alone would mix up values of the same type.
		claimId = objectInput.readLong();
		groupId = objectInput.readLong();
		companyId = objectInput.readLong();
		createDate = objectInput.readLong();
		modifiedUserId = objectInput.readLong();
		modifiedDate = objectInput.readLong();
		policyId = objectInput.readLong();
		// Strings that were null before writing come back as empty strings, so null does not
		// survive a round trip.
		claimNumber = objectInput.readUTF();
		claimAmount = objectInput.readLong();
		incidentDate = objectInput.readLong();
		settledDate = objectInput.readLong();
		claimStatus = objectInput.readUTF();
		documentFolderId = objectInput.readLong();
		dataJSON = objectInput.readUTF();
		pendingTask = objectInput.readUTF();
		taskJSON = objectInput.readUTF();
	}

	@Override
	public void writeExternal(ObjectOutput objectOutput) throws IOException {
		objectOutput.writeLong(claimId);
		objectOutput.writeLong(groupId);
		objectOutput.writeLong(companyId);
		objectOutput.writeLong(createDate);
		objectOutput.writeLong(modifiedUserId);
		objectOutput.writeLong(modifiedDate);
		objectOutput.writeLong(policyId);

		// writeUTF rejects null, so null is written as the empty string. It also fails for text
		// whose encoded form exceeds 65535 bytes, which matters most for the JSON fields.
		if (claimNumber == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(claimNumber);
		}

		objectOutput.writeLong(claimAmount);
		objectOutput.writeLong(incidentDate);
		objectOutput.writeLong(settledDate);

		if (claimStatus == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(claimStatus);
		}

		objectOutput.writeLong(documentFolderId);

		if (dataJSON == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(dataJSON);
		}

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
			objectOutput.writeUTF(taskJSON);
		}
	}

	public long claimId;
	public long groupId;
	public long companyId;
	/**
	 * Epoch milliseconds, or Long.MIN_VALUE when the entity had no create date; the other date
	 * fields follow the same rule.
	 */
	public long createDate;
	public long modifiedUserId;
	public long modifiedDate;
	public long policyId;
	public String claimNumber;
	public long claimAmount;
	public long incidentDate;
	public long settledDate;
	public String claimStatus;
	public long documentFolderId;
	/**
	 * Raw text copied as is, with no JSON parsing here.
	 */
	public String dataJSON;
	public String pendingTask;
	public String taskJSON;

}
