/*
 * Stores a file uploaded in a portlet request in the portlet file repository of the request's
 * scope group. uploadImageFile reads the named part's stream, content type and size, and names the
 * file with a generated UUID. addFileEntry then adds a repository and a root-level folder named
 * after portletId, and adds the entry into that folder. Services are looked up through
 * ServiceRetrieverUtil, which keeps one tracker per class. The result is null when the request
 * carries no stream for the parameter.
 */
package com.liferay.gs.raylife.core.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Repository;
import com.liferay.portal.kernel.portletfilerepository.PortletFileRepository;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.repository.model.Folder;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.ServiceContextFactory;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.upload.UploadPortletRequest;
import com.liferay.portal.kernel.util.Portal;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;
import com.liferay.portal.kernel.uuid.PortalUUID;

import java.io.IOException;
import java.io.InputStream;

import javax.portlet.PortletRequest;

public class ImageUploadUtil {

	/**
	 * Called on every upload through addFileEntry, before the entry is added.
	 */
	public static Folder addAttachmentsFolder(
			long userId, long groupId, String portletId)
		throws PortalException {

		return doAddFolder(userId, groupId, portletId);
	}

	/**
	 * Expects the ThemeDisplay request attribute to be set, since the group and the user come from
	 * it. The client's file name is not used; every stored entry gets a fresh UUID name.
	 */
	public static FileEntry uploadImageFile(
			PortletRequest portletRequest, String className, String paramName,
			String portletId)
		throws PortalException {

		UploadPortletRequest uploadPortletRequest = getPortal().
			getUploadPortletRequest(portletRequest);

		ThemeDisplay themeDisplay = (ThemeDisplay)portletRequest.getAttribute(
			WebKeys.THEME_DISPLAY);

		long groupId = themeDisplay.getScopeGroupId();

		InputStream inputStream = null;

		try {
			String contentType = uploadPortletRequest.getContentType(paramName);

			long size = uploadPortletRequest.getSize(paramName);

			long folderId = 0;

			inputStream = uploadPortletRequest.getFileAsStream(paramName);

			String uniqueName = getPortalUUID().generate();

			// A null stream skips the add, and the method falls through to return null.
			if (Validator.isNotNull(inputStream)) {
				FileEntry fileEntry = addFileEntry(
					themeDisplay.getUserId(), groupId, folderId, uniqueName,
					contentType, className, portletId, inputStream, size,
					ServiceContextFactory.getInstance(uploadPortletRequest));

				return fileEntry;

			}
		}
		catch (IOException ioe) {
			// IOException is rethrown as the portal's SystemException.
			throw new SystemException(ioe);
		}
		finally {
			// A failure while closing the stream is only logged, so it never replaces the returned
			// entry or an exception already in flight.
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			}
			catch (IOException ioe) {
				_log.error(
					"IOException caught while receiving image upload.", ioe);
			}

		}

		return null;
	}

	/**
	 * The entry is attached to className with a class primary key of 0 and placed in the folder
	 * returned by addAttachmentsFolder.
	 */
	protected static FileEntry addFileEntry(
			long userId, long groupId, long folderId, String fileName,
			String contentType, String className, String portletId,
			InputStream inputStream, long size, ServiceContext serviceContext)
		throws PortalException {

		Folder folder = ImageUploadUtil.addAttachmentsFolder(
			userId, groupId, portletId);

		return getPortletFileRepository().addPortletFileEntry(
			groupId, userId, className, 0, portletId, folder.getFolderId(),
			inputStream, fileName, contentType, true);
	}

	/**
	 * The repository and the folder share one ServiceContext that grants group and guest
	 * permissions. The folder is created under parent 0 and named after portletId.
	 */
	protected static Folder doAddFolder(
			long userId, long groupId, String portletId)
		throws PortalException {

		ServiceContext serviceContext = new ServiceContext();

		serviceContext.setAddGroupPermissions(true);
		serviceContext.setAddGuestPermissions(true);

		Repository repository = getPortletFileRepository().addPortletRepository(
			groupId, portletId, serviceContext);

		Folder folder = getPortletFileRepository().addPortletFolder(
			userId, repository.getRepositoryId(), 0, portletId, serviceContext);

		return folder;
	}

	/**
	 * Each of these getters looks the service up on every call.
	 */
	private static Portal getPortal() {
		return ServiceRetrieverUtil.getService(Portal.class);
	}

	private static PortalUUID getPortalUUID() {
		return ServiceRetrieverUtil.getService(PortalUUID.class);
	}

	private static PortletFileRepository getPortletFileRepository() {
		return ServiceRetrieverUtil.getService(PortletFileRepository.class);
	}

	private static Log _log = LogFactoryUtil.getLog(
		ImageUploadUtil.class.getName());

}
