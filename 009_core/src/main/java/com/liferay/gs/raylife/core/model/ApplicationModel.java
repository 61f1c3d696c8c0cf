package com.liferay.gs.raylife.core.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.model.CacheModel;
import com.liferay.portal.kernel.model.ShardedModel;
import com.liferay.portal.kernel.model.StagedModel;
import com.liferay.portal.kernel.model.WorkflowedModel;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.Serializable;
import java.util.Date;

/**
 * The base model interface for Application, with each column mapped to a property of this class.
 */
@ProviderType
public interface ApplicationModel
	extends BaseModel<Application>, ShardedModel, StagedModel,
			WorkflowedModel {

	/**
	 * Returns the primary key of this application.
	 *
	 * @return the primary key of this application
	 */
	public long getPrimaryKey();

	/**
	 * Sets the primary key of this application.
	 *
	 * @param primaryKey the primary key of this application
	 */
	public void setPrimaryKey(long primaryKey);

	/**
	 * Returns the uuid of this application.
	 *
	 * @return the uuid of this application
	 */
	@AutoEscape
	public String getUuid();

	/**
	 * Sets the uuid of this application.
	 *
	 * @param uuid the uuid of this application
	 */
	public void setUuid(String uuid);

	/**
	 * Returns the application ID of this application.
	 *
	 * @return the application ID of this application
	 */
	public long getApplicationId();

	/**
	 * Sets the application ID of this application.
	 *
	 * @param applicationId the application ID of this application
	 */
	public void setApplicationId(long applicationId);

	/**
	 * Returns the group ID of this application.
	 *
	 * @return the group ID of this application
	 */
	public long getGroupId();

	/**
	 * Sets the group ID of this application.
	 *
	 * @param groupId the group ID of this application
	 */
	public void setGroupId(long groupId);

	/**
	 * Returns the company ID of this application.
	 *
	 * @return the company ID of this application
	 */
	@Override
	public long getCompanyId();

	/**
	 * Sets the company ID of this application.
	 *
	 * @param companyId the company ID of this application
	 */
	@Override
	public void setCompanyId(long companyId);

	/**
	 * Returns the create date of this application.
	 *
	 * @return the create date of this application
	 */
	@Override
	public Date getCreateDate();

	/**
	 * Sets the create date of this application.
	 *
	 * @param createDate the create date of this application
	 */
	@Override
	public void setCreateDate(Date createDate);

	/**
	 * Returns the modified user ID of this application.
	 *
	 * @return the modified user ID of this application
	 */
	public long getModifiedUserId();

	/**
	 * Sets the modified user ID of this application.
	 *
	 * @param modifiedUserId the modified user ID of this application
	 */
	public void setModifiedUserId(long modifiedUserId);

	/**
	 * Returns the modified user uuid of this application.
	 *
	 * @return the modified user uuid of this application
	 */
	public String getModifiedUserUuid();

	/**
	 * Sets the modified user uuid of this application.
	 *
	 * @param modifiedUserUuid the modified user uuid of this application
	 */
	public void setModifiedUserUuid(String modifiedUserUuid);

	/**
	 * Returns the modified date of this application.
	 *
	 * @return the modified date of this application
	 */
	@Override
	public Date getModifiedDate();

	/**
	 * Sets the modified date of this application.
	 *
	 * @param modifiedDate the modified date of this application
	 */
	@Override
	public void setModifiedDate(Date modifiedDate);

	/**
	 * Returns the status of this application.
	 *
	 * @return the status of this application
	 */
	@Override
	public int getStatus();

	/**
	 * Sets the status of this application.
	 *
	 * @param status the status of this application
	 */
	@Override
	public void setStatus(int status);

	/**
	 * Returns the status by user ID of this application.
	 *
	 * @return the status by user ID of this application
	 */
	@Override
	public long getStatusByUserId();

	/**
	 * Sets the status by user ID of this application.
	 *
	 * @param statusByUserId the status by user ID of this application
	 */
	@Override
	public void setStatusByUserId(long statusByUserId);

	/**
	 * Returns the status by user uuid of this application.
	 *
	 * @return the status by user uuid of this application
	 */
	@Override
	public String getStatusByUserUuid();

	/**
	 * Sets the status by user uuid of this application.
	 *
	 * @param statusByUserUuid the status by user uuid of this application
	 */
	@Override
	public void setStatusByUserUuid(String statusByUserUuid);

	/**
	 * Returns the status by user name of this application.
	 *
	 * @return the status by user name of this application
	 */
	@AutoEscape
	@Override
	public String getStatusByUserName();

	/**
	 * Sets the status by user name of this application.
	 *
	 * @param statusByUserName the status by user name of this application
	 */
	@Override
	public void setStatusByUserName(String statusByUserName);

	/**
	 * Returns the status date of this application.
	 *
	 * @return the status date of this application
	 */
	@Override
	public Date getStatusDate();

	/**
	 * Sets the status date of this application.
	 *
	 * @param statusDate the status date of this application
	 */
	@Override
	public void setStatusDate(Date statusDate);

	/**
	 * Returns the account entry ID of this application.
	 *
	 * @return the account entry ID of this application
	 */
	public long getAccountEntryId();

	/**
	 * Sets the account entry ID of this application.
	 *
	 * @param accountEntryId the account entry ID of this application
	 */
	public void setAccountEntryId(long accountEntryId);

	/**
	 * Returns the application number of this application.
	 *
	 * @return the application number of this application
	 */
	@AutoEscape
	public String getApplicationNumber();

	/**
	 * Sets the application number of this application.
	 *
	 * @param applicationNumber the application number of this application
	 */
	public void setApplicationNumber(String applicationNumber);

	/**
	 * Returns the submit date of this application.
	 *
	 * @return the submit date of this application
	 */
	public Date getSubmitDate();

	/**
	 * Sets the submit date of this application.
	 *
	 * @param submitDate the submit date of this application
	 */
	public void setSubmitDate(Date submitDate);

	/**
	 * Returns the application status of this application.
	 *
	 * @return the application status of this application
	 */
	@AutoEscape
	public String getApplicationStatus();

	/**
	 * Sets the application status of this application.
	 *
	 * @param applicationStatus the application status of this application
	 */
	public void setApplicationStatus(String applicationStatus);

	/**
	 * Returns the document folder ID of this application.
	 *
	 * @return the document folder ID of this application
	 */
	public long getDocumentFolderId();

	/**
	 * Sets the document folder ID of this application.
	 *
	 * @param documentFolderId the document folder ID of this application
	 */
	public void setDocumentFolderId(long documentFolderId);

	/**
	 * Returns the pending task of this application.
	 *
	 * @return the pending task of this application
	 */
	@AutoEscape
	public String getPendingTask();

	/**
	 * Sets the pending task of this application.
	 *
	 * @param pendingTask the pending task of this application
	 */
	public void setPendingTask(String pendingTask);

	/**
	 * Returns the task json of this application.
	 *
	 * @return the task json of this application
	 */
	@AutoEscape
	public String getTaskJSON();

	/**
	 * Sets the task json of this application.
	 *
	 * @param taskJSON the task json of this application
	 */
	public void setTaskJSON(String taskJSON);

	/**
	 * Returns the issue of this application.
	 *
	 * @return the issue of this application
	 */
	@AutoEscape
	public String getIssue();

	/**
	 * Sets the issue of this application.
	 *
	 * @param issue the issue of this application
	 */
	public void setIssue(String issue);

	/**
	 * Returns the source of this application.
	 *
	 * @return the source of this application
	 */
	@AutoEscape
	public String getSource();

	/**
	 * Sets the source of this application.
	 *
	 * @param source the source of this application
	 */
	public void setSource(String source);

	/**
	 * Returns the product type of this application.
	 *
	 * @return the product type of this application
	 */
	@AutoEscape
	public String getProductType();

	/**
	 * Sets the product type of this application.
	 *
	 * @param productType the product type of this application
	 */
	public void setProductType(String productType);

	/**
	 * These workflow checks come from WorkflowedModel and test the integer status. They are
	 * separate from the string applicationStatus column and the enum view that Application builds
	 * on it, so a change to one does not move the other.
	 */
	public boolean isApproved();

	@Override
	public boolean isDenied();

	@Override
	public boolean isDraft();

	@Override
	public boolean isExpired();

	@Override
	public boolean isInactive();

	@Override
	public boolean isIncomplete();

	@Override
	public boolean isPending();

	@Override
	public boolean isScheduled();

	/**
	 * The new flag tells persistence whether to insert a row or update an existing one. Clearing
	 * it on an unsaved instance turns the insert into an update of a row that does not exist.
	 */
	@Override
	public boolean isNew();

	@Override
	public void setNew(boolean n);

	/**
	 * Marks an instance that came from the entity cache. Such instances may be shared, so they
	 * should not be changed in place.
	 */
	@Override
	public boolean isCachedModel();

	@Override
	public void setCachedModel(boolean cachedModel);

	@Override
	public boolean isEscapedModel();

	/**
	 * The long primary key boxed as Serializable, for generic persistence code that does not know
	 * the key type.
	 */
	@Override
	public Serializable getPrimaryKeyObj();

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj);

	/**
	 * Custom field values live outside this model's columns and are reached through the
	 * ExpandoBridge. The three overloads below copy those values from another model, from a
	 * bridge, or from a service context.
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
	 * Returns Object, so callers must cast the result back to Application.
	 */
	@Override
	public Object clone();

	/**
	 * Sets the order used when applications are sorted. Keep it consistent with equals and
	 * hashCode so sorted and hashed collections agree.
	 */
	@Override
	public int compareTo(Application application);

	@Override
	public int hashCode();

	/**
	 * Builds the compact form kept in the entity cache. A column added to this model must also
	 * reach the cache model, or cached reads will lose it.
	 */
	@Override
	public CacheModel<Application> toCacheModel();

	/**
	 * Returns a view whose string getters are HTML-escaped. toUnescapedModel reverses this, so
	 * only escaped copies should go to page output.
	 */
	@Override
	public Application toEscapedModel();

	@Override
	public Application toUnescapedModel();

	@Override
	public String toString();

	/**
	 * XML rendering of the column values, as opposed to the plain toString form.
	 */
	@Override
	public String toXmlString();

}
