/*
 * Holds the portlet name shared by the asset renderer factory and its view URLs.
 */
package com.liferay.gs.raylife.core.web.constants;

public class RaylifeCoreWebPortletKeys {

	public static final String RAYLIFE_CORE_WEB_PORTLET_NAME =
		"com_liferay_gs_raylife_core_web_portlet_RaylifeCoreWebPortlet";

}
