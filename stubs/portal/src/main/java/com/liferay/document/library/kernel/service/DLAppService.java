// Stand-in for the portal host: the document library service acting as the signed-in user.
package com.liferay.document.library.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.File;

public interface DLAppService {

	/**
	 * Same as DLAppLocalService.addFileEntry, for the service context's user (or the signed-in
	 * one).
	 */
	public FileEntry addFileEntry(
			long repositoryId, long folderId, String sourceFileName,
			String mimeType, String title, String description,
			String changeLog, File file, ServiceContext serviceContext)
		throws PortalException;

	public FileEntry getFileEntry(long fileEntryId) throws PortalException;

}
