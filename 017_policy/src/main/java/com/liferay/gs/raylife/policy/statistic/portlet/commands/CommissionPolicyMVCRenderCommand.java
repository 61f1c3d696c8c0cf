/*
 * Builds the commission chart for the logged-in producer organization. The time span option comes
 * from the request, else from the portlet preference, else year-to-date, and a past time span
 * supplies pivot dates that cut the period into consecutive buckets. Each bucket's commission on
 * active policies of executable product types becomes one chart value, a separate query gives the
 * period total, and the time span's comparison result chooses the trend icon and CSS class.
 * Results go to view.jsp; errors are logged and leave only the selector, month and range
 * attributes.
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
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ParamUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.portlet.PortletPreferences;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(immediate = true, property = {
		"javax.portlet.name=com_liferay_gs_raylife_policy_statistic_portlet_CommissionPoliciesPortlet", "mvc.command.name=/",
		"mvc.command.name=/commission/policies/view"
}, service = MVCRenderCommand.class)
public class CommissionPolicyMVCRenderCommand extends BaseMVCRenderCommand {

	@Override
	public String doRender(RenderRequest renderRequest, RenderResponse renderResponse) throws PortalException {

		ThemeDisplay themeDisplay = (ThemeDisplay) renderRequest.getAttribute("LIFERAY_SHARED_THEME_DISPLAY");

		long groupId = themeDisplay.getScopeGroupId();

		long producerOrganizationId =
				_insuranceCompanyService.getLoggedProducerOrganizationId(renderRequest);

		Calendar cal = Calendar.getInstance();

		// Name of the current month in the request locale, taken from the server clock.
		String currentMonth = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, renderRequest.getLocale());

		PortletPreferences portletPreferences = renderRequest.getPreferences();

		String defaultTimeSpan = portletPreferences.getValue("defaultTimeSpan", TimeSpanOption.YTD.getDatabaseValue());

		String option = ParamUtil.getString(renderRequest, "option", defaultTimeSpan);

		TimeSpanOption timeSpanOption = TimeSpanOption.fromDatabaseValue(option);

		TimeSpan timeSpan = _timeSpanFactory.getTimeSpan(timeSpanOption, "past");

		Date periodStartDate = new Date();

		List<Date> pivotDates = new ArrayList<>();

		// A null time span leaves the start as now and the pivot dates empty, so the bucket loop
		// adds nothing.
		if (!Objects.isNull(timeSpan)) {
			periodStartDate = timeSpan.getStartDate();

			pivotDates = timeSpan.getPivotDates();

		}

		List<BigDecimal> data = new ArrayList<>();

		String currencyType = CurrencyUtil.getGroupCurrencyType(groupId);

		int digitScale = CurrencyUtil.getCurrencyScaleDigits(currencyType);

		PolicyStatus[] policyStatuses = PolicyStatus.getActiveStatuses();
		ProductType[] productTypes = ProductType.getExecutableProductTypes();

		try {
			Date dateRangeBegin = periodStartDate;

			// Each pivot date ends one bucket and starts the next: a start of Jan 1 with pivots
			// Feb 1 and Mar 1 gives the ranges Jan 1 to Feb 1 and Feb 1 to Mar 1, so two chart
			// values.
			for (Date dateRangeEnd : pivotDates) {
				BigDecimal commission = _salesService.calculateCommissionFromDatabase(producerOrganizationId,
						dateRangeBegin, dateRangeEnd, policyStatuses, productTypes);

				// Amounts are shifted by the currency's scale digits for the chart, while the
				// total below is formatted from the unshifted long value.
				data.add(commission.movePointLeft(digitScale));

				dateRangeBegin = dateRangeEnd;
			}

			BigDecimal totalCommission = _salesService.calculateCommissionFromDatabase(producerOrganizationId,
					timeSpan.getCalculationStartDate(), timeSpan.getCalculationEndDate(), policyStatuses, productTypes);

			String trendIconClass = "trendIconClass";
			String trendIcon;

			String trendCssClass = "gsdc-legend-success";

			// The time span runs the comparison itself and is given the commission calculation as
			// a method reference; the sign of the result picks the icon and class below, and its
			// value goes into the label.
			long percent = timeSpan.calculateComparison(_salesService::calculateCommission, producerOrganizationId);

			if (percent > 0) {
				trendIcon = "caret-top";
				trendCssClass = "gsdc-legend-success";
			}
			else if (percent < 0) {
				trendIcon = "caret-bottom";
				trendCssClass = "gsdc-legend-warning";
			}
			else {
				// Zero keeps the success class set above and shows a flat icon.
				trendIcon = "hr";
			}

			// For example, 12 gives "12% " followed by the time span's comparison legend.
			String percentage = percent + "%" + " " + timeSpan.getComparisionLegend();

			renderRequest.setAttribute("data", data);
			renderRequest.setAttribute("total", CurrencyUtil.formatMoney(totalCommission.longValue(), groupId));
			renderRequest.setAttribute("moneySymbol", CurrencyUtil.getCurrencySymbol(groupId));
			// The attribute name is the literal string trendIconClass, held in a local variable.
			renderRequest.setAttribute(trendIconClass, trendIcon);
			renderRequest.setAttribute("trendCssClass", trendCssClass);
			renderRequest.setAttribute("percentage", percentage);
		}
		catch (Exception exception) {
			_log.error(exception.getMessage());

			if(_log.isDebugEnabled()) {
				_log.debug("Error while fetching commission due to " + exception.getMessage(), exception);
			}
		}

		renderRequest.setAttribute("options", TimeSpanOption.TIMESPAN_OPTIONS_COMMISSION);
		renderRequest.setAttribute("option", option);
		renderRequest.setAttribute("currentMonth", currentMonth);

		// Checked for null separately because this line runs outside the try.
		String monthRange = Objects.isNull(timeSpan) ? "" : timeSpan.getDateRangeLabel(renderRequest.getLocale());

		renderRequest.setAttribute("monthRange", monthRange);

		return "/policy-commission/view.jsp";
	}

	private static final Log _log = LogFactoryUtil.getLog(CommissionPolicyMVCRenderCommand.class);

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private SalesService _salesService;

	@Reference
	private TimeSpanFactory _timeSpanFactory;
}
