/*
 * Maps the refer-friends portlet's named command and its default "/" command to a single JSP. It
 * sets no request attributes, so the page renders only from what the request already holds.
 */
package com.liferay.gs.raylife.support.information.portlet.command.render;

import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;

/**
 * Uses the same two-command-name registration as the helpful-links command; only the portlet name
 * and command path differ.
 */
@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_support_information_portlet_ReferFriendsGetRewardedPortlet",
		"mvc.command.name=support-information/refer-friends-get-rewarded",
		"mvc.command.name=/"
	},
	service = MVCRenderCommand.class
)
public class ViewReferFriendsGetRewardedMVCRenderCommand
	extends BaseMVCRenderCommand {

	@Override
	public String doRender(
			RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortletException {

		return "/refer-friends-get-rewarded/view.jsp";
	}

}
