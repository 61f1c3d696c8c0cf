// Stand-in for the portal host: adds a selection checkbox to the rows of a search container.
package com.liferay.portal.kernel.dao.search;

import javax.portlet.PortletResponse;

public class RowChecker {

	public RowChecker(PortletResponse portletResponse) {
	}

}
