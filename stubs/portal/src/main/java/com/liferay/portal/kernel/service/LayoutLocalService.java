// Stand-in for the portal host: the pages (layouts) of the sites.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Layout;

public interface LayoutLocalService {

	/**
	 * Adds a page to the public or private pages of the group. A "content" page also gets a draft
	 * page, found by fetchLayout(the class name id of Layout, the page's plid).
	 */
	public Layout addLayout(
			long userId, long groupId, boolean privateLayout,
			long parentLayoutId, String name, String title, String description,
			String type, boolean hidden, String friendlyURL,
			ServiceContext serviceContext)
		throws PortalException;

	public Layout fetchLayout(long plid);

	public Layout fetchLayout(long classNameId, long classPK);

	public Layout fetchLayoutByFriendlyURL(
		long groupId, boolean privateLayout, String friendlyURL);

	/**
	 * Returns the plid of the first top-level page, or 0 when there is none.
	 */
	public long getDefaultPlid(long groupId, boolean privateLayout);

	public Layout getFriendlyURLLayout(
			long groupId, boolean privateLayout, String friendlyURL)
		throws PortalException;

	public Layout getLayout(long plid) throws PortalException;

	public Layout updateLayout(
			long groupId, boolean privateLayout, long layoutId,
			String typeSettings)
		throws PortalException;

	public Layout updateLayout(Layout layout);

	public Layout updateLookAndFeel(
			long groupId, boolean privateLayout, long layoutId, String themeId,
			String colorSchemeId, String css)
		throws PortalException;

}
