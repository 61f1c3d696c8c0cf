// Stand-in for the portal host: static access to the document library local service.
package com.liferay.document.library.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.repository.model.Folder;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.File;

import portalhost.ServiceLookup;

public class DLAppLocalServiceUtil {

	public static FileEntry addFileEntry(
			long userId, long repositoryId, long folderId,
			String sourceFileName, String mimeType, String title,
			String description, String changeLog, File file,
			ServiceContext serviceContext)
		throws PortalException {

		return getService().addFileEntry(
			userId, repositoryId, folderId, sourceFileName, mimeType, title,
			description, changeLog, file, serviceContext);
	}

	public static FileEntry getFileEntry(long fileEntryId)
		throws PortalException {

		return getService().getFileEntry(fileEntryId);
	}

	public static Folder getFolder(long folderId) throws PortalException {
		return getService().getFolder(folderId);
	}

	public static DLAppLocalService getService() {
		return ServiceLookup.get(DLAppLocalService.class);
	}

}
