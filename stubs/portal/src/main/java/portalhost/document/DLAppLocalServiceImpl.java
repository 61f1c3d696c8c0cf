// Stand-in for the portal host: the document library services, on the in-memory store.
package portalhost.document;

import com.liferay.document.library.kernel.exception.NoSuchFolderException;
import com.liferay.document.library.kernel.service.DLAppLocalService;
import com.liferay.document.library.kernel.service.DLAppService;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.repository.model.Folder;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.osgi.service.component.annotations.Component;

/**
 * Passes each call to the in-memory DocumentStore. Liferay records the change log on the new file
 * version and applies the service context's permissions and workflow, but this stub ignores
 * changeLog and serviceContext.
 */
@Component(service = {DLAppLocalService.class, DLAppService.class})
public class DLAppLocalServiceImpl implements DLAppLocalService, DLAppService {

	@Override
	public FileEntry addFileEntry(
			long userId, long repositoryId, long folderId,
			String sourceFileName, String mimeType, String title,
			String description, String changeLog, File file,
			ServiceContext serviceContext)
		throws PortalException {

		byte[] bytes;

		try {
			bytes = Files.readAllBytes(file.toPath());
		}
		catch (IOException ioException) {
			throw new PortalException(
				"Unable to read " + file, ioException);
		}

		return DocumentStore.addFile(
			userId, repositoryId, folderId, sourceFileName, mimeType, title,
			description, bytes);
	}

	@Override
	public FileEntry addFileEntry(
			long repositoryId, long folderId, String sourceFileName,
			String mimeType, String title, String description,
			String changeLog, File file, ServiceContext serviceContext)
		throws PortalException {

		return addFileEntry(
			DocumentStore.getUserId(serviceContext), repositoryId, folderId,
			sourceFileName, mimeType, title, description, changeLog, file,
			serviceContext);
	}

	@Override
	public Folder addFolder(
			long userId, long repositoryId, long parentFolderId, String name,
			String description, ServiceContext serviceContext)
		throws PortalException {

		// A duplicate folder name gives a plain PortalException here, where Liferay throws
		// DuplicateFolderNameException.
		return DocumentStore.addFolder(
			userId, repositoryId, parentFolderId, name, description, false);
	}

	@Override
	public void deleteFileEntry(long fileEntryId) throws PortalException {
		DocumentStore.deleteFile(fileEntryId);
	}

	@Override
	public void deleteFolder(long folderId) throws PortalException {
		DocumentStore.deleteFolder(folderId);
	}

	@Override
	public List<FileEntry> getFileEntries(long repositoryId, long folderId) {
		return new ArrayList<>(DocumentStore.getFiles(repositoryId, folderId));
	}

	@Override
	public FileEntry getFileEntry(long fileEntryId) throws PortalException {
		return DocumentStore.getFile(fileEntryId);
	}

	@Override
	public Folder getFolder(long folderId) throws PortalException {
		return DocumentStore.getFolder(folderId);
	}

	@Override
	public Folder getFolder(long repositoryId, long parentFolderId, String name)
		throws PortalException {

		Folder folder = DocumentStore.fetchFolderInRepository(
			repositoryId, parentFolderId, name);

		if (folder == null) {
			throw new NoSuchFolderException(
				"No folder named " + name + " exists in the folder " +
					parentFolderId);
		}

		return folder;
	}

	@Override
	public List<Folder> getFolders(long repositoryId, long parentFolderId) {
		return new ArrayList<>(
			DocumentStore.getFolders(repositoryId, parentFolderId));
	}

}
