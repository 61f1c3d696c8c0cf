package com.liferay.gs.raylife.core.util;

import com.liferay.document.library.kernel.model.DLFileEntry;
import com.liferay.document.library.kernel.model.DLFolder;
import com.liferay.document.library.kernel.service.DLAppLocalServiceUtil;
import com.liferay.document.library.kernel.service.DLFileEntryLocalServiceUtil;
import com.liferay.document.library.kernel.service.DLFolderLocalServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portletfilerepository.PortletFileRepositoryUtil;
import com.liferay.portal.kernel.repository.model.Folder;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.FileUtil;
import com.liferay.portal.kernel.util.MimeTypesUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Adds bundled resources from the class loader as document library entries, skipping any already
 * present.
 */
public class FileEntryHelperUtil {

	public static void addClaimImage(
			long folderId, String fileName, long producerPortalGroupId,
			long userId, long claimId, ClassLoader classLoader)
		throws PortalException {

		String path = "/META-INF/images/" + fileName;

		_addDocument(
			userId, producerPortalGroupId, folderId, fileName, fileName, path,
			claimId, classLoader);
	}

	/**
	 * The vehicle-images folder gets guest view permission. Images pass classPK 0, so their names
	 * get no prefix.
	 */
	public static void addVehicleImages(
			long producerPortalGroupId, long userId, List<String> imageNames,
			ClassLoader classLoader)
		throws PortalException {

		ServiceContext serviceContext =
			ContextDataHelper.getDefaultServiceContext();

		ContextDataHelper.addGuestViewPermissions(serviceContext);

		Folder vehicleImagesFolder =
			PortletFileRepositoryUtil.addPortletFolder(
				userId, producerPortalGroupId, 0, "vehicle-images",
				serviceContext);

		for (String imageName : imageNames) {
			String fileName = imageName + ".png";
			String path = "/META-INF/vehicle-images/" + fileName;

			_addDocument(
				userId, producerPortalGroupId, vehicleImagesFolder.getFolderId(
				), fileName, fileName, path, 0, classLoader);
		}
	}

	private static void _addDocument(
			long userId, long groupId, long folderId, String fileName,
			String title, String path, long classPK, ClassLoader classLoader)
		throws PortalException {

		// The name used for the duplicate check and for storage can differ from the title.
		String uniqueFileName = _getFileName(classPK, fileName);

		try {
			DLFileEntry fileEntry =
				DLFileEntryLocalServiceUtil.fetchFileEntry(
					groupId, folderId, uniqueFileName);

			// An existing entry is kept as is and only logged, so rerunning adds no duplicates.
			if (Validator.isNull(fileEntry)) {
				InputStream inputStream = classLoader.getResourceAsStream(path);

				if (Objects.isNull(inputStream)) {
					throw new PortalException("ERROR: The files are not found");
				}

				File file = FileUtil.createTempFile(inputStream);

				String mimeType = MimeTypesUtil.getContentType(file, fileName);

				ServiceContext serviceContext = new ServiceContext();

				serviceContext.setScopeGroupId(groupId);

				DLFolder folder = DLFolderLocalServiceUtil.fetchDLFolder(
					folderId);

				String folderName = folder.getName();

				// Files in a folder named "vehicle-images" get guest view; all others get group
				// view only.
				if (StringUtil.equals(folderName, "vehicle-images")) {
					ContextDataHelper.addGuestViewPermissions(serviceContext);
				}
				else {
					ContextDataHelper.addGroupViewPermissions(serviceContext);
				}

				DLAppLocalServiceUtil.addFileEntry(
					userId, groupId, folderId, uniqueFileName, mimeType,
					uniqueFileName, title, null, file, serviceContext);
			}
			else {
				if (_log.isWarnEnabled()) {
					_log.warn(
						"Skipping adding document, file already exist.  " +
							"userId=" + userId + ", groupId=" + groupId +
								", title=" + uniqueFileName);
				}
			}
		}
		catch (IOException ioe) {
			throw new PortalException(
				"Unable to create temp file: " + path, ioe);
		}
	}

	/**
	 * Example: classPK 42 with "report.pdf" gives "42_report_<date>.pdf", and classPK 0 with
	 * "car.png" stays "car.png". Only ".pdf" names get the date, so for them the duplicate check
	 * matches only entries added under the same formatted date.
	 */
	private static String _getFileName(long classPK, String baseFileName) {
		String fileName = baseFileName;

		if (classPK > 0) {
			fileName = classPK + "_" + fileName;
		}

		String formattedDate = DateTimeUtil.formatDateMM_dd_yyyy(new Date());

		String currentDate = "_".concat(formattedDate);

		return fileName.replace(".pdf", currentDate.concat(".pdf"));
	}

	private static final Log _log = LogFactoryUtil.getLog(
		FileEntryHelperUtil.class);

}
