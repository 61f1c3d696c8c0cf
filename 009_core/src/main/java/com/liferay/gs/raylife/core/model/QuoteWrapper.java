package com.liferay.gs.raylife.core.model;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.model.CacheModel;
import com.liferay.portal.kernel.model.ModelWrapper;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * This class is a wrapper for {@link Quote}.
 *
 * @see Quote
 * @generated
 */
public class QuoteWrapper implements Quote, ModelWrapper<Quote> {
	public QuoteWrapper(Quote quote) {
		_quote = quote;
	}

	@Override
	public Class<?> getModelClass() {
		return Quote.class;
	}

	@Override
	public String getModelClassName() {
		return Quote.class.getName();
	}

	@Override
	public Map<String, Object> getModelAttributes() {
		Map<String, Object> attributes = new HashMap<String, Object>();

		attributes.put("quoteId", getQuoteId());
		attributes.put("groupId", getGroupId());
		attributes.put("companyId", getCompanyId());
		attributes.put("createDate", getCreateDate());
		attributes.put("modifiedUserId", getModifiedUserId());
		attributes.put("modifiedDate", getModifiedDate());
		attributes.put("applicationId", getApplicationId());
		attributes.put("policyTerm", getPolicyTerm());
		attributes.put("underwriterUserId", getUnderwriterUserId());
		attributes.put("dataJSON", getDataJSON());

		return attributes;
	}

	@Override
	public void setModelAttributes(Map<String, Object> attributes) {
		Long quoteId = (Long)attributes.get("quoteId");

		if (quoteId != null) {
			setQuoteId(quoteId);
		}

		Long groupId = (Long)attributes.get("groupId");

		if (groupId != null) {
			setGroupId(groupId);
		}

		Long companyId = (Long)attributes.get("companyId");

		if (companyId != null) {
			setCompanyId(companyId);
		}

		Date createDate = (Date)attributes.get("createDate");

		if (createDate != null) {
			setCreateDate(createDate);
		}

		Long modifiedUserId = (Long)attributes.get("modifiedUserId");

		if (modifiedUserId != null) {
			setModifiedUserId(modifiedUserId);
		}

		Date modifiedDate = (Date)attributes.get("modifiedDate");

		if (modifiedDate != null) {
			setModifiedDate(modifiedDate);
		}

		Long applicationId = (Long)attributes.get("applicationId");

		if (applicationId != null) {
			setApplicationId(applicationId);
		}

		String policyTerm = (String)attributes.get("policyTerm");

		if (policyTerm != null) {
			setPolicyTerm(policyTerm);
		}

		Long underwriterUserId = (Long)attributes.get("underwriterUserId");

		if (underwriterUserId != null) {
			setUnderwriterUserId(underwriterUserId);
		}

		String dataJSON = (String)attributes.get("dataJSON");

		if (dataJSON != null) {
			setDataJSON(dataJSON);
		}
	}

	@Override
	public Object clone() {
		return new QuoteWrapper((Quote)_quote.clone());
	}

	@Override
	public int compareTo(Quote quote) {
		return _quote.compareTo(quote);
	}

	@Override
	public long getApplicationId() {
		return _quote.getApplicationId();
	}

	@Override
	public String getBodilyInjuryAccLimit() {
		return _quote.getBodilyInjuryAccLimit();
	}

	@Override
	public String getBodilyInjuryAggLimit() {
		return _quote.getBodilyInjuryAggLimit();
	}

	/**
	* Returns the company ID of this quote.
	*
	* @return the company ID of this quote
	*/
	@Override
	public long getCompanyId() {
		return _quote.getCompanyId();
	}

	/**
	* Returns the create date of this quote.
	*
	* @return the create date of this quote
	*/
	@Override
	public Date getCreateDate() {
		return _quote.getCreateDate();
	}

	/**
	* Returns the data j s o n of this quote.
	*
	* @return the data j s o n of this quote
	*/
	@Override
	public String getDataJSON() {
		return _quote.getDataJSON();
	}

	@Override
	public com.liferay.portal.kernel.json.JSONObject getDataJSONAsJSONObject() {
		return _quote.getDataJSONAsJSONObject();
	}

	@Override
	public com.liferay.expando.kernel.model.ExpandoBridge getExpandoBridge() {
		return _quote.getExpandoBridge();
	}

