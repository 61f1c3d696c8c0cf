// Stand-in for the portal host: a stored file of the document library.
package com.liferay.portal.kernel.repository.model;

import com.liferay.portal.kernel.exception.PortalException;

import java.io.InputStream;
import java.util.Date;

public interface FileEntry {

	public InputStream getContentStream() throws PortalException;

	public Date getCreateDate();

	public String getDescription();

	public String getExtension();

	public long getFileEntryId();

	public String getFileName();

	public FileVersion getFileVersion() throws PortalException;

	public long getFolderId();

	public long getGroupId();

	/**
	 * Returns the icon name for the kind of file: document-pdf, document-image, ... or
	 * document-default.
	 */
	public String getIconCssClass();

	public String getMimeType();

	public Date getModifiedDate();

	public long getRepositoryId();

	public long getSize();

	public String getTitle();

	public long getUserId();

	public String getUuid();

	public String getVersion();

}
