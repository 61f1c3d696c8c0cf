/*
 * Holds a Quote row as flat public fields for the entity cache, with dates kept as epoch
 * milliseconds. writeExternal and readExternal stream the ten fields in one shared order.
 * toEntityModel rebuilds a QuoteImpl, turning null strings into empty strings and Long.MIN_VALUE
 * dates into null, while equals and hashCode use quoteId alone.
 */
package com.liferay.gs.raylife.core.model.impl;

import com.liferay.gs.raylife.core.model.Quote;
import com.liferay.portal.kernel.model.CacheModel;
import com.liferay.portal.kernel.util.HashUtil;
import com.liferay.portal.kernel.util.StringBundler;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Date;

/**
 * The cache model class for representing Quote in entity cache.
 */
public class QuoteCacheModel implements CacheModel<Quote>, Externalizable {

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}

		if (!(object instanceof QuoteCacheModel)) {
			return false;
		}

		QuoteCacheModel quoteCacheModel = (QuoteCacheModel)object;

		// Only quoteId decides equality, matching hashCode, which hashes quoteId from seed 0.
		if (quoteId == quoteCacheModel.quoteId) {
			return true;
		}

		return false;
	}

	@Override
	public int hashCode() {
		int hashCode = HashUtil.hash(0, quoteId);

		return hashCode;
	}

	@Override
	public String toString() {
		// Capacity 21 is one label and one value for each of the 10 fields, plus the closing
		// brace.
		StringBundler sb = new StringBundler(21);

		sb.append("{quoteId=");
		sb.append(quoteId);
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
		sb.append(", applicationId=");
		sb.append(applicationId);
		sb.append(", policyTerm=");
		sb.append(policyTerm);
		sb.append(", underwriterUserId=");
		sb.append(underwriterUserId);
		sb.append(", dataJSON=");
		sb.append(dataJSON);
		sb.append("}");

		return sb.toString();
	}

	@Override
	public Quote toEntityModel() {
		QuoteImpl quoteImpl = new QuoteImpl();

		quoteImpl.setQuoteId(quoteId);
		quoteImpl.setGroupId(groupId);
		quoteImpl.setCompanyId(companyId);

		// Long.MIN_VALUE marks no date and becomes null. Any other value, 0 included, becomes a
		// Date at that millisecond.
		if (createDate == Long.MIN_VALUE) {
			quoteImpl.setCreateDate(null);
		}
		else {
			quoteImpl.setCreateDate(new Date(createDate));
		}

		quoteImpl.setModifiedUserId(modifiedUserId);

		if (modifiedDate == Long.MIN_VALUE) {
			quoteImpl.setModifiedDate(null);
		}
		else {
			quoteImpl.setModifiedDate(new Date(modifiedDate));
		}

		quoteImpl.setApplicationId(applicationId);

		// policyTerm and dataJSON map null to empty, just as writeExternal does, so both paths
		// produce the same entity.
		if (policyTerm == null) {
			quoteImpl.setPolicyTerm("");
		}
		else {
			quoteImpl.setPolicyTerm(policyTerm);
		}

		quoteImpl.setUnderwriterUserId(underwriterUserId);

		if (dataJSON == null) {
			quoteImpl.setDataJSON("");
		}
		else {
			quoteImpl.setDataJSON(dataJSON);
		}

		quoteImpl.resetOriginalValues();

		return quoteImpl;
	}

	@Override
	public void readExternal(ObjectInput objectInput) throws IOException {
		// Must read in exactly the order and types that writeExternal writes; one mismatch
		// misaligns every field after it.
		quoteId = objectInput.readLong();

		groupId = objectInput.readLong();

		companyId = objectInput.readLong();

		createDate = objectInput.readLong();

		modifiedUserId = objectInput.readLong();

		modifiedDate = objectInput.readLong();

		applicationId = objectInput.readLong();
		policyTerm = objectInput.readUTF();

		underwriterUserId = objectInput.readLong();
		dataJSON = objectInput.readUTF();
	}

	@Override
	public void writeExternal(ObjectOutput objectOutput) throws IOException {
		// Shares its wire order with readExternal. Null strings go out as empty because writeUTF
		// throws on null, and each string's modified UTF-8 form must fit in 65535 bytes or
		// writeUTF throws UTFDataFormatException.
		objectOutput.writeLong(quoteId);

		objectOutput.writeLong(groupId);

		objectOutput.writeLong(companyId);

		objectOutput.writeLong(createDate);

		objectOutput.writeLong(modifiedUserId);

		objectOutput.writeLong(modifiedDate);

		objectOutput.writeLong(applicationId);

		if (policyTerm == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(policyTerm);
		}

		objectOutput.writeLong(underwriterUserId);

		if (dataJSON == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(dataJSON);
		}
	}

	/**
	 * Public so values can be assigned directly. Date fields hold epoch milliseconds, with
	 * Long.MIN_VALUE meaning no date.
	 */
	public long quoteId;
	public long groupId;
	public long companyId;
	public long createDate;
	public long modifiedUserId;
	public long modifiedDate;
	public long applicationId;
	public String policyTerm;
	public long underwriterUserId;
	public String dataJSON;

}
