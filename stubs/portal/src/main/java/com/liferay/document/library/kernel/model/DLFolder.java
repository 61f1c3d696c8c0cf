// Stand-in for the portal host: the stored record of a document library folder.
package com.liferay.document.library.kernel.model;

import java.util.Date;

public interface DLFolder {

	public Date getCreateDate();

	public String getDescription();

	public long getFolderId();

	public long getGroupId();

	public String getName();

	public long getParentFolderId();

	public long getRepositoryId();

	public long getUserId();

}
