/*
 * Renders the product performance report. It reads the time span, product and selected-tab
 * parameters, then builds bucketed sales and goal series: one for the chosen product filter under
 * the key "all", and one for each executable product type under its message key. It also builds
 * per-type sale and goal totals. The chart buckets come from one TimeSpan, and both private
 * helpers walk it the same way, so the sales and goal series share labels and order. Results are
 * put on the request only at the end of the try block, and the report JSP is returned even when
 * that block fails.
 */
package com.liferay.gs.raylife.policy.statistic.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.SalesGoalService;
import com.liferay.gs.raylife.core.service.SalesService;
import com.liferay.gs.raylife.core.util.CurrencyUtil;
import com.liferay.gs.raylife.timespan.TimeSpan;
import com.liferay.gs.raylife.timespan.factory.TimeSpanFactory;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Registered both as the default view ("/") and under its own command name, so the same render
 * runs on first display and when the chart view is requested.
 */
@Component(immediate = true,
	property = {
			"javax.portlet.name=com_liferay_gs_raylife_policy_statistic_portlet_ProductPerformancePortlet",
            "mvc.command.name=/policy/sales/chart/view",
            "mvc.command.name=/"
	},
	service = MVCRenderCommand.class
)
public class ProductPerformanceMVCRenderCommand extends BaseMVCRenderCommand {

	private static final Log _log = LogFactoryUtil.getLog(
		ProductPerformanceMVCRenderCommand.class);
	@Reference
	private InsuranceCompanyService _insuranceCompanyService;
	@Reference
	private SalesService _salesService;
	@Reference
	private SalesGoalService _salesGoalService;
	@Reference
	private TimeSpanFactory _timeSpanFactory;

