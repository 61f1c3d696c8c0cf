// Stand-in for the portal host: a document repository kept for a portlet in a group.
package portalhost.document;

import com.liferay.portal.kernel.model.Repository;

public class DocumentRepository implements Repository {

	public DocumentRepository(
		long repositoryId, long companyId, long groupId, String portletId) {

		_repositoryId = repositoryId;
		_companyId = companyId;
		_groupId = groupId;
		_portletId = portletId;
	}

	@Override
	public long getCompanyId() {
		return _companyId;
	}

	@Override
	public long getDlFolderId() {
		// This stub always returns 0, while Liferay gives the id of the repository's root folder.
		return 0;
	}

	@Override
	public long getGroupId() {
		return _groupId;
	}

	@Override
	public String getName() {
		return _portletId;
	}

	@Override
	public String getPortletId() {
		return _portletId;
	}

	@Override
	public long getRepositoryId() {
		return _repositoryId;
	}

	private final long _companyId;
	private final long _groupId;
	private final String _portletId;
	private final long _repositoryId;

}
