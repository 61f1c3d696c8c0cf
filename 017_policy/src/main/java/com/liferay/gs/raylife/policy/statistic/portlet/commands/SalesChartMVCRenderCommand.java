/*
 * Renders a donut comparing a producer's sales with the goal over one time span. The span is
 * chosen by the "option" parameter, or else by the portlet's "defaultTimeSpan" preference, which
 * itself defaults to this month. Sales, goal and goal status are read from the services only when
 * the logged producer's organization id is non-zero; otherwise they stay at zero and on track.
 * From these values it derives the remaining amount, a capped percentage, the chart order, and the
 * colours and status label for the JSP.
 */
package com.liferay.gs.raylife.policy.statistic.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.enums.SalesGoalStatus;
import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.SalesGoalService;
import com.liferay.gs.raylife.core.service.SalesService;
import com.liferay.gs.raylife.core.util.CurrencyUtil;
import com.liferay.gs.raylife.timespan.TimeSpan;
import com.liferay.gs.raylife.timespan.factory.TimeSpanFactory;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.DateUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Portal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.portlet.PortletPreferences;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.http.HttpServletRequest;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Also registered as the portlet's default view, so this render runs on first display.
 */
@Component(
    immediate = true,
    property = {
        "javax.portlet.name=com_liferay_gs_raylife_policy_statistic_portlet_SalesChartPortlet",
        "mvc.command.name=/",
        "mvc.command.name=/monthly/policy/sales/view"
    },
    service = MVCRenderCommand.class
)
public class SalesChartMVCRenderCommand extends BaseMVCRenderCommand {
    private static final Log _log = LogFactoryUtil.getLog(SalesChartMVCRenderCommand.class);
    @Reference
    private InsuranceCompanyService _insuranceCompanyService;
    @Reference
    private Portal _portal;
    @Reference
    private SalesGoalService _salesGoalService;
    @Reference
    private SalesService _salesService;
    @Reference
    private TimeSpanFactory _timeSpanFactory;

