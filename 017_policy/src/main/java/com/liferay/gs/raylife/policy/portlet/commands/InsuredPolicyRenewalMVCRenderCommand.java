/*
 * Renders the renewal view for one of the requesting user's policies. A nonzero policyId parameter
 * selects a policy that must belong to the user's account entry; otherwise the latest active
 * policy is used. For the chosen policy it sets the plids of the private /documents, /dashboard
 * and /payment pages, the formatted last payment date, the next due date and the policy itself as
 * request attributes. Every outcome returns the same JSP, and the cases differ only by the session
 * message or error key and the attributes set.
 */
package com.liferay.gs.raylife.policy.portlet.commands;

import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.InsuredPolicyService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.util.CollectionsUtil;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.servlet.SessionErrors;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.Date;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_policy_portlet_InsuredRenewalPortlet",
		"mvc.command.name=/", "mvc.command.name=/insured-renewal/view"
	},
	service = MVCRenderCommand.class
)
public class InsuredPolicyRenewalMVCRenderCommand
	extends BaseMVCRenderCommand {

	// Declares no checked exception: a PortalException from any step is caught and turned into a
	// session error key instead of failing the render.
	@Override
	public String doRender(
		RenderRequest request, RenderResponse response) {

		try {

			long accountEntryId =
				insuranceCompanyService.getUserAccountEntryId(request);

			ThemeDisplay themeDisplay =
				(ThemeDisplay) request.getAttribute(WebKeys.THEME_DISPLAY);

			long groupId = themeDisplay.getScopeGroup().getGroupId();

			// Fetched even when a policyId is given; CollectionsUtil.getFirst takes the head of
			// the latest-active ordering as the fallback policy.
			Policy latestPolicy = CollectionsUtil.getFirst(
				insuredPolicyService.getPoliciesOrderedByLatestActive(
					accountEntryId));

			// ParamUtil.getLong yields 0 when the parameter is missing or not a number, so 0 means
			// no explicit choice and the fallback applies.
			long policyId = ParamUtil.getLong(request, "policyId");

			boolean paymentSuccessful = ParamUtil.getBoolean(request, "paymentSuccessful", false);

			Policy policy = null;

			if( policyId != 0 ) {
				policy = _getAccountPolicy(accountEntryId, policyId);
			}
			else {
				policy = latestPolicy;
			}

			// Reached when there is no policy to fall back on. It returns before any page lookups,
			// so none of the policy attributes are set.
			if (Validator.isNull(policy)) {
				SessionMessages.add(request,
					"you-have-no-existing-policies");

				return "/insured-renewal/view.jsp";
			}

			_setDocumentsAndDashboardURLAtrributes(request, policy);

			Date lastPaymentDate = policy.getLastPaymentDate();

			// The attribute is set only when a payment date exists, so the JSP must handle its
			// absence.
			if (Validator.isNotNull(lastPaymentDate)) {

				request.setAttribute(
					"lastPaymentDate",
					DateTimeUtil.formatDateMM_dd_yyyy(
						lastPaymentDate));
			}

			long plid = layoutLocalService.getFriendlyURLLayout(
				groupId, true, "/payment").getPlid();

			String endingDigits = "8661";

			String nextDueDate =
				policy.getNextPolicyDueDateAsString();

			request.setAttribute("endingDigits", endingDigits);
			request.setAttribute("nextDueDate", nextDueDate);
			request.setAttribute("policy", policy);

			request.setAttribute(
				"portletName",
				"com_liferay_gs_raylife_policy_portlet_InsuredRenewalPortlet");

			request.setAttribute("plid", plid);
		}
		catch(PortalException pe){

			if (_log.isErrorEnabled()){
				_log.error("Error when fetching policy", pe);
			}

			SessionErrors.add(
				request,
				"error.error-while-fetching-policy");
		}

		return "/insured-renewal/view.jsp";
	}

	// The id is accepted only if it appears among the account's own policies, and the policy is
	// then reloaded by id. For example, a policyId of 42 missing from the account's list throws,
	// which doRender turns into the error-while-fetching-policy key.
	private Policy _getAccountPolicy(long accountEntryId, long policyId)
		throws PortalException {

		for (Policy accountPolicy :
				insuredPolicyService.
					getPoliciesOrderedByProductTypeAndBoundDate(
						accountEntryId)) {

			if (accountPolicy.getPolicyId() == policyId) {
				return policyLocalService.getPolicy(policyId);
			}
		}

		throw new PortalException(
			"No policy " + policyId + " exists for account entry " +
				accountEntryId);
	}

	// Unlike plid in doRender, these plids are stored as strings. A missing private /documents or
	// /dashboard page throws PortalException, which the caller's catch handles.
	private void _setDocumentsAndDashboardURLAtrributes(RenderRequest request,
		Policy policy) throws PortalException{

		ThemeDisplay themeDisplay = (ThemeDisplay) request.getAttribute(
			com.liferay.portal.kernel.util.WebKeys.THEME_DISPLAY);

		long documentsPlid = layoutLocalService.getFriendlyURLLayout(
			themeDisplay.getScopeGroupId(), true, "/documents").getPlid();

		long dashboardPlid = layoutLocalService.getFriendlyURLLayout(
			themeDisplay.getScopeGroupId(), true, "/dashboard").getPlid();

		request.setAttribute(
			"documentsPlid", String.valueOf(documentsPlid));
		request.setAttribute(
			"dashboardPlid", String.valueOf(dashboardPlid));
	}

	@Reference
	private InsuranceCompanyService insuranceCompanyService;

	@Reference
	private InsuredPolicyService insuredPolicyService;

	@Reference
	private LayoutLocalService layoutLocalService;

	@Reference
	private PolicyLocalService policyLocalService;

	private static final Log _log = LogFactoryUtil.getLog(
		InsuredPolicyRenewalMVCRenderCommand.class);

}
