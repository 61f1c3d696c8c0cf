package com.liferay.gs.raylife.core.model;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.model.CacheModel;
import com.liferay.portal.kernel.model.ModelWrapper;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * This class is a wrapper for {@link SalesGoal}.
 *
 * @see SalesGoal
 * @generated
 */
public class SalesGoalWrapper implements SalesGoal, ModelWrapper<SalesGoal> {

	public SalesGoalWrapper(SalesGoal salesGoal) {
		_salesGoal = salesGoal;
	}

	@Override
	public Class<?> getModelClass() {
		return SalesGoal.class;
	}

	@Override
	public String getModelClassName() {
		return SalesGoal.class.getName();
	}

	@Override
	public Map<String, Object> getModelAttributes() {
		Map<String, Object> attributes = new HashMap<String, Object>();

		attributes.put("goalId", getGoalId());
		attributes.put("amount", getAmount());
		attributes.put("month", getMonth());
		attributes.put("day", getDay());
		attributes.put("year", getYear());
		attributes.put("productType", getProductType());
		attributes.put("producerUserId", getProducerUserId());

		return attributes;
	}

	@Override
	public void setModelAttributes(Map<String, Object> attributes) {
		Long goalId = (Long)attributes.get("goalId");

		if (goalId != null) {
			setGoalId(goalId);
		}

		Long amount = (Long)attributes.get("amount");

		if (amount != null) {
			setAmount(amount);
		}

		Integer month = (Integer)attributes.get("month");

		if (month != null) {
			setMonth(month);
		}

		Integer day = (Integer)attributes.get("day");

		if (day != null) {
			setDay(day);
		}

		Integer year = (Integer)attributes.get("year");

		if (year != null) {
			setYear(year);
		}

		String productType = (String)attributes.get("productType");

		if (productType != null) {
			setProductType(productType);
		}

		Long producerUserId = (Long)attributes.get("producerUserId");

		if (producerUserId != null) {
			setProducerUserId(producerUserId);
		}
	}

	@Override
	public Object clone() {
		return new SalesGoalWrapper((SalesGoal)_salesGoal.clone());
	}

	@Override
	public int compareTo(SalesGoal salesGoal) {
		return _salesGoal.compareTo(salesGoal);
	}

	/**
	 * Returns the amount of this sales goal.
	 *
	 * @return the amount of this sales goal
	 */
	@Override
	public long getAmount() {
		return _salesGoal.getAmount();
	}

	/**
	 * Returns the day of this sales goal.
	 *
	 * @return the day of this sales goal
	 */
	@Override
	public int getDay() {
		return _salesGoal.getDay();
	}

	@Override
	public ExpandoBridge getExpandoBridge() {
		return _salesGoal.getExpandoBridge();
	}

	/**
	 * Returns the goal ID of this sales goal.
	 *
	 * @return the goal ID of this sales goal
	 */
	@Override
	public long getGoalId() {
		return _salesGoal.getGoalId();
	}

	/**
	 * Returns the month of this sales goal.
	 *
	 * @return the month of this sales goal
	 */
	@Override
	public int getMonth() {
		return _salesGoal.getMonth();
	}

	/**
	 * Returns the primary key of this sales goal.
	 *
	 * @return the primary key of this sales goal
	 */
	@Override
	public long getPrimaryKey() {
		return _salesGoal.getPrimaryKey();
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return _salesGoal.getPrimaryKeyObj();
	}

	/**
	 * Returns the producer user ID of this sales goal.
	 *
	 * @return the producer user ID of this sales goal
	 */
	@Override
	public long getProducerUserId() {
		return _salesGoal.getProducerUserId();
	}

	/**
	 * Returns the producer user uuid of this sales goal.
	 *
	 * @return the producer user uuid of this sales goal
	 */
	@Override
	public String getProducerUserUuid() {
		return _salesGoal.getProducerUserUuid();
	}

	/**
	 * Returns the product type of this sales goal.
	 *
	 * @return the product type of this sales goal
	 */
	@Override
	public String getProductType() {
		return _salesGoal.getProductType();
	}

	/**
	 * Returns the year of this sales goal.
	 *
	 * @return the year of this sales goal
	 */
	@Override
	public int getYear() {
		return _salesGoal.getYear();
	}

	@Override
	public int hashCode() {
		return _salesGoal.hashCode();
	}

	/**
	 * Returns <code>true</code> if this sales goal is cached model.
	 *
	 * @return <code>true</code> if this sales goal is cached model; <code>false</code> otherwise
	 */
	@Override
	public boolean isCachedModel() {
		return _salesGoal.isCachedModel();
	}

	/**
	 * Returns <code>true</code> if this sales goal is escaped model.
	 *
	 * @return <code>true</code> if this sales goal is escaped model; <code>false</code> otherwise
	 */
	@Override
	public boolean isEscapedModel() {
		return _salesGoal.isEscapedModel();
	}

