/*
 * Renders the application aging chart as the portlet's default view. For each age bucket in
 * TimeSpanOption.TIMESPAN_OPTIONS_APPLICATION_AGE it builds a past-facing time span, counts the
 * logged-in producer organization's applications in that range for the command's aspect, and
 * records the translated label against the count. It then looks up the page holding the
 * application list portlet through the layout finder chosen by that portlet's class name, so the
 * view can link to it. All results reach /application-aging/view.jsp as request attributes.
 */
package com.liferay.gs.raylife.application.statistics.portlet.commands;

import com.liferay.gs.raylife.application.portlet.command.BaseApplicationMVCRenderCommand;
import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.core.service.ApplicationService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.timespan.TimeSpan;
import com.liferay.gs.raylife.timespan.factory.TimeSpanFactory;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property =
		{
				"javax.portlet.name=com_liferay_gs_raylife_application_statistics_portlet_AgingPortlet",
				"mvc.command.name=/", "mvc.command.name=/application-aging/view"
		},
	service = MVCRenderCommand.class
)
public class AgingMVCRenderCommand extends BaseApplicationMVCRenderCommand {

	@Override
	public String doRender(
			RenderRequest renderRequest, RenderResponse renderResponse) {
		
		ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(WebKeys.THEME_DISPLAY);

		long groupId = themeDisplay.getScopeGroupId();
		
		ApplicationAspect applicationAspect = getApplicationAspect();

		TimeSpanOption[] timeSpanOptions = TimeSpanOption.TIMESPAN_OPTIONS_APPLICATION_AGE;
		
		// A LinkedHashMap keeps the buckets in option order, keyed by translated label, so the
		// chart draws them as listed.
		Map<String, Integer> data = new LinkedHashMap<>();

		Locale locale = renderRequest.getLocale();

		int dataTotal = 0;

		try {
			
			// A failure here or in any later step jumps to the catch, leaving data with only the
			// buckets counted so far and the list-page attributes unset.
			long producerOrganizationId = 
					_insuranceCompanyService.getLoggedProducerOrganizationId(renderRequest);

			for (TimeSpanOption timeSpanOption : timeSpanOptions) {
				TimeSpan timeSpan =
						_timeSpanFactory.getTimeSpan(timeSpanOption, "past");

				Date dateRangeBegin = timeSpan.getStartDate();
				Date dateRangeEnd = timeSpan.getEndDate();

				// For example, buckets counting 3, 5 and 0 applications produce three map entries
				// and a dataTotal of 8.
				int applicationTimeSpanCount =
						_applicationService.getProducerApplicationsByDateRangeApplicationAspectCount(
							producerOrganizationId, 0, dateRangeBegin, dateRangeEnd, applicationAspect);

				dataTotal += applicationTimeSpanCount;

				data.put(
					LanguageUtil.get(
						locale, timeSpanOption.getMessageKey()),
					applicationTimeSpanCount);
			}
			
			// The injected finder is the one registered by ApplicationListPortletLayoutFinder, so
			// plid and portletId point at a page holding the application list portlet.
			PortletLayoutFinder.Result result = _portletLayoutFinder.find(themeDisplay, groupId);

			long plid = result.getPlid();
			String portletId = result.getPortletId();
			
			renderRequest.setAttribute("applicationListPlid", plid);
			renderRequest.setAttribute("applicationPortletId", portletId);
		}
		catch (PortalException pe) {
			_log.error(
					"Error rendering Aging portlet due to "
							+ pe.getMessage(),
					pe);

			if (_log.isDebugEnabled()) {
				_log.debug(pe, pe);
			}
		}
		
		// These attributes are set after the try, even when an exception was caught, so the JSP
		// always receives data, a dataTotal that may be zero, and the options; filterType is the
		// simple class name "TimeSpanOption".
		renderRequest.setAttribute("applicationAspectMVCRenderCommandName", applicationAspect.getRenderURL());
		renderRequest.setAttribute("data", data);
		renderRequest.setAttribute("dataTotal", dataTotal);
		renderRequest.setAttribute("timeSpanOptions", timeSpanOptions);
		renderRequest.setAttribute("filterType", TimeSpanOption.class.getSimpleName());

		return "/application-aging/view.jsp";
	}

    private static final Log _log = LogFactoryUtil.getLog(
    		AgingMVCRenderCommand.class);

    @Reference
	private ApplicationService _applicationService;
	
    @Reference
	private InsuranceCompanyService _insuranceCompanyService;
	
    @Reference(
        target = "(portlet.class.name=com.liferay.gs.raylife.application.portlet.ApplicationPortlet)"
    )
    private PortletLayoutFinder _portletLayoutFinder;
	
	@Reference
	private TimeSpanFactory _timeSpanFactory;

}
