// Stand-in for the portal host: a stored file (its record, its only version and its bytes).
package portalhost.document;

import com.liferay.document.library.kernel.model.DLFileEntry;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.repository.model.FileVersion;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.UUID;

public class DocumentFile implements DLFileEntry, FileEntry, FileVersion {

	public DocumentFile(
		long fileEntryId, long groupId, long repositoryId, long folderId,
		long userId, String fileName, String mimeType, String title,
		String description, byte[] bytes) {

		_fileEntryId = fileEntryId;
		_groupId = groupId;
		_repositoryId = repositoryId;
		_folderId = folderId;
		_userId = userId;
		_fileName = fileName;
		_mimeType = mimeType;
		_title = title;
		_description = description;
		_bytes = bytes;
	}

	@Override
	public InputStream getContentStream() {
		return new ByteArrayInputStream(_bytes);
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
	public String getExtension() {
		int index = _fileName.lastIndexOf('.');

		if (index < 0) {
			return "";
		}

		return _fileName.substring(
			index + 1
		).toLowerCase();
	}

	@Override
	public long getFileEntryId() {
		return _fileEntryId;
	}

	@Override
	public String getFileName() {
		return _fileName;
	}

	@Override
	public FileVersion getFileVersion() {
		return this;
	}

	/**
	 * The version id equals the file entry id in this stub, whereas in Liferay a file version has
	 * its own id, distinct from the entry's.
	 */
	@Override
	public long getFileVersionId() {
		return _fileEntryId;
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
	public String getIconCssClass() {
		String extension = getExtension();

		if (extension.equals("pdf")) {
			return "document-pdf";
		}

		if (_mimeType.startsWith("image/")) {
			return "document-image";
		}

		if (extension.startsWith("doc") || extension.equals("txt")) {
			return "document-text";
		}

		return "document-default";
	}

	@Override
	public String getMimeType() {
		return _mimeType;
	}

	@Override
	public Date getModifiedDate() {
		// The modified date is always the creation date here, whereas Liferay updates it when the
		// entry changes.
		return _createDate;
	}

	@Override
	public long getRepositoryId() {
		return _repositoryId;
	}

	@Override
	public long getSize() {
		return _bytes.length;
	}

	@Override
	public String getTitle() {
		return _title;
	}

	@Override
	public long getUserId() {
		return _userId;
	}

	@Override
	public String getUuid() {
		return _uuid;
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	@Override
	public String toString() {
		return "FileEntry " + _fileEntryId + " " + _title + " (" + _mimeType +
			", " + _bytes.length + " bytes, folder " + _folderId + ")";
	}

	private final byte[] _bytes;
	private final Date _createDate = new Date();
	private final String _description;
	private final long _fileEntryId;
	private final String _fileName;
	private final long _folderId;
	private final long _groupId;
	private final String _mimeType;
	private final long _repositoryId;
	private final String _title;
	private final long _userId;
	private final String _uuid = UUID.randomUUID().toString();

}
