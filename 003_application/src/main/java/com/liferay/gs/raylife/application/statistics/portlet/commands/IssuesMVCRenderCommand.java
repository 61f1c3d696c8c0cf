/*
 * Builds the data for the Issues statistics portlet, which shows one count per application issue
 * tied to the UNASSIGNED aspect. For each such issue it asks the application service how many of
 * the logged-in producer organization's applications carry that issue, and records the count under
 * the issue's localized label. It also keeps a running total. It then finds the page that hosts
 * the application list portlet so the view can link to it. The shared attributes are set after the
 * try block, so the JSP is still rendered when a lookup throws.
 */
package com.liferay.gs.raylife.application.statistics.portlet.commands;

import com.liferay.gs.raylife.application.constants.ApplicationCommandNames;
import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.ApplicationIssue;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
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
		"javax.portlet.name=com_liferay_gs_raylife_application_statistics_portlet_IssuesPortlet",
		"mvc.command.name=/",
		"mvc.command.name=/application-issues/view"
	},
	service = MVCRenderCommand.class
)
public class IssuesMVCRenderCommand extends BaseMVCRenderCommand {

	@Override
	public String doRender(
			RenderRequest renderRequest, RenderResponse renderResponse) {

		ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(
			WebKeys.THEME_DISPLAY);

		long groupId = themeDisplay.getScopeGroupId();

		// The same array goes to the view as "issues", and its order sets the order of the chart
		// entries.
		ApplicationIssue[] issues =
			ApplicationIssue.getApplicationIssuesByApplicationAspect(
				ApplicationAspect.UNASSIGNED);

		// A LinkedHashMap keeps the labels in issue order; if two issues resolve to the same
		// label, the later put replaces the earlier count.
		Map<String, Integer> data = new LinkedHashMap<>();

		Locale locale = renderRequest.getLocale();

		// Declared outside the try block, so the view gets the sum of whatever was counted before
		// any failure; for example, counts of 3 and 5 give 8.
		int dataTotal = 0;

		try {
			long producerOrganizationId =
				_insuranceCompanyService.getLoggedProducerOrganizationId(
					renderRequest);

			for (ApplicationIssue applicationIssue : issues) {
				// Each call is given a one-element array, so every issue gets its own count rather
				// than a combined one.
				int applicationIssueCount =
					_applicationService.
						getProducerApplicationsByApplicationIssuesCount(
							producerOrganizationId, 0L,
							new ApplicationIssue[] {applicationIssue});

				dataTotal = dataTotal + applicationIssueCount;

				String applicationIssueName = LanguageUtil.get(
					locale, applicationIssue.getMessageKey());

				data.put(applicationIssueName, applicationIssueCount);
			}

			// The finder is bound through its target filter to ApplicationPortlet, so plid and
			// portletId point at the page where the full application list lives.
			PortletLayoutFinder.Result result = _portletLayoutFinder.find(
				themeDisplay, groupId);

			long plid = result.getPlid();

			String portletId = result.getPortletId();

			renderRequest.setAttribute("applicationListPlid", plid);

			renderRequest.setAttribute("applicationPortletId", portletId);
		}
		catch (PortalException pe) {
			// The error is logged and rendering carries on, so the view may get a partial map and
			// no link attributes.
			_log.error(
				"Error rendering Issues portlet due to " + pe.getMessage(), pe);

			if (_log.isDebugEnabled()) {
				_log.debug(pe, pe);
			}
		}

		// These attributes are outside the try block and are set on every render, whether or not
		// the lookups succeeded.
		renderRequest.setAttribute(
			"ApplicationCommandNames", ApplicationCommandNames.CONSTANTS_MAP);
		renderRequest.setAttribute("data", data);
		renderRequest.setAttribute("dataTotal", dataTotal);
		renderRequest.setAttribute("issues", issues);
		// The view receives the plain class name "ApplicationIssue" as the filter type.
		renderRequest.setAttribute(
			"filterType", ApplicationIssue.class.getSimpleName());

		return "/application-issues/view.jsp";
	}

	@Reference
	private ApplicationService _applicationService;

	// The target filter picks, among PortletLayoutFinder services, the one registered for the
	// ApplicationPortlet class.
	@Reference(
		target = "(portlet.class.name=com.liferay.gs.raylife.application.portlet.ApplicationPortlet)"
	)
	private PortletLayoutFinder _portletLayoutFinder;

	private static final Log _log = LogFactoryUtil.getLog(
		IssuesMVCRenderCommand.class);

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

}
