/*
 * Holds the session key that remembers whether the control menu is up or down.
 */
package com.liferay.gs.raylife.theme.constants;

public class RaylifeThemeConstants {

	public static final String CONTROL_MENU_STATE =
		"com_liferay_gs_raylife_constants_controlMenuState";

}
