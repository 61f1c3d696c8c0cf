/*
 * Holds the two portlet key strings, which share one underscore-joined prefix.
 */
package com.liferay.gs.raylife.support.information.constant;

public class SupportInformationWebPortletKeys {

	/**
	 * The split literals join at compile time into a single constant key.
	 */
	public static final String HELPFUL_LINKS_PORTLET =
		"com_liferay_gs_raylife_support_information_portlet_" +
			"HelpfulLinksPortlet";

	public static final String REFER_FRIENDS_GET_REWARDED_PORTLET =
		"com_liferay_gs_raylife_support_information_portlet_" +
			"ReferFriendsGetRewardedPortlet";

}
