/*
 * Renders a report comparing newly executed policies with renewed policies over a selectable past
 * time span. doRender reads the "option" request parameter and turns it into a time span. For each
 * of the two statuses it counts the policies and sums the revenue in that span, then works out
 * which category is larger and its share of the total. It also looks up the "/policies" page so
 * the JSP can link into the policy list, and sets every result as a request attribute for
 * new_vs_renewal.jsp. A revenue lookup that throws PortalException falls back to zero revenue
 * instead of failing the render.
 */
package com.liferay.gs.raylife.policy.statistic.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.ProducerUserPolicyService;
import com.liferay.gs.raylife.core.service.SalesService;
import com.liferay.gs.raylife.core.util.CurrencyUtil;
import com.liferay.gs.raylife.timespan.TimeSpan;
import com.liferay.gs.raylife.timespan.factory.TimeSpanFactory;
import com.liferay.petra.string.StringPool;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.MathUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.WebKeys;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Registered under both "/" and the named command, so this command serves the portlet's default
 * view as well as explicit navigation to it.
 */
@Component(
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_policy_statistic_portlet_NewVSRenewalPortlet",
		"mvc.command.name=/new/vs/renewal/view",
		"mvc.command.name=/"
	},
	service = MVCRenderCommand.class
)
public class NewVSRenewalMVCRenderCommand extends BaseMVCRenderCommand {

