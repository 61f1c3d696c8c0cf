/*
 * Holds the fixed portlet ID string of the context menu portlet as a shared constant.
 */
package com.liferay.gs.raylife.context.menu.constants;

public class ContextMenuPortletKeys {

	public static final String CONTEXT_MENU_PORTLET =
		"com_liferay_gs_raylife_context_menu_portlet_ContextMenuPortlet";

}
