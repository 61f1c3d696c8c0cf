/*
 * Builds a settled-claims trend chart for the logged-in producer. It reads an "option" parameter,
 * asks TimeSpanFactory for a "past" span, and sums the settled amounts for each consecutive pivot
 * interval, starting at the span's chart start date. It then fetches the total settled amount over
 * the span's calculation range and a comparison figure from calculateComparison, which is passed
 * the service method as a function. The sign of that figure selects the trend icon and CSS class.
 * Every result becomes a request attribute for view.jsp, and on failure the error is logged and
 * the view is still returned.
 */
package com.liferay.gs.raylife.claim.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ClaimService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.util.CurrencyUtil;
import com.liferay.gs.raylife.timespan.TimeSpan;
import com.liferay.gs.raylife.timespan.factory.TimeSpanFactory;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.WebKeys;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Represents the entry point for the Total Settlements Paid portlet.
 * 
 *
 */
@Component(immediate = true, property = {
		"javax.portlet.name=com_liferay_gs_raylife_claim_portlet_TotalSettlementsPaidPortlet",
		"mvc.command.name=/", "mvc.command.name=/amount/claims/view"
	}, service = MVCRenderCommand.class)
public class TotalSettlementsPaidMVCRenderCommand extends BaseMVCRenderCommand {

	@Override
	public String doRender(RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortletException {

		ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(WebKeys.THEME_DISPLAY);
		long groupId = themeDisplay.getScopeGroupId();

		long producerUserId = themeDisplay.getUserId();
		
		// With no "option" parameter the span defaults to year to date.
		String option = ParamUtil.getString(renderRequest, "option", TimeSpanOption.YTD.getDatabaseValue());
		
		TimeSpanOption timeSpanOption = TimeSpanOption.fromDatabaseValue(option);

		TimeSpan timeSpan = _timeSpanFactory.getTimeSpan(timeSpanOption, "past");

		Date fromDate = timeSpan.getChartStartDate();
		
		List<Date> pivots = timeSpan.getPivotDates();

		List<BigDecimal> data = new ArrayList<>();

		String currencyType = CurrencyUtil.getGroupCurrencyType(groupId);
		
		int scaleDigit = CurrencyUtil.getCurrencyScaleDigits(currencyType);

		ClaimStatus[] claimStatuses = new ClaimStatus[] {
			ClaimStatus.SETTLED
		};
		
		ProductType[] productTypes = ProductType.getExecutableProductTypes();
		
		try {
			long producerOrganizationId = _insuranceCompanyService.getLoggedProducerOrganizationId(renderRequest);
					
			Date fromPivot = fromDate;

			// The intervals are chained, so pivots [p1, p2, p3] give the queries (fromDate, p1),
			// (p1, p2) and (p2, p3): one data point per pivot.
			for (Date toPivot : pivots) {
				BigDecimal paymentAmount = _claimService.getProducerClaimAmountBySettledDateRangeClaimStatusesProductTypesSum(
					producerOrganizationId, producerUserId, fromPivot, toPivot, claimStatuses, productTypes);

				// Shifts the summed amount left by the currency's scale digits, so 12345 with 2
				// digits becomes 123.45.
				data.add(paymentAmount.movePointLeft(scaleDigit));

				fromPivot = toPivot;
			}
			// This value is the attribute name under which the trend icon is stored, not an icon
			// itself.
			String trendIconClass = "trendIconClass";
			String trendIcon;
			// The success class stays in place when the comparison is zero, and only the icon
			// changes to "hr".
			String trendCssClass = "gsdc-legend-success";

			long settlementsTotalAmountLongValue = _claimService.getProducerSettledAmountBySettledDate(
					producerOrganizationId,
					timeSpan.getCalculationStartDate(),
					timeSpan.getCalculationEndDate());
			
			long comparasion = 
					timeSpan.calculateComparison(_claimService::getProducerSettledAmountBySettledDate, producerOrganizationId);
			
			// A positive comparison shows an upward caret in the success style, and a negative one
			// shows a downward caret in the warning style.
			if(comparasion > 0) {
				trendIcon = "caret-top";
				trendCssClass = "gsdc-legend-success";
			}
			else if(comparasion < 0) {
				trendIcon = "caret-bottom";
				trendCssClass = "gsdc-legend-warning";
			}
			else {
				trendIcon = "hr";
			}
			
			// For a comparison of 5 this gives "5% " followed by the span's comparison legend.
			String percentage = comparasion + "%" + " " + timeSpan.getComparisionLegend();
	
			renderRequest.setAttribute("data", data);
			renderRequest.setAttribute("option", option);
			renderRequest.setAttribute("options", TimeSpanOption.TIMESPAN_OPTIONS_APPLICATION_TREND);
			renderRequest.setAttribute("moneySymbol", CurrencyUtil.getCurrencySymbol(groupId));
			// The total is passed to formatMoney as the raw long returned by the service, not the
			// scaled BigDecimal used for the chart points.
			renderRequest.setAttribute("total", CurrencyUtil.formatMoney(settlementsTotalAmountLongValue, groupId));
			renderRequest.setAttribute(trendIconClass, trendIcon);
			renderRequest.setAttribute("trendCssClass", trendCssClass);
			renderRequest.setAttribute("percentage", percentage);
			
		} catch (Exception e) {
			// Only the exception message is logged at error level; the stack trace is logged only
			// at debug level.
			_log.error(e.getMessage());

			if (_log.isDebugEnabled()) {
				_log.debug("Error while getting total amount of claims.", e);
			}
		}
		return "/settlements-paid/view.jsp";
	}

	private static final Log _log = LogFactoryUtil.getLog(TotalSettlementsPaidMVCRenderCommand.class);
	
	@Reference
	private ClaimService _claimService;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;
	
	@Reference
	private TimeSpanFactory _timeSpanFactory;

}
