// Stand-in for the portal host: makes the asset renderers of one model class.
package com.liferay.asset.kernel.model;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.portlet.LiferayPortletResponse;

import javax.portlet.PortletURL;
import javax.portlet.WindowState;

public interface AssetRendererFactory<T> {

	public AssetRenderer<T> getAssetRenderer(long classPK, int type)
		throws PortalException;

	public String getClassName();

	public String getPortletId();

	public String getType();

	public PortletURL getURLView(
		LiferayPortletResponse liferayPortletResponse,
		WindowState windowState);

	public boolean isCategorizable();

	public boolean isLinkable();

	public boolean isSearchable();

	public boolean isSelectable();

}
