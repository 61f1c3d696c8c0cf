/*
 * Flat, serializable snapshot of an ApplicationRecordLink row, used for caching. writeExternal and
 * readExternal transfer uuid, link id, application id, record id and form name in that fixed
 * order. toEntityModel rebuilds an ApplicationRecordLinkImpl from the public fields. Null strings
 * are written and restored as empty strings, so null does not survive a round trip.
 */
package com.liferay.gs.raylife.core.model.impl;

import com.liferay.gs.raylife.core.model.ApplicationRecordLink;
import com.liferay.portal.kernel.model.CacheModel;
import com.liferay.portal.kernel.util.HashUtil;
import com.liferay.portal.kernel.util.StringBundler;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class ApplicationRecordLinkCacheModel
	implements CacheModel<ApplicationRecordLink>, Externalizable {

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof ApplicationRecordLinkCacheModel)) {
			return false;
		}

		ApplicationRecordLinkCacheModel applicationRecordLinkCacheModel =
			(ApplicationRecordLinkCacheModel)obj;

		// Equality and the hash depend only on applicationRecordLinkId, so two snapshots with the
		// same id are equal even if their other fields differ.
		if (applicationRecordLinkId ==
				applicationRecordLinkCacheModel.applicationRecordLinkId) {

			return true;
		}

		return false;
	}

	@Override
	public int hashCode() {
		return HashUtil.hash(0, applicationRecordLinkId);
	}

	@Override
	public String toString() {
		// The capacity of 11 matches the eleven pieces appended below.
		StringBundler sb = new StringBundler(11);

		sb.append("{uuid=");
		sb.append(uuid);
		sb.append(", applicationRecordLinkId=");
		sb.append(applicationRecordLinkId);
		sb.append(", applicationId=");
		sb.append(applicationId);
		sb.append(", recordId=");
		sb.append(recordId);
		sb.append(", formName=");
		sb.append(formName);
		sb.append("}");

		return sb.toString();
	}

	@Override
	public ApplicationRecordLink toEntityModel() {
		ApplicationRecordLinkImpl applicationRecordLinkImpl =
			new ApplicationRecordLinkImpl();

		// Null text fields become empty strings, so the entity never receives null for uuid or
		// formName.
		if (uuid == null) {
			applicationRecordLinkImpl.setUuid("");
		}
		else {
			applicationRecordLinkImpl.setUuid(uuid);
		}

		applicationRecordLinkImpl.setApplicationRecordLinkId(
			applicationRecordLinkId);
		applicationRecordLinkImpl.setApplicationId(applicationId);
		applicationRecordLinkImpl.setRecordId(recordId);

		if (formName == null) {
			applicationRecordLinkImpl.setFormName("");
		}
		else {
			applicationRecordLinkImpl.setFormName(formName);
		}

		// Marks the copied values as the entity's original values, so it starts with no pending
		// changes.
		applicationRecordLinkImpl.resetOriginalValues();

		return applicationRecordLinkImpl;
	}

	@Override
	public void readExternal(ObjectInput objectInput) throws IOException {
		// Reads must mirror the order and types in writeExternal exactly; any field added there
		// needs the same position here.
		uuid = objectInput.readUTF();

		applicationRecordLinkId = objectInput.readLong();

		applicationId = objectInput.readLong();

		recordId = objectInput.readLong();
		formName = objectInput.readUTF();
	}

	@Override
	public void writeExternal(ObjectOutput objectOutput) throws IOException {
		// writeUTF throws NullPointerException on null, hence the empty-string substitution for
		// uuid and formName.
		if (uuid == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(uuid);
		}

		objectOutput.writeLong(applicationRecordLinkId);

		objectOutput.writeLong(applicationId);

		objectOutput.writeLong(recordId);

		if (formName == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(formName);
		}
	}

	/**
	 * These public fields hold one row's values and are copied directly into and out of the
	 * entity.
	 */
	public String uuid;
	public long applicationRecordLinkId;
	public long applicationId;
	public long recordId;
	public String formName;

}
