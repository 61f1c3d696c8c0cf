/*
 * Counts the signed-in user's executed policies across the executable product types and lists the
 * localized names of the types that have at least one, for the ID cards view. doRender asks the
 * insurance company service for the user's account entry, then queries one count per product type
 * and adds each non-zero count to the total. Any exception is logged, and the view still renders
 * with whatever was counted before the failure.
 */
package com.liferay.gs.raylife.policy.statistic.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.InsuredPolicyService;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_policy_statistic_portlet_PolicyIDCardsPortlet",
		"mvc.command.name=/",
		"mvc.command.name=/policy/id/cards/view"
	},
	service = MVCRenderCommand.class
)
public class PolicyIDCardsMVCRenderCommand extends BaseMVCRenderCommand {

	@Override
	public String doRender(RenderRequest renderRequest,
			RenderResponse renderResponse) throws PortalException {

		int idCardsCount = 0;
		List<String> productTypes = new ArrayList<String>();
		Locale locale = renderRequest.getLocale();

		// Only EXECUTED policies are counted, so each one is treated as producing an ID card.
		PolicyStatus[] policyStatuses = new PolicyStatus[] {
				PolicyStatus.EXECUTED
		};

		try {
			long accountEntryId =
				_insuranceCompanyService.getUserAccountEntryId(renderRequest);

			for (ProductType productType :
				ProductType.getExecutableProductTypes()) {
				
				long policyCount = _insuredPolicyService.countPoliciesByInsured(
					accountEntryId, productType, policyStatuses, 0);
	
				// Product types with no policies are left out of both the total and the label
				// list. For example, counts of 2 and 0 give idCardsCount 2 and a single label.
				if (policyCount > 0) {
					// The long count is added to an int field through compound assignment, which
					// narrows it implicitly.
					idCardsCount += policyCount;
					productTypes.add(LanguageUtil.get(locale,
						productType.getMessageKey()));
				}
			}
		}
		catch (Exception e) {
			// Catching Exception rather than PortalException keeps the render going, so the
			// attributes below still hold the partial total and labels.
			_log.error("Error while counting ID cards" + e.getMessage());
		}

		renderRequest.setAttribute("idCardsCount", idCardsCount);
		// The labels are passed as one comma-joined string rather than as a list.
		renderRequest.setAttribute("productTypes",
			StringUtil.merge(productTypes));

		return "/policy-id-cards/view.jsp";
	}

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	protected InsuredPolicyService _insuredPolicyService;

	private Log _log = LogFactoryUtil.getLog(
		PolicyIDCardsMVCRenderCommand.class);
}
