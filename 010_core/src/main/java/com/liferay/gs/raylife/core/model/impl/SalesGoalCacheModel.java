/*
 * Holds a SalesGoal's seven column values in public fields so the entity cache can store and
 * stream them, and rebuilds a SalesGoalImpl from them. SalesGoalModelImpl.toCacheModel fills the
 * fields. writeExternal and readExternal move the fields through a stream in one fixed order, and
 * toEntityModel turns them back into a model with clear change tracking.
 */
package com.liferay.gs.raylife.core.model.impl;

import com.liferay.gs.raylife.core.model.SalesGoal;
import com.liferay.portal.kernel.model.CacheModel;
import com.liferay.portal.kernel.util.HashUtil;
import com.liferay.portal.kernel.util.StringBundler;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The cache model class for representing SalesGoal in entity cache.
 */
public class SalesGoalCacheModel
	implements CacheModel<SalesGoal>, Externalizable {

	/**
	 * Equality uses goalId alone, which matches hashCode hashing only goalId.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}

		if (!(object instanceof SalesGoalCacheModel)) {
			return false;
		}

		SalesGoalCacheModel salesGoalCacheModel = (SalesGoalCacheModel)object;

		if (goalId == salesGoalCacheModel.goalId) {
			return true;
		}

		return false;
	}

	@Override
	public int hashCode() {
		return HashUtil.hash(0, goalId);
	}

	@Override
	public String toString() {
		// A capacity of 15 fits seven name/value pairs (14 appends) plus the closing brace.
		StringBundler sb = new StringBundler(15);

		sb.append("{goalId=");
		sb.append(goalId);
		sb.append(", amount=");
		sb.append(amount);
		sb.append(", month=");
		sb.append(month);
		sb.append(", day=");
		sb.append(day);
		sb.append(", year=");
		sb.append(year);
		sb.append(", productType=");
		sb.append(productType);
		sb.append(", producerUserId=");
		sb.append(producerUserId);
		sb.append("}");

		return sb.toString();
	}

	@Override
	public SalesGoal toEntityModel() {
		SalesGoalImpl salesGoalImpl = new SalesGoalImpl();

		salesGoalImpl.setGoalId(goalId);
		salesGoalImpl.setAmount(amount);
		salesGoalImpl.setMonth(month);
		salesGoalImpl.setDay(day);
		salesGoalImpl.setYear(year);

		// toCacheModel stores an empty productType as null, so this turns it back into "". A model
		// with productType "" therefore round-trips as "".
		if (productType == null) {
			salesGoalImpl.setProductType("");
		}
		else {
			salesGoalImpl.setProductType(productType);
		}

		salesGoalImpl.setProducerUserId(producerUserId);

		// Clears the change tracking that the setters above just recorded, so the rebuilt entity
		// reads as unchanged.
		salesGoalImpl.resetOriginalValues();

		return salesGoalImpl;
	}

	@Override
	public void readExternal(ObjectInput objectInput) throws IOException {
		// Reads in exactly the order writeExternal writes: long, long, three ints, a UTF string,
		// long. Changing the order on one side only would misassign every later field.
		goalId = objectInput.readLong();
		amount = objectInput.readLong();
		month = objectInput.readInt();
		day = objectInput.readInt();
		year = objectInput.readInt();
		productType = objectInput.readUTF();
		producerUserId = objectInput.readLong();
	}

	@Override
	public void writeExternal(ObjectOutput objectOutput) throws IOException {
		objectOutput.writeLong(goalId);
		objectOutput.writeLong(amount);
		objectOutput.writeInt(month);
		objectOutput.writeInt(day);
		objectOutput.writeInt(year);

		// writeUTF rejects null, so null is written as "" and reads back as "".
		if (productType == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(productType);
		}

		objectOutput.writeLong(producerUserId);
	}

	public long goalId;
	public long amount;
	public int month;
	public int day;
	public int year;
	public String productType;
	public long producerUserId;

}
