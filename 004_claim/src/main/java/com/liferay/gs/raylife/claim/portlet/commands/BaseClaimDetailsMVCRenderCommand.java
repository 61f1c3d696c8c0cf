/*
 * Base render step for claim detail pages. It looks up the claim named by the claimNumber
 * parameter within the logged-in producer's organization, then exposes the claim, its data JSON
 * and its form-navigator details as request attributes. It then hands off to the subclass's
 * doRender for the JSP path. Subclasses supply the claim service, the form navigator registry, the
 * section keys and the organization lookup.
 */
package com.liferay.gs.raylife.claim.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.exception.NoSuchClaimException;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.ClaimService;
import com.liferay.gs.raylife.lang.servlet.taglib.ui.FormNavigator;
import com.liferay.gs.raylife.lang.servlet.taglib.ui.FormNavigatorRegistry;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.theme.PortletDisplay;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.DateFormatFactoryUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.WebKeys;

import java.text.DateFormat;
import java.util.Locale;
import java.util.Objects;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public abstract class BaseClaimDetailsMVCRenderCommand
	implements MVCRenderCommand {

	@Override
	public String render(RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortletException {

		ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(
			WebKeys.THEME_DISPLAY);

		PortletDisplay portletDisplay = themeDisplay.getPortletDisplay();

		// Hides the portal's back icon on every detail page.
		portletDisplay.setShowBackIcon(false);

		String claimNumber = ParamUtil.getString(renderRequest, "claimNumber");

		try {
			long producerOrganizationId = getProducerOrganizationId(
				renderRequest);

			Claim claim = getClaimService().getClaimByClaimNumber(
				producerOrganizationId, claimNumber);

			renderRequest.setAttribute(
				"claim", claim);
			renderRequest.setAttribute(
				"dataJSON", claim.getDataJSONAsJSONObject());

			Policy policy = claim.getPolicy();

			// The product type comes from the claim's policy, and its database value selects the
			// form navigator.
			ProductType productType = ProductType.fromDatabaseValue(
				policy.getProductType());

			FormNavigatorRegistry formNavigatorRegistry =
				getFormNavigatorRegistry();

			FormNavigator formNavigator = formNavigatorRegistry.getFormNavigator(
				productType.getDatabaseValue());

			// When no navigator is registered for the product type, formNavigatorId and
			// policyNumber are left unset.
			if (!Objects.isNull(formNavigator)) {
				String formNavigatorId = formNavigator.getFormNavigatorId();

				renderRequest.setAttribute(
					"formNavigatorId", formNavigatorId);
				renderRequest.setAttribute(
					"policyNumber", policy.getPolicyNumber());
			}
		}
		catch (NoSuchClaimException nsce) {
			// An unknown claim number is not treated as an error. It is logged at info level, and
			// rendering continues without the claim attributes.
			if (_log.isInfoEnabled()) {
				_log.info(nsce.getMessage(), nsce);
			}
		}
		catch (Exception e) {
			// Any other failure, such as a missing organization, aborts the render.
			throw new PortletException(e);
		}

		Locale locale = renderRequest.getLocale();

		// Unpadded month and day, a four-digit year, and a 12-hour clock with an AM/PM marker, all
		// in the request's locale.
		DateFormat dateFormat = DateFormatFactoryUtil.getSimpleDateFormat(
			"M/d/yyyy h:mm a", locale);

		renderRequest.setAttribute("dateFormat", dateFormat);
		// The section keys string is stored under DETAIL_SECTIONS_KEYS for the view to read.
		renderRequest.setAttribute(_DETAIL_SECTIONS_KEYS, getSectionKeys());

		return doRender (renderRequest, renderResponse);
	}

	protected abstract String doRender(
		RenderRequest renderRequest, RenderResponse renderResponse);

	protected abstract ClaimService getClaimService();

	protected abstract FormNavigatorRegistry getFormNavigatorRegistry();

	protected abstract String getSectionKeys();

	protected abstract long getProducerOrganizationId(RenderRequest renderRequest)
		throws NoSuchOrganizationException;

	private static final Log _log = LogFactoryUtil.getLog(
		BaseClaimDetailsMVCRenderCommand.class);

	private static final String _DETAIL_SECTIONS_KEYS = "DETAIL_SECTIONS_KEYS";

}
