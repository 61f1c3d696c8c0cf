/*
 * Renders the premium due on active policies of the logged-in producer's organization over a
 * projected time span, broken down by product type. doRender reads the "option" parameter (this
 * month by default) into a "projection" time span. It sums the premium due once per executable
 * product type, keeping both a per-type chart map of values scaled to the currency's digits and an
 * unscaled running total. The total is formatted and split at its period into characteristic and
 * mantissa. It also finds the page hosting the policy list portlet for links. A PortalException is
 * logged and the view renders with the data gathered up to that point.
 */
package com.liferay.gs.raylife.policy.statistic.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.SalesService;
import com.liferay.gs.raylife.core.util.CurrencyUtil;
import com.liferay.gs.raylife.timespan.TimeSpan;
import com.liferay.gs.raylife.timespan.factory.TimeSpanFactory;
import com.liferay.petra.string.StringPool;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.WebKeys;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_policy_statistic_portlet_PolicyPremiumDuePortlet",
		"mvc.command.name=/",
		"mvc.command.name=/policy/due/view"
	},
	service = MVCRenderCommand.class
)
public class PolicyPremiumDueMVCRenderCommand extends BaseMVCRenderCommand {
	
	@Override
	public String doRender(RenderRequest renderRequest,
			RenderResponse renderResponse) throws PortalException {
		
		ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(
				WebKeys.THEME_DISPLAY);

		long groupId = themeDisplay.getScopeGroupId();
		long producerOrganizationId =
			_insuranceCompanyService.getLoggedProducerOrganizationId(
					renderRequest);

		String option = ParamUtil.getString(
				renderRequest, "option", TimeSpanOption.THIS_MONTH.getDatabaseValue());

		TimeSpanOption timeSpanOption =
			TimeSpanOption.fromDatabaseValue(option);
		
		// The start and end dates of this "projection" span are the date bounds passed to every
		// premium-due query in the loop.
		TimeSpan timeSpan = _timeSpanFactory.getTimeSpan(timeSpanOption, "projection");
		
		Date endDateStart = timeSpan.getCalculationStartDate();
		Date endDateEnd = timeSpan.getCalculationEndDate();

		PolicyStatus[] policyStatuses = PolicyStatus.getActiveStatuses();
		
		LinkedHashMap<String, BigDecimal> data =
			new LinkedHashMap<String, BigDecimal>();
		
		Locale locale = renderRequest.getLocale();
		
		String currencyType =
			CurrencyUtil.getGroupCurrencyType(groupId);

		// The scale digits of the site's currency convert raw premium amounts for the chart. For
		// example, with 2 digits movePointLeft turns 12345 into 123.45.
		int scaleDigit =
			CurrencyUtil.getCurrencyScaleDigits(currencyType);
		
		long totalPremiumUnformatted = 0;
		
		try {
			for (ProductType productType :
				ProductType.getExecutableProductTypes()) {
				
				// Each query is given a one-element product type array, so it returns the sum for
				// that type alone.
				BigDecimal premiumDueUnscaled =
					_salesService.getSumOfPremiumDue(producerOrganizationId,
							endDateStart, endDateEnd, policyStatuses,
							new ProductType[] { productType });

	
				// Keys are localized product type names in the order of getExecutableProductTypes,
				// and the LinkedHashMap keeps that order for the chart.
				data.put(LanguageUtil.get(locale, productType.getMessageKey()),
						premiumDueUnscaled.movePointLeft(scaleDigit));
				
				// The total accumulates the unscaled amounts, with longValue dropping any
				// fraction, and formatMoney below receives this raw total.
				totalPremiumUnformatted += premiumDueUnscaled.longValue();
			}
			
			// The finder is bound to the PolicyPortlet by the reference target. If anything in the
			// try block throws before this point, policyListPlid and policyPortletId are never
			// set.
			PortletLayoutFinder.Result result =
				_portletLayoutFinder.find(themeDisplay, groupId);
			
			long plid = result.getPlid();

	        String portletId = result.getPortletId();
	        
	        renderRequest.setAttribute("policyListPlid", plid);
	        renderRequest.setAttribute("policyPortletId", portletId);
		}
		catch (PortalException pe) {
			_log.error(
					"Error while calculating premium due: " + pe.getMessage());
			
			if (_log.isDebugEnabled()) {
				_log.debug(pe, pe);
			}
		}
		
		String formattedPremium = CurrencyUtil.formatMoney(
				totalPremiumUnformatted, groupId);
		
		String mantissa = StringPool.BLANK;
		String characteristic = StringPool.BLANK;
		
		// Split the formatted amount into its integer and fractional parts
		int decimalIndex = formattedPremium.indexOf(StringPool.PERIOD);
		
		// When the formatted string has no period, both parts stay blank. For example, "1234.50"
		// splits into characteristic "1234" and mantissa "50".
		if (decimalIndex >= 0) {
			characteristic = formattedPremium.substring(
					0, decimalIndex);
			mantissa = formattedPremium.substring(
					decimalIndex+1);
		}
		
		renderRequest.setAttribute("characteristic", characteristic);
		renderRequest.setAttribute("data", data);
		renderRequest.setAttribute("mantissa", mantissa);
	    renderRequest.setAttribute(
			"options", TimeSpanOption.TIMESPAN_OPTIONS_POLICY_DUE);
	    renderRequest.setAttribute("option", option);
		// The same total is formatted a second time here, so totalPremium always equals the string
		// that was split above.
		renderRequest.setAttribute(
				"totalPremium", CurrencyUtil.formatMoney(
						totalPremiumUnformatted, groupId));
		renderRequest.setAttribute("productTypes",
				ProductType.getExecutableProductTypes());
		// The filterType "ProductType" and the product type list let the view build filtered links
		// into the policy list.
		renderRequest.setAttribute(
		      "filterType", ProductType.class.getSimpleName());
		
		return "/policy-premium-due/view.jsp";
	}
	
	@Reference
	private SalesService _salesService;
		
	@Reference
	private InsuranceCompanyService _insuranceCompanyService;
	
	@Reference(
		target = "(portlet.class.name=com.liferay.gs.raylife.policy.portlet.PolicyPortlet)"
	)
	private PortletLayoutFinder _portletLayoutFinder;
	
	@Reference
	private TimeSpanFactory _timeSpanFactory;
	
	private static final Log _log = LogFactoryUtil.getLog(
			PolicyPremiumDueMVCRenderCommand.class);
}
