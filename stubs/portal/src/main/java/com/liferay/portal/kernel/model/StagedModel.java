// Stand-in for the portal host: a model that staging can export.
package com.liferay.portal.kernel.model;

import java.util.Date;

public interface StagedModel {

	public long getCompanyId();

	public Date getCreateDate();

	public Date getModifiedDate();

	public void setCompanyId(long companyId);

	public void setCreateDate(Date createDate);

	public void setModifiedDate(Date modifiedDate);

}