    public String doRender(RenderRequest renderRequest, RenderResponse renderResponse) throws PortalException {
        // This is the user's locale. The "exceeded" and "on-track" labels use it, while the behind
        // label is formatted from the HTTP request.
        Locale locale = renderRequest.getLocale();
        ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute("LIFERAY_SHARED_THEME_DISPLAY");
        HttpServletRequest request = this._portal.getHttpServletRequest(renderRequest);
        long groupId = themeDisplay.getScopeGroupId();
        long producerUserId = themeDisplay.getUserId();
        long producerOrganizationId = this._insuranceCompanyService.getLoggedProducerOrganizationId(renderRequest);
        PortletPreferences preferences = renderRequest.getPreferences();
        String defaultTimeSpan = preferences.getValue("defaultTimeSpan", TimeSpanOption.THIS_MONTH.getDatabaseValue());
        String option = ParamUtil.getString(renderRequest, "option", defaultTimeSpan);
        TimeSpanOption timeSpanOption = TimeSpanOption.fromDatabaseValue(option);
        TimeSpan timeSpan = this._timeSpanFactory.getTimeSpan(timeSpanOption, "past");
        // Totals use the span's calculation start date and its end date, not the chart start date.
        Date dateRangeBegin = timeSpan.getCalculationStartDate();
        Date dateRangeEnd = timeSpan.getEndDate();
        ProductType[] productTypes = ProductType.getExecutableProductTypes();
        Map<String, BigDecimal> chartData = new HashMap<>();
        BigDecimal sale = BigDecimal.ZERO;
        BigDecimal goal = BigDecimal.ZERO;
        // With an organization id of 0 no queries run, leaving sale and goal at zero.
        if (producerOrganizationId != 0L) {
            sale = this._salesService.calculateSaleFromDatabase(producerOrganizationId, dateRangeBegin, dateRangeEnd, PolicyStatus.getActiveStatuses(), productTypes);
            goal = this._salesGoalService.sumSalesGoalAmountByDateRangeProductTypesProducerUserId(dateRangeBegin, dateRangeEnd, productTypes, producerUserId);
        }

        // This is zero when sales meet or exceed the goal.
        BigDecimal left = goal.subtract(sale).max(BigDecimal.ZERO);
        BigDecimal percent = BigDecimal.ZERO;
        // A zero or negative goal skips the division and leaves 0 percent. The quotient keeps the
        // scale of the sale and rounds up: with whole amounts, sale 750 and goal 1000 give 75, and
        // sale 1 and goal 3 give 34.
        if (goal.longValue() > 0L) {
            percent = sale.multiply(new BigDecimal(100)).divide(goal, RoundingMode.UP);
        }

        // Sales above the goal are shown as at most 100 percent; the test uses the whole part, so
        // 150 becomes 100.
        if (percent.longValue() > 100L) {
            percent = new BigDecimal(100);
        }

        String cssClassLeft = "";
        String cssClassSale = "";
        String cssClassStatus = "";
        String order = "desc";
        String progressTrack = "";
        Date today = new Date();
        SalesGoalStatus salesGoalStatus = SalesGoalStatus.ON_TRACK;
        int daysRemain = 0;
        // The status stays ON_TRACK when the organization id is 0, so those users get the on-track
        // colours and label.
        if (producerOrganizationId != 0L) {
            salesGoalStatus = this._salesService.getSalesGoalStatusFromDatabase(producerOrganizationId, productTypes, dateRangeBegin, dateRangeEnd, today);
        }

        if (salesGoalStatus == SalesGoalStatus.EXCEEDED) {
            cssClassLeft = "#FFF";
            cssClassSale = "#FFD76E";
            cssClassStatus = "success";
            progressTrack = LanguageUtil.get(locale, "exceeded");
        } else if (salesGoalStatus == SalesGoalStatus.ON_TRACK) {
            cssClassLeft = "#D9E4FD";
            cssClassSale = "#4C84FF";
            cssClassStatus = "progress";
            progressTrack = LanguageUtil.get(locale, "on-track");
        } else if (salesGoalStatus == SalesGoalStatus.BEHIND) {
            cssClassLeft = "#FBCEE1";
            cssClassSale = "#EC0D6B";
            cssClassStatus = "warning";
            daysRemain = DateUtil.getDaysBetween(today, dateRangeEnd);
            progressTrack = LanguageUtil.format(request, "x-days-to-goal", daysRemain, false);
        }

        // Reached holds the sale and Remaining holds the unmet part of the goal; once the goal is
        // met, Remaining is 0.
        chartData.put("Reached", sale);
        chartData.put("Remaining", left);
        // Below half the goal the order switches to ascending; at 50 percent or more it stays
        // descending.
        if (percent.longValue() < 50L) {
            order = "asc";
        }

        renderRequest.setAttribute("chartOrder", order);
        renderRequest.setAttribute("chartData", chartData);
        // Concatenates the BigDecimal's string form, giving for example "75%".
        renderRequest.setAttribute("percentReachedValue", percent + "%");
        renderRequest.setAttribute("percentReachedLabel", "Reached");
        // formatMoney gets the whole part only, because longValue drops any fraction.
        renderRequest.setAttribute("saleString", CurrencyUtil.formatMoney(sale.longValue(), groupId));
        renderRequest.setAttribute("goalString", CurrencyUtil.formatMoney(goal.longValue(), groupId));
        renderRequest.setAttribute("goalLabel", "goal");
        renderRequest.setAttribute("cssClassLeft", cssClassLeft);
        renderRequest.setAttribute("cssClassSale", cssClassSale);
        renderRequest.setAttribute("cssClassStatus", cssClassStatus);
        renderRequest.setAttribute("progressTrack", progressTrack);
        renderRequest.setAttribute("options", TimeSpanOption.TIMESPAN_OPTIONS_APPLICATION_TREND);
        renderRequest.setAttribute("option", option);
        return "/policy-chart/donut_sale.jsp";
    }
}
