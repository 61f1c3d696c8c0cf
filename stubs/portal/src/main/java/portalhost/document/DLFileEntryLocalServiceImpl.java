// Stand-in for the portal host: the stored file record services, on the in-memory store.
package portalhost.document;

import com.liferay.document.library.kernel.model.DLFileEntry;
import com.liferay.document.library.kernel.service.DLFileEntryLocalService;
import com.liferay.document.library.kernel.service.DLFileEntryService;
import com.liferay.document.library.kernel.service.persistence.DLFileEntryPersistence;
import com.liferay.portal.kernel.exception.PortalException;

import java.io.InputStream;

import org.osgi.service.component.annotations.Component;

@Component(
	service = {
		DLFileEntryLocalService.class, DLFileEntryPersistence.class,
		DLFileEntryService.class
	}
)
public class DLFileEntryLocalServiceImpl
	implements DLFileEntryLocalService, DLFileEntryPersistence,
			   DLFileEntryService {

	@Override
	public void deleteRepositoryFileEntries(long repositoryId) {
		DocumentStore.deleteRepositoryFiles(repositoryId);
	}

	@Override
	public DLFileEntry fetchByPrimaryKey(long fileEntryId) {
		return DocumentStore.fetchFile(fileEntryId);
	}

	@Override
	public DLFileEntry fetchFileEntry(
		long groupId, long folderId, String title) {

		return DocumentStore.fetchFile(groupId, folderId, title);
	}

	/**
	 * Returns the file's bytes; every file has the one version "1.0".
	 */
	@Override
	public InputStream getFileAsStream(long fileEntryId, String version)
		throws PortalException {

		// The version argument is ignored in this stub, while Liferay returns the content of the
		// named version.
		return DocumentStore.getFile(
			fileEntryId
		).getContentStream();
	}

}