	/**
	 * Returns <code>true</code> if this sales goal is new.
	 *
	 * @return <code>true</code> if this sales goal is new; <code>false</code> otherwise
	 */
	@Override
	public boolean isNew() {
		return _salesGoal.isNew();
	}

	@Override
	public void persist() {
		_salesGoal.persist();
	}

	/**
	 * Sets the amount of this sales goal.
	 *
	 * @param amount the amount of this sales goal
	 */
	@Override
	public void setAmount(long amount) {
		_salesGoal.setAmount(amount);
	}

	/**
	 * Sets whether this sales goal is cached model.
	 *
	 * @param cachedModel <code>true</code> if this sales goal is cached model; <code>false</code> otherwise
	 */
	@Override
	public void setCachedModel(boolean cachedModel) {
		_salesGoal.setCachedModel(cachedModel);
	}

	/**
	 * Sets the day of this sales goal.
	 *
	 * @param day the day of this sales goal
	 */
	@Override
	public void setDay(int day) {
		_salesGoal.setDay(day);
	}

	@Override
	public void setExpandoBridgeAttributes(BaseModel<?> baseModel) {
		_salesGoal.setExpandoBridgeAttributes(baseModel);
	}

	@Override
	public void setExpandoBridgeAttributes(ExpandoBridge expandoBridge) {
		_salesGoal.setExpandoBridgeAttributes(expandoBridge);
	}

	@Override
	public void setExpandoBridgeAttributes(ServiceContext serviceContext) {
		_salesGoal.setExpandoBridgeAttributes(serviceContext);
	}

	/**
	 * Sets the goal ID of this sales goal.
	 *
	 * @param goalId the goal ID of this sales goal
	 */
	@Override
	public void setGoalId(long goalId) {
		_salesGoal.setGoalId(goalId);
	}

	/**
	 * Sets the month of this sales goal.
	 *
	 * @param month the month of this sales goal
	 */
	@Override
	public void setMonth(int month) {
		_salesGoal.setMonth(month);
	}

	/**
	 * Sets whether this sales goal is new.
	 *
	 * @param n <code>true</code> if this sales goal is new; <code>false</code> otherwise
	 */
	@Override
	public void setNew(boolean n) {
		_salesGoal.setNew(n);
	}

	/**
	 * Sets the primary key of this sales goal.
	 *
	 * @param primaryKey the primary key of this sales goal
	 */
	@Override
	public void setPrimaryKey(long primaryKey) {
		_salesGoal.setPrimaryKey(primaryKey);
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		_salesGoal.setPrimaryKeyObj(primaryKeyObj);
	}

	/**
	 * Sets the producer user ID of this sales goal.
	 *
	 * @param producerUserId the producer user ID of this sales goal
	 */
	@Override
	public void setProducerUserId(long producerUserId) {
		_salesGoal.setProducerUserId(producerUserId);
	}

	/**
	 * Sets the producer user uuid of this sales goal.
	 *
	 * @param producerUserUuid the producer user uuid of this sales goal
	 */
	@Override
	public void setProducerUserUuid(String producerUserUuid) {
		_salesGoal.setProducerUserUuid(producerUserUuid);
	}

	/**
	 * Sets the product type of this sales goal.
	 *
	 * @param productType the product type of this sales goal
	 */
	@Override
	public void setProductType(String productType) {
		_salesGoal.setProductType(productType);
	}

	/**
	 * Sets the year of this sales goal.
	 *
	 * @param year the year of this sales goal
	 */
	@Override
	public void setYear(int year) {
		_salesGoal.setYear(year);
	}

	@Override
	public CacheModel<SalesGoal> toCacheModel() {
		return _salesGoal.toCacheModel();
	}

	@Override
	public SalesGoal toEscapedModel() {
		return new SalesGoalWrapper(_salesGoal.toEscapedModel());
	}

	@Override
	public String toString() {
		return _salesGoal.toString();
	}

	@Override
	public SalesGoal toUnescapedModel() {
		return new SalesGoalWrapper(_salesGoal.toUnescapedModel());
	}

	@Override
	public String toXmlString() {
		return _salesGoal.toXmlString();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof SalesGoalWrapper)) {
			return false;
		}

		SalesGoalWrapper salesGoalWrapper = (SalesGoalWrapper)obj;

		if (Objects.equals(_salesGoal, salesGoalWrapper._salesGoal)) {
			return true;
		}

		return false;
	}

	@Override
	public SalesGoal getWrappedModel() {
		return _salesGoal;
	}

	@Override
	public boolean isEntityCacheEnabled() {
		return _salesGoal.isEntityCacheEnabled();
	}

	@Override
	public boolean isFinderCacheEnabled() {
		return _salesGoal.isFinderCacheEnabled();
	}

	@Override
	public void resetOriginalValues() {
		_salesGoal.resetOriginalValues();
	}

	private final SalesGoal _salesGoal;

}
