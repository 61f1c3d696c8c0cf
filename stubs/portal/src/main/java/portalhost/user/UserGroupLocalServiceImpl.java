// Stand-in for the portal host: the user groups of the portal, kept in memory.
package portalhost.user;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.UserGroup;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserGroupLocalService;
import com.liferay.portal.kernel.service.persistence.UserGroupPersistence;

import org.osgi.service.component.annotations.Component;

@Component(service = {UserGroupLocalService.class, UserGroupPersistence.class})
public class UserGroupLocalServiceImpl
	implements UserGroupLocalService, UserGroupPersistence {

	@Override
	public void addGroupUserGroup(long groupId, long userGroupId) {
		UserGroupImpl userGroup = PortalStore.userGroups.get(userGroupId);

		if (userGroup != null) {
			userGroup.getGroupIds().add(groupId);
		}
	}

	@Override
	public synchronized UserGroup addUserGroup(
			long userId, long companyId, String name, String description,
			ServiceContext serviceContext)
		throws PortalException {

		if (!PortalStore.companies.containsKey(companyId)) {
			throw new PortalException(
				"No Company exists with the primary key " + companyId);
		}

		// A duplicate name throws a plain PortalException here, where Liferay throws
		// DuplicateUserGroupException.
		if (fetchUserGroup(companyId, name) != null) {
			throw new PortalException(
				"A user group with the name " + name + " already exists");
		}

		// No group is added for the user group here, unlike Liferay, which gives each user group a
		// group of its own.
		UserGroupImpl userGroup = new UserGroupImpl();

		userGroup.setUserGroupId(PortalStore.nextId());
		userGroup.setCompanyId(companyId);
		userGroup.setName(name);
		userGroup.setDescription(description);

		PortalStore.userGroups.put(userGroup.getUserGroupId(), userGroup);

		return userGroup;
	}

	@Override
	public void addUserUserGroup(long userId, UserGroup userGroup) {
		UserImpl user = PortalStore.users.get(userId);

		if (user != null) {
			user.getUserGroupIds().add(userGroup.getUserGroupId());
		}
	}

	/**
	 * Returns whether the user is a member of the user group.
	 */
	@Override
	public boolean containsUser(long pk, long userPK) {
		UserImpl user = PortalStore.users.get(userPK);

		if ((user != null) && user.getUserGroupIds().contains(pk)) {
			return true;
		}

		return false;
	}

	@Override
	public UserGroup fetchUserGroup(long companyId, String name) {
		for (UserGroupImpl userGroup : PortalStore.userGroups.values()) {
			if ((userGroup.getCompanyId() == companyId) &&
				userGroup.getName().equalsIgnoreCase(name)) {

				return userGroup;
			}
		}

		return null;
	}

}
