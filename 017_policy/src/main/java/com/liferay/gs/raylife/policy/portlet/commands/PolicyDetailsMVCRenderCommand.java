/*
 * Renders the policy details view for the portlet's navigation command. It finds the policy by the
 * policyNumber parameter. The policy's product type selects an optional form navigator, its claims
 * are summed into a total claim amount, and its active claims fill a SearchContainer. Coverage
 * figures from the policy's JSON data and the claim total are formatted as money for the scope
 * group. Constant maps, a vehicle display helper and the /claim page plid are passed so the JSP
 * can render sections and link to claim details.
 */
package com.liferay.gs.raylife.policy.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.fields.ClaimSectionFields;
import com.liferay.gs.raylife.core.constants.fields.VehicleFields;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ClaimService;
import com.liferay.gs.raylife.core.service.PolicyService;
import com.liferay.gs.raylife.core.util.CurrencyUtil;
import com.liferay.gs.raylife.core.util.display.VehicleDisplayHelper;
import com.liferay.gs.raylife.lang.servlet.taglib.ui.FormNavigator;
import com.liferay.gs.raylife.lang.servlet.taglib.ui.FormNavigatorRegistry;
import com.liferay.portal.kernel.dao.search.SearchContainer;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.List;
import java.util.Objects;

import javax.portlet.PortletException;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_policy_portlet_PolicyPortlet",
		"mvc.command.name=/policy/details/navigation"
	},
	service = MVCRenderCommand.class
)
public class PolicyDetailsMVCRenderCommand extends BaseMVCRenderCommand{

