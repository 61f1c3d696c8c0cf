package com.liferay.gs.raylife.support.information.portlet;

import com.liferay.gs.raylife.support.information.constant.SupportInformationWebPortletKeys;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCPortlet;

import javax.portlet.Portlet;

import org.osgi.service.component.annotations.Component;

/**
 * Its views come from the render commands bound to its name; "/" is the default view.
 */
@Component(
	immediate = true,
	property = {
		"javax.portlet.display-name=Helpful Links Portlet",
		"javax.portlet.init-param.template-path=/",
		"javax.portlet.name=" + SupportInformationWebPortletKeys.HELPFUL_LINKS_PORTLET,
		"javax.portlet.resource-bundle=content.Language",
		"javax.portlet.security-role-ref=power-user,user"
	},
	service = Portlet.class
)
public class HelpfulLinksPortlet extends MVCPortlet {
}
