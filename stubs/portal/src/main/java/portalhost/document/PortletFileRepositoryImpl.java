// Stand-in for the portal host: the portlet document repositories, on the in-memory store.
package portalhost.document;

import com.liferay.document.library.kernel.exception.NoSuchFolderException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Repository;
import com.liferay.portal.kernel.portletfilerepository.PortletFileRepository;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.repository.model.Folder;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.osgi.service.component.annotations.Component;

import portalhost.content.ContentHelper;

@Component(service = PortletFileRepository.class)
public class PortletFileRepositoryImpl implements PortletFileRepository {

	@Override
	public FileEntry addPortletFileEntry(
			long groupId, long userId, String className, long classPK,
			String portletId, long folderId, InputStream inputStream,
			String fileName, String mimeType, boolean indexingEnabled)
		throws PortalException {

		ByteArrayOutputStream byteArrayOutputStream =
			new ByteArrayOutputStream();

		try {
			inputStream.transferTo(byteArrayOutputStream);
		}
		catch (IOException ioException) {
			throw new PortalException(
				"Unable to read " + fileName, ioException);
		}

		long repositoryId = groupId;

		if (folderId > 0) {
			repositoryId = DocumentStore.getFolder(
				folderId
			).getRepositoryId();
		}

		// This stub ignores className, classPK, portletId and indexingEnabled and uses the file
		// name as the title, where Liferay ties the file to the class and primary key.
		return DocumentStore.addFile(
			userId, repositoryId, folderId, fileName, mimeType, fileName, "",
			byteArrayOutputStream.toByteArray());
	}

	@Override
	public Folder addPortletFolder(
			long userId, long repositoryId, long parentFolderId,
			String folderName, ServiceContext serviceContext)
		throws PortalException {

		return DocumentStore.addFolder(
			userId, repositoryId, parentFolderId, folderName, "", true);
	}

	@Override
	public Repository addPortletRepository(
		long groupId, String portletId, ServiceContext serviceContext) {

		return DocumentStore.addRepository(
			ContentHelper.getCompanyId(groupId, serviceContext), groupId,
			portletId);
	}

	@Override
	public List<FileEntry> getPortletFileEntries(long groupId, long folderId) {
		return new ArrayList<>(
			DocumentStore.getFilesOfGroup(groupId, folderId));
	}

	@Override
	public Folder getPortletFolder(
			long repositoryId, long parentFolderId, String folderName)
		throws PortalException {

		Folder folder = DocumentStore.fetchFolderInRepository(
			repositoryId, parentFolderId, folderName);

		if (folder == null) {
			throw new NoSuchFolderException(
				"No folder named " + folderName + " exists in the folder " +
					parentFolderId);
		}

		return folder;
	}

}
