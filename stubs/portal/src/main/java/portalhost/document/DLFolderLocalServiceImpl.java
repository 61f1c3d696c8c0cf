// Stand-in for the portal host: the stored folder record service, on the in-memory store.
package portalhost.document;

import com.liferay.document.library.kernel.model.DLFolder;
import com.liferay.document.library.kernel.service.DLFolderLocalService;

import org.osgi.service.component.annotations.Component;

@Component(service = DLFolderLocalService.class)
public class DLFolderLocalServiceImpl implements DLFolderLocalService {

	@Override
	public void deleteAllByRepository(long repositoryId) {
		// Removes folder records only, leaving files; the portal's service also deletes the
		// repository's files.
		DocumentStore.deleteRepositoryFolders(repositoryId);
	}

	@Override
	public DLFolder fetchDLFolder(long folderId) {
		return DocumentStore.fetchFolder(folderId);
	}

	@Override
	public DLFolder fetchFolder(long folderId) {
		return DocumentStore.fetchFolder(folderId);
	}

	@Override
	public DLFolder fetchFolder(long groupId, long parentFolderId, String name) {
		return DocumentStore.fetchFolder(groupId, parentFolderId, name);
	}

}
