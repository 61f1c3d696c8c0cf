// Stand-in for the portal host: the groups (sites) of the portal, kept in memory.
package portalhost.site;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.service.GroupLocalService;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.persistence.GroupPersistence;

import org.osgi.service.component.annotations.Component;

import portalhost.user.PortalStore;

@Component(service = {GroupLocalService.class, GroupPersistence.class})
public class GroupLocalServiceImpl
	implements GroupLocalService, GroupPersistence {

	@Override
	public Group addGroup(
			long userId, long companyId, String name, String description,
			int type, String friendlyURL, boolean site,
			ServiceContext serviceContext)
		throws PortalException {

		if ((name == null) || name.isEmpty()) {
			throw new PortalException("A group needs a name");
		}

		return PortalStore.addGroup(
			companyId, userId, name, description, type, friendlyURL, site,
			null, 0);
	}

	@Override
	public Group fetchGroup(long groupId) {
		return PortalStore.groups.get(groupId);
	}

	@Override
	public Group fetchGroup(long companyId, String groupKey) {
		for (GroupImpl group : PortalStore.groups.values()) {
			if ((group.getCompanyId() == companyId) &&
				group.getGroupKey().equals(groupKey)) {

				return group;
			}
		}

		return null;
	}

	@Override
	public Group getFriendlyURLGroup(long companyId, String friendlyURL)
		throws PortalException {

		Group group = PortalStore.fetchGroupByFriendlyURL(
			companyId, friendlyURL);

		if (group == null) {
			throw new PortalException(
				"No Group exists with the friendly URL " + friendlyURL);
		}

		return group;
	}

	// Missing groups raise a plain PortalException in this stub, where Liferay throws
	// NoSuchGroupException.
	@Override
	public Group getGroup(long groupId) throws PortalException {
		Group group = fetchGroup(groupId);

		if (group == null) {
			throw new PortalException(
				"No Group exists with the primary key " + groupId);
		}

		return group;
	}

}
