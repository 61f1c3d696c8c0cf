/*
 * Prepares the policy documents page with one tab per product type found for the user's account.
 * For each type it stores the type's policies in latest-active-first order, the term list built
 * from the first policy's history, and that first policy's documents. These request attributes use
 * the type's database value as a prefix, while tabNames joins the message keys with commas. A
 * PortalException is logged and then rethrown wrapped.
 */
package com.liferay.gs.raylife.policy.portlet.commands;

import com.liferay.document.library.util.DLURLHelperUtil;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.InsuredPolicyService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.util.CollectionsUtil;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.util.Validator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_policy_portlet_InsuredPolicyDocumentsPortlet",
		"mvc.command.name=/",
		"mvc.command.name=/insured/policy-documents/view"
	},
	service = MVCRenderCommand.class
)
public class InsuredPolicyDocumentsMVCRenderCommand
		extends BaseMVCRenderCommand {

	@Override
	protected String doRender(
			RenderRequest renderRequest, RenderResponse renderResponse)
		throws Exception {

		try {
			long accountEntryId =
					_insuranceCompanyService.getUserAccountEntryId(renderRequest);

			List<ProductType> productTypes =
					_policyLocalService.getAvailableProductTypesByAccountEntryId(
							accountEntryId);

			// The tab names are joined with commas, for example two types with keys k1 and k2 give
			// "k1,k2".
			StringBuilder tabNames =  new StringBuilder();
			// Counts the tabs already added, so that a comma goes before every name except the
			// first.
			int time = 0;

			for (ProductType productType : productTypes) {
				// The per-type query takes an array, so the single type is wrapped in one.
				ProductType[] currentProductTypes =  {productType};

				List<Policy> policies =
						_insuredPolicyService.getPoliciesByProductTypeOrderedByLatestActive(
								accountEntryId, currentProductTypes);

				if (time > 0) {
					tabNames.append(",");
				}

				tabNames.append(productType.getMessageKey());
				time++;

				List<FileEntry> fileEntries = new ArrayList<>();
				List<String> terms = new ArrayList<>();

				// The first policy of the latest-active-first list supplies terms and documents;
				// when there is none, both lists stay empty but are still set.
				Policy chosenPolicy = CollectionsUtil.getFirst(policies);
				
				if (Validator.isNotNull(chosenPolicy)) {
					_setCurrentTerms(renderRequest, chosenPolicy, terms);

					List<FileEntry> policyDocuments =
						chosenPolicy.getPolicyDocuments();

					fileEntries.addAll(policyDocuments);
				}

				// Attribute names take the database value as a prefix, for example a value X gives
				// "Xpolicies", "Xterms" and "XfileEntries".
				renderRequest.setAttribute(
						String.format(
								"%spolicies", productType.getDatabaseValue()),
						policies);
				renderRequest.setAttribute(
						String.format(
								"%sterms", productType.getDatabaseValue()), terms);
				renderRequest.setAttribute(
						String.format(
								"%sfileEntries", productType.getDatabaseValue()),
						fileEntries);
			}

			DLURLHelperUtil dlURLHelperUtil = new DLURLHelperUtil();

			// The page reads the download helper from the request under this name.
			renderRequest.setAttribute("DLURLHelperUtil", dlURLHelperUtil);
			renderRequest.setAttribute("productTypes", productTypes);
			renderRequest.setAttribute("tabNames", tabNames.toString());

			return "/insured-policy-documents/view.jsp";
		} catch (PortalException pe) {

			_log.error(
				String.format(
					"Error when fetching policies documents due to %s",
					pe.getMessage()),
				pe);

			// The error is logged here and also rethrown wrapped, so the failure reaches the
			// portlet framework.
			throw new PortalException(pe);
		}
	}

	// Produces "start - end" with formatDateMM_dd_yyyy, the same term format that the
	// choose-document resource command parses.
	private String _formatTermString(RenderRequest renderRequest, Policy policy) {

		Date now = new Date();

		String termStart = DateTimeUtil.formatDateMM_dd_yyyy(
			policy.getStartDate());

		String termEnd = DateTimeUtil.formatDateMM_dd_yyyy(
			policy.getEndDate());

		String policyTerm = String.format("%s - %s", termStart, termEnd);

		return policyTerm;
	}

	// Appends to the caller's list, and only the first entry gets the "current" label because the
	// caller passes a fresh, empty list.
	private void _setCurrentTerms(RenderRequest renderRequest,
	Policy chosenPolicy, List<String> terms) throws PortalException {

		String policyNumber = chosenPolicy.getPolicyNumber();

		List<Policy> policyHistory = _policyLocalService.getPolicies(policyNumber);

		for (Policy oldPolicy : policyHistory) {
			String formattedTerm = _formatTermString(renderRequest, oldPolicy);

			if (terms.isEmpty()) {
				formattedTerm = formattedTerm + " - " +
						LanguageUtil.get(renderRequest.getLocale(), "current");
			}

			terms.add(formattedTerm);
		}
	}

	private static final Log _log = LogFactoryUtil.getLog(
		InsuredPolicyDocumentsMVCRenderCommand.class);

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private InsuredPolicyService _insuredPolicyService;

	@Reference
	private PolicyLocalService _policyLocalService;

}
