// Stand-in for the portal host: an asset record kept in memory.
package portalhost.asset;

import com.liferay.asset.kernel.model.AssetEntry;

import java.util.Date;

/**
 * Keeps only the fields below, where Liferay's AssetEntry model also holds categories, tags, more
 * dates, view counts and a setter for each field.
 */
public class AssetEntryImpl implements AssetEntry {

	public AssetEntryImpl(long entryId, String className, long classPK) {
		_entryId = entryId;
		_className = className;
		_classPK = classPK;
	}

	@Override
	public String getClassName() {
		return _className;
	}

	@Override
	public long getClassPK() {
		return _classPK;
	}

	@Override
	public String getClassUuid() {
		return _classUuid;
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
	public long getEntryId() {
		return _entryId;
	}

	@Override
	public long getGroupId() {
		return _groupId;
	}

	@Override
	public String getMimeType() {
		return _mimeType;
	}

	@Override
	public Date getModifiedDate() {
		return _modifiedDate;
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
	public boolean isVisible() {
		return _visible;
	}

	public void update(
		long userId, long groupId, Date createDate, Date modifiedDate,
		String classUuid, boolean visible, String mimeType, String title,
		String description) {

		_userId = userId;
		_groupId = groupId;
		_createDate = createDate;
		_modifiedDate = modifiedDate;
		_classUuid = classUuid;
		_visible = visible;
		_mimeType = mimeType;
		_title = title;
		_description = description;
	}

	public void setVisible(boolean visible) {
		_visible = visible;
	}

	@Override
	public String toString() {
		return "AssetEntry " + _entryId + " " + _className + "#" + _classPK +
			" " + _title + (_visible ? "" : " (hidden)");
	}

	private final String _className;
	private final long _classPK;
	private String _classUuid;
	private Date _createDate;
	private String _description;
	private final long _entryId;
	private long _groupId;
	private String _mimeType;
	private Date _modifiedDate;
	private String _title;
	private long _userId;
	private boolean _visible;

}
