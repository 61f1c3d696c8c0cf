/*
 * Builds the notifications shown for policy portlet events. It reads the event's JSON payload,
 * which must carry "policyNumber"; the link also needs "producerPortalGroupId". getBody turns the
 * policy number into localized title and body HTML. getLink sends AUTO policies to their details
 * view on the group's "/policy" page and sends every other product type back to the request's
 * Referer. Each method parses the payload again on its own, so the two share no state.
 */
package com.liferay.gs.raylife.policy.notifications;

import com.liferay.gs.raylife.core.constants.CoreConstants;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.model.UserNotificationEvent;
import com.liferay.portal.kernel.notifications.BaseUserNotificationHandler;
import com.liferay.portal.kernel.notifications.UserNotificationHandler;
import com.liferay.portal.kernel.portlet.LiferayPortletRequest;
import com.liferay.portal.kernel.portlet.PortletURLFactoryUtil;
import com.liferay.portal.kernel.service.GroupLocalService;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.StringUtil;

import java.util.Locale;

import javax.portlet.PortletRequest;
import javax.portlet.PortletURL;
import javax.portlet.WindowState;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {"javax.portlet.name=com_liferay_gs_raylife_policy_portlet_PolicyPortlet"}, 
	service = UserNotificationHandler.class
)
public class PolicyUserNotificationHandler extends BaseUserNotificationHandler {

	public PolicyUserNotificationHandler() {
		// This portlet id must match the javax.portlet.name property of the component so that
		// events of that portlet are routed to this handler.
		setPortletId("com_liferay_gs_raylife_policy_portlet_PolicyPortlet");
	}

	@Override
	protected String getBody(
			UserNotificationEvent userNotificationEvent,
			ServiceContext serviceContext)
		throws Exception {

		// The JVM default locale is used here, not a locale taken from the event or the service
		// context, so the wording follows the server's language.
		Locale locale = Locale.getDefault();

		JSONObject jsonObject = JSONFactoryUtil.createJSONObject(
			userNotificationEvent.getPayload());

		String policyNumber = jsonObject.getString("policyNumber");

		String title = LanguageUtil.get(locale, "policies");

		String body = LanguageUtil.format(
			locale, "policy-x-is-expiring-in-7-days-or-less",
			policyNumber);

		// Each token in NOTIFICATION_BODY_REPLACEMENTS is replaced by the value at the same index
		// of the second array, so title and body must stay in the same order as the tokens in that
		// constant.
		String html = StringUtil.replace(
			"<div class=\"title\">[$TITLE$]</div><div class=\"body\">[$BODY$]</div>",
			CoreConstants.NOTIFICATION_BODY_REPLACEMENTS,
			new String[]{title, body});

		return html;
	}

	@Override
	protected String getLink(
			UserNotificationEvent userNotificationEvent,
			ServiceContext serviceContext)
		throws Exception {

		JSONObject jsonObject = JSONFactoryUtil.createJSONObject(
			userNotificationEvent.getPayload());

		// This is the group whose private "/policy" page the link points to; it is read before the
		// product-type check but only used on the AUTO path.
		long groupId = jsonObject.getLong("producerPortalGroupId");

		// The URL factory below accepts any PortletRequest, so the link can be built in any
		// request phase.
		LiferayPortletRequest liferayPortletRequest =
			serviceContext.getLiferayPortletRequest();
		
		String policyNumber = jsonObject.getString("policyNumber");
		// The product type of the latest version of this policy number decides which kind of link
		// is returned.
		Policy policy = _policyLocalService.getLatestPolicy(policyNumber);
		
		// For non-AUTO policies no details link is built and the Referer header is returned
		// instead; HttpServletRequest.getHeader gives null when that header is absent.
		if (!policy.getProductTypeEnum().equals(ProductType.AUTO)) {
			return liferayPortletRequest.getHttpServletRequest()
					.getHeader("Referer");
		}

		// The true argument selects the group's private pages, and the plid of the "/policy" page
		// becomes the target page of the URL.
		long detailsPlid = _layoutLocalService.getFriendlyURLLayout(
			groupId, true, "/policy"
		).getPlid();

		PortletURL portletURL = PortletURLFactoryUtil.create(
			liferayPortletRequest,
			"com_liferay_gs_raylife_policy_portlet_PolicyPortlet", detailsPlid,
			PortletRequest.RENDER_PHASE);

		// The policyNumber parameter and mvcRenderCommandName together make the portlet render the
		// "/policy/details/navigation" command for this policy.
		portletURL.setParameter("policyNumber", policyNumber);
		portletURL.setParameter(
			"mvcRenderCommandName", "/policy/details/navigation");
		portletURL.setWindowState(WindowState.NORMAL);

		return portletURL.toString();
	}
	
	@Reference
	private PolicyLocalService _policyLocalService;
	
	@Reference
	private GroupLocalService _groupLocalService;

	@Reference
	private LayoutLocalService _layoutLocalService;

}
