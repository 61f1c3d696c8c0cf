// Stand-in for the portal host: one version of a stored file.
package com.liferay.portal.kernel.repository.model;

import java.util.Date;

public interface FileVersion {

	public Date getCreateDate();

	public long getFileEntryId();

	public long getFileVersionId();

	public String getMimeType();

	public long getSize();

	public String getTitle();

	public String getVersion();

}
