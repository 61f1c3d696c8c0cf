// Stand-in for the portal host: what the portlet container reads from the in-memory data of
// users, sites and pages beyond the host API.
package portalhost.portlet;

import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import portalhost.site.LayoutImpl;
import portalhost.site.LayoutSetImpl;
import portalhost.user.CompanyImpl;
import portalhost.user.PortalStore;
import portalhost.user.UserGroupImpl;
import portalhost.user.UserImpl;

public class HostData {

	/**
	 * Returns the company with the web id liferay.com, else the first company, else 0.
	 */
	public static long getDefaultCompanyId() {
		long companyId = 0;

		for (CompanyImpl company : PortalStore.companies.values()) {
			if ("liferay.com".equals(company.getWebId())) {
				return company.getCompanyId();
			}

			if (companyId == 0) {
				companyId = company.getCompanyId();
			}
		}

		return companyId;
	}

	/**
	 * Returns the public or private pages of the group in the order they were added.
	 */
	public static List<Layout> getLayouts(long groupId, boolean privateLayout) {
		List<Layout> layouts = new ArrayList<>();

		for (LayoutImpl layout : PortalStore.layouts.values()) {
			if ((layout.getGroupId() == groupId) &&
				(layout.isPrivateLayout() == privateLayout)) {

				layouts.add(layout);
			}
		}

		return layouts;
	}

	/**
	 * Returns the ids of the portlets placed on the page, with their instance ids.
	 */
	public static List<String> getPortletIds(Layout layout) {
		if (layout instanceof LayoutImpl) {
			return ((LayoutImpl)layout).getPortletIds();
		}

		return Collections.emptyList();
	}

	/**
	 * Returns the theme of the page, else the theme of its page set.
	 */
	public static String getThemeId(
		long groupId, boolean privateLayout, Layout layout) {

		if (layout instanceof LayoutImpl) {
			String themeId = ((LayoutImpl)layout).getThemeId();

			if ((themeId != null) && !themeId.isEmpty()) {
				return themeId;
			}
		}

		for (LayoutSetImpl layoutSet : PortalStore.layoutSets.values()) {
			if ((layoutSet.getGroupId() == groupId) &&
				(layoutSet.getPrivateLayout() == privateLayout) &&
				(layoutSet.getThemeId() != null)) {

				return layoutSet.getThemeId();
			}
		}

		return "";
	}

	/**
	 * Returns the ids of the sites the user is a member of: directly first, then through the
	 * user's user groups.
	 */
	public static List<Long> getUserGroupIds(User user) {
		if (user instanceof UserImpl) {
			UserImpl userImpl = (UserImpl)user;

			List<Long> groupIds = new ArrayList<>(userImpl.getGroupIds());

			for (long userGroupId : userImpl.getUserGroupIds()) {
				UserGroupImpl userGroup = PortalStore.userGroups.get(
					userGroupId);

				if (userGroup != null) {
					groupIds.addAll(userGroup.getGroupIds());
				}
			}

			return groupIds;
		}

		return Collections.emptyList();
	}

}
