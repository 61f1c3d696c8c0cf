// Stand-in for the portal host: a group (a site, or the group of an organization or account).
package com.liferay.portal.kernel.model;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.portal.kernel.theme.ThemeDisplay;

public interface Group {

	public long getCompanyId();

	public String getDefaultLanguageId();

	public ExpandoBridge getExpandoBridge();

	public String getFriendlyURL();

	public long getGroupId();

	public String getPathFriendlyURL(
		boolean privateLayout, ThemeDisplay themeDisplay);

}
