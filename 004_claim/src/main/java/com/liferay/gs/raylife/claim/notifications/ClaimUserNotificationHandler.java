/*
 * Turns claim notification events into the title-and-body HTML and the click-through link shown in
 * a user's notification list for the claim portlet. Both getBody and getLink parse the event
 * payload as JSON, read claimNumber, and look up the claim within the producer organization of the
 * user making the current request. When no claim matches, each method returns an empty string. The
 * body text depends on the claim's pending task, and the link depends on its product type.
 */
package com.liferay.gs.raylife.claim.notifications;

import com.liferay.gs.raylife.core.constants.CoreConstants;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.service.ClaimLocalService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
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
import com.liferay.portal.kernel.util.Validator;

import java.util.Locale;

import javax.portlet.PortletRequest;
import javax.portlet.PortletURL;
import javax.portlet.WindowState;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Handles how claim notification messages should appear to User's portal UI.
 */
@Component(
	immediate = true,
	property = "javax.portlet.name=com_liferay_gs_raylife_claim_portlet_ClaimPortlet",
	service = UserNotificationHandler.class
)
public class ClaimUserNotificationHandler extends BaseUserNotificationHandler {

	/**
	 * Binds the handler to the claim portlet, the same id used in the component property and in
	 * the URL that getLink builds.
	 */
	public ClaimUserNotificationHandler() {
		setPortletId("com_liferay_gs_raylife_claim_portlet_ClaimPortlet");
	}

	@Override
	protected String getBody(
			UserNotificationEvent userNotificationEvent,
			ServiceContext serviceContext)
		throws Exception {

		// Messages are resolved in the JVM default locale, not in the recipient's locale.
		Locale locale = Locale.getDefault();
		JSONObject jsonObject = JSONFactoryUtil.createJSONObject(
			userNotificationEvent.getPayload());

		String claimNumber = jsonObject.getString("claimNumber");
		PortletRequest portletRequest =
			serviceContext.getLiferayPortletRequest();
		// The organization comes from the current request, not from the payload, so the lookup is
		// scoped to whoever is viewing the notification.
		long producerOrganizationId =
			_insuranceCompanyService.getLoggedProducerOrganizationId(
				portletRequest);

		String title = LanguageUtil.get(locale, "claims");
		Claim claim = _claimLocalService.fetchClaimByClaimNumber(
			producerOrganizationId, claimNumber);

		if (Validator.isNotNull(claim)) {
			ClaimTask claimTask = ClaimTask.fromDatabaseValue(
				claim.getPendingTask());

			// Stays empty for any pending task other than the two handled below, so only the title
			// has text in the markup.
			String body = "";
			if (claimTask.equals(ClaimTask.NOTIFY_REPAIR_OPTIONS)) {
				body = LanguageUtil.format(
					locale,
					"claim-x-has-been-approved-by-underwriter-notify-customer" +
						"-of-repair-options",
					claimNumber);
			}
			else if(claimTask.equals(ClaimTask.REQUEST_ADDITIONAL_INFORMATION)){
				body = LanguageUtil.format(
					locale,
					"claim-x-requires-additional-information-from-customer",
					claimNumber);
			}

			// StringUtil.replace pairs each token in NOTIFICATION_BODY_REPLACEMENTS with the value
			// at the same index, so the constant's first token is replaced by the title and its
			// second by the body.
			String html = StringUtil.replace(
				"<div class=\"title\">[$TITLE$]</div><div class=\"body\">[$BODY$]</div>",
				CoreConstants.NOTIFICATION_BODY_REPLACEMENTS,
				new String[] {title, body});

			return html;
		}

		return "";
	}

	@Override
	protected String getLink(
			UserNotificationEvent userNotificationEvent,
			ServiceContext serviceContext)
		throws Exception {

		JSONObject jsonObject = JSONFactoryUtil.createJSONObject(
			userNotificationEvent.getPayload());

		LiferayPortletRequest liferayPortletRequest =
			serviceContext.getLiferayPortletRequest();

		String claimNumber = jsonObject.getString("claimNumber");
		// The portal group whose /claim page hosts the details view is read from the payload,
		// while the claim itself is looked up by the viewer's organization.
		long producerPortalGroupId = jsonObject.getLong("producerPortalGroupId");
		long producerOrganizationId =
			_insuranceCompanyService.getLoggedProducerOrganizationId(
				liferayPortletRequest);

		Claim claim = _claimLocalService.fetchClaimByClaimNumber(
			producerOrganizationId, claimNumber);

		if (Validator.isNull(claim)) {
			return "";
		}

		ProductType productType = claim.getProductTypeEnum();

		String url = "";

		// Non-auto claims link back to the page that sent the current request, taken from the
		// Referer header; getHeader returns null when the browser sent none.
		if (!productType.equals(ProductType.AUTO)) {
			url = liferayPortletRequest.getHttpServletRequest().getHeader(
				"Referer");
		}
		else {
			// Auto claims open the claim portlet on the /claim page of that group;
			// getFriendlyURLLayout throws when no such page exists, and the exception leaves
			// getLink.
			long detailsPlid = _layoutLocalService.getFriendlyURLLayout(
				producerPortalGroupId, true, "/claim").getPlid();

			PortletURL portletURL = PortletURLFactoryUtil.create(
				liferayPortletRequest,
				"com_liferay_gs_raylife_claim_portlet_ClaimPortlet",
				detailsPlid, PortletRequest.RENDER_PHASE);

			// The claim number, claim id and render command name route the request to the claim
			// details navigation view.
			portletURL.setParameter("claimNumber", claimNumber);
			portletURL.setParameter(
				"claimId", String.valueOf(claim.getClaimId()));
			portletURL.setParameter(
				"mvcRenderCommandName", "/claim/details/navigation");

			portletURL.setWindowState(WindowState.NORMAL);

			url = portletURL.toString();
		}

		return url;
	}

	@Reference
	private ClaimLocalService _claimLocalService;
	@Reference
	private GroupLocalService _groupLocalService;
	@Reference
	private InsuranceCompanyService _insuranceCompanyService;
	@Reference
	private LayoutLocalService _layoutLocalService;

}
