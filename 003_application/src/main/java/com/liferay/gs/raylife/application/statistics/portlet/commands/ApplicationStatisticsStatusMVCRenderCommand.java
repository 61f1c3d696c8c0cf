/*
 * Renders a donut chart of the logged-in producer's applications by status as the portlet's
 * default view. For each status belonging to the command's application aspect, it counts matching
 * applications with a single-status filter, records the translated label against the count, and
 * adds the count to dataTotal. Like the aging command, it then locates the page holding the
 * application list portlet through the list layout finder. It passes everything to
 * /application-status-donut/view.jsp as request attributes.
 */
package com.liferay.gs.raylife.application.statistics.portlet.commands;

import com.liferay.gs.raylife.application.portlet.command.BaseApplicationMVCRenderCommand;
import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.WebKeys;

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
				"javax.portlet.name=com_liferay_gs_raylife_application_statistics_portlet_ApplicationStatisticsStatusPortlet",
				"mvc.command.name=/", "mvc.command.name=/application-statistics-status/view"
		},
	service = MVCRenderCommand.class
)
public class ApplicationStatisticsStatusMVCRenderCommand extends BaseApplicationMVCRenderCommand {

	@Override
	public String doRender(
			RenderRequest renderRequest, RenderResponse renderResponse) {
		
		ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(WebKeys.THEME_DISPLAY);
		
		long groupId = themeDisplay.getScopeGroupId();
		// Unlike the aging command, this count query also receives the current user's ID alongside
		// the producer organization ID.
		long producerUserId = themeDisplay.getUserId();
		
		ApplicationStatus[] statuses = getApplicationAspect().getApplicationStatuses();
		
		Map<String, Integer> data = new LinkedHashMap<>();

		Locale locale = renderRequest.getLocale();

		int dataTotal = 0;

		try {
			// A PortalException from here on leaves data with only the statuses already counted
			// and the list-page attributes unset; the error is logged and rendering continues.
			long producerOrganizationId = 
					_insuranceCompanyService.getLoggedProducerOrganizationId(renderRequest);
			
			for (ApplicationStatus applicationStatus : statuses) {
				// A one-element array limits each query to a single status; for example, two
				// statuses counting 4 and 2 give two entries and a dataTotal of 6.
				ApplicationStatus[] applicationStatuses = { applicationStatus };

				int applicationStatusCount =
						_applicationLocalService.getApplicationsCount(
							producerOrganizationId, -1, producerUserId, null,
							applicationStatuses, "", null, null);

				dataTotal += applicationStatusCount;

				data.put(
					LanguageUtil.get(locale, applicationStatus.getMessageKey()),
					applicationStatusCount);
			}
			
			// This uses the same list-portlet finder as the aging command, chosen through the
			// portlet.class.name filter on the field below.
			PortletLayoutFinder.Result result = _portletLayoutFinder.find(themeDisplay, groupId);

			long plid = result.getPlid();
			String portletId = result.getPortletId();
			
			renderRequest.setAttribute("applicationListPlid", plid);
			renderRequest.setAttribute("applicationPortletId", portletId);
		}
		catch (PortalException pe) {

			_log.error(
					"Error rendering Status portlet due to "
							+ pe.getMessage(),
					pe);

			if (_log.isDebugEnabled()) {
				_log.debug(pe, pe);
			}
		}
		
		// These are set after the try so the JSP always gets them; statuses is the full aspect
		// list even when data holds fewer entries after an error.
		renderRequest.setAttribute("data", data);
		renderRequest.setAttribute("dataTotal", dataTotal);
		renderRequest.setAttribute("statuses", statuses);
		renderRequest.setAttribute("filterType", ApplicationStatus.class.getSimpleName());

		return "/application-status-donut/view.jsp";
	}

    private static final Log _log = LogFactoryUtil.getLog(
    		ApplicationStatisticsStatusMVCRenderCommand.class);

    @Reference
	private ApplicationLocalService _applicationLocalService;
    
    @Reference
	private InsuranceCompanyService _insuranceCompanyService;
	
    @Reference(
        target = "(portlet.class.name=com.liferay.gs.raylife.application.portlet.ApplicationPortlet)"
    )
    private PortletLayoutFinder _portletLayoutFinder;
	
}
