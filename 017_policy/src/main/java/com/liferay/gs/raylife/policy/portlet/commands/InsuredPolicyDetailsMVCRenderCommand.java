/*
 * Renders the insured policy details page for the portlet's default and "/insured/policy/view"
 * commands. A positive policyId request parameter selects that policy after checking that its
 * number belongs to the user's account; otherwise the latest active AUTO policy is chosen. The
 * quote found by the policy's application id supplies vehicles, coverage limits, discounts, quote
 * drivers and the currency symbol, and an AUTO policy also adds its own drivers and itself. The
 * same JSP is returned in every case, with only those attributes whose data was found.
 */
package com.liferay.gs.raylife.policy.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.model.Quote;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.InsuredPolicyService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.service.QuoteDataModifier;
import com.liferay.gs.raylife.core.service.QuoteLocalService;
import com.liferay.gs.raylife.core.util.CurrencyUtil;
import com.liferay.gs.raylife.core.util.display.DriverDisplayHelper;
import com.liferay.gs.raylife.core.util.display.VehicleDisplayHelper;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.security.auth.PrincipalException;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.List;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = { 
		"javax.portlet.name=com_liferay_gs_raylife_policy_portlet_InsuredPolicyDetailsPortlet",
		"mvc.command.name=/",
		"mvc.command.name=/insured/policy/view"
	},
	service = MVCRenderCommand.class
)
public class InsuredPolicyDetailsMVCRenderCommand extends BaseMVCRenderCommand {

	@Override
	protected String doRender(RenderRequest renderRequest,
			RenderResponse renderResponse) throws Exception {

		long accountEntryId = 
				_insuranceCompanyService.getUserAccountEntryId(renderRequest);
		// ParamUtil.getLong returns 0 when the parameter is missing, which leads to the
		// latest-AUTO branch below.
		long policyId = ParamUtil.getLong(renderRequest, "policyId");
		Policy policy = null;

		if (policyId > 0) {
			policy = _policyLocalService.getPolicy(policyId);

			boolean accountPolicy = false;

			// Ownership is checked by policy number, not by id, so any version whose number
			// belongs to the account passes.
			for (Policy p : _insuredPolicyService.getPoliciesOrderedByLatestActive(
					accountEntryId)) {

				if (policy.getPolicyNumber().equals(p.getPolicyNumber())) {
					accountPolicy = true;

					break;
				}
			}

			if (!accountPolicy) {
				// A policyId from another account stops the render here with a PrincipalException.
				throw new PrincipalException();
			}
		} else {
			// The loop stops at the first AUTO entry of this latest-active-first list,
			// so policy is the latest active one. It stays null when the account has no AUTO policy.
			List<Policy> policies = _insuredPolicyService.getPoliciesOrderedByLatestActive(
				accountEntryId);
			
			for (Policy p : policies) {
				if (p.getProductTypeEnum().equals(ProductType.AUTO)) {
					policy= p;

					break;
				}
			}				
		}

		// With no policy the JSP is rendered without any policy or quote attributes.
		if (Validator.isNotNull(policy)) {
			long applicationId = policy.getApplicationId();

			// The quote may be missing, in which case all quote-based attributes are skipped but
			// the AUTO block below still runs.
			Quote quote = _quoteLocalService.fetchByApplicationId(applicationId);
			
			if (Validator.isNotNull(quote)) {

				// The quote's group decides the currency symbol shown with the amounts.
				long groupId = quote.getGroupId();
	
				JSONObject quoteJSON = quote.getDataJSONAsJSONObject();
	
				String currencySymbol = CurrencyUtil.getCurrencySymbol(groupId);
	
				JSONObject discounts = quoteJSON.getJSONObject("discount");
	
				// Vehicles are read from the "vehicles" object's "vehicle" array of the quote
				// data.
				JSONArray vehicleJSONArray =
					quoteJSON.getJSONObject("vehicles").getJSONArray(
						"vehicle");
	
				// An iterator is stored rather than the array, so the page can walk the vehicles
				// only once.
				renderRequest.setAttribute(
					"vehicleJSONArray", vehicleJSONArray.iterator());
	
				renderRequest.setAttribute(
					"vehicleDisplayHelper", new VehicleDisplayHelper());
				
				// Adding Coverage Limits
				renderRequest.setAttribute(
						"bodilyInjuryAccLimit", quote.getBodilyInjuryAccLimit());
					
				renderRequest.setAttribute(
						"bodilyInjuryAggLimit", quote.getBodilyInjuryAggLimit());
				renderRequest.setAttribute(
						"propertyDamageLimit", quote.getPropertyDamageLimit());
				renderRequest.setAttribute(
						"uninsuredMotoristBodilyInjuryAccLimit", quote.getUninsuredMotoristBodilyInjuryAccLimit());
					
				renderRequest.setAttribute(
						"uninsuredMotoristBodilyInjuryAggLimit", quote.getUninsuredMotoristBodilyInjuryAggLimit());
				renderRequest.setAttribute(
						"uninsuredMotoristPropertyDamage", quote.getUninsuredMotoristPropertyDamage());
				renderRequest.setAttribute(
						"medicalPayment", quote.getMedicalPayment());
	
				renderRequest.setAttribute("currencySymbol", currencySymbol);
				renderRequest.setAttribute("discounts", discounts);
	
				// Saving drivers in renderRequests
				JSONArray drivers =
					quoteJSON.getJSONObject("drivers").getJSONArray(
						"driver");
	
				// These quote drivers are stored as a JSONArray, separate from the
				// "driverJSONArray" iterator taken from the policy's own data below.
				renderRequest.setAttribute("drivers", drivers);
			}
			
			// This block depends only on the product type, not on whether a quote was found.
			if (policy.getProductTypeEnum().equals(ProductType.AUTO)) {

				// The drivers here come from the policy's data JSON, not from the quote.
				JSONArray drivers =
					policy.getDataJSONAsJSONObject().getJSONArray("drivers");

				renderRequest.setAttribute(
						"driverJSONArray", drivers.iterator());

					renderRequest.setAttribute(
						"driverDisplayHelper", new DriverDisplayHelper());
				// The "policy" attribute is set only for AUTO policies.
				renderRequest.setAttribute("policy", policy);
			}
		}

		return "/insured-policy/policy-details.jsp";
	}

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private InsuredPolicyService _insuredPolicyService;

	@Reference
	private PolicyLocalService _policyLocalService;

	@Reference
	private QuoteLocalService _quoteLocalService;

	@Reference
	private QuoteDataModifier _quoteDataModifier;
	
	
}
