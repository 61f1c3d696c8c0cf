// Stand-in for the portal host: the asset record of one model object.
package com.liferay.asset.kernel.model;

import java.util.Date;

public interface AssetEntry {

	public String getClassName();

	public long getClassPK();

	public String getClassUuid();

	public Date getCreateDate();

	public String getDescription();

	public long getEntryId();

	public long getGroupId();

	public String getMimeType();

	public Date getModifiedDate();

	public String getTitle();

	public long getUserId();

	public boolean isVisible();

}
