/*
 * Builds the title, body and link of user notifications for the application list portlet from each
 * event's JSON payload. getBody and getLink each parse the payload separately and branch the same
 * way. A positive unassignedLeadCount yields a lead-count message and a link to the
 * unassigned-applications page. Otherwise the applicationNumber in the payload is used to load the
 * Application. The body then depends on the application's pending task and is wrapped in a
 * title/body HTML fragment. The link goes to the details page for AUTO products and to the
 * request's Referer header for all others.
 */
package com.liferay.gs.raylife.application.notifications;

import com.liferay.gs.raylife.core.constants.CoreConstants;
import com.liferay.gs.raylife.core.constants.enums.ApplicationTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.UserNotificationEvent;
import com.liferay.portal.kernel.notifications.BaseUserNotificationHandler;
import com.liferay.portal.kernel.notifications.UserNotificationHandler;
import com.liferay.portal.kernel.portlet.LiferayPortletRequest;
import com.liferay.portal.kernel.portlet.PortletURLFactoryUtil;
import com.liferay.portal.kernel.service.GroupLocalService;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.Locale;

import javax.portlet.PortletRequest;
import javax.portlet.PortletURL;
import javax.portlet.WindowState;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_application_portlet_ApplicationPortlet"
	},
	service = UserNotificationHandler.class
)
public class ApplicationUserNotificationHandler
	extends BaseUserNotificationHandler {

	// The portlet id must equal the javax.portlet.name property in the component annotation, since
	// both name the application list portlet.
	public ApplicationUserNotificationHandler() {
		setPortletId(
			"com_liferay_gs_raylife_application_portlet_ApplicationPortlet");
	}

	@Override
	protected String getBody(
			UserNotificationEvent userNotificationEvent,
			ServiceContext serviceContext)
		throws Exception {

		// Messages are localized with the JVM default locale; the service context's locale is not
		// consulted.
		Locale locale = Locale.getDefault();

		JSONObject notificationContent = JSONFactoryUtil.createJSONObject(
			userNotificationEvent.getPayload());

		String title = LanguageUtil.get(locale, "applications");

		// getInt yields 0 when the key is absent, so events about a single application fall
		// through to the lookup below.
		int unassignedLeadCount = notificationContent.getInt(
			"unassignedLeadCount");

		String body = "";

		if (unassignedLeadCount > 0) {
			body = LanguageUtil.format(
				locale, "x-new-unassigned-leads-available",
				unassignedLeadCount);

			// StringUtil.replace pairs the placeholder array and the value array by index, so
			// NOTIFICATION_BODY_REPLACEMENTS must list the title placeholder before the body
			// placeholder to match {title, body}.
			String html = StringUtil.replace(
				"<div class=\"title\">[$TITLE$]</div><div " +
					"class=\"body\">[$BODY$]</div>",
				CoreConstants.NOTIFICATION_BODY_REPLACEMENTS,
				new String[] {title, body});

			return html;
		}

		String applicationNumber = notificationContent.getString(
			"applicationNumber");

		Application application =
			_applicationLocalService.getByApplicationNumber(applicationNumber);

		// Only the two review tasks get a fixed localized message embedding the application
		// number; every other pending task uses text carried in the payload.
		ApplicationTask pendingTask = ApplicationTask.fromDatabaseValue(
			application.getPendingTask());

		switch (pendingTask) {
			case REVIEW_ELIGIBILITY_REPORTS:
				body = LanguageUtil.format(
					locale,
					"application-x-has-eligibility-reports-that-require-" +
						"your-review",
					applicationNumber);

				break;
			case REVIEW_UNDERWRITING_QUESTIONS:
				body = LanguageUtil.format(
					locale,
					"application-x-has-underwriting-questions-that-require-" +
						"your-review",
					applicationNumber);

				break;
			default:
				String notificationBodyText = notificationContent.getString(
					"notificationBodyText");

				// Missing, blank or "null" payload text gives an empty body, so the fragment still
				// renders with only the title.
				body = Validator.isNull(notificationBodyText) ?
					"" : notificationBodyText;

				break;
		}

		String html = StringUtil.replace(
			"<div class=\"title\">[$TITLE$]</div><div " +
				"class=\"body\">[$BODY$]</div>",
			CoreConstants.NOTIFICATION_BODY_REPLACEMENTS,
			new String[] {title, body});
		return html;
	}

	@Override
	protected String getLink(
			UserNotificationEvent userNotificationEvent,
			ServiceContext serviceContext)
		throws Exception {

		JSONObject notificationContent = JSONFactoryUtil.createJSONObject(
			userNotificationEvent.getPayload());

		// Names the site whose private pages (the true argument) hold both target layouts, so the
		// payload must carry it for either link to resolve.
		long producerPortalGroupId = notificationContent.getLong(
			"producerPortalGroupId");

		int unassignedLeadCount = notificationContent.getInt(
			"unassignedLeadCount");

		LiferayPortletRequest liferayPortletRequest =
			serviceContext.getLiferayPortletRequest();

		if (unassignedLeadCount > 0) {
			Layout applicationsLayout =
				_layoutLocalService.getFriendlyURLLayout(
					producerPortalGroupId, true, "/applications/unassigned");

			long detailsPlid = applicationsLayout.getPlid();

			// Builds a render URL for the list portlet on the unassigned page that names the
			// unassigned-list render command directly, so the portlet's preference-based list
			// choice is bypassed.
			PortletURL detailsURL = PortletURLFactoryUtil.create(
				liferayPortletRequest,
				"com_liferay_gs_raylife_application_portlet_" +
					"ApplicationPortlet",
				detailsPlid, PortletRequest.RENDER_PHASE);

			detailsURL.setParameter(
				"mvcRenderCommandName", "/application/list/unassigned");

			detailsURL.setWindowState(WindowState.NORMAL);

			return detailsURL.toString();
		}

		String applicationNumber = notificationContent.getString(
			"applicationNumber");

		Application application =
			_applicationLocalService.getByApplicationNumber(applicationNumber);

		// ProductType.valueOf matches the stored product type by constant name; only AUTO
		// applications get a details link.
		if (ProductType.AUTO.equals(
				ProductType.valueOf(application.getProductType()))) {

			Layout applicationsLayout =
				_layoutLocalService.getFriendlyURLLayout(
					producerPortalGroupId, true, "/application");

			long detailsPlid = applicationsLayout.getPlid();

			PortletURL detailsURL = PortletURLFactoryUtil.create(
				liferayPortletRequest,
				"com_liferay_gs_raylife_application_portlet_" +
					"ApplicationPortlet",
				detailsPlid, PortletRequest.RENDER_PHASE);

			// The details render command needs the application number to know which application to
			// show.
			detailsURL.setParameter("applicationNumber", applicationNumber);

			detailsURL.setParameter(
				"mvcRenderCommandName", "/application/details");

			detailsURL.setWindowState(WindowState.NORMAL);

			return detailsURL.toString();
		}

		// Non-AUTO applications link back to the page the request came from; the result is null
		// when the request carried no Referer header.
		return liferayPortletRequest.getHttpServletRequest(
		).getHeader(
			"Referer"
		);
	}

	@Reference
	private ApplicationLocalService _applicationLocalService;

	@Reference
	private GroupLocalService _groupLocalService;

	@Reference
	private LayoutLocalService _layoutLocalService;

}
