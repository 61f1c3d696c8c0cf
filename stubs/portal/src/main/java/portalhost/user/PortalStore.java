// Stand-in for the portal host: the in-memory data of companies, users, roles, organizations, sites,
// pages and accounts.
package portalhost.user;

import com.liferay.counter.kernel.service.CounterLocalServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

import portalhost.account.AccountEntryImpl;
import portalhost.account.AccountEntryUserRelImpl;
import portalhost.site.GroupImpl;
import portalhost.site.LayoutImpl;
import portalhost.site.LayoutSetImpl;
import portalhost.site.SiteNavigationMenuImpl;
import portalhost.site.SiteNavigationMenuItemImpl;
import portalhost.site.VirtualHostImpl;

public class PortalStore {

	public static final Map<Long, AccountEntryImpl> accountEntries =
		new ConcurrentSkipListMap<>();

	/**
	 * Pairs of account entry id and organization id.
	 */
	public static final List<long[]> accountEntryOrganizationRels =
		new CopyOnWriteArrayList<>();

	public static final Map<Long, AccountEntryUserRelImpl>
		accountEntryUserRels = new ConcurrentSkipListMap<>();

	public static final Map<String, Long> classNameIds =
		new ConcurrentHashMap<>();

	public static final Map<Long, CompanyImpl> companies =
		new ConcurrentSkipListMap<>();

	public static final Map<Long, GroupImpl> groups =
		new ConcurrentSkipListMap<>();

	public static final Map<Long, LayoutImpl> layouts =
		new ConcurrentSkipListMap<>();

	public static final Map<Long, LayoutSetImpl> layoutSets =
		new ConcurrentSkipListMap<>();

	public static final Map<Long, OrganizationImpl> organizations =
		new ConcurrentSkipListMap<>();

	public static final List<ResourcePermissionImpl> resourcePermissions =
		new CopyOnWriteArrayList<>();

	public static final Map<Long, RoleImpl> roles =
		new ConcurrentSkipListMap<>();

	public static final Map<Long, SiteNavigationMenuItemImpl>
		siteNavigationMenuItems = new ConcurrentSkipListMap<>();

	public static final Map<Long, SiteNavigationMenuImpl> siteNavigationMenus =
		new ConcurrentSkipListMap<>();

	/**
	 * Triples of user group id, group id and role id.
	 */
	public static final List<long[]> userGroupGroupRoles =
		new CopyOnWriteArrayList<>();

	public static final List<UserGroupRoleImpl> userGroupRoles =
		new CopyOnWriteArrayList<>();

	public static final Map<Long, UserGroupImpl> userGroups =
		new ConcurrentSkipListMap<>();

	public static final Map<Long, UserImpl> users =
		new ConcurrentSkipListMap<>();

	public static final Map<String, VirtualHostImpl> virtualHosts =
		new ConcurrentHashMap<>();

	/**
	 * Adds a group with its public and private page sets. A group of an organization or an account
	 * names that class and its primary key; a site names none.
	 */
	public static synchronized GroupImpl addGroup(
			long companyId, long userId, String name, String description,
			int type, String friendlyURL, boolean site, String className,
			long classPK)
		throws PortalException {

		if (!companies.containsKey(companyId)) {
			throw new PortalException(
				"No Company exists with the primary key " + companyId);
		}

		String groupKey = name;

		if (className != null) {
			groupKey = className + "_" + classPK;
		}

		for (GroupImpl group : groups.values()) {
			if ((group.getCompanyId() == companyId) &&
				groupKey.equals(group.getGroupKey())) {

				throw new PortalException(
					"A group with the key " + groupKey + " already exists");
			}
		}

		if ((friendlyURL == null) || friendlyURL.isEmpty()) {
			friendlyURL = "/" + toFriendlyURLName(name);
		}

		if (!friendlyURL.startsWith("/")) {
			throw new PortalException(
				"The friendly URL " + friendlyURL + " does not start with /");
		}

		String uniqueFriendlyURL = friendlyURL;

		for (int i = 1; fetchGroupByFriendlyURL(companyId, uniqueFriendlyURL) !=
				null; i++) {

			if (className == null) {
				throw new PortalException(
					"A site with the friendly URL " + friendlyURL +
						" already exists");
			}

			uniqueFriendlyURL = friendlyURL + "-" + i;
		}

		GroupImpl group = new GroupImpl();

		group.setGroupId(nextId());
		group.setCompanyId(companyId);
		group.setCreatorUserId(userId);
		group.setName(name);
		group.setDescription(description);
		group.setType(type);
		group.setFriendlyURL(uniqueFriendlyURL);
		group.setSite(site);
		group.setGroupKey(groupKey);

		if (className != null) {
			group.setClassNameId(getClassNameId(className));
			group.setClassPK(classPK);
		}

		groups.put(group.getGroupId(), group);

		for (boolean privateLayout : new boolean[] {false, true}) {
			LayoutSetImpl layoutSet = new LayoutSetImpl();

			layoutSet.setLayoutSetId(nextId());
			layoutSet.setCompanyId(companyId);
			layoutSet.setGroupId(group.getGroupId());
			layoutSet.setPrivateLayout(privateLayout);

			layoutSets.put(layoutSet.getLayoutSetId(), layoutSet);
		}

		return group;
	}

	public static GroupImpl fetchGroupByFriendlyURL(
		long companyId, String friendlyURL) {

		for (GroupImpl group : groups.values()) {
			if ((group.getCompanyId() == companyId) &&
				friendlyURL.equalsIgnoreCase(group.getFriendlyURL())) {

				return group;
			}
		}

		return null;
	}

	public static long getClassNameId(String className) {
		return classNameIds.computeIfAbsent(className, key -> nextId());
	}

	public static long nextId() {
		return CounterLocalServiceUtil.increment();
	}

	/**
	 * Removes a group with its page sets, pages, menus and the roles users hold in it.
	 */
	public static void removeGroup(long groupId) {
		// An id that names no group removes nothing here and throws nothing, while the portal's
		// GroupLocalService.deleteGroup(long) throws when no group has the id.
		groups.remove(groupId);

		layouts.values().removeIf(layout -> layout.getGroupId() == groupId);

		for (LayoutSetImpl layoutSet : layoutSets.values()) {
			if (layoutSet.getGroupId() == groupId) {
				layoutSets.remove(layoutSet.getLayoutSetId());

				virtualHosts.values().removeIf(
					virtualHost ->
						virtualHost.getLayoutSetId() ==
							layoutSet.getLayoutSetId());
			}
		}

		siteNavigationMenus.values().removeIf(
			menu -> menu.getGroupId() == groupId);
		siteNavigationMenuItems.values().removeIf(
			item -> item.getGroupId() == groupId);
		userGroupRoles.removeIf(
			userGroupRole -> userGroupRole.getGroupId() == groupId);
		userGroupGroupRoles.removeIf(triple -> triple[1] == groupId);

		for (UserImpl user : users.values()) {
			user.getGroupIds().remove(groupId);
		}

		for (UserGroupImpl userGroup : userGroups.values()) {
			userGroup.getGroupIds().remove(groupId);
		}
	}

	/**
	 * Returns the name in lower case with every run of other characters than letters and digits
	 * as one dash.
	 */
	public static String toFriendlyURLName(String name) {
		String friendlyURLName = name.toLowerCase();

		friendlyURLName = friendlyURLName.replaceAll("[^a-z0-9]+", "-");

		return friendlyURLName.replaceAll("^-|-$", "");
	}

}
