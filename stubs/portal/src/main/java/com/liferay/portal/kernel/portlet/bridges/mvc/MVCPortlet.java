// Stand-in for the portal host: a portlet that hands render, action and resource requests to the
// MVC commands registered under its javax.portlet.name.
package com.liferay.portal.kernel.portlet.bridges.mvc;

import java.io.IOException;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.Portlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;
import javax.portlet.ResourceServingPortlet;

import portalhost.portlet.PortletContainer;

public class MVCPortlet implements Portlet, ResourceServingPortlet {

	@Override
	public void destroy() {
	}

	public String getMVCPathAttributeName(String namespace) {
		return namespace.concat("mvcPath");
	}

	public MVCCommandCache getRenderMVCCommandCache() {
		return new MVCCommandCache(
			_portletConfig.getPortletName(), MVCRenderCommand.class);
	}

	@Override
	public void init(PortletConfig portletConfig) {
		_portletConfig = portletConfig;
	}

	/**
	 * Runs the action command named by the javax.portlet.action parameter.
	 */
	@Override
	public void processAction(
			ActionRequest actionRequest, ActionResponse actionResponse)
		throws IOException, PortletException {

		String actionName = actionRequest.getParameter(
			ActionRequest.ACTION_NAME);

		MVCActionCommand mvcActionCommand =
			(MVCActionCommand)new MVCCommandCache(
				_portletConfig.getPortletName(), MVCActionCommand.class
			).getMVCCommand(
				actionName
			);

		mvcActionCommand.processAction(actionRequest, actionResponse);
	}

	/**
	 * Includes the JSP that the MVC path attribute names. Without it the render command named by
	 * the mvcRenderCommandName parameter picks the JSP; without that parameter the "/" command
	 * does, and without either the view-template init parameter names it.
	 */
	@Override
	public void render(
			RenderRequest renderRequest, RenderResponse renderResponse)
		throws IOException, PortletException {

		String mvcPath = (String)renderRequest.getAttribute(
			getMVCPathAttributeName(renderResponse.getNamespace()));

		if (_isBlank(mvcPath)) {
			String mvcRenderCommandName = renderRequest.getParameter(
				"mvcRenderCommandName");

			MVCRenderCommand mvcRenderCommand = null;

			if (_isBlank(mvcRenderCommandName)) {
				mvcRenderCommand = (MVCRenderCommand)PortletContainer.getMVCCommand(
					_portletConfig.getPortletName(), MVCRenderCommand.class,
					"/");
			}
			else {
				mvcRenderCommand =
					(MVCRenderCommand)getRenderMVCCommandCache().getMVCCommand(
						mvcRenderCommandName);
			}

			if (mvcRenderCommand != null) {
				mvcPath = mvcRenderCommand.render(renderRequest, renderResponse);
			}
		}

		if (_isBlank(mvcPath)) {
			mvcPath = _portletConfig.getInitParameter("view-template");
		}

		if (_isBlank(mvcPath)) {
			throw new PortletException(
				"Portlet " + _portletConfig.getPortletName() +
					" has no JSP to include");
		}

		PortletContainer.include(renderRequest, mvcPath);
	}

	/**
	 * Runs the resource command named by the resource id.
	 */
	@Override
	public void serveResource(
			ResourceRequest resourceRequest, ResourceResponse resourceResponse)
		throws IOException, PortletException {

		MVCResourceCommand mvcResourceCommand =
			(MVCResourceCommand)new MVCCommandCache(
				_portletConfig.getPortletName(), MVCResourceCommand.class
			).getMVCCommand(
				resourceRequest.getResourceID()
			);

		mvcResourceCommand.serveResource(resourceRequest, resourceResponse);
	}

	private boolean _isBlank(String value) {
		if ((value == null) || value.trim().isEmpty()) {
			return true;
		}

		return false;
	}

	private PortletConfig _portletConfig;

}
