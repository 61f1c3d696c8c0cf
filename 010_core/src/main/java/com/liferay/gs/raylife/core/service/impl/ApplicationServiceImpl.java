/*
 * Exposes application operations to remote callers and forwards every call to
 * applicationLocalService, which the base class supplies and which does the actual lookups, counts
 * and updates. Methods named for a producer fill in the producer user from getUserId(), the
 * identity of the current caller, and pass -1 in the argument right after the organization id. The
 * getProducerApplications count methods and executeCollectPayment take the user id as a parameter
 * instead. Only the date-range count swallows a PortalException; every other method lets
 * exceptions from the local service reach the caller.
 */
package com.liferay.gs.raylife.core.service.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.ApplicationIssue;
import com.liferay.gs.raylife.core.constants.enums.ApplicationSource;
import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.constants.enums.ApplicationTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.exception.NoSuchApplicationException;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.base.ApplicationServiceBaseImpl;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.Sort;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * No method here checks permissions or arguments itself, so any such rules live in the local
 * service or base class.
 */
@ProviderType
public class ApplicationServiceImpl extends ApplicationServiceBaseImpl {

	public void assignApplications(
			long producerOrganizationId, long producerPortalGroupId,
			long[] applicationsIds)
		throws PortalException {

		// The assigning user is the authenticated caller, resolved here rather than accepted as a
		// parameter, and is passed to the local service together with the target organization,
		// group and application ids.
		long producerUserId = getUserId();

		applicationLocalService.assignApplications(
			producerOrganizationId, producerPortalGroupId, producerUserId,
			applicationsIds);
	}

	/**
	 * Unlike assignApplications, the acting user id is forwarded exactly as the caller gave it,
	 * not resolved from the current session.
	 */
	public Application executeCollectPayment(long applicationId, long userId)
		throws PortalException {

		return applicationLocalService.executeCollectPaymentTask(
			applicationId, userId);
	}

	public void deleteApplication(long applicationId) throws PortalException {
		applicationLocalService.deleteApplication(applicationId);
	}

	public Application fetchApplicationByPolicyId(long policyId) {
		return applicationLocalService.fetchApplicationByPolicyId(policyId);
	}

	public ApplicationStatus[] getApplicationStatuses(Application application) {
		return applicationLocalService.getApplicationStatuses(application);
	}

	public List<Application> getApplicationsByProducer(
			long producerOrganizationId, ProductType productType,
			ApplicationStatus[] applicationStatuses, String keywords, int start,
			int end, Sort[] sorts)
		throws PortalException {

		// The -1 after the organization id and the caller's own user id from getUserId() are
		// passed the same way by every getApplicationsByProducer and getByProducerCount overload,
		// so results cover only the calling producer.
		return applicationLocalService.getApplications(
			producerOrganizationId, -1, getUserId(), productType,
			applicationStatuses, keywords, start, end, sorts);
	}

	public List<Application> getApplicationsByProducer(
			long producerOrganizationId, ProductType[] productTypes,
			ApplicationStatus[] applicationStatuses,
			ApplicationAspect[] applicationAspects,
			Map<String, Object> params, String keywords, int start, int end,
			Sort[] sorts)
		throws PortalException {

		return applicationLocalService.getApplications(
			producerOrganizationId, -1, getUserId(), productTypes,
			applicationStatuses, applicationAspects, params, keywords, start,
			end, sorts);
	}

	public int getApplicationsCount() {
		return applicationLocalService.getApplicationsCount();
	}

	public Application getByApplicationNumber(String applicationNumber)
		throws NoSuchApplicationException {

		return applicationLocalService.getByApplicationNumber(applicationNumber);
	}

	/**
	 * Unlike the other count overloads, this one never throws: a failure yields 0, so callers
	 * cannot tell a failed count from a range with no applications.
	 */
	public long getByProducerCount(
		long producerOrganizationId, Date dateRangeBegin, Date dateRangeEnd) {

		long count = 0;

		try {
			// The nulls and the empty string sit where the product-type overload below passes a
			// product type, statuses and keywords, leaving only organization, caller and
			// submit-date range as filters.
			count = applicationLocalService.getApplicationsCount(
				producerOrganizationId, -1, getUserId(), null, null,
				"", dateRangeBegin, dateRangeEnd);
		}
		catch (PortalException pe) {
			// The warning records only the message; the full stack trace is logged only at debug
			// level, which keeps repeated failures short in the default log.
			_log.warn(pe.getMessage());

			if (_log.isDebugEnabled()) {
				_log.debug(pe, pe);
			}
		}

		// Stays 0 when the try block threw, whether getUserId() or the count failed.
		return count;
	}

	public long getByProducerCount(
		long producerOrganizationId, Date[] dateRange) {

		// dateRange must be non-null with at least two elements: index 0 is the begin date and
		// index 1 the end. Extra elements are ignored, and a shorter array throws
		// ArrayIndexOutOfBoundsException before any lookup. For example, {jan1, jan31} counts as
		// if both dates were passed separately.
		return getByProducerCount(
			producerOrganizationId, dateRange[0], dateRange[1]);
	}

