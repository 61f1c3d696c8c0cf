/*
 * Serves JSON for the policy documents portlet when the user picks a term. The request gives a
 * product type, an optional policy number and a term string in the "start - end" form that
 * _formatTermString produces. _getPolicyByNumberAndTerm checks that the number belongs to the
 * user's account, or takes the latest active policy of the type when no number is given, then
 * picks the version whose dates match the term. The response holds that version's productType and
 * fileEntries, the "terms" of its whole history and the echoed "selectedTerm".
 */
package com.liferay.gs.raylife.policy.portlet.commands;

import com.liferay.document.library.util.DLURLHelperUtil;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.InsuredPolicyService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.util.CollectionsUtil;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.BaseMVCResourceCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCResourceCommand;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.security.auth.PrincipalException;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;

import java.io.PrintWriter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {"javax.portlet.name=com_liferay_gs_raylife_policy_portlet_InsuredPolicyDocumentsPortlet",
		        "mvc.command.name=/choose/policy-document"},
	service = MVCResourceCommand.class
)
public class ChoosePolicyDocumentMVCResourceCommand extends BaseMVCResourceCommand {

	@Override
	protected void doServeResource(ResourceRequest resourceRequest, ResourceResponse resourceResponse)
		throws Exception {

		// The account of the current user scopes both the ownership check and the fallback policy
		// lookup.
		long accountEntryId = _insuranceCompanyService.getUserAccountEntryId(resourceRequest);

		String policyNumber = ParamUtil.getString(resourceRequest, "policyNumber");
		String productTypeString = ParamUtil.getString(resourceRequest, "productType");
		String term = ParamUtil.getString(resourceRequest, "term");

		// The product type is only used when the request carries no policy number.
		ProductType productType = ProductType.fromDatabaseValue(productTypeString);

		Policy historicalPolicy = _getPolicyByNumberAndTerm(
			accountEntryId, productType, policyNumber, term);

		JSONObject jsonObject = _createFileEntriesJSON(resourceRequest, historicalPolicy);

		// The history is read by the chosen policy's number, because it may come from the fallback
		// lookup rather than from the request.
		_setCurrentTerms(resourceRequest, historicalPolicy.getPolicyNumber(), jsonObject);

		// The term string is echoed back unchanged, including any " - current" suffix, so the
		// client can mark the selected entry.
		jsonObject.put("selectedTerm", term);

		PrintWriter printWriter = resourceResponse.getWriter();
		printWriter.write(jsonObject.toString());
	}
	
	// Adds one JSON object per policy document with its description as title, an icon sprite
	// reference and an absolute download URL.
	private JSONObject _createFileEntriesJSON(ResourceRequest resourceRequest, Policy policy) throws PortalException {
		ThemeDisplay themeDisplay = (ThemeDisplay)resourceRequest.getAttribute(
			WebKeys.THEME_DISPLAY);
		
		JSONObject jsonObject = JSONFactoryUtil.createJSONObject();
		jsonObject.put("productType", policy.getProductType());
		List<FileEntry> fileEntries = policy.getPolicyDocuments();

		JSONArray jsonArray = JSONFactoryUtil.createJSONArray();

		for (FileEntry fileEntry : fileEntries) {
			JSONObject fileJsonObject = JSONFactoryUtil.createJSONObject();

			fileJsonObject.put("title", fileEntry.getDescription());
			// Joins the theme image path with the lexicon sprite fragment, for example path "/img"
			// and class "pdf" give "/img/lexicon/icons.svg#pdf".
			fileJsonObject.put("iconCssClass",
					String.format("%s/lexicon/icons.svg#%s", themeDisplay.getPathThemeImages(),
								  fileEntry.getIconCssClass()));
			// The arguments after themeDisplay are an empty query string, appendVersion false and
			// absoluteURL true.
			fileJsonObject.put("downloadURL",
					DLURLHelperUtil.getDownloadURL(
						fileEntry, fileEntry.getFileVersion(), themeDisplay,
						"", false, true));

			jsonArray.put(fileJsonObject);
		}

		jsonObject.put("fileEntries", jsonArray);
		return jsonObject;
	}

