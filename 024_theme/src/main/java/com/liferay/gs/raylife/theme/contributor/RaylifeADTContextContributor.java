/*
 * Adds a "counters" map to every template context when the request belongs to the producer portal
 * group. For each application aspect, taken in navigation-menu order, it counts the logged-in
 * producer organization's applications whose status is one of the aspect's statuses. It stores the
 * count under the aspect's localized name. Any failure while resolving the producer or counting
 * leaves the context without counters instead of breaking rendering.
 */
package com.liferay.gs.raylife.theme.contributor;

import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.service.ApplicationService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.service.GroupLocalService;
import com.liferay.portal.kernel.template.TemplateContextContributor;
import com.liferay.portal.kernel.util.LocaleThreadLocal;
import com.liferay.portal.kernel.util.PortalUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = "type=" + TemplateContextContributor.TYPE_GLOBAL,
	service = TemplateContextContributor.class
)
public class RaylifeADTContextContributor
	implements TemplateContextContributor {

	@Override
	public void prepare(
		Map<String, Object> contextObjects, HttpServletRequest request) {

		try {
			// Only producer-portal requests get counters; every other request leaves the context
			// unchanged.
			if (_insuranceCompanyService.isProducerPortalGroup(request)) {
				addContextObjectsForProducerPortal(contextObjects, request);
			}
		}
		catch (PortalException e) {
			_log.error("Unable to add contextObjects", e);
		}
	}

	protected void addContextObjectsForProducerPortal(
			Map<String, Object> contextObjects, HttpServletRequest request)
		throws PortalException {

		HashMap<String, Integer> counters = new HashMap<>();
		// Names are resolved with the thread's default locale rather than the request locale, so
		// the map keys follow that locale.
		Locale locale = LocaleThreadLocal.getDefaultLocale();
		long groupId = PortalUtil.getScopeGroupId(request);

		try {
			long producerOrganizationId =
				_insuranceCompanyService.getLoggedProducerOrganizationId(
					request);

			// The map is a HashMap, so templates iterating it do not get this navigation order
			// back.
			for (ApplicationAspect applicationAspect :
					ApplicationAspect.getByNavigationMenuOrder()) {

				// Each query is limited to the single current aspect and to that aspect's own
				// statuses.
				ApplicationAspect[] applicationAspectsArray =
					new ApplicationAspect[] {applicationAspect};
				ApplicationStatus[] applicationStatusesArray =
					applicationAspect.getApplicationStatuses();

				String aspectName = LanguageUtil.get(
					locale, applicationAspect.getMessageKey());
				int applicationsCount = applicationService.getByProducerCount(
					producerOrganizationId, null, applicationStatusesArray,
					applicationAspectsArray, null, null);

				// Keys are localized names, so two aspects sharing a translated name would leave
				// only the later count.
				counters.put(aspectName, applicationsCount);
			}

			// The map is published only after every aspect is counted; a failure partway adds no
			// "counters" key at all.
			contextObjects.put("counters", counters);
		}
		catch (PortalException pe) {
			// Failures are logged only at debug level, with the scope group id to show which site
			// was affected.
			if (_log.isDebugEnabled()) {
				_log.debug(
					"Unable to add applicationCount to group with groupId=" +
						groupId);
			}
		}
	}

	private static final Log _log = LogFactoryUtil.getLog(
		RaylifeADTContextContributor.class);

	@Reference
	protected ApplicationService applicationService;

	@Reference
	protected GroupLocalService groupLocalService;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

}
