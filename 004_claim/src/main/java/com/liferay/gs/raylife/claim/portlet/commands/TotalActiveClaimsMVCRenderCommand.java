/*
 * Gathers the figures for a donut chart of the logged-in producer's claims in active statuses. It
 * counts those claims once across all executable product types and then once per type, keying each
 * count by the product type's localized label. It also looks up the plid of the group's "/claims"
 * page so the chart can point to the claim list portlet. The results are stored as request
 * attributes for donut.jsp. If anything in the try block fails, the error is logged and the JSP is
 * still returned without those attributes.
 */
package com.liferay.gs.raylife.claim.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ClaimService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.Portal;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.LinkedHashMap;
import java.util.Objects;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.http.HttpServletRequest;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Represents the entry point for the Total (Active) portlet.
 * 
 *
 */
@Component(immediate = true, property = {
		"javax.portlet.name=com_liferay_gs_raylife_claim_portlet_TotalActivePortlet",
		"mvc.command.name=/", "mvc.command.name=/total/claims/view"
	}, service = MVCRenderCommand.class)
public class TotalActiveClaimsMVCRenderCommand extends BaseMVCRenderCommand {

	@Override
	protected String doRender(RenderRequest renderRequest, RenderResponse renderResponse) throws Exception {
		
		HttpServletRequest httpServletRequest = _portal.getHttpServletRequest(renderRequest);
				
		ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(WebKeys.THEME_DISPLAY);
				
		long producerUserId = themeDisplay.getUserId();
		
		ClaimStatus[] claimStatuses = ClaimStatus.getClaimActiveStatuses();
		
		ProductType[] productTypes = ProductType.getExecutableProductTypes();

		try {
			// A LinkedHashMap keeps insertion order, so the chart segments follow the order of
			// getExecutableProductTypes.
			LinkedHashMap<String, Integer> data = new LinkedHashMap<>();

			long producerOrganizationId = _insuranceCompanyService.getLoggedProducerOrganizationId(renderRequest);
			
			// The total comes from its own query over every type at once, not from adding up the
			// per-type counts that follow.
			int total = _claimService.getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
					producerOrganizationId, producerUserId, "", null, null, claimStatuses, productTypes);
			
			for (ProductType productType : productTypes) {
				int countByProductType = _claimService.getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
					producerOrganizationId, producerUserId, "", null, null, claimStatuses, new ProductType[] {productType});
				
				// If two product types localize to the same label, the later put replaces the
				// earlier count in the map.
				String key = LanguageUtil.get(httpServletRequest, productType.getMessageKey());
				data.put(key, countByProductType);
			}
			
			// listPlid stays 0 when the scope group has no "/claims" layout; true is passed as the
			// private-layout flag of the lookup.
			long listPlid = 0;
			Layout layout = _layoutLocalService.fetchLayoutByFriendlyURL(
				themeDisplay.getScopeGroupId(), true, "/claims");

			if(!Objects.isNull(layout)) {
				listPlid = layout.getPlid();
			}

			renderRequest.setAttribute("data", data);
			renderRequest.setAttribute("dataTotal", total);
			renderRequest.setAttribute("productTypes", ProductType.getExecutableProductTypes());
			renderRequest.setAttribute("listPlid", listPlid);
			renderRequest.setAttribute("listPortletName", "com_liferay_gs_raylife_claim_portlet_ClaimPortlet");
			renderRequest.setAttribute("filterType", ProductType.class.getSimpleName());
		} catch (Exception e) {
			// Only a fixed message is logged at error level; the exception itself appears only
			// when debug logging is enabled.
			_log.error("Error while getting number of claims.");

			if (_log.isDebugEnabled()) {
				_log.debug(e, e);
			}
		}
		return "/claim-chart/donut.jsp";
	}

	private static final Log _log = LogFactoryUtil.getLog(TotalActiveClaimsMVCRenderCommand.class);

	@Reference
	private ClaimService _claimService;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private LayoutLocalService _layoutLocalService;
	
	@Reference
	private Portal _portal;

}