	// Joins start and end, each formatted by formatDateMM_dd_yyyy, with " - ", the separator that
	// _getPolicyByNumberAndTerm splits on.
	private String _formatTermString(ResourceRequest resourceRequest,
		Policy policy) {

		Date now = new Date();

		String termStart = DateTimeUtil.formatDateMM_dd_yyyy(
			policy.getStartDate());

		String termEnd = DateTimeUtil.formatDateMM_dd_yyyy(
			policy.getEndDate());

		String policyTerm = String.format("%s - %s", termStart, termEnd);

		return policyTerm;
	}
	
	private Policy _getPolicyByNumberAndTerm(
			long accountEntryId, ProductType productType, String policyNumber, String term)
		throws PortalException {

		// Only the first two parts are used, so a term carrying the " - current" suffix splits
		// into three parts and the label is ignored.
		String[] termsList = term.split(" - ");

		Date startDate = DateTimeUtil.parseDateMM_dd_yyyy(termsList[0]);
		Date endDate = DateTimeUtil.parseDateMM_dd_yyyy(termsList[1]);
		
		// get the most recent policy number
		if (Validator.isNull(policyNumber))
		{
			// With no number in the request, the first policy of this product type in the
			// latest-active-first list is used.
			List<Policy> insuredPolicies = 
					_insuredPolicyService.getPoliciesByProductTypeOrderedByLatestActive(
							accountEntryId, new ProductType[] { productType });
			
			Policy insuredPolicy = CollectionsUtil.getFirst(insuredPolicies);
			policyNumber = insuredPolicy.getPolicyNumber();
		}
		else if (!_hasPolicyNumber(accountEntryId, policyNumber)) {
			// A supplied number that is not among the account's policies is rejected.
			throw new PrincipalException();
		}
				
		List<Policy> policyHistory = _policyLocalService.
				getPolicies(policyNumber);

		for (Policy policy : policyHistory) {
			// The stored dates go through DateTimeUtil.getFirstSecond before the comparison,
			// because Date.equals compares exact milliseconds against the parsed term dates.
			Date policyStartDate = DateTimeUtil.getFirstSecond(policy.getStartDate(), 0);
			Date policyEndDate = DateTimeUtil.getFirstSecond(policy.getEndDate(), 0);

			if (policyStartDate.equals(startDate) && policyEndDate.equals(endDate)) {
				return policy;
			}
		}

		// When no version matches the term, the first version of the history is returned.
		return CollectionsUtil.getFirst(policyHistory);
	}

	// Scans every policy of the account and returns true at the first one with the same policy
	// number.
	private boolean _hasPolicyNumber(long accountEntryId, String policyNumber)
		throws PortalException {

		List<Policy> accountPolicies =
			_insuredPolicyService.getPoliciesOrderedByLatestActive(
				accountEntryId);

		for (Policy accountPolicy : accountPolicies) {
			if (policyNumber.equals(accountPolicy.getPolicyNumber())) {
				return true;
			}
		}

		return false;
	}

	// Produces one term string per version in the order getPolicies returns them, and only the
	// first gets the localized "current" suffix.
	private void _setCurrentTerms(ResourceRequest resourceRequest,
			String policyNumber, JSONObject jsonObject)
		throws PortalException {

		List<Policy> policyHistory = _policyLocalService.getPolicies(policyNumber);

		List<String> terms = new ArrayList<String>();

		for (Policy oldPolicy : policyHistory) {
			String formattedTerm = _formatTermString(resourceRequest, oldPolicy);

			// The list is empty only on the first iteration, so exactly one entry is labelled.
			if (terms.isEmpty()) {
				formattedTerm = formattedTerm + " - " +
					LanguageUtil.get(resourceRequest.getLocale(), "current");
			}

			terms.add(formattedTerm);
		}

		jsonObject.put("terms", terms);
	}

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private InsuredPolicyService _insuredPolicyService;

	@Reference
	private PolicyLocalService _policyLocalService;

}
