/*
 * Builds a public top-level Policies page at /policies. A one-column template holds a nested
 * container with a same-height three-column template. Its columns get the total active, expiring
 * and premium-due statistics portlets, and the policy list portlet follows the container in the
 * page column. Each step writes an info log when info logging is enabled, and the layout's type
 * settings are saved at the end.
 */
package com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer;

import com.liferay.gs.raylife.core.util.LayoutHelper;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.LayoutTypePortlet;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;

public class ProducerPoliciesPage {

	public static void addPage(long companyId, long userId, long groupId)
		throws Exception {

		long parentLayoutId = 0;

		String name = "Policies";
		// The title is empty here, while the other pages pass the name as the title.
		String title = "";
		String friendlyURL = "/policies";
		boolean privatePage = false;

		Layout layout = LayoutHelper.addLayout(
			userId, groupId, parentLayoutId, name, title, privatePage,
			friendlyURL);

		if (_log.isInfoEnabled()) {
			_log.info(String.format("Created a layout with name: %s", name));
		}

		LayoutTypePortlet layoutTypePortlet =
			(LayoutTypePortlet)layout.getLayoutType();

		layoutTypePortlet.setLayoutTemplateId(userId, "1_column");

		// The returned id carries the instance suffix, so the preference and column prefix below
		// must use it rather than the portlet name.
		String nestedPortletId = layoutTypePortlet.addPortletId(
			userId, "com_liferay_nested_portlets_web_portlet_NestedPortletsPortlet",
			"column-1", -1);

		if (_log.isInfoEnabled()) {
			_log.info(
				String.format(
					"Added porlet Nested Application to layout with " +
						"friendlyURL: %s ",
					friendlyURL));
		}

		long ownerId = 0L;

		// Preferences owned by the layout

		int ownerType = 3;

		LayoutHelper.savePortletPreference(
			companyId, ownerId, ownerType, layout, nestedPortletId,
			"layoutTemplateId", "gsdc-3-columns-same-height");

		String nestedColumnPrefix = LayoutHelper.generateNestedColumnPrefix(
			nestedPortletId);

		layoutTypePortlet.addPortletId(
			userId,
			"com_liferay_gs_raylife_policy_statistic_portlet_TotalActivePortlet",
			nestedColumnPrefix + "column-1", -1);

		if (_log.isInfoEnabled()) {
			_log.info(
				String.format(
					"Added Total Policies Portlet to layout with " +
						"friendlyURL: %s ",
					friendlyURL));
		}

		layoutTypePortlet.addPortletId(
			userId,
			"com_liferay_gs_raylife_policy_statistic_portlet_ExpiringPoliciesPortlet",
			nestedColumnPrefix + "column-2", -1);

		if (_log.isInfoEnabled()) {
			_log.info(
				String.format(
					"Added Expiring Policies Portlet to layout with " +
						"friendlyURL: %s ",
					friendlyURL));
		}

		layoutTypePortlet.addPortletId(
			userId,
			"com_liferay_gs_raylife_policy_statistic_portlet_PolicyPremiumDuePortlet",
			nestedColumnPrefix + "column-3", -1);

		if (_log.isInfoEnabled()) {
			_log.info(
				String.format(
					"Added Expiring Policies Portlet to layout with " +
						"friendlyURL: %s ",
					friendlyURL));
		}

		// This is added to the page's column-1 after the nested container, so position -1 appends
		// it beneath the three statistics.
		layoutTypePortlet.addPortletId(
			userId, "com_liferay_gs_raylife_policy_portlet_PolicyPortlet",
			"column-1", -1);

		if (_log.isInfoEnabled()) {
			_log.info(
				String.format(
					"Added Policies List Portlet to layout with friendlyURL: %s ",
					friendlyURL));
		}

		// The log entries above are written before this save, so they do not confirm that anything
		// was persisted.
		LayoutLocalServiceUtil.updateLayout(
			layout.getGroupId(), layout.isPrivateLayout(), layout.getLayoutId(),
			layout.getTypeSettings());

		if (_log.isInfoEnabled()) {
			_log.info(
				String.format(
					"Added porlet Nested Application to layout with " +
						"friendlyURL: %s ",
					friendlyURL));
		}
	}

	/**
	 * Every logging branch shares this logger and checks isInfoEnabled first, so String.format is
	 * skipped when info logging is off.
	 */
	private static Log _log = LogFactoryUtil.getLog(ProducerPoliciesPage.class);

}
