/*
 * Collects the recipient user ids and builds one JSON payload holding the policy number and the
 * producer portal's group id. It then adds one website notification event per recipient under the
 * policy portlet's id. The producer group id is looked up before the loop, so a company without a
 * producer site throws before any notification is added. The recipient set removes duplicates, so
 * a user who is both policyholder and producer is notified once.
 */
package com.liferay.gs.raylife.core.service.impl;

import com.liferay.account.service.business.AccountEntryBusinessService;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.PolicyMailService;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.UserNotificationDeliveryConstants;
import com.liferay.portal.kernel.notifications.NotificationEvent;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.service.UserNotificationEventLocalService;
import com.liferay.portal.kernel.util.Validator;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Tells the policyholder of an auto policy, and the policy's producer, that the policy is up for
 * renewal: a website notification of the policy portlet, whose notification handler renders it.
 */
@Component(service = PolicyMailService.class)
public class PolicyMailServiceImpl implements PolicyMailService {

	@Override
	public void sendAutoPolicyRenewalNotification(Policy policy)
		throws PortalException {

		// An empty set sends nothing, but the producer site lookup below still runs and can still
		// throw.
		Set<Long> userIds = _getRecipientUserIds(policy);

		JSONObject payloadJSONObject = JSONFactoryUtil.createJSONObject();

		payloadJSONObject.put("policyNumber", policy.getPolicyNumber());
		payloadJSONObject.put(
			"producerPortalGroupId",
			_insuranceCompanyService.getProducerPortalGroupId(
				policy.getCompanyId()));

		for (long userId : userIds) {
			// Every event shares the same payload object; only the timestamp is taken fresh for
			// each recipient.
			NotificationEvent notificationEvent = new NotificationEvent(
				new Date().getTime(), _PORTLET_ID, payloadJSONObject);

			notificationEvent.setDeliverBy(0);
			// Only website delivery is set, so each event reaches the user through the portal's
			// notifications.
			notificationEvent.setDeliveryType(
				UserNotificationDeliveryConstants.TYPE_WEBSITE);

			_userNotificationEventLocalService.addUserNotificationEvent(
				userId, notificationEvent);

			if (_log.isInfoEnabled()) {
				_log.info(
					"Sent the auto renewal notification of the policy " +
						policy.getPolicyNumber() + " to the user " + userId);
			}
		}
	}

	/**
	 * The policyholder (the user with the policy's email address, else the owner of the policy's
	 * account entry) first, then the producer.
	 */
	private Set<Long> _getRecipientUserIds(Policy policy)
		throws PortalException {

		// A LinkedHashSet keeps the policyholder ahead of the producer and drops a repeated id.
		Set<Long> userIds = new LinkedHashSet<>();

		User insuredUser = null;

		// A blank email address skips the lookup and goes straight to the account owner.
		if (Validator.isNotNull(policy.getEmailAddress())) {
			insuredUser = _userLocalService.fetchUserByEmailAddress(
				policy.getCompanyId(), policy.getEmailAddress());
		}

		if (insuredUser != null) {
			userIds.add(insuredUser.getUserId());
		}
		else if (policy.getAccountEntryId() > 0) {
			// The account owner is used only when no user matched the policy's email address.
			long ownerUserId =
				_accountEntryBusinessService.getAccountEntryOwnerId(
					policy.getAccountEntryId());

			// The owner id is added only if that user exists, so a missing owner adds no
			// recipient.
			if (_userLocalService.fetchUser(ownerUserId) != null) {
				userIds.add(ownerUserId);
			}
		}

		// Both a positive id and an existing user are required. If the producer is also the
		// policyholder, the set ignores the second add.
		if ((policy.getProducerUserId() > 0) &&
			(_userLocalService.fetchUser(policy.getProducerUserId()) != null)) {

			userIds.add(policy.getProducerUserId());
		}

		return userIds;
	}

	/**
	 * The notification's portlet id, which selects the handler that renders these events.
	 */
	private static final String _PORTLET_ID =
		"com_liferay_gs_raylife_policy_portlet_PolicyPortlet";

	private static final Log _log = LogFactoryUtil.getLog(
		PolicyMailServiceImpl.class);

	@Reference
	private AccountEntryBusinessService _accountEntryBusinessService;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private UserLocalService _userLocalService;

	@Reference
	private UserNotificationEventLocalService
		_userNotificationEventLocalService;

}