	@Override
	public String doRender(
		RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortletException {

		ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(
			WebKeys.THEME_DISPLAY);

		// The back icon is turned off before the try block, so it stays hidden even if the render
		// later fails.
		themeDisplay.getPortletDisplay().setShowBackIcon(false);

		try {
			long groupId = themeDisplay.getScopeGroupId();

			// When the parameter is absent, the literal "none" is passed to getLatestPolicy
			// instead of an empty value.
			String policyNumber = ParamUtil.get(
				renderRequest, "policyNumber", "none");

			Policy policy = policyService.getLatestPolicy(policyNumber);

			String productType = policy.getProductType();

			renderRequest.setAttribute("productType", productType);

			FormNavigator formNavigator =
				formNavigatorRegistry.getFormNavigator(productType);

			// Only product types with a registered navigator get a formNavigatorId attribute, so
			// the JSP must cope with it being absent.
			if (!Objects.isNull(formNavigator)) {

				String formNavigatorId = formNavigator.getFormNavigatorId();

				renderRequest.setAttribute(
					"formNavigatorId", formNavigatorId);
			}

			JSONObject jsonData = policy.getDataJSONAsJSONObject();

			long policyId = policy.getPolicyId();

			long totalClaimAmount = 0;

			List<Claim> policyClaims = claimService.getClaimsByPolicyId(
				policyId, -1, -1);

			// GetterUtil.getLong falls back to 0 for a value it cannot convert, so amounts of
			// 1200, 300 and one unconvertible value total 1500.
			for (Claim claim : policyClaims) {
				long claimAmount = GetterUtil.getLong(claim.getClaimAmount());
				totalClaimAmount += claimAmount;
			}

			// The coverage figures are read from the policy's stored JSON data, not computed from
			// the claims summed above.
			long coverageLimitUsed = jsonData.getLong("coverageLimitUsed");
			long coverageLimitAvailable = jsonData.getLong(
				"coverageLimitAvailable");

			String phoneNumber =
				policy.getPrimaryContact().getString("phone");

			boolean isExecuted = policy.getPolicyStatusEnum().equals(
				PolicyStatus.EXECUTED);
			boolean isInApplication =
				policy.getPolicyStatusEnum().equals(
					PolicyStatus.IN_APPLICATION);

			renderRequest.setAttribute(
				"coverageLimitAvailable",
				CurrencyUtil.formatMoney(coverageLimitAvailable, groupId));
			renderRequest.setAttribute(
				"coverageLimitUsed",
				CurrencyUtil.formatMoney(coverageLimitUsed, groupId));

			renderRequest.setAttribute(
				"DETAIL_SECTIONKEYS_AUTO", DETAIL_SECTIONKEYS_AUTO);

			renderRequest.setAttribute("isExecuted", isExecuted);

			renderRequest.setAttribute("isInApplication", isInApplication);

			renderRequest.setAttribute("phoneNumber", phoneNumber);

			renderRequest.setAttribute(
				"policy", policy);
			renderRequest.setAttribute("policyNumber", policyNumber);
			renderRequest.setAttribute(
				"totalClaimAmount",
				CurrencyUtil.formatMoney(
					totalClaimAmount, groupId));

			PortletURL iteratorURL = renderResponse.createRenderURL();

			String emptyResultString = LanguageUtil.get(
				renderResponse.getLocale(),
				"no-claims-found-by-the-given-claim-number");

			SearchContainer<Claim> searchContainer = new SearchContainer<>(
				renderRequest, iteratorURL, null, emptyResultString);

			ClaimStatus[] activeStatuses =
				ClaimStatus.getClaimActiveStatuses();

			// Counting first and then fetching the range 0 to that count loads every active claim
			// in one page. For example, a count of 4 fetches range 0 to 4 and sets the total to 4.
			int claimsCount =
				claimService.getClaimsByPolicyIdClaimStatusCount(
					policyId, activeStatuses);

			List<Claim> claims =
				claimService.getClaimsByPolicyIdClaimStatus(
					policyId, activeStatuses, 0, claimsCount);

			searchContainer.setResults(claims);

			searchContainer.setTotal(claimsCount);

			boolean showActiveClaims = false;

			// The first active claim's number and the showActiveClaims flag are set only when at
			// least one active claim exists, which also keeps claims.get(0) from running on an
			// empty list.
			if (claimsCount > 0) {

				Claim firstClaim = claims.get(0);

				renderRequest.setAttribute(
					"firstClaimNumber", firstClaim.getClaimNumber());

				showActiveClaims = true;
			}

			// Looks up the scope group's private /claim page. If it is missing, the exception ends
			// the render as a PortletException.
			long claimDetailsPlid =
				_layoutLocalService.getFriendlyURLLayout(
					themeDisplay.getScopeGroupId(), true, "/claim").getPlid();

			renderRequest.setAttribute("claimDetailsPlid", claimDetailsPlid);
			renderRequest.setAttribute(
				"claimDetailsPortletName",
				"com_liferay_gs_raylife_claim_portlet_ClaimPortlet");

			renderRequest.setAttribute(
				"ClaimSectionFields", ClaimSectionFields.CONSTANTS_MAP);
			renderRequest.setAttribute(
				"searchContainer", searchContainer);

			renderRequest.setAttribute("showActiveClaims", showActiveClaims);

			renderRequest.setAttribute(
				"vehicleDisplayHelper", new VehicleDisplayHelper());

			renderRequest.setAttribute(
				"VehicleFields", VehicleFields.CONSTANTS_MAP);

			renderRequest.setAttribute(
				"ProductType_AUTO", ProductType.AUTO);

			return "/details/view.jsp";
		}
		catch (Exception e) {
			// Every failure in the steps above is wrapped, so the portlet reports the render as
			// failed instead of returning a view.
			throw new PortletException(e);
		}
	}

	@Reference
	protected ClaimService claimService;

	@Reference
	protected FormNavigatorRegistry formNavigatorRegistry;

	@Reference
	protected PolicyService policyService;

	// Comma-separated section keys, passed to the JSP unchanged under the same attribute name.
	private static final String DETAIL_SECTIONKEYS_AUTO =
		"vehicles,drivers,history";

	@Reference
	private LayoutLocalService _layoutLocalService;

}
