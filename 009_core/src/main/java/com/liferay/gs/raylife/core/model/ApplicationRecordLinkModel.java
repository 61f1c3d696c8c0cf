package com.liferay.gs.raylife.core.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.model.CacheModel;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.Serializable;

/**
 * The base model interface for ApplicationRecordLink, with each column mapped to a property of this class.
 */
@ProviderType
public interface ApplicationRecordLinkModel
	extends BaseModel<ApplicationRecordLink> {

	/**
	 * Returns the primary key of this application record link.
	 *
	 * @return the primary key of this application record link
	 */
	public long getPrimaryKey();

	/**
	 * Sets the primary key of this application record link.
	 *
	 * @param primaryKey the primary key of this application record link
	 */
	public void setPrimaryKey(long primaryKey);

	/**
	 * Returns the uuid of this application record link.
	 *
	 * @return the uuid of this application record link
	 */
	@AutoEscape
	public String getUuid();

	/**
	 * Sets the uuid of this application record link.
	 *
	 * @param uuid the uuid of this application record link
	 */
	public void setUuid(String uuid);

	/**
	 * Returns the application record link ID of this application record link.
	 *
	 * @return the application record link ID of this application record link
	 */
	public long getApplicationRecordLinkId();

	/**
	 * Sets the application record link ID of this application record link.
	 *
	 * @param applicationRecordLinkId the application record link ID of this application record link
	 */
	public void setApplicationRecordLinkId(long applicationRecordLinkId);

	/**
	 * Returns the application ID of this application record link.
	 *
	 * @return the application ID of this application record link
	 */
	public Long getApplicationId();

	/**
	 * Sets the application ID of this application record link.
	 *
	 * @param applicationId the application ID of this application record link
	 */
	public void setApplicationId(Long applicationId);

	/**
	 * Returns the record ID of this application record link.
	 *
	 * @return the record ID of this application record link
	 */
	public Long getRecordId();

	/**
	 * Sets the record ID of this application record link.
	 *
	 * @param recordId the record ID of this application record link
	 */
	public void setRecordId(Long recordId);

	/**
	 * Returns the form name of this application record link.
	 *
	 * @return the form name of this application record link
	 */
	@AutoEscape
	public String getFormName();

	/**
	 * Sets the form name of this application record link.
	 *
	 * @param formName the form name of this application record link
	 */
	public void setFormName(String formName);

	/**
	 * This model has no group, company, date or workflow columns, unlike Application. Its
	 * applicationId and recordId are boxed Longs, so either can be null, and callers must check
	 * before unboxing.
	 */
	@Override
	public boolean isNew();

	@Override
	public void setNew(boolean n);

	@Override
	public boolean isCachedModel();

	@Override
	public void setCachedModel(boolean cachedModel);

	@Override
	public boolean isEscapedModel();

	@Override
	public Serializable getPrimaryKeyObj();

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj);

	/**
	 * Only BaseModel is extended here, so the expando methods are the only way to attach extra
	 * attributes to a record link.
	 */
	@Override
	public ExpandoBridge getExpandoBridge();

	@Override
	public void setExpandoBridgeAttributes(BaseModel<?> baseModel);

	@Override
	public void setExpandoBridgeAttributes(ExpandoBridge expandoBridge);

	@Override
	public void setExpandoBridgeAttributes(ServiceContext serviceContext);

	/**
	 * Returns Object, so callers must cast it back to ApplicationRecordLink, as the wrapper's
	 * clone does.
	 */
	@Override
	public Object clone();

	/**
	 * Sets the order used when sorting links. Keep it consistent with equals and hashCode.
	 */
	@Override
	public int compareTo(ApplicationRecordLink applicationRecordLink);

	@Override
	public int hashCode();

	/**
	 * Builds the compact form stored in the entity cache. The five columns above must all be
	 * carried over, or cached reads drop them.
	 */
	@Override
	public CacheModel<ApplicationRecordLink> toCacheModel();

	/**
	 * Escaped copies return HTML-escaped uuid and formName values, and toUnescapedModel reverses
	 * this.
	 */
	@Override
	public ApplicationRecordLink toEscapedModel();

	@Override
	public ApplicationRecordLink toUnescapedModel();

	@Override
	public String toString();

	@Override
	public String toXmlString();

}
