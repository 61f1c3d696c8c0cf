// Stand-in for the portal host: the local service of stored file records.
package com.liferay.document.library.kernel.service;

import com.liferay.document.library.kernel.model.DLFileEntry;
import com.liferay.portal.kernel.exception.PortalException;

import java.io.InputStream;

public interface DLFileEntryLocalService {

	public void deleteRepositoryFileEntries(long repositoryId)
		throws PortalException;

	/**
	 * Returns the file with the title in the folder of the group, or null.
	 */
	public DLFileEntry fetchFileEntry(long groupId, long folderId, String title);

	public InputStream getFileAsStream(long fileEntryId, String version)
		throws PortalException;

}
