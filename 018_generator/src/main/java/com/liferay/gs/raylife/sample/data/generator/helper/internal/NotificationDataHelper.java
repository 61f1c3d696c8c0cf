/*
 * Sends sample notifications to one producer user across five categories, at most three items
 * each. These are auto applications pending REVIEW_ELIGIBILITY_REPORTS or
 * REVIEW_UNDERWRITING_QUESTIONS, auto claims pending NOTIFY_REPAIR_OPTIONS or
 * REQUEST_ADDITIONAL_INFORMATION, and executed auto policies ending by the seven-day projection
 * date. Each list comes from a DynamicQueryBuilder query against the injected local services. It
 * is then narrowed in memory with streams. A category short of items logs a warning instead of
 * failing. Finally one count of unassigned applications is sent.
 */
package com.liferay.gs.raylife.sample.data.generator.helper.internal;

import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.ApplicationIssue;
import com.liferay.gs.raylife.core.constants.enums.ApplicationTask;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.ClaimLocalService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.util.DynamicQueryBuilder;
import com.liferay.gs.raylife.timespan.TimeSpan;
import com.liferay.gs.raylife.timespan.factory.TimeSpanFactory;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true, service =
		NotificationDataHelper.class
)
public class NotificationDataHelper {

	/**
	 * Applications are restricted by product type and pending task in the query, but by producer
	 * user only in memory. Claims are queried by pending task alone and then filtered in memory on
	 * both producer user and AUTO product type.
	 */
	public void generateNotificationsForProducer(long producerOrganizationId,
		long producerPortalGroupId, long producerUserId)
		throws PortalException {

		List<Application> applications;
		List<Claim> claims;

		DynamicQueryBuilder dynamicQueryBuilder =
			new DynamicQueryBuilder(_applicationLocalService.
				dynamicQuery());

		dynamicQueryBuilder.addRestriction("productType", ProductType.AUTO);
		dynamicQueryBuilder.addRestriction(
			"pendingTask", ApplicationTask.REVIEW_ELIGIBILITY_REPORTS);

		applications = _applicationLocalService.dynamicQuery(dynamicQueryBuilder.build());

		List<Application> apps1 = applications.stream().filter(
			application ->
				application.getProducerUserId() == producerUserId).collect(Collectors.toList());

		// A new builder is made because the previous one still carries the
		// REVIEW_ELIGIBILITY_REPORTS restriction.
		dynamicQueryBuilder =
			new DynamicQueryBuilder(_applicationLocalService.
				dynamicQuery());

		dynamicQueryBuilder.addRestriction("productType", ProductType.AUTO);
		dynamicQueryBuilder.addRestriction(
			"pendingTask", ApplicationTask.REVIEW_UNDERWRITING_QUESTIONS);

		applications = _applicationLocalService.dynamicQuery(dynamicQueryBuilder.build());

		List<Application> apps2 = applications.stream().filter(
			application ->
				application.getProducerUserId() == producerUserId).collect(Collectors.toList());

		dynamicQueryBuilder =
			new DynamicQueryBuilder(_claimLocalService.dynamicQuery());

		dynamicQueryBuilder.addRestriction(
				"pendingTask", ClaimTask.NOTIFY_REPAIR_OPTIONS);

		claims = _claimLocalService.dynamicQuery(dynamicQueryBuilder.build());

		List<Claim> claims1 = claims.stream().filter(
			claim ->
				claim.getProducerUserId() == producerUserId
				&& claim.getProductTypeEnum().equals(ProductType.AUTO)).collect(Collectors.toList());

		dynamicQueryBuilder =
			new DynamicQueryBuilder(_claimLocalService.dynamicQuery());

		dynamicQueryBuilder.addRestriction(
				"pendingTask", ClaimTask.REQUEST_ADDITIONAL_INFORMATION);

		claims = _claimLocalService.dynamicQuery(dynamicQueryBuilder.build());

		List<Claim> claims2 = claims.stream().filter(
			claim ->
				claim.getProducerUserId() == producerUserId
				&& claim.getProductTypeEnum().equals(ProductType.AUTO)).collect(Collectors.toList());

		// The policy list is not narrowed by producerUserId, unlike the four lists above.
		List<Policy> policies =
			getExecutedAutoPoliciesExpiringWithinSevenDays(
				producerOrganizationId);

		// With _START 0 and _END 3, i takes the values 0, 1 and 2. Each index sends, in order, an
		// eligibility application, a repair-options claim, an underwriting application, an
		// additional-information claim and an expiring policy. For example, if apps1 holds one
		// application, i=0 sends it and i=1 and i=2 log warnings.
		for (int i = _START; i < _END; i++) {
			if (apps1.size() > i) {
				Application app1 = apps1.get(i);

				// The application's getPolicy_First policy supplies the full name and product type
				// message key passed to the notification.
				Policy appPolicy1 = app1.getPolicy_First();

				_applicationLocalService.sendNotifications(
					app1, producerUserId, producerPortalGroupId,
					appPolicy1.getFullName(),
					appPolicy1.getProductTypeMessageKey());

			}
			else {
				_log.warn("Not enough sample data, unable to send notification "+
					i + "for AUTO application with REVIEW_ELIGIBILITY_REPORTS task for producerOrganizationId(" +
					producerOrganizationId + ") and producerUserId("+producerUserId+")");
			}

			if (claims1.size() > i) {
				Claim claim1 = claims1.get(i);

				// A claim provides its own primary user name and message key, so no policy lookup
				// is needed.
				_claimLocalService.sendNotifications(
					claim1, producerUserId, producerPortalGroupId,
					claim1.getPrimaryUserFullName(),
					claim1.getProductTypeMessageKey());
			}
			else {
				_log.warn("Not enough sample data, unable to send notification " +
					i + "for AUTO claim with NOTIFY_REPAIR_OPTIONS task for producerOrganizationId(" +
					producerOrganizationId + ") and producerUserId("+producerUserId+")");
			}

			if (apps2.size() > i) {
				Application app2 = apps2.get(i);

				Policy appPolicy2 = app2.getPolicy_First();

				_applicationLocalService.sendNotifications(
					app2, producerUserId, producerPortalGroupId,
						appPolicy2.getFullName(),
					appPolicy2.getProductTypeMessageKey());

			}
			else {
				_log.warn("Not enough sample data, unable to send notification " +
					i + "for AUTO application with REVIEW_UNDERWRITING_QUESTIONS task for producerOrganizationId(" +
					producerOrganizationId + ") and producerUserId("+producerUserId+")");
			}

			if (claims2.size() > i) {
				Claim claim2 = claims2.get(i);

				_claimLocalService.sendNotifications(
						claim2, producerUserId, producerPortalGroupId,
						claim2.getPrimaryUserFullName(),
						claim2.getProductTypeMessageKey());
			}
			else {
				_log.warn("Not enough sample data, unable to send notification " +
					i + "for AUTO claim with REQUEST_ADDITIONAL_INFORMATION task for producerOrganizationId(" +
					producerOrganizationId + ") and producerUserId("+producerUserId+")");
			}

			if (policies.size() > i) {
				Policy policy = policies.get(i);

				_policyLocalService.sendNotifications(
					policy, producerUserId, producerPortalGroupId,
						policy.getFullName(),
					policy.getProductTypeMessageKey());
			}
			else {
				_log.warn("Not enough sample data, unable to send notification " +
					i + "for expiring executed AUTO policy with producerOrganizationId(" +
					producerOrganizationId + ") and producerUserId("+producerUserId+")");
			}
		}

		// Runs once per call, after all per-category notifications.
		_sendUnassignedTotalNotification(producerOrganizationId,
				producerPortalGroupId, producerUserId);
	}

