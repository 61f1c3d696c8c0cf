// Stand-in for the portal host: finds the page of a site that holds a portlet.
package com.liferay.portal.kernel.portlet;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.theme.ThemeDisplay;

public interface PortletLayoutFinder {

	public Result find(ThemeDisplay themeDisplay, long groupId)
		throws PortalException;

	public interface Result {

		public long getPlid();

		public String getPortletId();

	}

}
