/*
 * Base render step for paged claim lists. It reads search filters from the request, builds a
 * SearchContainer, and fetches one page of claims plus the total count through the subclass's
 * getClaims and getClaimsCount. It stores the results and page links as request attributes before
 * calling doRender. Subclasses decide how claims are queried and how the producer organization is
 * found.
 */
package com.liferay.gs.raylife.claim.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.portal.kernel.dao.search.SearchContainer;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.List;

import javax.portlet.PortletException;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public abstract class BaseClaimListMVCRenderCommand
	implements MVCRenderCommand {

	@Override
	public String render(
		RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortletException {

		String keywords = ParamUtil.getString(renderRequest, "keywords");
		String productTypeString = ParamUtil.getString(
			renderRequest, "productType");
		// An empty status means no status filter is applied.
		String status = ParamUtil.getString(renderRequest, "status", "");
		// isMostRecent defaults to true, and delta defaults to 0, which leaves the SearchContainer
		// at its own page size.
		boolean isMostRecent = ParamUtil.getBoolean(
			renderRequest, "isMostRecent", true);
		int delta = ParamUtil.getInteger(renderRequest, "delta", 0);

		ProductType productType = null;
		ProductType[] productTypes = null;

		// Without a productType parameter, productType and productTypes both stay null and are
		// passed to the queries as null.
		if (Validator.isNotNull(productTypeString)) {
			productType = ProductType.fromDatabaseValue(productTypeString);
			productTypes = new ProductType[] {productType};
		}

		ClaimStatus[] claimStatuses = null;

		if (!Validator.isBlank(status)) {
			ClaimStatus claimStatus = ClaimStatus.fromDatabaseValue(status);
			// A single status parameter may expand to several statuses through getArray.
			claimStatuses = claimStatus.getArray();
		}

		// The iterator URL carries the current filters so the container's page links keep them.
		PortletURL iteratorURL = renderResponse.createRenderURL();

		iteratorURL.setParameter("keywords", keywords);
		iteratorURL.setParameter("productType", String.valueOf(productType));
		iteratorURL.setParameter("status", String.valueOf(status));
		iteratorURL.setParameter("isMostRecent", String.valueOf(isMostRecent));

		String emptyResultString = LanguageUtil.get(
			renderResponse.getLocale(), "no-claims-found-by-the-given-claim-number");

		SearchContainer<Claim> searchContainer = new SearchContainer<>(
			renderRequest, iteratorURL, null, emptyResultString);

		// For example, delta=20 shows 20 claims per page, while 0 or a negative value keeps the
		// default size.
		if (delta > 0) {
			searchContainer.setDelta(delta);
		}

		try {
			long producerOrganizationId = getProducerOrganizationId(renderRequest);

			// start and end come from the container's current page and delta. The Sort's reverse
			// flag is isMostRecent, so by default claims are ordered by incident date with the
			// newest first.
			List<Claim> claims = getClaims(
				producerOrganizationId, productTypes, claimStatuses, keywords,
				searchContainer.getStart(), searchContainer.getEnd(),
				new Sort[] {new Sort("incidentDate", 6, isMostRecent)});

			// The count uses the same filters without paging, so the container can work out the
			// number of pages.
			int claimsCount =
				getClaimsCount(
					producerOrganizationId, productTypes, claimStatuses,
					keywords);

			searchContainer.setResults(claims);
			searchContainer.setTotal(claimsCount);

			ThemeDisplay themeDisplay =
				(ThemeDisplay)renderRequest.getAttribute(
					WebKeys.THEME_DISPLAY);

			long groupId = themeDisplay.getScopeGroupId();

			// Both the /claim and /policy pages must exist in the scope group. If either lookup
			// throws, the error is logged and none of the attributes below are set.
			long detailsPlid = LayoutLocalServiceUtil.getFriendlyURLLayout(
				groupId, true, "/claim").getPlid();

			long policyPortletPlid =
				LayoutLocalServiceUtil.getFriendlyURLLayout(
					groupId, true, "/policy").getPlid();

			renderRequest.setAttribute(
				"claimStatuses", ClaimStatus.getClaimListStatuses());
			renderRequest.setAttribute("detailsPlid", detailsPlid);
			renderRequest.setAttribute(
				"detailsPortletName",
				"com_liferay_gs_raylife_claim_portlet_ClaimPortlet");
			renderRequest.setAttribute("keywords", keywords);
			renderRequest.setAttribute(
				"policyPortletPlid", policyPortletPlid);
			renderRequest.setAttribute(
				"productTypes", ProductType.getExecutableProductTypes());
			renderRequest.setAttribute("searchContainer", searchContainer);
			renderRequest.setAttribute("status", status);
		}
		catch (Exception e) {
			// Failures are only logged. doRender still runs, so the view must cope with a missing
			// searchContainer and other missing attributes.
			_log.error(e.getMessage(), e);
		}

		return doRender (renderRequest, renderResponse);
	}

	protected abstract String doRender(
		RenderRequest renderRequest, RenderResponse renderResponse);

	protected abstract List<Claim> getClaims(
			long producerOrganizationId, ProductType[] productTypes,
			ClaimStatus[] claimStatuses, String keywords, int start, int end,
			Sort[] sorts)
		throws PortalException;

	protected abstract int getClaimsCount(
			long producerOrganizationId, ProductType[] productTypes,
			ClaimStatus[] claimStatuses, String keywords)
		throws PortalException;

	protected abstract long getProducerOrganizationId(RenderRequest renderRequest)
		throws NoSuchOrganizationException;

	private static final Log _log = LogFactoryUtil.getLog(
		BaseClaimListMVCRenderCommand.class);

}