	/**
	* Returns the group ID of this quote.
	*
	* @return the group ID of this quote
	*/
	@Override
	public long getGroupId() {
		return _quote.getGroupId();
	}

	@Override
	public String getMedicalPayment() {
		return _quote.getMedicalPayment();
	}

	/**
	* Returns the modified date of this quote.
	*
	* @return the modified date of this quote
	*/
	@Override
	public Date getModifiedDate() {
		return _quote.getModifiedDate();
	}

	/**
	* Returns the modified user ID of this quote.
	*
	* @return the modified user ID of this quote
	*/
	@Override
	public long getModifiedUserId() {
		return _quote.getModifiedUserId();
	}

	/**
	* Returns the modified user uuid of this quote.
	*
	* @return the modified user uuid of this quote
	*/
	@Override
	public String getModifiedUserUuid() {
		return _quote.getModifiedUserUuid();
	}

	/**
	* Returns the policy term of this quote.
	*
	* @return the policy term of this quote
	*/
	@Override
	public String getPolicyTerm() {
		return _quote.getPolicyTerm();
	}

	/**
	* Returns the primary key of this quote.
	*
	* @return the primary key of this quote
	*/
	@Override
	public long getPrimaryKey() {
		return _quote.getPrimaryKey();
	}

	@Override
	public java.io.Serializable getPrimaryKeyObj() {
		return _quote.getPrimaryKeyObj();
	}

	@Override
	public String getPropertyDamageLimit() {
		return _quote.getPropertyDamageLimit();
	}

	/**
	* Returns the quote ID of this quote.
	*
	* @return the quote ID of this quote
	*/
	@Override
	public long getQuoteId() {
		return _quote.getQuoteId();
	}

	/**
	* Returns the underwriter user ID of this quote.
	*
	* @return the underwriter user ID of this quote
	*/
	@Override
	public long getUnderwriterUserId() {
		return _quote.getUnderwriterUserId();
	}

	/**
	* Returns the underwriter user uuid of this quote.
	*
	* @return the underwriter user uuid of this quote
	*/
	@Override
	public String getUnderwriterUserUuid() {
		return _quote.getUnderwriterUserUuid();
	}

	@Override
	public String getUninsuredMotoristBodilyInjuryAccLimit() {
		return _quote.getUninsuredMotoristBodilyInjuryAccLimit();
	}

	@Override
	public String getUninsuredMotoristBodilyInjuryAggLimit() {
		return _quote.getUninsuredMotoristBodilyInjuryAggLimit();
	}

	@Override
	public String getUninsuredMotoristPropertyDamage() {
		return _quote.getUninsuredMotoristPropertyDamage();
	}

	@Override
	public String getVehicleName(
		com.liferay.portal.kernel.json.JSONObject vehicleJsonObject) {
		return _quote.getVehicleName(vehicleJsonObject);
	}

	@Override
	public int hashCode() {
		return _quote.hashCode();
	}

	@Override
	public boolean isCachedModel() {
		return _quote.isCachedModel();
	}

	@Override
	public boolean isEscapedModel() {
		return _quote.isEscapedModel();
	}

	/**
	* Returns <code>true</code> if this quote is new.
	*
	* @return <code>true</code> if this quote is new; <code>false</code> otherwise
	*/
	@Override
	public boolean isNew() {
		return _quote.isNew();
	}

	@Override
	public void persist() {
		_quote.persist();
	}

	@Override
	public void setApplicationId(long applicationId) {
		_quote.setApplicationId(applicationId);
	}

	@Override
	public void setCachedModel(boolean cachedModel) {
		_quote.setCachedModel(cachedModel);
	}

	/**
	* Sets the company ID of this quote.
	*
	* @param companyId the company ID of this quote
	*/
	@Override
	public void setCompanyId(long companyId) {
		_quote.setCompanyId(companyId);
	}

	/**
	* Sets the create date of this quote.
	*
	* @param createDate the create date of this quote
	*/
	@Override
	public void setCreateDate(Date createDate) {
		_quote.setCreateDate(createDate);
	}

	/**
	* Sets the data j s o n of this quote.
	*
	* @param dataJSON the data j s o n of this quote
	*/
	@Override
	public void setDataJSON(String dataJSON) {
		_quote.setDataJSON(dataJSON);
	}

	@Override
	public void setExpandoBridgeAttributes(
		com.liferay.portal.kernel.model.BaseModel<?> baseModel) {
		_quote.setExpandoBridgeAttributes(baseModel);
	}

