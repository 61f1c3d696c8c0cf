/*
 * Holds one Document's five column values in public fields so the entity cache can keep and
 * serialize them, and turns them back into a Document entity when needed. writeExternal and
 * readExternal move the fields as a fixed run of four longs and one UTF string, so both must keep
 * the same order. toEntityModel copies the fields into a new DocumentImpl and clears its change
 * tracking. Equality and hashing use fileEntryId alone.
 */
package com.liferay.gs.raylife.core.model.impl;

import com.liferay.gs.raylife.core.model.Document;
import com.liferay.portal.kernel.model.CacheModel;
import com.liferay.portal.kernel.util.HashUtil;
import com.liferay.portal.kernel.util.StringBundler;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The cache model class for representing Document in entity cache.
 */
public class DocumentCacheModel
	implements CacheModel<Document>, Externalizable {

	/**
	 * Two cache models are equal when their fileEntryId values match, whatever the other fields
	 * hold. hashCode uses the same field, so equal objects hash alike.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}

		if (!(object instanceof DocumentCacheModel)) {
			return false;
		}

		DocumentCacheModel documentCacheModel = (DocumentCacheModel)object;

		if (fileEntryId == documentCacheModel.fileEntryId) {
			return true;
		}

		return false;
	}

	@Override
	public int hashCode() {
		return HashUtil.hash(0, fileEntryId);
	}

	@Override
	public String toString() {
		// Exactly eleven parts are appended below, so the buffer never grows.
		StringBundler sb = new StringBundler(11);

		sb.append("{fileEntryId=");
		sb.append(fileEntryId);
		sb.append(", groupId=");
		sb.append(groupId);
		sb.append(", companyId=");
		sb.append(companyId);
		sb.append(", className=");
		sb.append(className);
		sb.append(", classPK=");
		sb.append(classPK);
		sb.append("}");

		return sb.toString();
	}

	@Override
	public Document toEntityModel() {
		DocumentImpl documentImpl = new DocumentImpl();

		documentImpl.setFileEntryId(fileEntryId);
		documentImpl.setGroupId(groupId);
		documentImpl.setCompanyId(companyId);

		// A null className reaches the entity as an empty string, not as null.
		if (className == null) {
			documentImpl.setClassName("");
		}
		else {
			documentImpl.setClassName(className);
		}

		documentImpl.setClassPK(classPK);

		// Clears the original values and column bitmask that the setters above just recorded, so
		// the rebuilt entity does not look modified.
		documentImpl.resetOriginalValues();

		return documentImpl;
	}

	@Override
	public void readExternal(ObjectInput objectInput) throws IOException {
		// Reads must follow writeExternal's order exactly. A className that was null before
		// writing comes back as an empty string.
		fileEntryId = objectInput.readLong();
		groupId = objectInput.readLong();
		companyId = objectInput.readLong();
		className = objectInput.readUTF();
		classPK = objectInput.readLong();
	}

	@Override
	public void writeExternal(ObjectOutput objectOutput) throws IOException {
		objectOutput.writeLong(fileEntryId);
		objectOutput.writeLong(groupId);
		objectOutput.writeLong(companyId);

		// writeUTF cannot take null, so a missing className is written as an empty string.
		if (className == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(className);
		}

		objectOutput.writeLong(classPK);
	}

	public long fileEntryId;
	public long groupId;
	public long companyId;
	public String className;
	public long classPK;

}
