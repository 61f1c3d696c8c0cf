// Stand-in for the portal host: the local service of document library files and folders.
package com.liferay.document.library.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.repository.model.Folder;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.File;
import java.util.List;

public interface DLAppLocalService {

	/**
	 * Stores the file in the folder (0 for the root) of the repository (a group id, or the id of
	 * a portlet repository). A blank title becomes the source file name; a title already used in
	 * the folder throws DuplicateFileEntryException.
	 */
	public FileEntry addFileEntry(
			long userId, long repositoryId, long folderId,
			String sourceFileName, String mimeType, String title,
			String description, String changeLog, File file,
			ServiceContext serviceContext)
		throws PortalException;

	public Folder addFolder(
			long userId, long repositoryId, long parentFolderId, String name,
			String description, ServiceContext serviceContext)
		throws PortalException;

	public void deleteFileEntry(long fileEntryId) throws PortalException;

	/**
	 * Deletes the folder with its files and subfolders.
	 */
	public void deleteFolder(long folderId) throws PortalException;

	public List<FileEntry> getFileEntries(long repositoryId, long folderId);

	public FileEntry getFileEntry(long fileEntryId) throws PortalException;

	public Folder getFolder(long folderId) throws PortalException;

	public Folder getFolder(long repositoryId, long parentFolderId, String name)
		throws PortalException;

	public List<Folder> getFolders(long repositoryId, long parentFolderId);

}
