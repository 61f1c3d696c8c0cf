// Stand-in for the portal host: the local service of stored folder records.
package com.liferay.document.library.kernel.service;

import com.liferay.document.library.kernel.model.DLFolder;
import com.liferay.portal.kernel.exception.PortalException;

public interface DLFolderLocalService {

	public void deleteAllByRepository(long repositoryId) throws PortalException;

	public DLFolder fetchDLFolder(long folderId);

	public DLFolder fetchFolder(long folderId);

	/**
	 * Returns the folder with the name under the parent folder in the group, or null.
	 */
	public DLFolder fetchFolder(long groupId, long parentFolderId, String name);

}
