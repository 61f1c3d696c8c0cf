// Stand-in for the portal host: Gogo commands that list the sites with their pages, the users and
// the roles.
package portalhost.command;

import com.liferay.fragment.model.FragmentEntryLink;
import com.liferay.fragment.service.FragmentEntryLinkLocalService;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.util.PortalUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

import portalhost.site.GroupImpl;
import portalhost.site.LayoutImpl;
import portalhost.site.LayoutLocalServiceImpl;
import portalhost.site.LayoutSetImpl;
import portalhost.site.LayoutSetLocalServiceImpl;
import portalhost.site.SiteNavigationMenuImpl;
import portalhost.site.SiteNavigationMenuItemImpl;
import portalhost.site.VirtualHostImpl;
import portalhost.user.OrganizationImpl;
import portalhost.user.PortalStore;
import portalhost.user.ResourcePermissionImpl;
import portalhost.user.RoleImpl;
import portalhost.user.UserGroupImpl;
import portalhost.user.UserGroupRoleImpl;
import portalhost.user.UserImpl;

@Component(
	property = {
		"osgi.command.function=roles", "osgi.command.function=sites",
		"osgi.command.function=users", "osgi.command.scope=portal"
	},
	service = SiteCommands.class
)
public class SiteCommands {

	/**
	 * Lists each role with its type, the users holding it (a role held in a group shows the
	 * group's name) and the number of resources it has permissions on.
	 */
	public String roles() {
		StringBuilder sb = new StringBuilder();

		for (RoleImpl role : PortalStore.roles.values()) {
			Set<String> holders = new TreeSet<>();

			for (UserImpl user : PortalStore.users.values()) {
				if (!user.isDefaultUser() &&
					user.getRoleIds().contains(role.getRoleId())) {

					holders.add(user.getScreenName());
				}
			}

			for (UserGroupRoleImpl userGroupRole : PortalStore.userGroupRoles) {
				if (userGroupRole.getRoleId() == role.getRoleId()) {
					holders.add(
						_getScreenName(userGroupRole.getUserId()) + "@" +
							_getGroupName(userGroupRole.getGroupId()));
				}
			}

			for (long[] triple : PortalStore.userGroupGroupRoles) {
				if (triple[2] == role.getRoleId()) {
					UserGroupImpl userGroup = PortalStore.userGroups.get(
						triple[0]);

					if (userGroup != null) {
						holders.add(
							"user group " + userGroup.getName() + "@" +
								_getGroupName(triple[1]));
					}
				}
			}

			int permissions = 0;

			for (ResourcePermissionImpl resourcePermission :
					PortalStore.resourcePermissions) {

				if (resourcePermission.getRoleId() == role.getRoleId()) {
					permissions++;
				}
			}

			sb.append(role.getName());
			sb.append(" (");
			sb.append(role.getTypeLabel());
			sb.append(") users: ");
			sb.append(String.join(", ", holders));
			sb.append(" permissions: ");
			sb.append(permissions);
			sb.append("\n");
		}

		return sb.toString();
	}

	/**
	 * Lists each site with its friendly URL, then its public and private pages with their friendly
	 * URLs, the ids of the portlets on them and the number of fragments placed on them, then its
	 * navigation menus.
	 */
	public String sites() {
		StringBuilder sb = new StringBuilder();

		for (GroupImpl group : PortalStore.groups.values()) {
			if (!group.isSite()) {
				continue;
			}

			sb.append(group.getName());
			sb.append(" ");
			sb.append(group.getFriendlyURL());
			sb.append(" (groupId ");
			sb.append(group.getGroupId());
			sb.append(")\n");

			for (boolean privateLayout : new boolean[] {false, true}) {
				_appendLayoutSet(sb, group, privateLayout);
			}

			for (SiteNavigationMenuImpl siteNavigationMenu :
					PortalStore.siteNavigationMenus.values()) {

				if (siteNavigationMenu.getGroupId() != group.getGroupId()) {
					continue;
				}

				List<String> titles = new ArrayList<>();

				for (SiteNavigationMenuItemImpl siteNavigationMenuItem :
						PortalStore.siteNavigationMenuItems.values()) {

					if (siteNavigationMenuItem.getSiteNavigationMenuId() ==
							siteNavigationMenu.getSiteNavigationMenuId()) {

						titles.add(siteNavigationMenuItem.getTitle());
					}
				}

				sb.append("  menu ");
				sb.append(siteNavigationMenu.getName());
				sb.append(": ");
				sb.append(String.join(", ", titles));
				sb.append("\n");
			}
		}

		return sb.toString();
	}

