/*
 * Serves the renewal payment resource request for the renewal portlet. The policy is chosen as in
 * the renewal view: a nonzero policyId must belong to the user's account entry, otherwise the
 * latest active policy is taken. Payment is executed first, and the policy returned by that call,
 * not the one looked up, goes to renewPolicy with the current user and account entry. Nothing is
 * written to the response here; failures surface only as exceptions.
 */
package com.liferay.gs.raylife.policy.portlet.commands;

import com.liferay.gs.raylife.core.exception.InvalidPolicyException;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.InsuredPolicyService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.util.CollectionsUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.BaseMVCResourceCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCResourceCommand;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ParamUtil;

import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_policy_portlet_InsuredRenewalPortlet",
		"mvc.command.name=/insured-renewal/pay"
	},
	service = MVCResourceCommand.class
)
public class PayRenewalFeeMVCResourceCommand
	extends BaseMVCResourceCommand {

	@Override
	protected void doServeResource(
			ResourceRequest resourceRequest, ResourceResponse resourceResponse)
		throws Exception {

		_log.info("Validate card holder information");

		long policyId = ParamUtil.getLong(resourceRequest, "policyId");

		ThemeDisplay themeDisplay =
			(ThemeDisplay)resourceRequest.getAttribute(
				com.liferay.portal.kernel.util.WebKeys.THEME_DISPLAY);

		// The user id comes from the theme display and is used only as the acting user passed to
		// renewPolicy.
		long userId = themeDisplay.getUserId();

		try {
			long accountEntryId =
				_insuranceCompanyService.getUserAccountEntryId(
					resourceRequest);

			Policy latestPolicy = CollectionsUtil.getFirst(
				_insuredPolicyService.getPoliciesOrderedByLatestActive(
					accountEntryId));

			Policy policy = null;

			if( policyId != 0 ) {
				policy = _getAccountPolicy(accountEntryId, policyId);
			}
			else {
				policy = latestPolicy;
			}

			// This must run before renewal, since renewPolicy takes the object executePayment
			// returns.
			Policy paidPolicy = policyLocalService.executePayment(
				policy.getPolicyId());

			_insuredPolicyService.renewPolicy(
				userId,
				accountEntryId,
				paidPolicy);

		} catch (InvalidPolicyException ipe) {
			// Invalid policy errors are rethrown as the same exception type with the original as
			// cause. Any other PortalException, including an id outside the account, becomes an
			// unchecked RuntimeException below.
			_log.error(
				">>> Error Renewing policy with policyId " + policyId,
				ipe);
			throw new InvalidPolicyException(ipe);
		} catch (PortalException pe) {
			_log.error(
				">>> Error updating paymentDueDate", pe);
			throw new RuntimeException(pe);
		}
	}

	// Same ownership check as the renewal view. A policyId outside the account's policy list
	// throws a plain PortalException, which the caller's second catch wraps in a RuntimeException.
	private Policy _getAccountPolicy(long accountEntryId, long policyId)
		throws PortalException {

		for (Policy accountPolicy :
				_insuredPolicyService.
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

	private static final Log _log =
		LogFactoryUtil.getLog(PayRenewalFeeMVCResourceCommand.class);

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private InsuredPolicyService _insuredPolicyService;

	@Reference
	private PolicyLocalService policyLocalService;
}
