/*
 * Renders the application edit form. It marks the request as an add page unless the forwarded
 * query string mentions a form instance or an application. It also passes the plid of the
 * /applications/edit private page and its own portlet id as request attributes. It then always
 * runs the /application/edit render command and hands the JSP path it returns to MVCPortlet to
 * include.
 */
package com.liferay.gs.raylife.application.portlet;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCPortlet;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;

import java.io.IOException;

import javax.portlet.Portlet;
import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"com.liferay.portlet.display-category=category.application",
		"com.liferay.portlet.instanceable=false",
		"com.liferay.portlet.footer-portlet-javascript=/application/js/main.js",
		"com.liferay.portlet.header-portlet-css=/css/main.css",
		"javax.portlet.display-name=Application Edit Portlet",
		"javax.portlet.init-param.template-path=/",
		"javax.portlet.init-param.view-template=/application/" +
			"new_application.jsp",
		"javax.portlet.name=" +
			"com_liferay_gs_raylife_application_portlet_ApplicationEditPortlet",
		"javax.portlet.resource-bundle=content.Language",
		"javax.portlet.security-role-ref=power-user,user"
	},
	service = Portlet.class
)
public class ApplicationEditPortlet extends MVCPortlet {

	@Override
	public void render(
			RenderRequest renderRequest, RenderResponse renderResponse)
		throws IOException, PortletException {

		// The servlet container sets this attribute when a request is forwarded, and it holds the
		// original page's query string; with none, the request counts as an add.
		String queryString = (String)renderRequest.getAttribute(
			"javax.servlet.forward.query_string");

		if (Validator.isNull(queryString)) {
			renderRequest.setAttribute("applicationAddPage", true);
		}
		else {

			// Only an existing form instance or application is an edit page

			boolean hasFormInstanceId = queryString.contains(
				"formInstanceId") ||
				queryString.contains("applicationId");

			// The match is a plain substring test, so a query string such as formInstanceId=5
			// leaves applicationAddPage unset and the page renders as an edit; the attribute is
			// never set to false.
			if (!hasFormInstanceId) {
				renderRequest.setAttribute("applicationAddPage", true);
			}
		}

		ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(
			WebKeys.THEME_DISPLAY);

		try {
			// If the current site has no private /applications/edit page, the exception is only
			// printed, plid stays unset and rendering carries on.
			Layout layout = _layoutLocalService.getFriendlyURLLayout(
				themeDisplay.getScopeGroupId(), true, "/applications/edit");

			long plid = layout.getPlid();

			renderRequest.setAttribute("plid", plid);
		}
		catch (PortalException pe) {
			pe.printStackTrace();
		}

		renderRequest.setAttribute(
			"portletId",
			"com_liferay_gs_raylife_application_portlet_ApplicationEditPortlet");

		// The edit command is used whatever mvcRenderCommandName the request holds. Its returned
		// path is stored under the namespaced MVC path attribute so super.render includes that JSP
		// rather than the view template.
		MVCRenderCommand mvcRenderCommand =
			(MVCRenderCommand)getRenderMVCCommandCache(
			).getMVCCommand(
				"/application/edit"
			);

		String mvcPath = mvcRenderCommand.render(renderRequest, renderResponse);

		renderRequest.setAttribute(
			getMVCPathAttributeName(renderResponse.getNamespace()), mvcPath);

		super.render(renderRequest, renderResponse);
	}

	private static final Log _log = LogFactoryUtil.getLog(
		ApplicationEditPortlet.class);

	@Reference
	private LayoutLocalService _layoutLocalService;

}
