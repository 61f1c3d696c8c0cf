/*
 * Renders the summary view of the active claims portlet, registered as both its default command
 * and /active/claims/view. The inherited render first fills a paged claim list, then doRender
 * counts claims per executable product type and works out the links the page needs. It stores all
 * of this as request attributes for /active-claims/view.jsp. doRender's counts and getClaims'
 * lists use the statuses from ClaimStatus.getClaimActiveStatuses, and every query is scoped to the
 * logged-in producer's organization.
 */
package com.liferay.gs.raylife.claim.portlet.commands;

import com.liferay.gs.raylife.context.menu.util.ContextMenuUtil;
import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.service.ClaimService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.Portal;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_claim_portlet_ActiveClaimsPortlet",
		"mvc.command.name=/", "mvc.command.name=/active/claims/view"
	},
	service = MVCRenderCommand.class
)
public class ActiveClaimsMVCRenderCommand extends BaseClaimListMVCRenderCommand {

	@Override
	protected String doRender(
		RenderRequest renderRequest, RenderResponse renderResponse) {

		ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(
			WebKeys.THEME_DISPLAY);

		long groupId = themeDisplay.getScopeGroup().getGroupId();

		// Insertion order follows getExecutableProductTypes, so the view lists types in that order
		// under localized labels. For example, counts of 4 and 2 for two types give a total of 6.
		Map<String, Integer> data = new LinkedHashMap<>();

		int total = 0;

		try {
			Locale locale = renderRequest.getLocale();
			String keywords = "";
			long producerOrganizationId =
				_insuranceCompanyService.getLoggedProducerOrganizationId(
					renderRequest);

			// One count query per product type, each limited to active statuses and using no
			// keyword filter.
			for (ProductType productType :
					ProductType.getExecutableProductTypes()) {

				int claimCount = getClaimsCount(
					producerOrganizationId,
					new ProductType[] {productType}, _CLAIM_STATUSES, keywords);

				data.put(
					LanguageUtil.get(locale, productType.getMessageKey()),
					claimCount);

				total += claimCount;
			}

			// Page id of the /claim layout in the current scope group, which the view uses to
			// build claim detail links.
			long detailsPlid = _layoutLocalService.getFriendlyURLLayout(
				groupId, true, "/claim").getPlid();

			renderRequest.setAttribute("detailsPlid", detailsPlid);
			renderRequest.setAttribute(
				"detailsPortletName",
				"com_liferay_gs_raylife_claim_portlet_ClaimPortlet");

			// Finds the page in this group that holds the claim portlet. Its friendly URL is
			// stored as claimListURL only when that layout exists.
			PortletLayoutFinder.Result result = _portletLayoutFinder.find(
				themeDisplay, groupId);

			long plid = result.getPlid();
			String portletId = result.getPortletId();
			Layout layout = _layoutLocalService.fetchLayout(plid);
			if(! Objects.isNull(layout)) {
				String claimsFriendlyURL = _portal.getLayoutFriendlyURL(layout, themeDisplay);
				renderRequest.setAttribute(
					"claimListURL", claimsFriendlyURL);
			}
			// The new-claim link is resolved through the finder bound to the claim edit portlet.
			renderRequest.setAttribute(
				"addNewClaimURL", ContextMenuUtil.findEditUrl(
					renderRequest, themeDisplay, _claimEditPortletLayoutFinder));
			renderRequest.setAttribute("claimListPlid", plid);
			renderRequest.setAttribute("claimPortletId", portletId);
			renderRequest.setAttribute(
				"productTypes", ProductType.getExecutableProductTypes());
			renderRequest.setAttribute(
				"filterType", ProductType.class.getSimpleName());
		}
		catch (Exception e) {
			// A failure is only logged. Attributes set before it remain, and data and total below
			// still reach the view with whatever was counted up to that point.
			_log.error(e.getMessage(), e);
		}

		renderRequest.setAttribute("data", data);
		renderRequest.setAttribute(
			"ProductType_AUTO", ProductType.AUTO);
		renderRequest.setAttribute("total", total);

		return "/active-claims/view.jsp";
	}

	@Override
	protected List<Claim> getClaims(
		long producerOrganizationId, ProductType[] productTypes,
		ClaimStatus[] claimStatuses, String keywords, int start, int end,
		Sort[] sorts)
		throws PortalException {

		// Ignores the passed statuses, start and end. It always requests active statuses in the
		// range 0 to 3 and includes claims with any pending task.
		return _claimService.getProducerClaims(
			producerOrganizationId, productTypes, _CLAIM_STATUSES,
			ClaimTask.values(), keywords, 0, 3, sorts);
	}

	@Override
	protected int getClaimsCount(
		long producerOrganizationId, ProductType[] productTypes,
		ClaimStatus[] claimStatuses, String keywords)
		throws PortalException {

		// Unlike getClaims, this uses the statuses passed in, so the count in the base class's
		// paged list follows the request's status filter.
		return _claimService.getProducerClaimsCount(
			producerOrganizationId, productTypes, claimStatuses,
			ClaimTask.values(), keywords);
	}

	@Override
	protected long getProducerOrganizationId(RenderRequest renderRequest)
		throws NoSuchOrganizationException {

		return _insuranceCompanyService.getLoggedProducerOrganizationId(
			renderRequest);
	}

	// Computed once when the class loads and shared by every render.
	private static final ClaimStatus[] _CLAIM_STATUSES =
		ClaimStatus.getClaimActiveStatuses();

	// Bound to the claim edit portlet's layout finder, separate from _portletLayoutFinder, which
	// targets the claim portlet.
	@Reference(
		target = "(portlet.class.name=com.liferay.gs.raylife.claim.portlet.ClaimEditPortlet)"
	)
	private PortletLayoutFinder _claimEditPortletLayoutFinder;

	@Reference
	private ClaimService _claimService;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private LayoutLocalService _layoutLocalService;

	@Reference
	private Portal _portal;

	private Log _log = LogFactoryUtil.getLog(
		ActiveClaimsMVCRenderCommand.class.getName());

	@Reference(
		target = "(portlet.class.name=com.liferay.gs.raylife.claim.portlet.ClaimPortlet)"
	)
	private PortletLayoutFinder _portletLayoutFinder;

}
