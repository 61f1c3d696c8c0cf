// Stand-in for the portal host: a model that belongs to a site and records who created it.
package com.liferay.portal.kernel.model;

import java.util.Date;

public interface GroupedModel {

	public long getCompanyId();

	public Date getCreateDate();

	public long getGroupId();

	public Date getModifiedDate();

	public long getModifiedUserId();

	public String getModifiedUserUuid();

	public long getUserId();

	public String getUserName();

	public String getUserUuid();

	public void setCompanyId(long companyId);

	public void setCreateDate(Date createDate);

	public void setGroupId(long groupId);

	public void setModifiedDate(Date modifiedDate);

	public void setModifiedUserId(long modifiedUserId);

	public void setModifiedUserUuid(String modifiedUserUuid);

	public void setUserId(long userId);

	public void setUserName(String userName);

	public void setUserUuid(String userUuid);

}
