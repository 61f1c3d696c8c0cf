// Stand-in for the portal host: the stored record of a document library file.
package com.liferay.document.library.kernel.model;

import java.util.Date;

public interface DLFileEntry {

	public Date getCreateDate();

	public String getDescription();

	public String getExtension();

	public long getFileEntryId();

	public String getFileName();

	public long getFolderId();

	public long getGroupId();

	public String getMimeType();

	public long getRepositoryId();

	public long getSize();

	public String getTitle();

	public long getUserId();

	public String getVersion();

}
