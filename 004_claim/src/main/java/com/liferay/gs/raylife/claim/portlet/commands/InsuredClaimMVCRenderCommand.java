/*
 * Renders the insured user's list of active claims for InsuredClaimPortlet under the default and
 * "/insured-claim/view" commands. doRender builds a paged SearchContainer and resolves the user's
 * account entry. It then fetches one page of claims and the matching total through the overridable
 * getClaims and getClaimsCount, using the same filters. It also looks up the page that holds the
 * claim portlet so the JSP can link to it. Lookup failures are logged, not thrown. The constant
 * maps, the helper and the flags are set after the try block, so view.jsp receives them even when
 * the claim query fails.
 */
package com.liferay.gs.raylife.claim.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.fields.ClaimFields;
import com.liferay.gs.raylife.core.constants.fields.ClaimSectionFields;
import com.liferay.gs.raylife.core.constants.fields.VehicleFields;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.InsuredClaimService;
import com.liferay.gs.raylife.core.util.display.VehicleDisplayHelper;
import com.liferay.petra.string.StringPool;
import com.liferay.portal.kernel.dao.search.SearchContainer;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.List;
import java.util.Objects;

import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_claim_portlet_InsuredClaimPortlet",
		"mvc.command.name=/", "mvc.command.name=/insured-claim/view"
	},
	service = MVCRenderCommand.class
)
public class InsuredClaimMVCRenderCommand extends BaseMVCRenderCommand {

	@Override
	protected String doRender(
		RenderRequest renderRequest, RenderResponse renderResponse) {

		ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(
			WebKeys.THEME_DISPLAY);

		// The scope group id is used only for the portlet layout lookup further down.
		long groupId = themeDisplay.getScopeGroup().getGroupId();

		// Only executable product types and active claim statuses are listed, and the same arrays
		// feed both the page query and the count.
		ProductType[] productTypes = ProductType.getExecutableProductTypes();

		ClaimStatus[] claimStatuses = ClaimStatus.getClaimActiveStatuses();

		PortletURL iteratorURL = renderResponse.createRenderURL();

		String emptyResultsMessage = LanguageUtil.get(
			renderResponse.getLocale(), "no-claims-found");

		// The container derives its start and end indexes from the request's paging parameters and
		// the iterator URL, and those indexes bound the page query below.
		SearchContainer<Claim> searchContainer = new SearchContainer<>(
			renderRequest, iteratorURL, null, emptyResultsMessage);

		try {
			long accountEntryId =
				_insuranceCompanyService.getUserAccountEntryId(renderRequest);

			// Keywords are always blank here. isMostRecent is passed as the Sort reverse flag, so
			// claims are ordered by incidentDate, newest first.
			String keywords = StringPool.BLANK;
			boolean isMostRecent = true;

			List<Claim> claims = getClaims(
				accountEntryId, productTypes, claimStatuses, keywords,
				searchContainer.getStart(), searchContainer.getEnd(),
				new Sort[] {
					new Sort("incidentDate", Sort.LONG_TYPE, isMostRecent)
				});

			// The count must use exactly the filters passed to getClaims, or the container's
			// paging would not match the listed rows.
			int claimsCount = getClaimsCount(
				accountEntryId, productTypes, claimStatuses, keywords);

			searchContainer.setResults(claims);
			searchContainer.setTotal(claimsCount);

			renderRequest.setAttribute(
				"detailsPortletName",
				"com_liferay_gs_raylife_claim_portlet_ClaimPortlet"
			);
			renderRequest.setAttribute("searchContainer", searchContainer);

			PortletLayoutFinder.Result result =
				_insuredClaimPortletLayoutFinder.find(themeDisplay, groupId);

			// When the finder returns null, claimPortletPlid and claimPortletId are simply left
			// unset for the JSP to handle.
			if (!Objects.isNull(result)) {
				renderRequest.setAttribute("claimPortletPlid", result.getPlid());
				renderRequest.setAttribute(
					"claimPortletId", result.getPortletId());
			}
		}
		catch (Exception exception) {
			_log.error(exception.getMessage(), exception);
		}

		renderRequest.setAttribute("ClaimFields", ClaimFields.CONSTANTS_MAP);
		renderRequest.setAttribute(
			"ClaimSectionFields", ClaimSectionFields.CONSTANTS_MAP);
		renderRequest.setAttribute(
			"ProductType_AUTO", ProductType.AUTO);
		renderRequest.setAttribute("ShowPlaceholder", Boolean.TRUE);
		// TotalClaims is the size of the current page, not claimsCount. For example, with 25
		// matching claims and 20 per page, the first page gives 20 while the container total is
		// 25.
		renderRequest.setAttribute(
			"TotalClaims", searchContainer.getResults().size());
		renderRequest.setAttribute(
				"vehicleDisplayHelper", new VehicleDisplayHelper());
		renderRequest.setAttribute("VehicleFields", VehicleFields.CONSTANTS_MAP);

		return "/insured-claim/view.jsp";
	}

	// Protected so subclasses can change the query. This version passes the account id, filters,
	// keywords, page range and sort to the service.
	protected List<Claim> getClaims(
			long accountEntryId, ProductType[] productTypes,
			ClaimStatus[] claimStatuses, String keywords, int start, int end,
			Sort[] sorts)
		throws PortalException {

		return _insuredClaimService.searchClaims(accountEntryId, productTypes,
				claimStatuses, ClaimTask.values(), keywords, start, end, sorts);
	}

	// getClaimsCount is the counterpart of getClaims and passes every ClaimTask value, just as the
	// search does, so both stay consistent when a subclass overrides one of them.
	protected int getClaimsCount(
			long accountEntryId, ProductType[] productTypes,
			ClaimStatus[] claimStatuses, String keywords)
		throws PortalException {

		return _insuredClaimService.countClaims(
			accountEntryId, productTypes, claimStatuses,
			ClaimTask.values(), keywords);
	}

	private Log _log = LogFactoryUtil.getLog(
		InsuredClaimMVCRenderCommand.class);

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	// The target filter binds the finder registered for the InsuredClaimPortlet class, which
	// locates the page holding that portlet in the given group.
	@Reference(
			target = "(portlet.class.name=com.liferay.gs.raylife.claim.portlet.InsuredClaimPortlet)"
	)
	private PortletLayoutFinder _insuredClaimPortletLayoutFinder;

	@Reference
	private InsuredClaimService _insuredClaimService;

}
