/*
 * Adapts a Raylife Application to the Liferay asset framework. Identity, status, title, summary
 * and owner come straight from the wrapped application. getJspPath also looks up the application's
 * quote and exposes both on the request for the abstract template. View URLs are delegated to the
 * registered factory, then given the requested window state.
 */
package com.liferay.gs.raylife.core.web.internal.asset.model;

import com.liferay.asset.kernel.model.AssetRendererFactory;
import com.liferay.asset.kernel.model.BaseJSPAssetRenderer;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Quote;
import com.liferay.gs.raylife.core.service.QuoteLocalServiceUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.LiferayPortletResponse;

import java.util.Locale;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletURL;
import javax.portlet.WindowState;
import javax.servlet.http.HttpServletRequest;

public class ApplicationAssetRenderer extends BaseJSPAssetRenderer<Application> {

	private static Log _log = LogFactoryUtil.getLog(
			ApplicationAssetRenderer.class);

	private final Application _application;

	/**
	 * Wraps one application; the factory creates a new instance per classPK lookup.
	 */
	public ApplicationAssetRenderer(Application application) {

		_application = application;
	}

	@Override
	public Application getAssetObject() {

		return _application;
	}

	@Override
	public String getClassName() {

		return Application.class.getName();
	}

	@Override
	public long getClassPK() {

		return _application.getApplicationId();
	}

	@Override
	public long getGroupId() {

		return _application.getGroupId();
	}

	@Override
	public String getJspPath(
			HttpServletRequest request, String template) {

		// Looks up by application id; may return null when no quote exists yet.
		Quote quote =
				QuoteLocalServiceUtil.fetchByApplicationId(
						_application.getApplicationId());
		// Both request attributes are set before the template check, so they are present even when
		// null is returned; quoteId is set only when the application has a quote.
		request.setAttribute("raylifeApplication", _application);

		if (quote != null) {
			request.setAttribute("quoteId", quote.getQuoteId());
		}

		// The abstract and full-content views share one JSP, so both templates map to the same
		// path.
		if (template.equals(TEMPLATE_ABSTRACT) ||
				template.equals(TEMPLATE_FULL_CONTENT)) {

			return "/templates/abstract.jsp";
		}

		// Any other template name gets no JSP from this renderer.
		return null;
	}

	@Override
	public int getStatus() {
		return _application.getStatus();
	}

	@Override
	public String getSummary(
			PortletRequest portletRequest, PortletResponse portletResponse) {

		// The summary is the application's toString output, not a localized or request-specific
		// text.
		return _application.toString();
	}

	@Override
	public String getTitle(Locale locale) {

		return _application.getTitle();
	}

	@Override
	public String getURLView(
			LiferayPortletResponse liferayPortletResponse,
			WindowState windowState)
			throws Exception {

		AssetRendererFactory<Application> assetRendererFactory =
				getAssetRendererFactory();

		// The factory builds a render-phase URL for the Raylife core web portlet.
		PortletURL portletURL = assetRendererFactory.getURLView(
				liferayPortletResponse, windowState);

		// The window state is set again here even though the factory already tries to set it.
		portletURL.setWindowState(windowState);

		return portletURL.toString();
	}

	@Override
	public long getUserId() {

		// The asset's user is the one who last modified the application, not necessarily its
		// creator.
		return _application.getModifiedUserId();
	}

	@Override
	public String getUserName() {

		return null;
	}

	@Override
	public String getUuid() {
		return _application.getUuid();
	}

}
