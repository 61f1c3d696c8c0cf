// Stand-in for the portal host: the document library's folders, files and bytes, kept in memory.
package portalhost.document;

import com.liferay.document.library.kernel.exception.DuplicateFileEntryException;
import com.liferay.document.library.kernel.exception.NoSuchFileEntryException;
import com.liferay.document.library.kernel.exception.NoSuchFolderException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.security.auth.PrincipalThreadLocal;
import com.liferay.portal.kernel.service.ServiceContext;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.function.Predicate;

import portalhost.content.ContentHelper;

/**
 * A repository id is either a group id (the site's own repository) or the id of a repository kept
 * for a portlet; folder id 0 is the root of a repository.
 */
public class DocumentStore {

	public static synchronized DocumentFile addFile(
			long userId, long repositoryId, long folderId, String fileName,
			String mimeType, String title, String description, byte[] bytes)
		throws PortalException {

		if (folderId > 0) {
			DocumentFolder folder = getFolder(folderId);

			repositoryId = folder.getRepositoryId();
		}

		if ((title == null) || title.trim().isEmpty()) {
			title = fileName;
		}

		if ((fileName == null) || fileName.trim().isEmpty()) {
			fileName = title;
		}

		long groupId = getGroupId(repositoryId);

		if (fetchFile(groupId, folderId, title) != null) {
			throw new DuplicateFileEntryException(
				"A file titled " + title + " exists in the folder " +
					folderId);
		}

		if ((mimeType == null) || mimeType.isEmpty()) {
			mimeType = URLConnection.guessContentTypeFromName(fileName);
		}

		if (mimeType == null) {
			mimeType = "application/octet-stream";
		}

		DocumentFile documentFile = new DocumentFile(
			ContentHelper.increment(), groupId, repositoryId, folderId, userId,
			fileName, mimeType, title, (description == null) ? "" : description,
			bytes);

		_files.put(documentFile.getFileEntryId(), documentFile);

		return documentFile;
	}

	/**
	 * Adds the folder, or returns the existing one with that name under the parent when asked
	 * to.
	 */
	public static synchronized DocumentFolder addFolder(
			long userId, long repositoryId, long parentFolderId, String name,
			String description, boolean returnExisting)
		throws PortalException {

		if (parentFolderId > 0) {
			repositoryId = getFolder(
				parentFolderId
			).getRepositoryId();
		}

		DocumentFolder existingFolder = fetchFolderInRepository(
			repositoryId, parentFolderId, name);

		if (existingFolder != null) {
			if (returnExisting) {
				return existingFolder;
			}

			// This throws a plain PortalException, where the portal's folder service throws
			// DuplicateFolderNameException for a name already taken.
			throw new PortalException(
				"A folder named " + name + " exists in the folder " +
					parentFolderId);
		}

		DocumentFolder folder = new DocumentFolder(
			ContentHelper.increment(), getGroupId(repositoryId), repositoryId,
			parentFolderId, userId, name,
			(description == null) ? "" : description);

		_folders.put(folder.getFolderId(), folder);

		return folder;
	}

	/**
	 * Returns the group's repository of the portlet, adding it when it does not exist.
	 */
	public static synchronized DocumentRepository addRepository(
		long companyId, long groupId, String portletId) {

		DocumentRepository repository = _first(
			_repositories.values(),
			curRepository -> (curRepository.getGroupId() == groupId) &&
				Objects.equals(curRepository.getPortletId(), portletId));

		if (repository == null) {
			repository = new DocumentRepository(
				ContentHelper.increment(), companyId, groupId, portletId);

			_repositories.put(repository.getRepositoryId(), repository);
		}

		return repository;
	}

	public static void deleteFile(long fileEntryId) throws PortalException {
		if (_files.remove(fileEntryId) == null) {
			throw new NoSuchFileEntryException(
				"No file entry exists with the primary key " + fileEntryId);
		}
	}

	public static synchronized void deleteFolder(long folderId)
		throws PortalException {

		getFolder(folderId);

		for (DocumentFolder folder : getFolders(
				_folders.get(folderId).getRepositoryId(), folderId)) {

			deleteFolder(folder.getFolderId());
		}

		_files.values(
		).removeIf(
			file -> file.getFolderId() == folderId
		);

		_folders.remove(folderId);
	}

	public static synchronized void deleteRepositoryFiles(long repositoryId) {
		_files.values(
		).removeIf(
			file -> file.getRepositoryId() == repositoryId
		);
	}

