/*
 * Builds a homepage navigation list for theme templates by copying the theme's existing "navItems"
 * and inserting a dashboard entry as the second item. The dashboard page is the "/dashboard"
 * private page of the user's private site. If the user has no private site, it falls back to the
 * default private page of the current scope group. The result goes into the context under a
 * separate key, so the original list stays untouched. The component is declared with enabled =
 * false, so it contributes nothing until the component is enabled.
 */
package com.liferay.gs.raylife.theme.contributor;

import com.liferay.gs.raylife.core.util.RaylifeSiteRouter;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.template.TemplateContextContributor;
import com.liferay.portal.kernel.theme.NavItem;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	enabled = false ,
	immediate = true,
	property = "type=" + TemplateContextContributor.TYPE_THEME,
	service = TemplateContextContributor.class
)
public class HomepageThemeNavItemsContextContributor
	implements TemplateContextContributor {

	@Override
	public void prepare(Map<String, Object> contextObjects, HttpServletRequest request) {
		ThemeDisplay themeDisplay = (ThemeDisplay) request.getAttribute(WebKeys.LIFERAY_SHARED_THEME_DISPLAY);

		if (themeDisplay == null) {
			return;
		}

		List<NavItem> navItems = getDefaultNavItems(contextObjects);

		// Stops here when there is nothing to add to, which also keeps the index-1 insert below
		// valid, because it needs at least one existing item.
		if (navItems.isEmpty()) {
			return;
		}

		Optional<NavItem> dashboardNavItem = getDashboardNavItem(contextObjects, request, themeDisplay);

		// Puts the dashboard right after the first entry, for example [Home, About] becomes [Home,
		// Dashboard, About].
		dashboardNavItem.ifPresent(ni -> navItems.add(1, ni));

		contextObjects.put(_NAV_ITEMS_HOMEPAGE, navItems);
	}

	/**
	 * API to get the dashboard for the specific user or the default one.
	 */
	private Optional<NavItem> getDashboardNavItem(Map<String, Object> contextObjects, HttpServletRequest request,
		ThemeDisplay themeDisplay) {

		try {
			// For an anonymous request getRemoteUser is null, and GetterUtil turns that into 0 as
			// the user id.
			long userId = GetterUtil.getLong(request.getRemoteUser());
			Optional<Group> group = _raylifeSiteRouter.getUserPrivateSite(userId);

			if (!group.isPresent()) {
				// Without a private site, the user still gets a dashboard link, taken from the
				// scope group's default private page.
				return getDefaultDashboardNav(request, themeDisplay, contextObjects);
			}

			Layout layout = getDashboardLayout(group.get());

			// When the site has no "/dashboard" page, no entry is added rather than falling back
			// to the default.
			if (layout == null) {
				return Optional.empty();
			}

			return Optional.of(new NavItem(request, themeDisplay, layout, contextObjects));
		}
		catch (PortalException pe) {
			// Errors are only logged, so the homepage list is still published, just without a
			// dashboard entry.
			_log.error(pe);
		}

		return Optional.empty();
	}

	private Optional<NavItem> getDefaultDashboardNav(HttpServletRequest request, ThemeDisplay themeDisplay,
		Map<String, Object> contextObjects) throws PortalException {

		long groupId = themeDisplay.getScopeGroupId();
		// The true argument asks for the private layout set; a result of 0 means the group has no
		// such page.
		long layoutId = _layoutLocalService.getDefaultPlid(groupId, true);

		if (layoutId == 0L) {
			return Optional.empty();
		}

		Layout layout = _layoutLocalService.getLayout(layoutId);

		return Optional.of(new NavItem(request, layout, contextObjects));
	}

	/**
	 * Retrieves the dashboard layout based on the friendlyURL
	 *
	 * @param group
	 * @return Returns the dashboard layout or null if none was found.
	 */
	private Layout getDashboardLayout(Group group) {
		String layoutFriendlyUrl = null;

		if (group.getFriendlyURL().equals("/producer")) {
			layoutFriendlyUrl = "/dashboard";
		} else {
			layoutFriendlyUrl = "/dashboard";
		}

		// Looks the page up among the group's private layouts (true) and returns null when no page
		// has that friendly URL.
		return _layoutLocalService.fetchLayoutByFriendlyURL(group.getGroupId(), true, layoutFriendlyUrl);
	}

	public List<NavItem> getDefaultNavItems(Map<String, Object> contextObjects) {
		List<NavItem> navItems = (List<NavItem>) contextObjects.get(_NAV_ITEMS);

		if (navItems == null) {
			return Collections.emptyList();
		}

		// Returns a mutable copy so the insert in prepare does not change the "navItems" list
		// other templates read.
		return new ArrayList<>(navItems);
	}

	private static final Log _log =
		LogFactoryUtil.getLog(HomepageThemeNavItemsContextContributor.class);

	@Reference
	private RaylifeSiteRouter _raylifeSiteRouter;

	@Reference
	private LayoutLocalService _layoutLocalService;

	/**
	 * Context key the theme fills with its default navigation items, read as input here.
	 */
	static final String _NAV_ITEMS = "navItems";

	/**
	 * Context key under which the extended homepage list is published.
	 */
	static final String _NAV_ITEMS_HOMEPAGE = "nav_items_homepage";

}
