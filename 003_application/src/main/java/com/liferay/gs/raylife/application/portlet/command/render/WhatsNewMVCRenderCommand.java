/*
 * Counts, for each "what's new" aspect, the logged producer organization's applications in the
 * time span since the end of the last business day. It also builds the list-page URL for each
 * aspect. Three maps keyed by the aspect's database value carry the counts, URLs and enums to the
 * JSP. The application list portlet's plid and id are also exposed. All of these attributes are
 * set inside the try block, so after a logged failure the view renders with none of them.
 */
package com.liferay.gs.raylife.application.portlet.command.render;

import com.liferay.gs.raylife.core.constants.CoreConstants;
import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ApplicationService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.timespan.TimeSpan;
import com.liferay.gs.raylife.timespan.factory.TimeSpanFactory;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.util.HashMap;
import java.util.Map;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Renders, per "what's new" aspect, the number of the producer's applications
 * since the end of the last business day.
 */
@Component(immediate = true, property = { "javax.portlet.name=com_liferay_gs_raylife_application_portlet_WhatsNewPortlet", "mvc.command.name=/", "mvc.command.name=/application-whats-new/view" }, service = MVCRenderCommand.class)
public class WhatsNewMVCRenderCommand extends BaseMVCRenderCommand {
	@Override
	public String doRender(RenderRequest renderRequest, RenderResponse renderResponse) throws PortletException {
		ThemeDisplay themeDisplay = (ThemeDisplay) renderRequest.getAttribute("LIFERAY_SHARED_THEME_DISPLAY");
		long groupId = themeDisplay.getScopeGroupId();
		Group group = themeDisplay.getScopeGroup();
		
		// The group's friendly URL becomes part of each aspect's list-page URL built below.
		String groupFriendlyURL = group.getFriendlyURL();

		ApplicationAspect[] aspects = ApplicationAspect.getWhatsNewAspects();
		Map<String, Integer> aspectCounterMap = new HashMap<>();
		Map<String, ApplicationAspect> aspectMap = new HashMap<>();
		Map<String, String> aspectURLMap = new HashMap<>();
		try {
			/* Prepare for the applications count */
			long producerOrganizationId = this._insuranceCompanyService.getLoggedProducerOrganizationId(renderRequest);
			
			// The span is computed once, so every aspect is counted over the same start and end
			// dates.
			TimeSpan timeSpan = _timeSpanFactory.getTimeSpan(TimeSpanOption.SINCE_THE_END_OF_LAST_BUSINESS_DAY, "default");

			for (ApplicationAspect applicationAspect : aspects) {
				aspectURLMap.put(applicationAspect.getDatabaseValue(), _getApplicationListFriendlyUrl(groupFriendlyURL, applicationAspect));
				// One count query per aspect, with 0 passed as the second argument for each.
				int applicationAspectCount = this._applicationService.getProducerApplicationsByDateRangeApplicationAspectCount(producerOrganizationId, 0, timeSpan.getStartDate(), timeSpan.getEndDate(), applicationAspect);

				aspectCounterMap.put(applicationAspect.getDatabaseValue(), applicationAspectCount);

				aspectMap.put(applicationAspect.getDatabaseValue(), applicationAspect);
			}
			
			/* Prepare the Application layout and portlet info */
			PortletLayoutFinder.Result result = _portletLayoutFinder.find(themeDisplay, groupId);

			long plid = result.getPlid();
			String portletId = result.getPortletId();
			renderRequest.setAttribute("applicationListPlid", plid);
			renderRequest.setAttribute("applicationPortletId", portletId);
			
			// The maps are published only after every count and the page lookup have succeeded, so
			// the view never receives partly filled maps.
			renderRequest.setAttribute("aspectCounterMap", aspectCounterMap);
			renderRequest.setAttribute("aspectURLMap", aspectURLMap);
			renderRequest.setAttribute("aspectMap", aspectMap);
		} catch (Exception e) {
			_log.error("Error while getting counter for portlet What's New", e);
		}

		return "/application-whats-new/view.jsp";
	}
	
	// Concatenates the private-group prefix, the group URL, "/applications/" and the lowercased
	// aspect value. For example, a group URL of "/guest" and an aspect value of "OPEN" produce the
	// prefix followed by "/guest/applications/open".
	private String _getApplicationListFriendlyUrl(String groupFriendlyURL, ApplicationAspect applicationAspect) {
		StringBuilder sb = new StringBuilder();
		sb.append(CoreConstants.FRIENDLY_URL_LAYOUT_PRIVATE_GROUP);
		sb.append(groupFriendlyURL);
		sb.append("/applications");
		sb.append("/");
		sb.append(applicationAspect.getDatabaseValue().toLowerCase());

		return sb.toString();
	}

	private static final Log _log = LogFactoryUtil.getLog(WhatsNewMVCRenderCommand.class.getName());

	@Reference
	private ApplicationService _applicationService;
	
	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference(target = "(portlet.class.name=com.liferay.gs.raylife.application.portlet.ApplicationPortlet)")
	private PortletLayoutFinder _portletLayoutFinder;
	
	@Reference
	private TimeSpanFactory _timeSpanFactory;
}
