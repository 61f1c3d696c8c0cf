/*
 * Builds the data for the Sources statistics portlet: one count per application source, taken in
 * the enum's list order. Each count covers the logged-in producer organization's applications in
 * the current aspect's statuses, and is limited to the current user only when the aspect is
 * ASSIGNED. Counts are stored under localized source labels. Like the Issues view, the code also
 * finds the application list page for links, and it sets the shared attributes after the try
 * block, so the JSP renders even when a lookup fails.
 */
package com.liferay.gs.raylife.application.statistics.portlet.commands;

import com.liferay.gs.raylife.application.portlet.command.BaseApplicationMVCRenderCommand;
import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.ApplicationSource;
import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.service.ApplicationService;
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
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_application_statistics_portlet_SourcesPortlet",
		"mvc.command.name=/",
		"mvc.command.name=/application-sources/view"
	},
	service = MVCRenderCommand.class
)
public class SourcesMVCRenderCommand extends BaseApplicationMVCRenderCommand {

	@Override
	public String doRender(
			RenderRequest renderRequest, RenderResponse renderResponse) {

		ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(
			WebKeys.THEME_DISPLAY);

		// This stays 0 unless the aspect is ASSIGNED, so other aspects pass 0 as the user id to
		// the count service.
		long producerUserId = 0;
		long groupId = themeDisplay.getScopeGroupId();

		Map<String, Integer> data = new LinkedHashMap<>();

		Locale locale = renderRequest.getLocale();

		// This array sets both the order of the map entries and the "applicationSources"
		// attribute.
		ApplicationSource[] applicationSources =
			ApplicationSource.getApplicationSourcesListOrder();

		ApplicationAspect applicationAspect = getApplicationAspect();

		ApplicationStatus[] applicationStatuses =
			applicationAspect.getApplicationStatuses();

		if (ApplicationAspect.ASSIGNED.equals(applicationAspect)) {
			producerUserId = themeDisplay.getUserId();
		}

		try {
			long producerOrganizationId =
				_insuranceCompanyService.getLoggedProducerOrganizationId(
					renderRequest);

			for (ApplicationSource applicationSource : applicationSources) {
				// Each source is counted alone, using a one-element array, under the aspect's full
				// set of statuses.
				int applicationSourceCount =
					_applicationService.
						getProducerApplicationsByApplicationSourcesApplicationStatusesCount(
							producerOrganizationId, producerUserId,
							new ApplicationSource[] {applicationSource},
							applicationStatuses);

				String applicationSourceName = LanguageUtil.get(
					locale, applicationSource.getMessageKey());

				// Insertion order follows the source list, and a repeated label overwrites the
				// earlier count.
				data.put(applicationSourceName, applicationSourceCount);
			}

			// The finder is bound to ApplicationPortlet, so the plid and portlet id let the view
			// link through to the application list.
			PortletLayoutFinder.Result result = _portletLayoutFinder.find(
				themeDisplay, groupId);

			long plid = result.getPlid();

			String portletId = result.getPortletId();

			renderRequest.setAttribute("applicationListPlid", plid);

			renderRequest.setAttribute("applicationPortletId", portletId);
		}
		catch (PortalException pe) {
			// The error is logged and rendering continues, which can leave the map partly filled
			// and the link attributes unset.
			_log.error(
				"Error rendering Sources portlet due to " + pe.getMessage(),
				pe);

			if (_log.isDebugEnabled()) {
				_log.debug(pe, pe);
			}
		}

		// The aspect's render URL is always passed, so links from the chart go to the command for
		// that aspect.
		renderRequest.setAttribute(
			"applicationAspectMVCRenderCommandName",
			applicationAspect.getRenderURL());
		renderRequest.setAttribute(
			"applicationSources", applicationSources);
		renderRequest.setAttribute("data", data);
		// The view receives the plain class name "ApplicationSource" as the filter type.
		renderRequest.setAttribute(
			"filterType", ApplicationSource.class.getSimpleName());

		return "/application-sources/view.jsp";
	}

	@Reference
	private ApplicationService _applicationService;

	@Reference(
		target = "(portlet.class.name=com.liferay.gs.raylife.application.portlet.ApplicationPortlet)"
	)
	private PortletLayoutFinder _portletLayoutFinder;

	private static final Log _log = LogFactoryUtil.getLog(
		SourcesMVCRenderCommand.class);

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

}
