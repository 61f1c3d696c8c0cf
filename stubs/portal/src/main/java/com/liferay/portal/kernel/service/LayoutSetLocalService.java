// Stand-in for the portal host: the public and private page sets of the sites.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.LayoutSet;

import java.io.InputStream;

public interface LayoutSetLocalService {

	public LayoutSet getLayoutSet(long groupId, boolean privateLayout)
		throws PortalException;

	/**
	 * A null stream leaves the page set without a logo.
	 */
	public LayoutSet updateLogo(
			long groupId, boolean privateLayout, boolean logo,
			InputStream inputStream)
		throws PortalException;

	public LayoutSet updateLookAndFeel(
			long groupId, boolean privateLayout, String themeId,
			String colorSchemeId, String css)
		throws PortalException;

	/**
	 * Sets the look and feel of both page sets of the group.
	 */
	public void updateLookAndFeel(
			long groupId, String themeId, String colorSchemeId, String css)
		throws PortalException;

}
