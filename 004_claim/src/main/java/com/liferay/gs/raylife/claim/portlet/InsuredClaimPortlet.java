package com.liferay.gs.raylife.claim.portlet;

import com.liferay.portal.kernel.portlet.bridges.mvc.MVCPortlet;

import javax.portlet.Portlet;

import org.osgi.service.component.annotations.Component;

/**
 * Its views come from the render commands bound to its name; "/" is the default view.
 */
@Component(
	immediate = true,
	property = {
		"javax.portlet.display-name=Insured Claim Portlet",
		"javax.portlet.init-param.template-path=/",
		"javax.portlet.name=com_liferay_gs_raylife_claim_portlet_InsuredClaimPortlet",
		"javax.portlet.resource-bundle=content.Language",
		"javax.portlet.security-role-ref=power-user,user"
	},
	service = Portlet.class
)
public class InsuredClaimPortlet extends MVCPortlet {
}
