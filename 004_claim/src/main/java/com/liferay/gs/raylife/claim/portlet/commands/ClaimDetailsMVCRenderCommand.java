/*
 * Prepares the claim details view: it reads the claimId request parameter, loads that claim, and
 * keeps the result of a second lookup by the claim's number within the logged-in producer's
 * organization. For a found claim it derives a formatted amount, an auto flag, a status CSS class
 * and a pending task, and stores them as request attributes. It also adds the policy page plid and
 * the policy portlet id. Errors during these lookups are logged, not thrown. The claim, the
 * contact field map and the section keys are set before /details.jsp is returned.
 */
package com.liferay.gs.raylife.claim.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.fields.ContactFields;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.service.ClaimLocalService;
import com.liferay.gs.raylife.core.service.ClaimService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.util.CurrencyUtil;
import com.liferay.gs.raylife.lang.servlet.taglib.ui.FormNavigatorRegistry;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.Objects;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Command for rendering details.jsp. Tasks include
 * setting the current claim and a list of section keys.
 */
@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_claim_portlet_ClaimPortlet",
		"mvc.command.name=/claim/details/navigation"
	},
	service = MVCRenderCommand.class
)
public class ClaimDetailsMVCRenderCommand
	extends BaseClaimDetailsMVCRenderCommand {

	@Override
	protected String doRender(
		RenderRequest renderRequest, RenderResponse renderResponse) {

		ThemeDisplay themeDisplay =
			(ThemeDisplay)renderRequest.getAttribute(
				WebKeys.THEME_DISPLAY);

		long groupId = themeDisplay.getScopeGroupId();

		String claimIdString = ParamUtil.getString(renderRequest, "claimId");

		// A missing or non-numeric claimId becomes 0 here.
		long claimId = GetterUtil.getLong(claimIdString);

		Claim claim = null;

		try {
			claim = _claimLocalService.fetchClaim(claimId);

			// Like the claim number, the claim id finds only a claim of the producer's
			// organization.
			if (Validator.isNotNull(claim)) {
				// getProducerOrganizationId can throw NoSuchOrganizationException, which the catch
				// below logs instead of propagating.
				claim = _claimService.fetchClaimByClaimNumber(
					getProducerOrganizationId(renderRequest),
					claim.getClaimNumber());
			}

			if (Validator.isNotNull(claim)) {
				ClaimStatus claimStatus = claim.getClaimStatusEnum();

				long claimAmount = GetterUtil.getLong(claim.getClaimAmount());

				boolean isAutoClaim = claim.getProductTypeEnum().equals(
					ProductType.AUTO);

				// The claim's own CSS class is kept unless the status is SETTLED, which maps to
				// status-success, or DECLINED, which maps to status-warning.
				String statusCssClass = claim.getStatusCSSClass();

				if (claimStatus == ClaimStatus.SETTLED) {
					statusCssClass = "status-success";
				}
				else if (claimStatus == ClaimStatus.DECLINED) {
					statusCssClass = "status-warning";
				}

				// Only IN_INVESTIGATION and APPROVED claims get a pending task, and every other
				// status keeps ClaimTask.NONE. For example, an APPROVED claim gets
				// NOTIFY_REPAIR_OPTIONS.
				ClaimTask claimTask = ClaimTask.NONE;

				if (claimStatus == ClaimStatus.IN_INVESTIGATION) {
					claimTask = ClaimTask.REQUEST_ADDITIONAL_INFORMATION;
				}
				else if (claimStatus == ClaimStatus.APPROVED) {
					claimTask = ClaimTask.NOTIFY_REPAIR_OPTIONS;
				}

				// The scope group id is passed to CurrencyUtil so the amount is formatted for that
				// group.
				renderRequest.setAttribute(
					"claimAmount", CurrencyUtil.formatMoney(claimAmount, groupId)
				);

				renderRequest.setAttribute("claimStatus", claimStatus);

				renderRequest.setAttribute("isAutoClaim", isAutoClaim);

				renderRequest.setAttribute(
					"isClaimDeclined",
					ClaimStatus.DECLINED.equals(claimStatus));

				renderRequest.setAttribute(
					"isClaimSettled",
					ClaimStatus.SETTLED.equals(claimStatus));

				// Both task constants are exposed so the JSP can compare pendingTask against them
				// without referring to the enum itself.
				renderRequest.setAttribute(
					"TaskType_REQUEST_ADDITIONAL_INFORMATION",
					ClaimTask.REQUEST_ADDITIONAL_INFORMATION);

				renderRequest.setAttribute(
					"TaskType_NOTIFY_REPAIR_OPTIONS",
					ClaimTask.NOTIFY_REPAIR_OPTIONS);

				renderRequest.setAttribute("statusCSSClass", statusCssClass);

				renderRequest.setAttribute("pendingTask", claimTask);
			}

			// This runs whether or not a claim was found. The plid is that of the scope group's
			// private layout with friendly URL /policy. If this call throws, the catch logs it and
			// policyPortletId is never set.
			long policyPortletPlid =
				_layoutLocalService.getFriendlyURLLayout(
					themeDisplay.getScopeGroupId(), true, "/policy").getPlid();

			renderRequest.setAttribute("policyPortletPlid", policyPortletPlid);

			// Looks up where the PolicyPortlet is placed for this group. A null result leaves
			// policyPortletId unset.
			PortletLayoutFinder.Result result = _policyPortletLayoutFinder.find(
				themeDisplay, groupId);

			if (!Objects.isNull(result)) {
				renderRequest.setAttribute(
					"policyPortletId", result.getPortletId());
			}
		}
		catch (Exception e) {
			_log.error(e.getMessage(), e);
		}

		// This is set after the try so the view always receives the attribute. It is null when no
		// claim matched.
		renderRequest.setAttribute("claim", claim);

		renderRequest.setAttribute("ContactFields", ContactFields.CONSTANTS_MAP);

		// These are the same comma-separated keys that getSectionKeys returns.
		renderRequest.setAttribute(
			"TEMP_SECTIONS_KEYS", _TEMP_SECTIONS_KEYS);

		return "/details.jsp";
	}

	@Override
	protected ClaimService getClaimService() {
		return _claimService;
	}

	@Override
	protected FormNavigatorRegistry getFormNavigatorRegistry() {
		return _formNavigatorRegistry;
	}

	@Override
	protected String getSectionKeys() {
		return _TEMP_SECTIONS_KEYS;
	}

	// Resolves the logged-in producer's organization from the request, and the claim-number lookup
	// in doRender is limited to claims of that organization.
	@Override
	protected long getProducerOrganizationId(RenderRequest renderRequest)
		throws NoSuchOrganizationException {

		return _insuranceCompanyService.getLoggedProducerOrganizationId(renderRequest);
	}

	private static final Log _log =
		LogFactoryUtil.getLog(ClaimDetailsMVCRenderCommand.class);
	// Three comma-separated section keys, shared by doRender and getSectionKeys.
	private static final String _TEMP_SECTIONS_KEYS =
		"claimInsuranceInfo,claimIncidentDetail,claimDamageSummary";

	@Reference
	private ClaimLocalService _claimLocalService;

	@Reference
	private ClaimService _claimService;

	@Reference
	private FormNavigatorRegistry _formNavigatorRegistry;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private LayoutLocalService _layoutLocalService;

	// The target filter binds only the finder registered for the PolicyPortlet class.
	@Reference(
		target = "(portlet.class.name=com.liferay.gs.raylife.policy.portlet.PolicyPortlet)"
	)
	private PortletLayoutFinder _policyPortletLayoutFinder;

}