	/**
	 * The disjunction matches applications whose issue is any ApplicationIssue linked to
	 * ApplicationAspect.UNASSIGNED. The query is not limited by producer or organization. The
	 * count of matches is sent as leadCount.
	 */
	private void _sendUnassignedTotalNotification(
			long producerOrganizationId, long producerPortalGroupId,
			long producerUserId)
			throws PortalException {

		DynamicQueryBuilder dynamicQueryBuilder =
				new DynamicQueryBuilder(_applicationLocalService.dynamicQuery());

		dynamicQueryBuilder.addDisjunction(
				"issue", ApplicationIssue.getApplicationIssuesByApplicationAspect(
						ApplicationAspect.UNASSIGNED));

		List<Application> applications =
				_applicationLocalService.dynamicQuery
						(dynamicQueryBuilder.build());

		int leadCount = applications.size();

		_applicationLocalService.sendUnassignedApplicationsNotification(
				producerOrganizationId, producerPortalGroupId, producerUserId,
				leadCount);
	}

	/**
	 * Returns executed AUTO policies whose endDate is on or before the projection TimeSpan's
	 * calculation end date. There is no lower bound, so policies that have already ended also
	 * match.
	 */
	private List<Policy> getExecutedAutoPoliciesExpiringWithinSevenDays(
		long producerOrganizationId)
			throws PortalException {

		String option = TimeSpanOption.SEVEN_DAYS_OR_LESS.getDatabaseValue();

		TimeSpanOption timeSpanOption = TimeSpanOption.fromDatabaseValue(option);

		TimeSpan timeSpan = _timeSpanFactory.getTimeSpan(
			timeSpanOption, "projection");

		Date endDate = timeSpan.getCalculationEndDate();

		DynamicQueryBuilder dynamicQueryBuilder =
			new DynamicQueryBuilder(_policyLocalService.dynamicQuery());

		dynamicQueryBuilder.addRestriction("productType", ProductType.AUTO);
		dynamicQueryBuilder.addRestriction(
			"policyStatus", PolicyStatus.EXECUTED);

		DynamicQuery dynamicQuery = dynamicQueryBuilder.build();

		// The end-date bound is added to the built DynamicQuery, next to the builder's equality
		// restrictions.
		dynamicQuery.add(RestrictionsFactoryUtil.le("endDate", endDate));

		List<Policy> policies =
			_policyLocalService.dynamicQuery(dynamicQuery);

		return policies;
	}

	private static final Log _log =
		LogFactoryUtil.getLog(NotificationDataHelper.class);

	/**
	 * _START and _END bound the per-category index, so each category gets at most _END - _START
	 * notifications.
	 */
	private static final int _START = 0;
	private static final int _END = 3;

	/**
	 * The four service references are injected by OSGi Declarative Services when the component
	 * activates.
	 */
	@Reference
	private ApplicationLocalService _applicationLocalService;

	@Reference
	private ClaimLocalService _claimLocalService;

	@Reference
	private PolicyLocalService _policyLocalService;

	@Reference
	private TimeSpanFactory _timeSpanFactory;

}
