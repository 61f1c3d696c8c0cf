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
 * <p>
 * This class is a wrapper for {@link ApplicationRecordLink}.
 * </p>
 *
 * @see ApplicationRecordLink
 */
public class ApplicationRecordLinkWrapper
	implements ApplicationRecordLink, ModelWrapper<ApplicationRecordLink> {

	/**
	 * Every call is delegated to the given instance. It is not checked for null, so a null
	 * argument fails on the first delegated call.
	 */
	public ApplicationRecordLinkWrapper(
		ApplicationRecordLink applicationRecordLink) {

		_applicationRecordLink = applicationRecordLink;
	}

	@Override
	public Class<?> getModelClass() {
		return ApplicationRecordLink.class;
	}

	@Override
	public String getModelClassName() {
		return ApplicationRecordLink.class.getName();
	}

	@Override
	public Map<String, Object> getModelAttributes() {
		// A new map is built on each call, so changing it does not affect the model. Its keys must
		// match those read in setModelAttributes, or a round trip drops fields.
		Map<String, Object> attributes = new HashMap<String, Object>();

		attributes.put("uuid", getUuid());
		attributes.put(
			"applicationRecordLinkId", getApplicationRecordLinkId());
		attributes.put("applicationId", getApplicationId());
		attributes.put("recordId", getRecordId());
		attributes.put("formName", getFormName());

		return attributes;
	}

	@Override
	public void setModelAttributes(Map<String, Object> attributes) {
		// This is a partial update: missing or null entries leave their fields unchanged. A map
		// holding only formName changes only the form name. A value of the wrong type throws
		// ClassCastException.
		String uuid = (String)attributes.get("uuid");

		if (uuid != null) {
			setUuid(uuid);
		}

		// Checked for null before it is unboxed into the primitive setter, which would otherwise
		// throw NullPointerException.
		Long applicationRecordLinkId = (Long)attributes.get(
			"applicationRecordLinkId");

		if (applicationRecordLinkId != null) {
			setApplicationRecordLinkId(applicationRecordLinkId);
		}

		Long applicationId = (Long)attributes.get("applicationId");

		if (applicationId != null) {
			setApplicationId(applicationId);
		}

		Long recordId = (Long)attributes.get("recordId");

		if (recordId != null) {
			setRecordId(recordId);
		}

		String formName = (String)attributes.get("formName");

		if (formName != null) {
			setFormName(formName);
		}
	}

	@Override
	public Object clone() {
		// The result is again a wrapper, built around whatever the wrapped model's clone returns.
		return new ApplicationRecordLinkWrapper(
			(ApplicationRecordLink)_applicationRecordLink.clone());
	}

	@Override
	public int compareTo(ApplicationRecordLink applicationRecordLink) {
		// The argument is passed straight to the wrapped model, so ordering is whatever that model
		// defines.
		return _applicationRecordLink.compareTo(applicationRecordLink);
	}

	/**
	 * Returns the application ID of this application record link.
	 *
	 * @return the application ID of this application record link
	 */
	@Override
	public Long getApplicationId() {
		return _applicationRecordLink.getApplicationId();
	}

	/**
	 * Returns the application record link ID of this application record link.
	 *
	 * @return the application record link ID of this application record link
	 */
	@Override
	public long getApplicationRecordLinkId() {
		return _applicationRecordLink.getApplicationRecordLinkId();
	}

	@Override
	public ExpandoBridge getExpandoBridge() {
		return _applicationRecordLink.getExpandoBridge();
	}

	/**
	 * Returns the form name of this application record link.
	 *
	 * @return the form name of this application record link
	 */
	@Override
	public String getFormName() {
		return _applicationRecordLink.getFormName();
	}

	/**
	 * Returns the primary key of this application record link.
	 *
	 * @return the primary key of this application record link
	 */
	@Override
	public long getPrimaryKey() {
		return _applicationRecordLink.getPrimaryKey();
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return _applicationRecordLink.getPrimaryKeyObj();
	}

	/**
	 * Returns the record ID of this application record link.
	 *
	 * @return the record ID of this application record link
	 */
	@Override
	public Long getRecordId() {
		return _applicationRecordLink.getRecordId();
	}

	/**
	 * Returns the uuid of this application record link.
	 *
	 * @return the uuid of this application record link
	 */
	@Override
	public String getUuid() {
		return _applicationRecordLink.getUuid();
	}

	@Override
	public int hashCode() {
		// Delegating here matches equals, which compares the wrapped models. Equal wrappers
		// therefore hash alike.
		return _applicationRecordLink.hashCode();
	}

	@Override
	public boolean isCachedModel() {
		return _applicationRecordLink.isCachedModel();
	}

	@Override
	public boolean isEscapedModel() {
		return _applicationRecordLink.isEscapedModel();
	}

	@Override
	public boolean isNew() {
		return _applicationRecordLink.isNew();
	}

	@Override
	public void persist() {
		_applicationRecordLink.persist();
	}

	/**
	 * Sets the application ID of this application record link.
	 *
	 * @param applicationId the application ID of this application record link
	 */
	@Override
	public void setApplicationId(Long applicationId) {
		_applicationRecordLink.setApplicationId(applicationId);
	}

	/**
	 * Sets the application record link ID of this application record link.
	 *
	 * @param applicationRecordLinkId the application record link ID of this application record link
	 */
	@Override
	public void setApplicationRecordLinkId(long applicationRecordLinkId) {
		_applicationRecordLink.setApplicationRecordLinkId(
			applicationRecordLinkId);
	}

	@Override
	public void setCachedModel(boolean cachedModel) {
		_applicationRecordLink.setCachedModel(cachedModel);
	}

	@Override
	public void setExpandoBridgeAttributes(BaseModel<?> baseModel) {
		_applicationRecordLink.setExpandoBridgeAttributes(baseModel);
	}

	@Override
	public void setExpandoBridgeAttributes(ExpandoBridge expandoBridge) {
		_applicationRecordLink.setExpandoBridgeAttributes(expandoBridge);
	}

	@Override
	public void setExpandoBridgeAttributes(ServiceContext serviceContext) {
		_applicationRecordLink.setExpandoBridgeAttributes(serviceContext);
	}

	/**
	 * Sets the form name of this application record link.
	 *
	 * @param formName the form name of this application record link
	 */
	@Override
	public void setFormName(String formName) {
		_applicationRecordLink.setFormName(formName);
	}

	@Override
	public void setNew(boolean n) {
		_applicationRecordLink.setNew(n);
	}

	/**
	 * Sets the primary key of this application record link.
	 *
	 * @param primaryKey the primary key of this application record link
	 */
	@Override
	public void setPrimaryKey(long primaryKey) {
		_applicationRecordLink.setPrimaryKey(primaryKey);
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		_applicationRecordLink.setPrimaryKeyObj(primaryKeyObj);
	}

	/**
	 * Sets the record ID of this application record link.
	 *
	 * @param recordId the record ID of this application record link
	 */
	@Override
	public void setRecordId(Long recordId) {
		_applicationRecordLink.setRecordId(recordId);
	}

	/**
	 * Sets the uuid of this application record link.
	 *
	 * @param uuid the uuid of this application record link
	 */
	@Override
	public void setUuid(String uuid) {
		_applicationRecordLink.setUuid(uuid);
	}

	@Override
	public CacheModel<ApplicationRecordLink> toCacheModel() {
		return _applicationRecordLink.toCacheModel();
	}

	@Override
	public ApplicationRecordLink toEscapedModel() {
		// The escaped model is wrapped again, so callers keep the wrapper type.
		return new ApplicationRecordLinkWrapper(
			_applicationRecordLink.toEscapedModel());
	}

	@Override
	public String toString() {
		return _applicationRecordLink.toString();
	}

	@Override
	public ApplicationRecordLink toUnescapedModel() {
		// The unescaped model is wrapped again, so callers keep the wrapper type.
		return new ApplicationRecordLinkWrapper(
			_applicationRecordLink.toUnescapedModel());
	}

	@Override
	public String toXmlString() {
		return _applicationRecordLink.toXmlString();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// Only another wrapper can be equal. A bare ApplicationRecordLink is never equal to a
		// wrapper, even the one wrapping it.
		if (!(obj instanceof ApplicationRecordLinkWrapper)) {
			return false;
		}

		ApplicationRecordLinkWrapper applicationRecordLinkWrapper =
			(ApplicationRecordLinkWrapper)obj;

		// Objects.equals treats two null wrapped models as equal, and falls back to the wrapped
		// model's own equals otherwise.
		if (Objects.equals(
				_applicationRecordLink,
				applicationRecordLinkWrapper._applicationRecordLink)) {

			return true;
		}

		return false;
	}

	@Override
	public ApplicationRecordLink getWrappedModel() {
		return _applicationRecordLink;
	}

	@Override
	public boolean isEntityCacheEnabled() {
		return _applicationRecordLink.isEntityCacheEnabled();
	}

	@Override
	public boolean isFinderCacheEnabled() {
		return _applicationRecordLink.isFinderCacheEnabled();
	}

	@Override
	public void resetOriginalValues() {
		_applicationRecordLink.resetOriginalValues();
	}

	/**
	 * Final, so a wrapper always delegates to the same instance for its whole life.
	 */
	private final ApplicationRecordLink _applicationRecordLink;

}
