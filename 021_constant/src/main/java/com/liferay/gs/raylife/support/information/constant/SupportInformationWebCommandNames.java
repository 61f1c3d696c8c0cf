/*
 * Holds the two command-name strings, each a path under support-information, one per view.
 */
package com.liferay.gs.raylife.support.information.constant;

public class SupportInformationWebCommandNames {

	public static final String VIEW_HELPFUL_LINKS =
		"support-information/helpful-links";

	public static final String VIEW_REFER_FRIENDS_GET_REWARDED =
		"support-information/refer-friends-get-rewarded";

}
