package com.liferay.gs.raylife.core.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.model.CacheModel;
import com.liferay.portal.kernel.model.ShardedModel;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.Serializable;
import java.util.Date;

/**
 * The base model interface for Claim, with each column mapped to a property of this class.
 */
@ProviderType
public interface ClaimModel extends BaseModel<Claim>, ShardedModel {

	/**
	 * Returns the primary key of this claim.
	 *
	 * @return the primary key of this claim
	 */
	public long getPrimaryKey();

	/**
	 * Sets the primary key of this claim.
	 *
	 * @param primaryKey the primary key of this claim
	 */
	public void setPrimaryKey(long primaryKey);

	/**
	 * Returns the claim ID of this claim.
	 *
	 * @return the claim ID of this claim
	 */
	public long getClaimId();

	/**
	 * Sets the claim ID of this claim.
	 *
	 * @param claimId the claim ID of this claim
	 */
	public void setClaimId(long claimId);

	/**
	 * Returns the group ID of this claim.
	 *
	 * @return the group ID of this claim
	 */
	public long getGroupId();

	/**
	 * Sets the group ID of this claim.
	 *
	 * @param groupId the group ID of this claim
	 */
	public void setGroupId(long groupId);

	/**
	 * Returns the company ID of this claim.
	 *
	 * @return the company ID of this claim
	 */
	@Override
	public long getCompanyId();

	/**
	 * Sets the company ID of this claim.
	 *
	 * @param companyId the company ID of this claim
	 */
	@Override
	public void setCompanyId(long companyId);

	/**
	 * Returns the create date of this claim.
	 *
	 * @return the create date of this claim
	 */
	public Date getCreateDate();

	/**
	 * Sets the create date of this claim.
	 *
	 * @param createDate the create date of this claim
	 */
	public void setCreateDate(Date createDate);

	/**
	 * Returns the modified user ID of this claim.
	 *
	 * @return the modified user ID of this claim
	 */
	public long getModifiedUserId();

	/**
	 * Sets the modified user ID of this claim.
	 *
	 * @param modifiedUserId the modified user ID of this claim
	 */
	public void setModifiedUserId(long modifiedUserId);

	/**
	 * Returns the modified user uuid of this claim.
	 *
	 * @return the modified user uuid of this claim
	 */
	public String getModifiedUserUuid();

	/**
	 * Sets the modified user uuid of this claim.
	 *
	 * @param modifiedUserUuid the modified user uuid of this claim
	 */
	public void setModifiedUserUuid(String modifiedUserUuid);

	/**
	 * Returns the modified date of this claim.
	 *
	 * @return the modified date of this claim
	 */
	public Date getModifiedDate();

	/**
	 * Sets the modified date of this claim.
	 *
	 * @param modifiedDate the modified date of this claim
	 */
	public void setModifiedDate(Date modifiedDate);

	/**
	 * Returns the policy ID of this claim.
	 *
	 * @return the policy ID of this claim
	 */
	public long getPolicyId();

	/**
	 * Sets the policy ID of this claim.
	 *
	 * @param policyId the policy ID of this claim
	 */
	public void setPolicyId(long policyId);

	/**
	 * Returns the claim number of this claim.
	 *
	 * @return the claim number of this claim
	 */
	@AutoEscape
	public String getClaimNumber();

	/**
	 * Sets the claim number of this claim.
	 *
	 * @param claimNumber the claim number of this claim
	 */
	public void setClaimNumber(String claimNumber);

	/**
	 * Returns the claim amount of this claim.
	 *
	 * @return the claim amount of this claim
	 */
	public long getClaimAmount();

	/**
	 * Sets the claim amount of this claim.
	 *
	 * @param claimAmount the claim amount of this claim
	 */
	public void setClaimAmount(long claimAmount);

	/**
	 * Returns the incident date of this claim.
	 *
	 * @return the incident date of this claim
	 */
	public Date getIncidentDate();