	public int getByProducerCount(
			long producerOrganizationId, ProductType productType,
			ApplicationStatus[] applicationStatuses, String keywords)
		throws PortalException {

		return applicationLocalService.getApplicationsCount(
			producerOrganizationId, -1, getUserId(), productType,
			applicationStatuses, keywords);
	}

	public int getByProducerCount(
			long producerOrganizationId, ProductType productType,
			ApplicationStatus[] applicationStatuses, String keywords,
			Date submitDateBegin, Date submitDateEnd)
		throws PortalException {

		return applicationLocalService.getApplicationsCount(
			producerOrganizationId, -1, getUserId(), productType,
			applicationStatuses, keywords, submitDateBegin, submitDateEnd);
	}

	public int getByProducerCount(
			long producerOrganizationId, ProductType[] productTypes,
			ApplicationStatus[] applicationStatuses,
			ApplicationAspect[] applicationAspects, Map<String, Object> params,
			String keywords)
		throws PortalException {

		return applicationLocalService.getApplicationsCount(
			producerOrganizationId, -1, getUserId(), productTypes,
			applicationStatuses, applicationAspects, params, keywords);
	}

	/**
	 * From here through the product-type count, the producer user id comes from the caller's
	 * argument rather than getUserId(), so these counts can cover a user other than the caller.
	 */
	public int getProducerApplicationsByApplicationIssuesCount(
			long producerOrganizationId, long producerUserId,
			ApplicationIssue[] applicationIssues)
		throws PortalException {

		return applicationLocalService.
			getProducerApplicationsByApplicationIssuesCount(
				producerOrganizationId, producerUserId, applicationIssues);
	}

	public int
			getProducerApplicationsByApplicationSourcesApplicationStatusesCount(
				long producerOrganizationId, long producerUserId,
				ApplicationSource[] applicationSources,
				ApplicationStatus[] applicationStatuses)
		throws PortalException {

		return applicationLocalService.
			getProducerApplicationsByApplicationSourcesApplicationStatusesCount(
				producerOrganizationId, producerUserId, applicationSources,
				applicationStatuses);
	}

	public int getProducerApplicationsByApplicationStatusesCount(
			long producerOrganizationId, long producerUserId,
			ApplicationStatus[] applicationStatuses)
		throws PortalException {

		return applicationLocalService.
			getProducerApplicationsByApplicationStatusesCount(
				producerOrganizationId, producerUserId, applicationStatuses);
	}

	public int getProducerApplicationsByApplicationTasksCount(
			long producerOrganizationId, long producerUserId,
			ApplicationTask[] applicationTasks)
		throws PortalException {

		return applicationLocalService.
			getProducerApplicationsByApplicationTasksCount(
				producerOrganizationId, producerUserId, applicationTasks);
	}

	public int getProducerApplicationsByDateRangeApplicationAspectCount(
			long producerOrganizationId, long producerUserId, Date dateRangeBegin,
			Date dateRangeEnd, ApplicationAspect applicationAspect)
		throws PortalException {

		return applicationLocalService.
			getProducerApplicationsByDateRangeApplicationAspectCount(
				producerOrganizationId, producerUserId, dateRangeBegin,
				dateRangeEnd, applicationAspect);
	}

	public int
		getProducerApplicationsByProductTypesApplicationStatusesCount(
			long producerOrganizationId, long producerUserId,
			ProductType[] productTypes,
			ApplicationStatus[] applicationStatuses)
		throws PortalException {

		return applicationLocalService.
			getProducerApplicationsByProductTypesApplicationStatusesCount(
				producerOrganizationId, producerUserId, productTypes,
				applicationStatuses);
	}

	/**
	 * Both ids go to the local service unchanged; what it returns when no comments exist is
	 * decided there.
	 */
	public String getUnderwriterComments(
			long applicationId, long organizationId)
		throws PortalException {

		return applicationLocalService.getUnderwriterComments(
			applicationId, organizationId);
	}

	/**
	 * Returns whatever the local service decides for the given application object, without
	 * reloading it by id here.
	 */
	public boolean hasUnderwritingTask(Application application) {

		return applicationLocalService.hasUnderwritingTask(application);
	}

	/**
	 * Unlike most methods in this class, this one and updateApplicationTask declare no
	 * PortalException, so any failure in the local service can only surface as an unchecked
	 * exception.
	 */
	public Application updateApplicationStatus(
		long applicationId, ApplicationStatus applicationStatus) {

		return applicationLocalService.updateApplicationStatus(
			applicationId, applicationStatus);
	}

	public Application updateApplicationTask(
		long applicationId, ApplicationTask applicationTask) {

		return applicationLocalService.updateApplicationTask(
			applicationId, applicationTask);
	}

	/**
	 * Shared static logger, used only by the date-range getByProducerCount to report a swallowed
	 * PortalException.
	 */
	private static final Log _log =
		LogFactoryUtil.getLog(ApplicationServiceImpl.class);

}