	@Override
	public String doRender(
			RenderRequest renderRequest, RenderResponse renderResponse)
			throws PortalException {

		ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(
				WebKeys.THEME_DISPLAY);

		long groupId = themeDisplay.getScopeGroupId();

		long producerOrganizationId =
			_insuranceCompanyService.getLoggedProducerOrganizationId(
					renderRequest);

		// When the request carries no "option", the year-to-date value is used, and the same
		// string is echoed back to the view at the end.
		String option = ParamUtil.getString(
				renderRequest, "option", TimeSpanOption.YTD.getDatabaseValue());

		TimeSpanOption timeSpanOption =
			TimeSpanOption.fromDatabaseValue(option);

		// The start and end dates of this "past" span bound the policy start dates in every count
		// and revenue query below.
		TimeSpan timeSpan = _timeSpanFactory.getTimeSpan(
				timeSpanOption, "past");

		// Single-status arrays separate the two categories: EXECUTED stands for new business and
		// RENEWED for renewals, and the same pair is exposed to the JSP as newStatus and
		// renewedStatus.
		PolicyStatus[] newPolicyStatusArray = new PolicyStatus[] {
			PolicyStatus.EXECUTED
		};
		
		PolicyStatus[] renewedPolicyStatusArray =
			new PolicyStatus[] {
				PolicyStatus.RENEWED
			};

		ProductType[] productTypes = ProductType.getExecutableProductTypes();

		Date startDateBegin = timeSpan.getCalculationStartDate();

		Date startDateEnd = timeSpan.getCalculationEndDate();

		// LinkedHashMap keeps insertion order, so the chart always receives "renewal" before
		// "new".
		Map<String, Integer> chartData = new LinkedHashMap<>();

		// Policy counts are filtered only by start date range, status and product type, while the
		// revenue sums below also take the producer organization.
		int renewedPolicies =
			_producerUserPolicyService.countPoliciesByStartDateRange(
				startDateBegin, startDateEnd, renewedPolicyStatusArray,
				productTypes);

		int newPolicies =
			_producerUserPolicyService.countPoliciesByStartDateRange(
				startDateBegin, startDateEnd, newPolicyStatusArray,
				productTypes);
		
		// If either revenue call throws, both values are reset to zero, so a failure on renewed
		// revenue also discards an already computed new revenue.
		BigDecimal newRevenueValue = null;
		BigDecimal renewedRevenueValue = null;
		
		try {
			newRevenueValue = _salesService.calculateSaleFromDatabase(
					producerOrganizationId, startDateBegin, startDateEnd,
					newPolicyStatusArray, productTypes);
			
			renewedRevenueValue = _salesService.calculateSaleFromDatabase(
					producerOrganizationId, startDateBegin, startDateEnd,
					renewedPolicyStatusArray, productTypes);
		}
		catch (PortalException pe) {
			_log.error(
				"Unable to get Revenue nor Renewed Revenue due to exception: " +
					pe.getMessage());
			
			newRevenueValue = BigDecimal.ZERO;
			renewedRevenueValue = BigDecimal.ZERO;
		}

		chartData.put("renewal", renewedPolicies);
		chartData.put("new", newPolicies);

		// Looks up the private page whose friendly URL is "/policies" in the current site;
		// listPlid stays 0 when that page does not exist.
		Layout layout = _layoutLocalService.fetchLayoutByFriendlyURL(
				themeDisplay.getScopeGroupId(), true, "/policies");

		long listPlid = 0;

		if (!Objects.isNull(layout)) {
			listPlid = layout.getPlid();
		}

		renderRequest.setAttribute("newStatus", PolicyStatus.EXECUTED);
		renderRequest.setAttribute("renewedStatus", PolicyStatus.RENEWED);

		renderRequest.setAttribute("listPlid", listPlid);
		renderRequest.setAttribute(
				"listPortletName",
				"com_liferay_gs_raylife_policy_portlet_PolicyPortlet");

		renderRequest.setAttribute(
				"filterType", PolicyStatus.class.getSimpleName());

		String cssClassNewRevenue= StringPool.BLANK;
		
		// BigDecimal.equals also compares scale, so only a zero with scale 0 matches here; a value
		// such as 0.00 does not get the "warning" class.
		if (newRevenueValue.equals(BigDecimal.ZERO)) {
			cssClassNewRevenue = "warning";
		}
		
		String cssClassRenewedRevenue= StringPool.BLANK;

		if (renewedRevenueValue.equals(BigDecimal.ZERO)) {
			cssClassRenewedRevenue = "warning";
		}
		
		int totalPolicies = renewedPolicies + newPolicies;
		
		// formatMoney takes a long, so longValue drops any fractional part of the revenue before
		// it is formatted for the site's currency.
		String renewedRevenue = CurrencyUtil.formatMoney(
				renewedRevenueValue.longValue(), groupId);
		
		String newRevenue = CurrencyUtil.formatMoney(
				newRevenueValue.longValue(), groupId);

		// The counts are widened to double so the percentage is computed with floating-point
		// division rather than integer division.
		double totalPolicyCount = totalPolicies;
		double renewedPolicyCount = renewedPolicies;
		double newPolicyCount = newPolicies;
		
		double percentage = 0;
		
		// Ties go to "New". For example, 3 renewed and 1 new gives Renewal at 3 / 4 * 100 = 75.0,
		// while 2 and 2 gives New at 50.0.
		if (renewedPolicyCount > newPolicyCount) {
			renderRequest.setAttribute("highestPolicyCategory", "Renewal");
			percentage = (renewedPolicyCount / totalPolicyCount) * 100;
		} else {
			renderRequest.setAttribute("highestPolicyCategory", "New");

			// Avoid dividing by zero when there are no policies at all
			if (totalPolicyCount > 0) {
				percentage = (newPolicyCount / totalPolicyCount) * 100;
			}
		}
		
		percentage = MathUtil.format(percentage, 1, 1);

		renderRequest.setAttribute("highestPolicyCategoryPercent", percentage);

		renderRequest.setAttribute("renewedRevenue", renewedRevenue);
		renderRequest.setAttribute("newRevenue", newRevenue);
		renderRequest.setAttribute("renewedPolicies", renewedPolicies);
		renderRequest.setAttribute("newPolicies", newPolicies);
		renderRequest.setAttribute("totalPolicies", totalPolicies);
		renderRequest.setAttribute("cssClassNewRevenue", cssClassNewRevenue);
		renderRequest.setAttribute(
				"cssClassRenewedRevenue", cssClassRenewedRevenue);
		// The list of time-span choices for the selector is sent alongside the currently chosen
		// option.
		renderRequest.setAttribute(
			"options", TimeSpanOption.TIMESPAN_OPTIONS_APPLICATION_TREND);
		renderRequest.setAttribute("option", option);
		renderRequest.setAttribute("chartData", chartData);

		return "/report/sales-summary/new_vs_renewal.jsp";
	}

	private static final Log _log = LogFactoryUtil.getLog(
			NewVSRenewalMVCRenderCommand.class);
	
	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private ProducerUserPolicyService _producerUserPolicyService;
	
	@Reference
	private LayoutLocalService _layoutLocalService;
	
	@Reference
	private SalesService _salesService;
	
	@Reference
	private TimeSpanFactory _timeSpanFactory;
}
