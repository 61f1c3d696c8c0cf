/*
 * Builds the data for the new-submissions trend chart. The "option" request parameter selects a
 * past-facing TimeSpan. The code then counts applications in each interval between that span's
 * pivot dates, counts a total over the span's calculation period, and works out a percent
 * comparison that decides the trend icon and CSS class. Every attribute is set inside the try
 * block, so when a PortalException occurs the view gets none of them.
 */
package com.liferay.gs.raylife.application.statistics.portlet.commands;

import com.liferay.gs.raylife.application.portlet.command.BaseApplicationMVCRenderCommand;
import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.ApplicationService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.timespan.TimeSpan;
import com.liferay.gs.raylife.timespan.factory.TimeSpanFactory;
import com.liferay.petra.string.StringPool;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.WebKeys;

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
		"javax.portlet.name=com_liferay_gs_raylife_application_statistics_portlet_NewSubmissionsPortlet",
		"mvc.command.name=/",
		"mvc.command.name=/application-statistics-trend/view"
	},
	service = MVCRenderCommand.class
)
public class NewSubmissionsMVCRenderCommand
	extends BaseApplicationMVCRenderCommand {

	@Override
	public String doRender(
		RenderRequest renderRequest, RenderResponse renderResponse) {

		ThemeDisplay themeDisplay =
			(ThemeDisplay)renderRequest.getAttribute(WebKeys.THEME_DISPLAY);

		long producerUserId = themeDisplay.getUserId();

		// When no option is sent, the database value of THIS_MONTH is used, so the chart opens on
		// the current month.
		String option = ParamUtil.getString(
			renderRequest, "option",
			TimeSpanOption.THIS_MONTH.getDatabaseValue());

		TimeSpanOption timeSpanOption = TimeSpanOption.fromDatabaseValue(
			option);

		// The factory is given the option together with the direction string "past".
		TimeSpan timeSpan = _timeSpanFactory.getTimeSpan(
			timeSpanOption, "past");

		ApplicationAspect applicationAspect = getApplicationAspect();

		Date periodStartDate = timeSpan.getChartStartDate();

		List<Date> pivotDates = timeSpan.getPivotDates();

		List<Integer> data = new ArrayList<>();

		// startDate slides forward: each pass counts from the previous boundary to the next pivot.
		// For a chart start S and pivots P1, P2 and P3, the intervals are S–P1, P1–P2 and P2–P3,
		// giving three data points.
		Date startDate = periodStartDate;

		ApplicationStatus[] applicationStatuses =
			applicationAspect.getApplicationStatuses();

		try {
			long producerOrganizationId =
				_insuranceCompanyService.getLoggedProducerOrganizationId(
					renderRequest);

			for (Date endDate : pivotDates) {
				// The current user's id and the aspect's statuses are passed with each interval's
				// start and end dates, so every point uses the same filters.
				int count = _applicationLocalService.getApplicationsCount(
					producerOrganizationId, -1, producerUserId, null,
					applicationStatuses, StringPool.BLANK, startDate, endDate);

				data.add(count);

				// Without this step every count would begin at the chart start date and the series
				// would add up instead of showing each interval.
				startDate = endDate;
			}

			// The first variable holds the attribute name; trendCssClass starts as success and
			// keeps that value when the percent is zero.
			String trendIconClass = "trendIconClass";
			String trendCssClass = "gsdc-legend-success";

			// The total uses the span's calculation dates, not the chart dates, so it need not
			// equal the sum of the data list.
			int total = _applicationLocalService.getApplicationsCount(
				producerOrganizationId, -1, producerUserId, null,
				applicationStatuses, StringPool.BLANK,
				timeSpan.getCalculationStartDate(),
				timeSpan.getCalculationEndDate());

			// The comparison receives the service's count method as a function, along with the
			// organization id it applies to.
			long percent = timeSpan.calculateComparison(
				_applicationService::getByProducerCount,
				producerOrganizationId);

			String trendIcon;

			// A positive percent shows an upward caret in success style, a negative one a downward
			// caret in warning style, and zero shows "hr".
			if (percent > 0) {
				trendIcon = "caret-top";
				trendCssClass = "gsdc-legend-success";
			}
			else if (percent < 0) {
				trendIcon = "caret-bottom";
				trendCssClass = "gsdc-legend-warning";
			}
			else {
				trendIcon = "hr";
			}

			// A percent of 12 becomes "12% " followed by the span's comparison legend.
			String percentage =
				percent + StringPool.PERCENT + StringPool.SPACE +
					timeSpan.getComparisionLegend();

			renderRequest.setAttribute(trendIconClass, trendIcon);
			renderRequest.setAttribute("trendCssClass", trendCssClass);
			renderRequest.setAttribute("percentage", percentage);
			renderRequest.setAttribute("data", data);
			renderRequest.setAttribute("total", total);
			renderRequest.setAttribute(
				"options", TimeSpanOption.TIMESPAN_OPTIONS_APPLICATION_TREND);
			// The raw option string is returned so the view can mark the selected choice among the
			// options.
			renderRequest.setAttribute("option", option);
		}
		catch (PortalException pe) {
			// Only the error is logged here, so the JSP renders without chart attributes.
			_log.error(pe.getMessage(), pe);
		}

		return "/application-trend-line/view.jsp";
	}

	@Reference
	private ApplicationLocalService _applicationLocalService;

	@Reference
	private ApplicationService _applicationService;

	private static final Log _log = LogFactoryUtil.getLog(
		NewSubmissionsMVCRenderCommand.class);

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private TimeSpanFactory _timeSpanFactory;

}
