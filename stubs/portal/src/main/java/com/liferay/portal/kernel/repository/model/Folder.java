// Stand-in for the portal host: a folder of the document library.
package com.liferay.portal.kernel.repository.model;

import java.util.Date;

public interface Folder {

	public Date getCreateDate();

	public String getDescription();

	public long getFolderId();

	public long getGroupId();

	public String getName();

	public long getParentFolderId();

	public long getRepositoryId();

	public long getUserId();

}
