/*
 * Builds a render URL for the portlet that the layout finder locates within the current scope
 * group, returning an empty string when nothing is found or the window state is rejected.
 * findLayout performs the lookup and catches portal errors, so callers get null instead of an
 * exception. findEditUrl relies on that null to skip URL creation, and its three-argument form
 * defaults to the pop-up window state.
 */
package com.liferay.gs.raylife.context.menu.util;

import com.liferay.petra.string.StringPool;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.LiferayWindowState;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;
import com.liferay.portal.kernel.portlet.PortletURLFactoryUtil;
import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.util.Objects;

import javax.portlet.PortletRequest;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.WindowState;
import javax.portlet.WindowStateException;

public class ContextMenuUtil {

	/**
	 * Shorthand for the four-argument form with the pop-up window state.
	 */
	public static String findEditUrl(
		RenderRequest renderRequest, ThemeDisplay themeDisplay,
		PortletLayoutFinder portletLayoutFinder) {

		return findEditUrl(
			renderRequest, themeDisplay, portletLayoutFinder, LiferayWindowState.POP_UP);
	}

	public static String findEditUrl(
		RenderRequest renderRequest, ThemeDisplay themeDisplay,
		PortletLayoutFinder portletLayoutFinder, WindowState windowState) {

		// A null result means the lookup threw or found nothing, so no URL can be built.
		PortletLayoutFinder.Result editLayoutFinderResult = findLayout(
			themeDisplay, portletLayoutFinder);

		if (Objects.isNull(editLayoutFinderResult)) {
			return StringPool.BLANK;
		}

		try {
			// The URL targets the found portlet ID on the found page plid, in the render phase.
			PortletURL editPortletUrl = PortletURLFactoryUtil.create(
				renderRequest, editLayoutFinderResult.getPortletId(),
				editLayoutFinderResult.getPlid(),
				PortletRequest.RENDER_PHASE);

			editPortletUrl.setWindowState(windowState);

			return editPortletUrl.toString();
		}
		catch (WindowStateException wse) {
			_log.error("Error setting window state to POP_UP", wse);

			return StringPool.BLANK;
		}
	}

	public static PortletLayoutFinder.Result findLayout(
		ThemeDisplay themeDisplay, PortletLayoutFinder portletLayoutFinder) {

		PortletLayoutFinder.Result portletLayoutFinderResult = null;

		try {
			portletLayoutFinderResult = portletLayoutFinder.find(
				themeDisplay, themeDisplay.getScopeGroupId());
		}
		catch (PortalException e) {
			// The failure is logged only as a warning, and the method then returns null.
			if (_log.isWarnEnabled()) {
				_log.warn("Error while finding layout: " + e.getMessage());
			}
		}

		return portletLayoutFinderResult;
	}

	private static final Log _log = LogFactoryUtil.getLog(
		ContextMenuUtil.class);

}
