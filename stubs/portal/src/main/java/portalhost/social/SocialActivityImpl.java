// Stand-in for the portal host: an activity kept in memory.
package portalhost.social;

import com.liferay.social.kernel.model.SocialActivity;

import java.util.Date;

public class SocialActivityImpl implements SocialActivity {

	public SocialActivityImpl(
		long activityId, long companyId, long groupId, long userId,
		long createDate, String className, long classPK, int type,
		String extraData, long receiverUserId) {

		_activityId = activityId;
		_companyId = companyId;
		_groupId = groupId;
		_userId = userId;
		_createDate = createDate;
		_className = className;
		_classPK = classPK;
		_type = type;
		_extraData = extraData;
		_receiverUserId = receiverUserId;
	}

	@Override
	public long getActivityId() {
		return _activityId;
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
	public long getCompanyId() {
		return _companyId;
	}

	@Override
	public long getCreateDate() {
		return _createDate;
	}

	@Override
	public String getExtraData() {
		return _extraData;
	}

	@Override
	public long getGroupId() {
		return _groupId;
	}

	/**
	 * This stub always returns 0, while Liferay's SocialActivity returns the stored id of its
	 * mirrored activity.
	 */
	@Override
	public long getMirrorActivityId() {
		return 0;
	}

	@Override
	public long getReceiverUserId() {
		return _receiverUserId;
	}

	@Override
	public int getType() {
		return _type;
	}

	@Override
	public long getUserId() {
		return _userId;
	}

	@Override
	public String toString() {
		return "SocialActivity " + _activityId + " " + new Date(_createDate) +
			" user " + _userId + " type " + _type + " " + _extraData;
	}

	private final long _activityId;
	private final String _className;
	private final long _classPK;
	private final long _companyId;
	private final long _createDate;
	private final String _extraData;
	private final long _groupId;
	private final long _receiverUserId;
	private final int _type;
	private final long _userId;

}