	@Override
	public String doRender(
			RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortalException {

		ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(
			WebKeys.THEME_DISPLAY);

		long groupId = themeDisplay.getScopeGroupId();

		long producerUserId = themeDisplay.getUserId();
		long producerOrganizationId = _insuranceCompanyService.getLoggedProducerOrganizationId(
			renderRequest);

		// A missing option falls back to year to date; the value is then mapped to a
		// TimeSpanOption by its database value.
		String option = ParamUtil.getString(renderRequest, "option",
			TimeSpanOption.YTD.getDatabaseValue());

		TimeSpanOption selectedTimeSpan = TimeSpanOption.fromDatabaseValue(option);

        String productTypeValue = ParamUtil.getString(renderRequest, "product", "ALL");

        ProductType[] executableProductTypes = ProductType.getExecutableProductTypes();
        PolicyStatus[] policyStatuses = PolicyStatus.getActiveStatuses();

        ProductType[] selectedProductType = executableProductTypes;
        // Only the literal "ALL" keeps the full list; any other value narrows the "all" series to
        // the one matching type, while the per-type loop below still covers every executable type.
        if (!productTypeValue.equals("ALL")) {
            selectedProductType = new ProductType[] {ProductType.fromDatabaseValue(productTypeValue)};
        }

        String selected = ParamUtil.getString(renderRequest, "selected");

        if (Validator.isNull(selected)) {
            selected = "all";
        }

        // This "past" span supplies both the overall range for the per-type sale totals and the
        // pivot dates the chart helpers step through.
        TimeSpan timeSpan = _timeSpanFactory.getTimeSpan(selectedTimeSpan, "past");

		Date dateBegin = timeSpan.getChartStartDate();
		Date dateEnd = timeSpan.getChartEndDate();

		try {
            String currencyType = CurrencyUtil.getGroupCurrencyType(groupId);
            int scale = CurrencyUtil.getCurrencyScaleDigits(currencyType);

            Map<String,String> productSale = new LinkedHashMap<>();
            Map<String,String> productGoal = new LinkedHashMap<>();
            Map<String,Map<String, String>> productChartMap = new LinkedHashMap<>();
            Map<String,Map<String, String>> productGoalMap = new LinkedHashMap<>();

            // Built from the product filter, so despite its key the "all" series holds only the
            // chosen type when one was passed.
            Map<String, String> chartData = calculateSalesForChart(producerOrganizationId, selectedProductType, timeSpan, scale);

            Map<String, String> goalData = calculateGoalsForChart(producerOrganizationId, producerUserId, selectedProductType, timeSpan, scale);

            productChartMap.put("all", chartData);
            productGoalMap.put("all", goalData);

            // The range runs from the start of January 1 to the end of December 31 of this year.
            Calendar currentYearCalendar = CalendarFactoryUtil.getCalendar();
            currentYearCalendar.set(currentYearCalendar.get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0);
            currentYearCalendar.set(Calendar.MILLISECOND, 0);

            Date startOfCurrentYear = currentYearCalendar.getTime();

            currentYearCalendar.set(currentYearCalendar.get(Calendar.YEAR), Calendar.DECEMBER, 31, 23, 59, 59);
            currentYearCalendar.set(Calendar.MILLISECOND, 999);

            Date endOfCurrentYear = currentYearCalendar.getTime();

            // Per-type sale totals use the chart range from the time span, but goal totals use the
            // whole current calendar year, so the two can cover different periods.
            for (ProductType productType : executableProductTypes) {
                ProductType[] productTypeArray = {productType};

                BigDecimal saleValue = _salesService.calculateSaleFromDatabase(producerOrganizationId, dateBegin, dateEnd, policyStatuses, productTypeArray);

                BigDecimal goalValue = _salesGoalService.sumSalesGoalAmountByDateRangeProductTypesProducerUserId(startOfCurrentYear,
                        endOfCurrentYear, productTypeArray, producerUserId);

                // longValue drops any fraction of the BigDecimal before formatting, so 1234.56 is
                // formatted as 1234.
                productSale.put(productType.getMessageKey(), CurrencyUtil.formatMoney(saleValue.longValue(), groupId));
                productGoal.put(productType.getMessageKey(), CurrencyUtil.formatMoney(goalValue.longValue(), groupId));

                Map<String, String> productChartData = calculateSalesForChart(producerOrganizationId, productTypeArray, timeSpan, scale);

                Map<String, String> productGoalData = calculateGoalsForChart(producerOrganizationId, producerUserId, productTypeArray, timeSpan, scale);

                productChartMap.put(productType.getMessageKey(), productChartData);
                productGoalMap.put(productType.getMessageKey(), productGoalData);
            }

            // These attributes are set only after every sum has succeeded; if any service call
            // throws, none of them reach the JSP.
            renderRequest.setAttribute("currencySymbol",
                CurrencyUtil.getCurrencySymbol(groupId));
            renderRequest.setAttribute("option",option);
            renderRequest.setAttribute("options", TimeSpanOption.TIMESPAN_OPTIONS_POLICY_SALES);
            renderRequest.setAttribute("productSale",productSale);
            renderRequest.setAttribute("productGoal",productGoal);
            renderRequest.setAttribute("productChartMap",productChartMap);
            renderRequest.setAttribute("productGoalMap",productGoalMap);
            renderRequest.setAttribute("selected",selected);
		}
		catch (Exception e) {
			// Only the message is logged at error level; the stack trace appears only when debug
			// logging is on.
			_log.error(e.getMessage());

			if (_log.isDebugEnabled()) {
				_log.debug(String.format("Error due to %s", e.getMessage()), e);
			}
		}

		return "/report/sales_report.jsp";
	}

	// Builds one goal value per chart bucket, keyed by the pivot label of the bucket's start. Each
	// bucket's goal is summed from its start date to the last day of that start date's month, not
	// to the next pivot date. Keys go in bucket order; if two buckets format to the same label,
	// one entry is left holding the later value.
	private Map<String, String> calculateGoalsForChart(long groupId, long producerUserId, ProductType[] productTypes, TimeSpan timeSpan, int scale) {
		Map<String, String> goalData = new LinkedHashMap<>();

		List<Date> pivotDates = timeSpan.getPivotDates();
		Date startDate = timeSpan.getChartStartDate();

		BigDecimal goalAmount;
		for (Date endDate : pivotDates) {
			String dayString = timeSpan.getPivotString(startDate);

			Calendar endOfMonthCalendar = CalendarFactoryUtil.getCalendar(startDate.getTime());
			// getActualMaximum gives the true month length, so a bucket starting 10 February in a
			// leap year runs to 29 February; the time of day is kept from the start date.
			endOfMonthCalendar.set(Calendar.DATE, endOfMonthCalendar.getActualMaximum(Calendar.DATE));
			goalAmount = _salesGoalService.sumSalesGoalAmountByDateRangeProductTypesProducerUserId(startDate, endOfMonthCalendar.getTime(), productTypes, producerUserId);

            goalData.put(dayString, CurrencyUtil.convertLongToFormattedValue(goalAmount.longValue(), scale));
			// Each pivot date becomes the next bucket's start, so buckets are contiguous with no
			// gaps.
			startDate = endDate;
		}

		return goalData;
	}

	// Sums active-status sales for each bucket between consecutive dates. With chart start S and
	// pivots P1 and P2, the buckets are S to P1 and P1 to P2, labelled by S and P1. An empty pivot
	// list gives an empty map.
	private Map<String, String> calculateSalesForChart(long producerOrganizationId, ProductType[] productTypes, TimeSpan timeSpan, int scale) throws PortalException {
		Map<String, String> chartData = new LinkedHashMap<>();

		List<Date> pivotDates = timeSpan.getPivotDates();
		Date startDate = timeSpan.getChartStartDate();

		BigDecimal saleValue;
		String formattedSaleValue;
		for (Date endDate : pivotDates) {
			String dayString = timeSpan.getPivotString(startDate);

			PolicyStatus[] policyStatuses = PolicyStatus.getActiveStatuses();

			saleValue = _salesService.calculateSaleFromDatabase(producerOrganizationId, startDate, endDate,
                policyStatuses, productTypes);

			formattedSaleValue = CurrencyUtil.convertLongToFormattedValue(saleValue.longValue(), scale);
			chartData.put(dayString, formattedSaleValue);

			startDate = endDate;
		}

		return chartData;
	}
}
