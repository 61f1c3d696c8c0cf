package com.liferay.gs.raylife.application.portlet.util;

/**
 * Forward moves the application to the next page.
 * Backward moves the application to the previous page.
 * Stay keeps the application on the current page.
 */
public enum FormNavigationDirection {

	/**
	 * FINISH is not handled by getNextApplicationTab, so like STAY it leaves the tab where it is.
	 */
	FORWARD, BACKWARD, STAY, FINISH
}
