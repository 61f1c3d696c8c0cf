// Stand-in for the portal host: an entry of a theme's navigation menu, pointing at a page.
package com.liferay.portal.kernel.theme;

import com.liferay.portal.kernel.model.Layout;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class NavItem {

	public NavItem(
		HttpServletRequest httpServletRequest, Layout layout,
		Map<String, Object> contextObjects) {

		_layout = layout;
	}

	public NavItem(
		HttpServletRequest httpServletRequest, ThemeDisplay themeDisplay,
		Layout layout, Map<String, Object> contextObjects) {

		_layout = layout;
	}

	@Override
	public String toString() {
		return "NavItem{plid=" + _layout.getPlid() + ", friendlyURL=" +
			_layout.getFriendlyURL() + "}";
	}

	private final Layout _layout;

}
