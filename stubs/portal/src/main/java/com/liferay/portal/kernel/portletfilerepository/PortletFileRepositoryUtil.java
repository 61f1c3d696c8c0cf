// Stand-in for the portal host: static access to the portlet document repositories.
package com.liferay.portal.kernel.portletfilerepository;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.repository.model.Folder;
import com.liferay.portal.kernel.service.ServiceContext;

import java.util.List;

import portalhost.ServiceLookup;

public class PortletFileRepositoryUtil {

	public static Folder addPortletFolder(
			long userId, long repositoryId, long parentFolderId,
			String folderName, ServiceContext serviceContext)
		throws PortalException {

		return getPortletFileRepository().addPortletFolder(
			userId, repositoryId, parentFolderId, folderName, serviceContext);
	}

	public static List<FileEntry> getPortletFileEntries(
		long groupId, long folderId) {

		return getPortletFileRepository().getPortletFileEntries(
			groupId, folderId);
	}

	public static Folder getPortletFolder(
			long repositoryId, long parentFolderId, String folderName)
		throws PortalException {

		return getPortletFileRepository().getPortletFolder(
			repositoryId, parentFolderId, folderName);
	}

	public static PortletFileRepository getPortletFileRepository() {
		return ServiceLookup.get(PortletFileRepository.class);
	}

}
