// Stand-in for the portal host: a stored document library folder.
package portalhost.document;

import com.liferay.document.library.kernel.model.DLFolder;
import com.liferay.portal.kernel.repository.model.Folder;

import java.util.Date;

public class DocumentFolder implements DLFolder, Folder {

	public DocumentFolder(
		long folderId, long groupId, long repositoryId, long parentFolderId,
		long userId, String name, String description) {

		_folderId = folderId;
		_groupId = groupId;
		_repositoryId = repositoryId;
		_parentFolderId = parentFolderId;
		_userId = userId;
		_name = name;
		_description = description;
	}

	@Override
	public Date getCreateDate() {
		return _createDate;
	}

	@Override
	public String getDescription() {
		return _description;
	}

	@Override
	public long getFolderId() {
		return _folderId;
	}

	@Override
	public long getGroupId() {
		return _groupId;
	}

	@Override
	public String getName() {
		return _name;
	}

	@Override
	public long getParentFolderId() {
		return _parentFolderId;
	}

	@Override
	public long getRepositoryId() {
		return _repositoryId;
	}

	@Override
	public long getUserId() {
		return _userId;
	}

	@Override
	public String toString() {
		return "Folder " + _folderId + " " + _name + " (parent " +
			_parentFolderId + ", repository " + _repositoryId + ")";
	}

	private final Date _createDate = new Date();
	private final String _description;
	private final long _folderId;
	private final long _groupId;
	private final String _name;
	private final long _parentFolderId;
	private final long _repositoryId;
	private final long _userId;

}
