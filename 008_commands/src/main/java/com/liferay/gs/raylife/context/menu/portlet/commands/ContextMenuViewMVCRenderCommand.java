/*
 * Renders a context menu that offers up to two links: one to create an application and one to
 * create a claim. It asks ContextMenuUtil for each edit page URL through injected layout finders.
 * It then checks whether the current page is the application page or the claim page. Each link is
 * added only if its URL is non-blank and the user is on the matching page or on neither page. The
 * chosen entries reach the JSP as the "menuItems" request attribute.
 */
package com.liferay.gs.raylife.context.menu.portlet.commands;

import com.liferay.gs.raylife.context.menu.util.ContextMenuUtil;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.portal.kernel.portlet.LiferayWindowState;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Registering under both "/" and the named command makes this the default render for the portlet.
 */
@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_context_menu_portlet_ContextMenuPortlet",
		"mvc.command.name=/",
		"mvc.command.name=/context/menu/view"
	},
	service = MVCRenderCommand.class
)
public class ContextMenuViewMVCRenderCommand extends BaseMVCRenderCommand {

	public String doRender(
			RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortletException {

		ThemeDisplay themeDisplay =
			(ThemeDisplay)renderRequest.getAttribute(
				WebKeys.THEME_DISPLAY);

		String addApplicationUrl = ContextMenuUtil.findEditUrl(
			renderRequest, themeDisplay, _applicationEditPortletLayoutFinder);

		// Unlike the application link, this URL is requested with the normal window state.
		String addClaimUrl = ContextMenuUtil.findEditUrl(
			renderRequest, themeDisplay, _claimEditPortletLayoutFinder,
			LiferayWindowState.NORMAL);

		boolean isApplicationPage = _isAtLayout(
			themeDisplay, _applicationPortletLayoutFinder);
		boolean isClaimPage = _isAtLayout(
			themeDisplay, _claimPortletLayoutFinder);

		// Example: on the claim page isClaimPage is true, so isOtherPage is false and the
		// application link is left out.
		boolean isOtherPage = !isApplicationPage && !isClaimPage;

		// LinkedHashMap keeps insertion order, so when both links appear, the application entry
		// comes before the claim entry.
		Map<String, String> menuItems = new LinkedHashMap<>();

		if (!Validator.isBlank(addApplicationUrl) &&
			(isApplicationPage || isOtherPage)) {

			menuItems.put(_NEW_APPLICATION, addApplicationUrl);
		}

		if (!Validator.isBlank(addClaimUrl) &&
			(isClaimPage || isOtherPage)) {

			menuItems.put(_NEW_CLAIM, addClaimUrl);
		}

		renderRequest.setAttribute("menuItems", menuItems);

		return "/view.jsp";
	}

	// Returns true only when the finder gives a result whose plid equals the current page's plid.
	// A null result yields false without comparing.
	private boolean _isAtLayout(
		ThemeDisplay themeDisplay, PortletLayoutFinder portletLayoutFinder) {

		PortletLayoutFinder.Result portletLayoutFinderResult =
			ContextMenuUtil.findLayout(
				themeDisplay, portletLayoutFinder);

		return Validator.isNotNull(portletLayoutFinderResult) &&
			themeDisplay.getLayout().getPlid() ==
				portletLayoutFinderResult.getPlid();
	}

	// OSGi binds each finder to the portlet class named in its target filter.
	@Reference(
		target = "(portlet.class.name=com.liferay.gs.raylife.application.portlet.ApplicationPortlet)"
	)
	private PortletLayoutFinder _applicationPortletLayoutFinder;

	@Reference(
		target = "(portlet.class.name=com.liferay.gs.raylife.application.portlet.ApplicationEditPortlet)"
	)
	private PortletLayoutFinder _applicationEditPortletLayoutFinder;

	@Reference(
		target = "(portlet.class.name=com.liferay.gs.raylife.claim.portlet.ClaimPortlet)"
	)
	private PortletLayoutFinder _claimPortletLayoutFinder;

	@Reference(
		target = "(portlet.class.name=com.liferay.gs.raylife.claim.portlet.ClaimEditPortlet)"
	)
	private PortletLayoutFinder _claimEditPortletLayoutFinder;

	// These strings are the keys of the entries in the menuItems map.
	private static final String _NEW_APPLICATION = "new-application";

	private static final String _NEW_CLAIM = "new-claim";

}
