/*
 * Holds the two JSP template paths, each a view.jsp under its own folder.
 */
package com.liferay.gs.raylife.support.information.constant;

public class SupportInformationWebTemplatePaths {

	public static final String HELPFUL_LINKS_VIEW = "/helpful-links/view.jsp";

	public static final String REFER_FRIENDS_GET_REWARDED_VIEW =
		"/refer-friends-get-rewarded/view.jsp";

}