	/**
	 * Sets the incident date of this claim.
	 *
	 * @param incidentDate the incident date of this claim
	 */
	public void setIncidentDate(Date incidentDate);

	/**
	 * Returns the settled date of this claim.
	 *
	 * @return the settled date of this claim
	 */
	public Date getSettledDate();

	/**
	 * Sets the settled date of this claim.
	 *
	 * @param settledDate the settled date of this claim
	 */
	public void setSettledDate(Date settledDate);

	/**
	 * Returns the claim status of this claim.
	 *
	 * @return the claim status of this claim
	 */
	@AutoEscape
	public String getClaimStatus();

	/**
	 * Sets the claim status of this claim.
	 *
	 * @param claimStatus the claim status of this claim
	 */
	public void setClaimStatus(String claimStatus);

	/**
	 * Returns the document folder ID of this claim.
	 *
	 * @return the document folder ID of this claim
	 */
	public long getDocumentFolderId();

	/**
	 * Sets the document folder ID of this claim.
	 *
	 * @param documentFolderId the document folder ID of this claim
	 */
	public void setDocumentFolderId(long documentFolderId);

	/**
	 * Returns the data json of this claim.
	 *
	 * @return the data json of this claim
	 */
	@AutoEscape
	public String getDataJSON();

	/**
	 * Sets the data json of this claim.
	 *
	 * @param dataJSON the data json of this claim
	 */
	public void setDataJSON(String dataJSON);

	/**
	 * Returns the pending task of this claim.
	 *
	 * @return the pending task of this claim
	 */
	@AutoEscape
	public String getPendingTask();

	/**
	 * Sets the pending task of this claim.
	 *
	 * @param pendingTask the pending task of this claim
	 */
	public void setPendingTask(String pendingTask);

	/**
	 * Returns the task json of this claim.
	 *
	 * @return the task json of this claim
	 */
	@AutoEscape
	public String getTaskJSON();

	/**
	 * Sets the task json of this claim.
	 *
	 * @param taskJSON the task json of this claim
	 */
	public void setTaskJSON(String taskJSON);

	/**
	 * Claim extends only BaseModel and ShardedModel. It has no uuid and no workflow status, and
	 * its state is held in the string claimStatus column, which Claim exposes as an enum and a
	 * message key.
	 */
	@Override
	public boolean isNew();

	@Override
	public void setNew(boolean n);

	/**
	 * Marks an instance served from the entity cache. Such instances may be shared, so they should
	 * not be changed in place.
	 */
	@Override
	public boolean isCachedModel();

	@Override
	public void setCachedModel(boolean cachedModel);

	@Override
	public boolean isEscapedModel();

	/**
	 * The long claim ID boxed as Serializable, for generic persistence code.
	 */
	@Override
	public Serializable getPrimaryKeyObj();

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj);

	/**
	 * Custom field values live outside the columns above and are reached through the
	 * ExpandoBridge. The overloads below copy them from a model, a bridge or a service context.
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
	 * Returns Object, so callers must cast the result back to Claim.
	 */
	@Override
	public Object clone();

	/**
	 * Sets the order used when claims are sorted. Keep it consistent with equals and hashCode.
	 */
	@Override
	public int compareTo(Claim claim);

	@Override
	public int hashCode();

	/**
	 * Builds the compact form kept in the entity cache. Every column above, including the dates
	 * and dataJSON, must reach it, or cached reads lose values.
	 */
	@Override
	public CacheModel<Claim> toCacheModel();

	/**
	 * Returns a view with HTML-escaped string getters. toUnescapedModel reverses this.
	 */
	@Override
	public Claim toEscapedModel();

	@Override
	public Claim toUnescapedModel();

	@Override
	public String toString();

	/**
	 * XML rendering of the column values, as opposed to the plain toString form.
	 */
	@Override
	public String toXmlString();

}
