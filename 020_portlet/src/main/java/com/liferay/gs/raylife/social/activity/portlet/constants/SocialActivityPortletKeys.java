/*
 * Holds the portlet name that the activity render command binds to.
 */
package com.liferay.gs.raylife.social.activity.portlet.constants;

public class SocialActivityPortletKeys {

    public static final String SOCIAL_ACTIVITY_PORTLET = "com_liferay_gs_raylife_social_activity_portlet_SocialActivityPortlet";

}
