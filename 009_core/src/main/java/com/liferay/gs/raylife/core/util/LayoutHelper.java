package com.liferay.gs.raylife.core.util;

import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.LayoutTypePortlet;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.service.PortletPreferencesLocalServiceUtil;
import com.liferay.portal.kernel.util.PortletKeys;

import java.io.IOException;

import javax.portlet.PortletPreferences;
import javax.portlet.ReadOnlyException;
import javax.portlet.ValidatorException;

/**
 * Adds the pages of the insurance sites, places portlets on them and stores the preferences of
 * those portlets on their page.
 */
public class LayoutHelper {

	/**
	 * Adds a private portlet page. The flag says whether the page is hidden from the navigation:
	 * detail pages, reached from a list with an id, are hidden.
	 */
	public static Layout addLayout(
			long userId, long groupId, long parentLayoutId, String name,
			String title, boolean hidden, String friendlyURL)
		throws PortalException {

		return addLayout(
			userId, groupId, parentLayoutId, name, title, true, hidden,
			friendlyURL, _TYPE_PORTLET);
	}

	public static Layout addLayout(
			long userId, long groupId, long parentLayoutId, String name,
			String title, boolean privateLayout, boolean hidden,
			String friendlyURL, String type)
		throws PortalException {

		return LayoutLocalServiceUtil.addLayout(
			userId, groupId, privateLayout, parentLayoutId, name, title, null,
			type, hidden, friendlyURL,
			ContextDataHelper.getDefaultServiceContext());
	}

	/**
	 * Adds a one column page holding the configured portlets in its order, and stores the
	 * placements.
	 */
	public static Layout addLayoutWithPortlet(
			long userId, long groupId, LayoutConfig layoutConfig)
		throws PortalException {

		Layout layout = addLayout(
			userId, groupId, layoutConfig.getParentLayoutId(),
			layoutConfig.getName(), layoutConfig.getTitle(),
			layoutConfig.isPrivatePage(), layoutConfig.isHiddenPage(),
			layoutConfig.getFriendlyURL(), _TYPE_PORTLET);

		LayoutTypePortlet layoutTypePortlet =
			(LayoutTypePortlet)layout.getLayoutType();

		layoutTypePortlet.setLayoutTemplateId(userId, _LAYOUT_1_COLUMN);

		for (String portletKey : layoutConfig.getPortletKeys()) {
			layoutTypePortlet.addPortletId(
				userId, portletKey, _COLUMN_1, -1);
		}

		return LayoutLocalServiceUtil.updateLayout(
			layout.getGroupId(), layout.isPrivateLayout(), layout.getLayoutId(),
			layout.getTypeSettings());
	}

	/**
	 * Adds a private one column page holding the portlets; the flag says whether the page is
	 * hidden from the navigation.
	 */
	public static Layout addLayoutWithPortlets(
			long userId, long groupId, long parentLayoutId, String name,
			String title, String friendlyURL, boolean hidden,
			String[] portletKeys)
		throws PortalException {

		LayoutConfig layoutConfig = new LayoutConfig(
		).setName(
			name
		).setTitle(
			title
		).setFriendlyURL(
			friendlyURL
		).setParentLayoutId(
			parentLayoutId
		).setHiddenPage(
			hidden
		);

		for (String portletKey : portletKeys) {
			layoutConfig.addPortletKey(portletKey);
		}

		return addLayoutWithPortlet(userId, groupId, layoutConfig);
	}

	/**
	 * Places the portlet in the column at the position (-1 appends) and stores one preference of
	 * it on the page. Returns the id the portlet got on the page.
	 */
	public static String addPortletAndPortletPreference(
			long companyId, long userId, Layout layout,
			LayoutTypePortlet layoutTypePortlet, String portletKey,
			String columnId, int columnPos, String key, String value)
		throws PortalException, ReadOnlyException {

		String portletId = layoutTypePortlet.addPortletId(
			userId, portletKey, columnId, columnPos);

		savePortletPreference(
			companyId, 0, PortletKeys.PREFS_OWNER_TYPE_LAYOUT, layout,
			portletId, key, value);

		return portletId;
	}

	/**
	 * Returns the prefix of the columns inside a nested portlet: a column "column-1" of the nested
	 * portlet is placed as prefix + "column-1".
	 */
	public static String generateNestedColumnPrefix(String portletId) {
		return "_" + portletId + "__";
	}

	/**
	 * Returns the friendly URL of the application list page of the aspect, for example
	 * "/applications/unassigned".
	 */
	public static String getApplicationListFriendlyUrl(
		ApplicationAspect applicationAspect) {

		String databaseValue = applicationAspect.getDatabaseValue();

		return "/applications/" + databaseValue.toLowerCase();
	}

	/**
	 * Stores the preference of the portlet on the page, where the portlet container reads it.
	 */
	public static void savePortletPreference(
			long companyId, long ownerId, int ownerType, Layout layout,
			String portletId, String key, String value)
		throws PortalException, ReadOnlyException {

		PortletPreferences portletPreferences =
			PortletPreferencesLocalServiceUtil.getPreferences(
				companyId, ownerId, ownerType, layout.getPlid(), portletId);

		portletPreferences.setValue(key, value);

		try {
			portletPreferences.store();
		}
		catch (IOException | ValidatorException exception) {
			throw new PortalException(
				"Unable to store the preference " + key + " of " + portletId,
				exception);
		}
	}

	private static final String _COLUMN_1 = "column-1";

	private static final String _LAYOUT_1_COLUMN = "1_column";

	private static final String _TYPE_PORTLET = "portlet";

}
