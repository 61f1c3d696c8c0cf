package com.liferay.gs.raylife.context.menu.portlet;

import com.liferay.gs.raylife.context.menu.constants.ContextMenuPortletKeys;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCPortlet;

import javax.portlet.Portlet;

import org.osgi.service.component.annotations.Component;

/**
 * Its views come from the render commands bound to its name; "/" is the default view.
 */
@Component(
	immediate = true,
	property = {
		"javax.portlet.display-name=Context Menu Portlet",
		"javax.portlet.init-param.template-path=/",
		"javax.portlet.name=" + ContextMenuPortletKeys.CONTEXT_MENU_PORTLET,
		"javax.portlet.resource-bundle=content.Language",
		"javax.portlet.security-role-ref=power-user,user"
	},
	service = Portlet.class
)
public class ContextMenuPortlet extends MVCPortlet {
}
