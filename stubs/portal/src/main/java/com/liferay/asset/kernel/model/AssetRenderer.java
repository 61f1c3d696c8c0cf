// Stand-in for the portal host: shows one model object as an asset.
package com.liferay.asset.kernel.model;

import com.liferay.portal.kernel.portlet.LiferayPortletResponse;

import java.util.Locale;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.WindowState;

/**
 * The portal's AssetRenderer declares many more methods than these, so an implementation here
 * needs only these to compile.
 */
public interface AssetRenderer<T> {

	public static final String TEMPLATE_ABSTRACT = "abstract";

	public static final String TEMPLATE_FULL_CONTENT = "full_content";

	public T getAssetObject();

	public AssetRendererFactory<T> getAssetRendererFactory();

	public String getClassName();

	public long getClassPK();

	public long getGroupId();

	public int getStatus();

	public String getSummary(
		PortletRequest portletRequest, PortletResponse portletResponse);

	public String getTitle(Locale locale);

	public String getURLView(
			LiferayPortletResponse liferayPortletResponse,
			WindowState windowState)
		throws Exception;

	public long getUserId();

	public String getUserName();

	public String getUuid();

}
