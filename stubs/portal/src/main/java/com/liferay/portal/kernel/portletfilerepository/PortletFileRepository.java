// Stand-in for the portal host: the document repositories and folders kept for portlets.
package com.liferay.portal.kernel.portletfilerepository;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Repository;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.repository.model.Folder;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.InputStream;
import java.util.List;

public interface PortletFileRepository {

	/**
	 * Stores the stream as a file named fileName in the folder; the file name is also its title.
	 */
	public FileEntry addPortletFileEntry(
			long groupId, long userId, String className, long classPK,
			String portletId, long folderId, InputStream inputStream,
			String fileName, String mimeType, boolean indexingEnabled)
		throws PortalException;

	/**
	 * Returns the folder with the name under the parent folder of the repository (a group id or a
	 * portlet repository id), adding it first when it does not exist.
	 */
	public Folder addPortletFolder(
			long userId, long repositoryId, long parentFolderId,
			String folderName, ServiceContext serviceContext)
		throws PortalException;

	/**
	 * Returns the group's repository of the portlet, adding it first when it does not exist.
	 */
	public Repository addPortletRepository(
			long groupId, String portletId, ServiceContext serviceContext)
		throws PortalException;

	public List<FileEntry> getPortletFileEntries(long groupId, long folderId);

	/**
	 * Returns the folder with the name under the parent folder, or throws NoSuchFolderException.
	 */
	public Folder getPortletFolder(
			long repositoryId, long parentFolderId, String folderName)
		throws PortalException;

}