	@Override
	public void setExpandoBridgeAttributes(
		com.liferay.expando.kernel.model.ExpandoBridge expandoBridge) {
		_quote.setExpandoBridgeAttributes(expandoBridge);
	}

	@Override
	public void setExpandoBridgeAttributes(
		com.liferay.portal.kernel.service.ServiceContext serviceContext) {
		_quote.setExpandoBridgeAttributes(serviceContext);
	}

	/**
	* Sets the group ID of this quote.
	*
	* @param groupId the group ID of this quote
	*/
	@Override
	public void setGroupId(long groupId) {
		_quote.setGroupId(groupId);
	}

	/**
	* Sets the modified date of this quote.
	*
	* @param modifiedDate the modified date of this quote
	*/
	@Override
	public void setModifiedDate(Date modifiedDate) {
		_quote.setModifiedDate(modifiedDate);
	}

	/**
	* Sets the modified user ID of this quote.
	*
	* @param modifiedUserId the modified user ID of this quote
	*/
	@Override
	public void setModifiedUserId(long modifiedUserId) {
		_quote.setModifiedUserId(modifiedUserId);
	}

	/**
	* Sets the modified user uuid of this quote.
	*
	* @param modifiedUserUuid the modified user uuid of this quote
	*/
	@Override
	public void setModifiedUserUuid(String modifiedUserUuid) {
		_quote.setModifiedUserUuid(modifiedUserUuid);
	}

	@Override
	public void setNew(boolean n) {
		_quote.setNew(n);
	}

	/**
	* Sets the policy term of this quote.
	*
	* @param policyTerm the policy term of this quote
	*/
	@Override
	public void setPolicyTerm(String policyTerm) {
		_quote.setPolicyTerm(policyTerm);
	}

	/**
	* Sets the primary key of this quote.
	*
	* @param primaryKey the primary key of this quote
	*/
	@Override
	public void setPrimaryKey(long primaryKey) {
		_quote.setPrimaryKey(primaryKey);
	}

	@Override
	public void setPrimaryKeyObj(java.io.Serializable primaryKeyObj) {
		_quote.setPrimaryKeyObj(primaryKeyObj);
	}

	/**
	* Sets the quote ID of this quote.
	*
	* @param quoteId the quote ID of this quote
	*/
	@Override
	public void setQuoteId(long quoteId) {
		_quote.setQuoteId(quoteId);
	}

	/**
	* Sets the underwriter user ID of this quote.
	*
	* @param underwriterUserId the underwriter user ID of this quote
	*/
	@Override
	public void setUnderwriterUserId(long underwriterUserId) {
		_quote.setUnderwriterUserId(underwriterUserId);
	}

	/**
	* Sets the underwriter user uuid of this quote.
	*
	* @param underwriterUserUuid the underwriter user uuid of this quote
	*/
	@Override
	public void setUnderwriterUserUuid(String underwriterUserUuid) {
		_quote.setUnderwriterUserUuid(underwriterUserUuid);
	}

	@Override
	public com.liferay.portal.kernel.model.CacheModel<com.liferay.gs.raylife.core.model.Quote> toCacheModel() {
		return _quote.toCacheModel();
	}

	@Override
	public com.liferay.gs.raylife.core.model.Quote toEscapedModel() {
		return new QuoteWrapper(_quote.toEscapedModel());
	}

	@Override
	public String toString() {
		return _quote.toString();
	}

	@Override
	public com.liferay.gs.raylife.core.model.Quote toUnescapedModel() {
		return new QuoteWrapper(_quote.toUnescapedModel());
	}

	@Override
	public String toXmlString() {
		return _quote.toXmlString();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof QuoteWrapper)) {
			return false;
		}

		QuoteWrapper quoteWrapper = (QuoteWrapper)obj;

		if (Objects.equals(_quote, quoteWrapper._quote)) {
			return true;
		}

		return false;
	}

	@Override
	public Quote getWrappedModel() {
		return _quote;
	}

	@Override
	public boolean isEntityCacheEnabled() {
		return _quote.isEntityCacheEnabled();
	}

	@Override
	public boolean isFinderCacheEnabled() {
		return _quote.isFinderCacheEnabled();
	}

	@Override
	public void resetOriginalValues() {
		_quote.resetOriginalValues();
	}

	private final Quote _quote;
}