	/**
	 * Lists each user with screen name, email address, roles (a role held in a group shows the
	 * group's name) and organizations.
	 */
	public String users() {
		StringBuilder sb = new StringBuilder();

		for (UserImpl user : PortalStore.users.values()) {
			if (user.isDefaultUser()) {
				continue;
			}

			List<String> roleNames = new ArrayList<>();

			for (long roleId : user.getRoleIds()) {
				RoleImpl role = PortalStore.roles.get(roleId);

				if (role != null) {
					roleNames.add(role.getName());
				}
			}

			for (UserGroupRoleImpl userGroupRole : PortalStore.userGroupRoles) {
				RoleImpl role = PortalStore.roles.get(
					userGroupRole.getRoleId());

				if ((userGroupRole.getUserId() == user.getUserId()) &&
					(role != null)) {

					roleNames.add(
						role.getName() + "@" +
							_getGroupName(userGroupRole.getGroupId()));
				}
			}

			List<String> organizationNames = new ArrayList<>();

			for (long organizationId : user.getOrganizationIds()) {
				OrganizationImpl organization = PortalStore.organizations.get(
					organizationId);

				if (organization != null) {
					organizationNames.add(organization.getName());
				}
			}

			sb.append(user.getScreenName());
			sb.append(" ");
			sb.append(user.getEmailAddress());
			sb.append(" (userId ");
			sb.append(user.getUserId());
			sb.append(") roles: ");
			sb.append(String.join(", ", roleNames));
			sb.append(" organizations: ");
			sb.append(String.join(", ", organizationNames));
			sb.append("\n");
		}

		return sb.toString();
	}

	private void _appendLayoutSet(
		StringBuilder sb, GroupImpl group, boolean privateLayout) {

		LayoutSetImpl layoutSet = LayoutSetLocalServiceImpl.fetchLayoutSet(
			group.getGroupId(), privateLayout);

		List<LayoutImpl> layouts = LayoutLocalServiceImpl.getLayouts(
			group.getGroupId(), privateLayout);

		if ((layoutSet == null) ||
			(layouts.isEmpty() && layoutSet.getThemeId().isEmpty())) {

			return;
		}

		sb.append("  ");
		sb.append(privateLayout ? "private pages" : "public pages");

		if (!layoutSet.getThemeId().isEmpty()) {
			sb.append(" theme ");
			sb.append(layoutSet.getThemeId());
		}

		for (VirtualHostImpl virtualHost : PortalStore.virtualHosts.values()) {
			if (virtualHost.getLayoutSetId() == layoutSet.getLayoutSetId()) {
				sb.append(" host ");
				sb.append(virtualHost.getHostname());
			}
		}

		sb.append("\n");

		for (LayoutImpl layout : layouts) {
			sb.append("    ");
			sb.append(layout.getName());
			sb.append(" ");
			sb.append(layout.getFriendlyURL());
			sb.append(" (");
			sb.append(layout.getType());

			if (layout.getHidden()) {
				sb.append(", hidden");
			}

			sb.append(") portlets: ");
			sb.append(String.join(", ", layout.getPortletIds()));

			List<FragmentEntryLink> fragmentEntryLinks =
				_fragmentEntryLinkLocalService.getFragmentEntryLinks(
					group.getGroupId(), PortalUtil.getClassNameId(Layout.class),
					layout.getPlid());

			if (!fragmentEntryLinks.isEmpty()) {
				sb.append(" fragment entry links: ");
				sb.append(fragmentEntryLinks.size());
			}

			sb.append("\n");
		}
	}

	private String _getGroupName(long groupId) {
		GroupImpl group = PortalStore.groups.get(groupId);

		if (group == null) {
			return String.valueOf(groupId);
		}

		return group.getName();
	}

	private String _getScreenName(long userId) {
		UserImpl user = PortalStore.users.get(userId);

		if (user == null) {
			return String.valueOf(userId);
		}

		return user.getScreenName();
	}

	@Reference
	private FragmentEntryLinkLocalService _fragmentEntryLinkLocalService;

}
