/*
 * Renders the insured user's policy list. It resolves the requesting user's account entry, loads
 * that account's policies in product-type and bound-date order, and wraps the whole list in a
 * SearchContainer for the view JSP. It also resolves the plids of the scope group's private
 * /payment, /documents and /policies pages. These plids, with the portlet names to target, go into
 * request attributes so the JSP can link to payment, documents and policy details.
 */
package com.liferay.gs.raylife.policy.portlet.commands;

import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.InsuredPolicyService;
import com.liferay.portal.kernel.dao.search.SearchContainer;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.List;

import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Registered under "/" as well as its named command, so it serves both the portlet's default view
 * and explicit navigation to the list.
 */
@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_policy_portlet_InsuredPolicyListPortlet",
		"mvc.command.name=/", "mvc.command.name=/insured/policy-list/view"
	},
	service = MVCRenderCommand.class
)
public class InsuredPolicyListMVCRenderCommand extends BaseMVCRenderCommand {

	@Override
	public String doRender(
			RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortalException {

		try {
			ThemeDisplay themeDisplay =
				(ThemeDisplay)renderRequest.getAttribute(
					WebKeys.THEME_DISPLAY);

			long accountEntryId =
				_insuranceCompanyService.getUserAccountEntryId(renderRequest);

			List<Policy> policies =
				_insuredPolicyService.
					getPoliciesOrderedByProductTypeAndBoundDate(
						accountEntryId);

			PortletURL iteratorURL = renderResponse.createRenderURL();

			String emptyResultString = LanguageUtil.get(
				renderResponse.getLocale(), "no-policy-found");

			// The container is not limited to a page: it gets the full list, and its total is the
			// list size, so three policies give total 3.
			SearchContainer<Policy> searchContainer = new SearchContainer<>(
				renderRequest, iteratorURL, null, emptyResultString);

			searchContainer.setResults(policies);
			searchContainer.setTotal(policies.size());

			String paymentPortletName =
				"com_liferay_gs_raylife_policy_portlet_InsuredRenewalPortlet";
			// The true argument selects private layouts. If the scope group has no private page
			// with this friendly URL, the lookup throws a PortalException, which ends in the catch
			// below.
			Layout paymentLayout =
				LayoutLocalServiceUtil.getFriendlyURLLayout(
				themeDisplay.getScopeGroupId(), true, "/payment");

			long paymentPlid = paymentLayout.getPlid();

			renderRequest.setAttribute("paymentPlid", paymentPlid);
			renderRequest.setAttribute(
				"paymentPortletName", paymentPortletName);

			renderRequest.setAttribute("policies", policies);
			renderRequest.setAttribute(
				"searchContainer", searchContainer);

			// Same private-layout lookup as for the payment page, done here through the injected
			// service rather than the static utility.
			long documentsPlid = _layoutLocalService.getFriendlyURLLayout(
				themeDisplay.getScopeGroupId(), true, "/documents").getPlid();
			renderRequest.setAttribute("documentsPlid", documentsPlid);

			long detailsPlid =
				LayoutLocalServiceUtil.getFriendlyURLLayout(
					themeDisplay.getScopeGroupId(), true, "/policies").
					getPlid();

			renderRequest.setAttribute("detailsPlid", detailsPlid);
			renderRequest.setAttribute(
				"detailsPortletName",
				"com_liferay_gs_raylife_policy_portlet_InsuredPolicyDetailsPortlet");

			return "/insured-policy/view.jsp";
		}
		catch (PortalException pe) {
			// Each lookup failure above, whether the account, the policies or a missing page, is
			// logged here before the render fails.
			_log.error(
				String.format(
					"Error when fetching policies due to %s", pe.getMessage()),
				pe);

			// Wrapping keeps the original exception as the cause while still failing the render.
			throw new PortalException(pe);
		}
	}

	private static final Log _log = LogFactoryUtil.getLog(
		InsuredPolicyListMVCRenderCommand.class);

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private InsuredPolicyService _insuredPolicyService;

	@Reference
	private LayoutLocalService _layoutLocalService;

}
