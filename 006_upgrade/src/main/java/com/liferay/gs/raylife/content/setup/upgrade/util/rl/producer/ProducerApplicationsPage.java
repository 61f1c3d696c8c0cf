/*
 * Builds the producer's application pages: a private link_to_layout root at /applications, four
 * child list pages (one per application aspect), and a hidden edit page at /applications/edit. The
 * root is created first so that its layout ID can parent the children. It is updated afterwards to
 * forward to the ASSIGNED list page, which can happen only once that page exists. Each list page
 * gets a nested three-column portlet filled with aspect-specific statistics portlets, with the
 * application list below it. Every portlet receives an applicationAspect preference holding the
 * aspect's database value.
 */
package com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer;

import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.util.ContextDataHelper;
import com.liferay.gs.raylife.core.util.LayoutConfig;
import com.liferay.gs.raylife.core.util.LayoutHelper;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.LayoutTypePortlet;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.util.LocaleThreadLocal;
import com.liferay.portal.kernel.util.UnicodeProperties;

import java.util.Locale;

public class ProducerApplicationsPage {

	public static void addPage(long companyId, long userId, long groupId)
			throws Exception {

		Layout applicationsLinkLayout = _addApplicationsLinkRootPage(userId,
				groupId);

		long parentLayoutId = applicationsLinkLayout.getLayoutId();

		// Only the ASSIGNED page's layout is kept, because the root's link target is that page;
		// the layouts returned for the other three aspects are not needed.
		Layout assignedApplicationListLayout = _addApplicationListPage(
				companyId, groupId, userId, parentLayoutId,
				ApplicationAspect.ASSIGNED);
		
		_addApplicationListPage(companyId, groupId, userId, parentLayoutId,
				ApplicationAspect.UNASSIGNED);

		_addApplicationListPage(companyId, groupId, userId, parentLayoutId,
				ApplicationAspect.ABANDONED);

		_addApplicationListPage(companyId, groupId, userId, parentLayoutId,
				ApplicationAspect.OPEN);

		UnicodeProperties typeSettingsProperties = applicationsLinkLayout
				.getTypeSettingsProperties();

		// linkToLayoutId makes the link_to_layout root forward to the ASSIGNED list page. It takes
		// the site-scoped layout ID, not the primary key.
		typeSettingsProperties.setProperty("linkToLayoutId",
				String.valueOf(assignedApplicationListLayout.getLayoutId()));

		typeSettingsProperties.setProperty(
				"lfr-theme:regular:show-child-navigation",
				Boolean.TRUE.toString());

		// The property changes on the root take effect only when updateLayout stores the
		// serialized settings string.
		LayoutLocalServiceUtil.updateLayout(
				applicationsLinkLayout.getGroupId(),
				applicationsLinkLayout.isPrivateLayout(),
				applicationsLinkLayout.getLayoutId(),
				typeSettingsProperties.toString());

		// The edit page is added last, after the root and its four children.
		_addApplicationEditPage(userId, groupId);
	}

	/**
	 * Describes the edit page with a LayoutConfig builder (name, friendly URL, one edit portlet,
	 * hidden flag) and has LayoutHelper create it from that config.
	 */
	private static void _addApplicationEditPage(long userId, long groupId)
			throws PortalException {

		LayoutConfig layoutConfig = new LayoutConfig()
				.setName("Edit Application")
				.setFriendlyURL("/applications/edit")
				.addPortletKey(
						"com_liferay_gs_raylife_application_portlet_ApplicationEditPortlet")
				.setHiddenPage(true);

		LayoutHelper.addLayoutWithPortlet(userId, groupId, layoutConfig);
	}