	public static synchronized void deleteRepositoryFolders(
		long repositoryId) {

		_folders.values(
		).removeIf(
			folder -> folder.getRepositoryId() == repositoryId
		);
	}

	public static DocumentFile fetchFile(long fileEntryId) {
		return _files.get(fileEntryId);
	}

	public static DocumentFile fetchFile(
		long groupId, long folderId, String title) {

		return _first(
			_files.values(),
			file -> (file.getGroupId() == groupId) &&
				(file.getFolderId() == folderId) &&
					Objects.equals(file.getTitle(), title));
	}

	public static DocumentFolder fetchFolder(long folderId) {
		return _folders.get(folderId);
	}

	public static DocumentFolder fetchFolder(
		long groupId, long parentFolderId, String name) {

		return _first(
			_folders.values(),
			folder -> (folder.getGroupId() == groupId) &&
				(folder.getParentFolderId() == parentFolderId) &&
					Objects.equals(folder.getName(), name));
	}

	public static DocumentFolder fetchFolderInRepository(
		long repositoryId, long parentFolderId, String name) {

		return _first(
			_folders.values(),
			folder -> (folder.getRepositoryId() == repositoryId) &&
				(folder.getParentFolderId() == parentFolderId) &&
					Objects.equals(folder.getName(), name));
	}

	public static DocumentFile getFile(long fileEntryId)
		throws PortalException {

		DocumentFile file = _files.get(fileEntryId);

		if (file == null) {
			throw new NoSuchFileEntryException(
				"No file entry exists with the primary key " + fileEntryId);
		}

		return file;
	}

	public static List<DocumentFile> getFiles() {
		return new ArrayList<>(_files.values());
	}

	/**
	 * Returns the files of the folder; with folder 0, those at the root of the repository.
	 */
	public static List<DocumentFile> getFiles(long repositoryId, long folderId) {
		return _list(
			_files.values(),
			file -> (file.getFolderId() == folderId) &&
				((folderId > 0) || (file.getRepositoryId() == repositoryId)));
	}

	public static List<DocumentFile> getFilesOfGroup(
		long groupId, long folderId) {

		return _list(
			_files.values(),
			file -> (file.getFolderId() == folderId) &&
				((folderId > 0) || (file.getGroupId() == groupId)));
	}

	public static DocumentFolder getFolder(long folderId)
		throws PortalException {

		DocumentFolder folder = _folders.get(folderId);

		if (folder == null) {
			throw new NoSuchFolderException(
				"No folder exists with the primary key " + folderId);
		}

		return folder;
	}

	public static List<DocumentFolder> getFolders() {
		return new ArrayList<>(_folders.values());
	}

	public static List<DocumentFolder> getFolders(
		long repositoryId, long parentFolderId) {

		return _list(
			_folders.values(),
			folder -> (folder.getParentFolderId() == parentFolderId) &&
				((parentFolderId > 0) ||
				 (folder.getRepositoryId() == repositoryId)));
	}

	/**
	 * Returns the group of a repository: the portlet repository's group, else the id itself.
	 */
	public static long getGroupId(long repositoryId) {
		DocumentRepository repository = _repositories.get(repositoryId);

		if (repository != null) {
			return repository.getGroupId();
		}

		return repositoryId;
	}

	/**
	 * Returns the service context's user, else the signed-in one.
	 */
	public static long getUserId(ServiceContext serviceContext) {
		if ((serviceContext != null) && (serviceContext.getUserId() > 0)) {
			return serviceContext.getUserId();
		}

		return PrincipalThreadLocal.getUserId();
	}

	private static <T> T _first(Collection<T> items, Predicate<T> predicate) {
		for (T item : items) {
			if (predicate.test(item)) {
				return item;
			}
		}

		return null;
	}

	private static <T> List<T> _list(
		Collection<T> items, Predicate<T> predicate) {

		List<T> list = new ArrayList<>();

		for (T item : items) {
			if (predicate.test(item)) {
				list.add(item);
			}
		}

		return list;
	}

	private static final Map<Long, DocumentFile> _files =
		new ConcurrentSkipListMap<>();
	private static final Map<Long, DocumentFolder> _folders =
		new ConcurrentSkipListMap<>();
	private static final Map<Long, DocumentRepository> _repositories =
		new ConcurrentSkipListMap<>();

}
