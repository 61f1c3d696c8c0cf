package com.liferay.gs.raylife.policy.statistic.portlet;

import com.liferay.portal.kernel.portlet.bridges.mvc.MVCPortlet;

import javax.portlet.Portlet;

import org.osgi.service.component.annotations.Component;

/**
 * Its views come from the render commands bound to its name; "/" is the default view.
 */
@Component(
	immediate = true,
	property = {
		"javax.portlet.display-name=Best Seller Portlet",
		"javax.portlet.init-param.template-path=/",
		"javax.portlet.name=com_liferay_gs_raylife_policy_statistic_portlet_BestSellerPortlet",
		"javax.portlet.resource-bundle=content.Language",
		"javax.portlet.security-role-ref=power-user,user"
	},
	service = Portlet.class
)
public class BestSellerPortlet extends MVCPortlet {
}
