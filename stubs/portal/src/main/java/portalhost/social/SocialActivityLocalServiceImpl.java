// Stand-in for the portal host: the activity service, with the activities in memory.
package portalhost.social;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.social.kernel.model.SocialActivity;
import com.liferay.social.kernel.service.SocialActivityLocalService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.osgi.service.component.annotations.Component;

import portalhost.content.ContentHelper;

@Component(service = SocialActivityLocalService.class)
public class SocialActivityLocalServiceImpl
	implements SocialActivityLocalService {

	@Override
	public void addActivity(
			long userId, long groupId, Date createDate, String className,
			long classPK, int type, String extraData, long receiverUserId)
		throws PortalException {

		if (createDate == null) {
			createDate = new Date();
		}

		// This stub stores a single activity, unlike the portal, which also stores a mirror
		// activity for the receiver when the receiver is set and differs from the user, so counts
		// by mirror activity id can differ.
		_activities.add(
			new SocialActivityImpl(
				ContentHelper.increment(),
				ContentHelper.getCompanyId(groupId, null), groupId, userId,
				createDate.getTime(), className, classPK, type, extraData,
				receiverUserId));
	}

	@Override
	public List<SocialActivity> getActivities(
		long mirrorActivityId, String className, long classPK, int start,
		int end) {

		List<SocialActivity> activities = new ArrayList<>();

		for (SocialActivity activity : _activities) {
			if ((activity.getMirrorActivityId() == mirrorActivityId) &&
				Objects.equals(activity.getClassName(), className) &&
				(activity.getClassPK() == classPK)) {

				activities.add(activity);
			}
		}

		activities.sort(
			Comparator.comparingLong(
				SocialActivity::getCreateDate
			).reversed());

		if ((start < 0) || (end < 0)) {
			return activities;
		}

		return new ArrayList<>(
			activities.subList(
				Math.min(start, activities.size()),
				Math.min(end, activities.size())));
	}

	@Override
	public int getActivitiesCount(
		long mirrorActivityId, String className, long classPK) {

		return getActivities(
			mirrorActivityId, className, classPK, -1, -1
		).size();
	}

	private final List<SocialActivity> _activities =
		new CopyOnWriteArrayList<>();

}
