// Stand-in for the portal host: static access to the stored file record local service.
package com.liferay.document.library.kernel.service;

import com.liferay.document.library.kernel.model.DLFileEntry;

import portalhost.ServiceLookup;

public class DLFileEntryLocalServiceUtil {

	public static DLFileEntry fetchFileEntry(
		long groupId, long folderId, String title) {

		return getService().fetchFileEntry(groupId, folderId, title);
	}

	public static DLFileEntryLocalService getService() {
		return ServiceLookup.get(DLFileEntryLocalService.class);
	}

}
