package com.liferay.gs.raylife.social.activity.portlet;

import com.liferay.gs.raylife.social.activity.portlet.constants.SocialActivityPortletKeys;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCPortlet;

import javax.portlet.Portlet;

import org.osgi.service.component.annotations.Component;

/**
 * Its views come from the render commands bound to its name; "/" is the default view.
 */
@Component(
	immediate = true,
	property = {
		"javax.portlet.display-name=Social Activity Portlet",
		"javax.portlet.init-param.template-path=/",
		"javax.portlet.name=" + SocialActivityPortletKeys.SOCIAL_ACTIVITY_PORTLET,
		"javax.portlet.resource-bundle=content.Language",
		"javax.portlet.security-role-ref=power-user,user"
	},
	service = Portlet.class
)
public class SocialActivityPortlet extends MVCPortlet {
}