	/**
	 * Creates one list page under parentLayoutId and returns the stored layout. The page name is
	 * the aspect's message key translated into the default locale, falling back to the aspect page
	 * name when no translation exists. The friendly URL comes from the same helper that
	 * ApplicationNavigationMenu uses to find this page.
	 */
	private static Layout _addApplicationListPage(
			long companyId, long groupId, long userId, long parentLayoutId,
			ApplicationAspect applicationAspect)
			throws Exception {

		Locale locale = LocaleThreadLocal.getDefaultLocale();
		String name = LanguageUtil.get(locale,
				applicationAspect.getMessageKey(),
				applicationAspect.getAspectPageName());

		String friendlyUrl = LayoutHelper.getApplicationListFriendlyUrl(
				applicationAspect);

		Layout layout = LayoutHelper.addLayout(userId, groupId, parentLayoutId,
				name, name, false, friendlyUrl);

		LayoutTypePortlet layoutTypePortlet = (LayoutTypePortlet) layout
				.getLayoutType();

		layoutTypePortlet.setLayoutTemplateId(userId, "1_column");

		// The nested portlet goes at position 1 of the outer column-1, and the application list
		// goes at position 2, so the statistics grid sits above the list. The nested portlet's
		// layoutTemplateId preference selects the three-column template whose columns the later
		// portlets target.
		String nestedPortletId = LayoutHelper.addPortletAndPortletPreference(
				companyId, userId, layout, layoutTypePortlet,
				"com_liferay_nested_portlets_web_portlet_NestedPortletsPortlet",
				"column-1", 1, "layoutTemplateId",
				"gsdc-3-columns-same-height");

		// Columns inside the nested portlet are addressed by the prefix derived from its instance
		// ID; for example, prefix + "column-2" is the middle nested column.
		String nestedColumnPrefix = LayoutHelper.generateNestedColumnPrefix(
				nestedPortletId);

		String applicationAspectDatabaseValue = applicationAspect
				.getDatabaseValue();

		LayoutHelper.addPortletAndPortletPreference(companyId, userId, layout,
				layoutTypePortlet,
				"com_liferay_gs_raylife_application_portlet_ApplicationProductsPortlet",
				nestedColumnPrefix + "column-1", -1,
				"applicationAspect", applicationAspectDatabaseValue);

		// Nested columns are filled by aspect. Column-1 always holds the products portlet.
		// ASSIGNED gets status in column-2 and new submissions in column-3. UNASSIGNED gets issues
		// in column-2, and ABANDONED and OPEN get aging in column-2.
		if (ApplicationAspect.ASSIGNED.equals(applicationAspect)) {
			LayoutHelper.addPortletAndPortletPreference(companyId, userId,
					layout, layoutTypePortlet,
					"com_liferay_gs_raylife_application_statistics_portlet_ApplicationStatisticsStatusPortlet",
					nestedColumnPrefix + "column-2", -1,
					"applicationAspect", applicationAspectDatabaseValue);

			LayoutHelper.addPortletAndPortletPreference(companyId, userId,
					layout, layoutTypePortlet,
					"com_liferay_gs_raylife_application_statistics_portlet_NewSubmissionsPortlet",
					nestedColumnPrefix + "column-3", -1,
					"applicationAspect", applicationAspectDatabaseValue);
		}
		else if (ApplicationAspect.UNASSIGNED.equals(applicationAspect)) {
			LayoutHelper.addPortletAndPortletPreference(companyId, userId,
					layout, layoutTypePortlet,
					"com_liferay_gs_raylife_application_statistics_portlet_IssuesPortlet",
					nestedColumnPrefix + "column-2", -1,
					"applicationAspect", applicationAspectDatabaseValue);
		}
		else if (ApplicationAspect.ABANDONED.equals(applicationAspect) ||
				ApplicationAspect.OPEN.equals(applicationAspect)) {

			LayoutHelper.addPortletAndPortletPreference(companyId, userId,
					layout, layoutTypePortlet,
					"com_liferay_gs_raylife_application_statistics_portlet_AgingPortlet",
					nestedColumnPrefix + "column-2", -1,
					"applicationAspect", applicationAspectDatabaseValue);
		}

		// Every aspect other than ASSIGNED also gets sources in column-3. As a result, each of the
		// four aspects created in addPage fills all three nested columns with one portlet apiece.
		if (!ApplicationAspect.ASSIGNED.equals(applicationAspect)) {
			LayoutHelper.addPortletAndPortletPreference(companyId, userId,
					layout, layoutTypePortlet,
					"com_liferay_gs_raylife_application_statistics_portlet_SourcesPortlet",
					nestedColumnPrefix + "column-3", -1,
					"applicationAspect", applicationAspectDatabaseValue);
		}

		LayoutHelper.addPortletAndPortletPreference(companyId, userId, layout,
				layoutTypePortlet,
				"com_liferay_gs_raylife_application_portlet_ApplicationPortlet",
				"column-1", 2, "applicationAspect",
				applicationAspectDatabaseValue);

		UnicodeProperties typeSettingsProperties = layout
				.getTypeSettingsProperties();

		// These three theme flags are stored by the updateLayout call whose result this method
		// returns.
		typeSettingsProperties.setProperty(
				"lfr-theme:regular:show-child-navigation",
				Boolean.TRUE.toString());

		typeSettingsProperties.setProperty(
				"lfr-theme:regular:show-context-menu", Boolean.TRUE.toString());

		typeSettingsProperties.setProperty(
				"lfr-theme:regular:show-parent-page-title",
				Boolean.TRUE.toString());

		return LayoutLocalServiceUtil.updateLayout(layout.getGroupId(),
				layout.isPrivateLayout(), layout.getLayoutId(),
				typeSettingsProperties.toString());
	}

	/**
	 * Adds the root with the link_to_layout type, as a private page under parent 0, with an empty
	 * title, not hidden, at /applications. Its link target is left unset here and filled in by
	 * addPage after the ASSIGNED page exists.
	 */
	private static Layout _addApplicationsLinkRootPage(long userId, long groupId)
			throws PortalException {

		long parentLayoutId = 0;
		boolean privateLayout = true;
		String description = null;
		String type = "link_to_layout";
		String name = "Applications";

		return LayoutLocalServiceUtil.addLayout(userId, groupId, privateLayout,
				parentLayoutId, name, "", description, type, false,
				"/applications", ContextDataHelper.getDefaultServiceContext());
	}
}
