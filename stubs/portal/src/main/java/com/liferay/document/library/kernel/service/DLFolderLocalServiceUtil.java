// Stand-in for the portal host: static access to the stored folder record local service.
package com.liferay.document.library.kernel.service;

import com.liferay.document.library.kernel.model.DLFolder;

import portalhost.ServiceLookup;

public class DLFolderLocalServiceUtil {

	public static DLFolder fetchDLFolder(long folderId) {
		return getService().fetchDLFolder(folderId);
	}

	public static DLFolder fetchFolder(long folderId) {
		return getService().fetchFolder(folderId);
	}

	public static DLFolder fetchFolder(
		long groupId, long parentFolderId, String name) {

		return getService().fetchFolder(groupId, parentFolderId, name);
	}

	public static DLFolderLocalService getService() {
		return ServiceLookup.get(DLFolderLocalService.class);
	}

}
