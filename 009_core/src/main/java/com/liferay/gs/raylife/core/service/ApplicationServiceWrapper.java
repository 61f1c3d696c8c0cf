/*
 * Decorates an ApplicationService by holding another one and forwarding every interface method to
 * it. Arguments and results pass through unchanged, and exceptions propagate as thrown. A subclass
 * can override chosen methods and call super to reach the delegate for the rest. The delegate sits
 * in one mutable field that the constructor sets and setWrappedService can replace, so each call
 * uses whichever delegate is stored at that moment. Nothing checks the delegate for null, so a
 * wrapper built or reset with null throws NullPointerException on its first forwarded call.
 */
package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.ApplicationIssue;
import com.liferay.gs.raylife.core.constants.enums.ApplicationSource;
import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.constants.enums.ApplicationTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.exception.NoSuchApplicationException;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.service.ServiceWrapper;

/**
 * Provides a wrapper for {@link ApplicationService}.
 *
 * @see ApplicationService
 */
public class ApplicationServiceWrapper
	implements ApplicationService, ServiceWrapper<ApplicationService> {

	/**
	 * Stores the given service as the delegate without copying or checking it, so the wrapper and
	 * the caller share one instance.
	 */
	public ApplicationServiceWrapper(ApplicationService applicationService) {
		_applicationService = applicationService;
	}

	/**
	 * The ids array goes to the delegate as the same object, so any change the delegate makes to
	 * it is visible to the caller.
	 */
	@Override
	public void assignApplications(
			long producerOrganizationId, long producerPortalGroupId,
			long[] applicationsIds)
		throws PortalException {

		_applicationService.assignApplications(
			producerOrganizationId, producerPortalGroupId, applicationsIds);
	}

	/**
	 * A void method returns nothing, so an override that adds behaviour must choose to act before
	 * or after this call. An exception from the delegate skips anything placed after it.
	 */
	@Override
	public void deleteApplication(long applicationId)
		throws PortalException {

		_applicationService.deleteApplication(applicationId);
	}

	/**
	 * Returns the delegate's Application as is, so an override that adjusts the result should work
	 * on this returned object.
	 */
	@Override
	public Application executeCollectPayment(long applicationId, long userId)
		throws PortalException {

		return _applicationService.executeCollectPayment(applicationId, userId);
	}

	/**
	 * The interface declares no checked exception here, so an override in a subclass cannot add
	 * one.
	 */
	@Override
	public Application fetchApplicationByPolicyId(long policyId) {
		return _applicationService.fetchApplicationByPolicyId(policyId);
	}

	/**
	 * Overloads are picked at compile time by argument types, so overriding one
	 * getApplicationsByProducer variant leaves the other forwarding as before.
	 */
	@Override
	public java.util.List<Application> getApplicationsByProducer(
			long producerOrganizationId, ProductType productType,
			ApplicationStatus[] applicationStatuses, String keywords, int start,
			int end, Sort[] sorts)
		throws PortalException {

		return _applicationService.getApplicationsByProducer(
			producerOrganizationId, productType, applicationStatuses, keywords,
			start, end, sorts);
	}

	/**
	 * The params map and the filter arrays reach the delegate as the same objects the caller
	 * passed.
	 */
	@Override
	public java.util.List<Application> getApplicationsByProducer(
			long producerOrganizationId, ProductType[] productTypes,
			ApplicationStatus[] applicationStatuses,
			ApplicationAspect[] applicationAspects,
			java.util.Map<String, Object> params, String keywords, int start,
			int end, Sort[] sorts)
		throws PortalException {

		return _applicationService.getApplicationsByProducer(
			producerOrganizationId, productTypes, applicationStatuses,
			applicationAspects, params, keywords, start, end, sorts);
	}

	@Override
	public int getApplicationsCount() {
		return _applicationService.getApplicationsCount();
	}

	@Override
	public ApplicationStatus[] getApplicationStatuses(Application application) {
		return _applicationService.getApplicationStatuses(application);
	}

	/**
	 * The narrower NoSuchApplicationException comes from the interface, so an override may throw
	 * only it or unchecked exceptions.
	 */
	@Override
	public Application getByApplicationNumber(String applicationNumber)
		throws NoSuchApplicationException {

		return _applicationService.getByApplicationNumber(applicationNumber);
	}

	/**
	 * Two getByProducerCount overloads return long and the rest return int. The interface fixes
	 * these return types, so an override must keep them.
	 */
	@Override
	public long getByProducerCount(
		long producerOrganizationId, java.util.Date dateRangeBegin,
		java.util.Date dateRangeEnd) {

		return _applicationService.getByProducerCount(
			producerOrganizationId, dateRangeBegin, dateRangeEnd);
	}

	/**
	 * The dateRange array is forwarded whole, and the delegate alone decides its expected length.
	 */
	@Override
	public long getByProducerCount(
		long producerOrganizationId, java.util.Date[] dateRange) {

		return _applicationService.getByProducerCount(
			producerOrganizationId, dateRange);
	}

	@Override
	public int getByProducerCount(
			long producerOrganizationId, ProductType productType,
			ApplicationStatus[] applicationStatuses, String keywords)
		throws PortalException {

		return _applicationService.getByProducerCount(
			producerOrganizationId, productType, applicationStatuses, keywords);
	}

	@Override
	public int getByProducerCount(
			long producerOrganizationId, ProductType productType,
			ApplicationStatus[] applicationStatuses, String keywords,
			java.util.Date submitDateBegin, java.util.Date submitDateEnd)
		throws PortalException {

		return _applicationService.getByProducerCount(
			producerOrganizationId, productType, applicationStatuses, keywords,
			submitDateBegin, submitDateEnd);
	}

	@Override
	public int getByProducerCount(
			long producerOrganizationId, ProductType[] productTypes,
			ApplicationStatus[] applicationStatuses,
			ApplicationAspect[] applicationAspects,
			java.util.Map<String, Object> params, String keywords)
		throws PortalException {

		return _applicationService.getByProducerCount(
			producerOrganizationId, productTypes, applicationStatuses,
			applicationAspects, params, keywords);
	}

	/**
	 * Because this is forwarded, the wrapper reports the delegate's identifier, not one of its
	 * own.
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return _applicationService.getOSGiServiceIdentifier();
	}

	@Override
	public int getProducerApplicationsByApplicationIssuesCount(
			long producerOrganizationId, long producerUserId,
			ApplicationIssue[] applicationIssues)
		throws PortalException {

		return _applicationService.
			getProducerApplicationsByApplicationIssuesCount(
				producerOrganizationId, producerUserId, applicationIssues);
	}

	@Override
	public int
			getProducerApplicationsByApplicationSourcesApplicationStatusesCount(
				long producerOrganizationId, long producerUserId,
				ApplicationSource[] applicationSources,
				ApplicationStatus[] applicationStatuses)
		throws PortalException {

		return _applicationService.
			getProducerApplicationsByApplicationSourcesApplicationStatusesCount(
				producerOrganizationId, producerUserId, applicationSources,
				applicationStatuses);
	}

	@Override
	public int getProducerApplicationsByApplicationStatusesCount(
			long producerOrganizationId, long producerUserId,
			ApplicationStatus[] applicationStatuses)
		throws PortalException {

		return _applicationService.
			getProducerApplicationsByApplicationStatusesCount(
				producerOrganizationId, producerUserId, applicationStatuses);
	}

	@Override
	public int getProducerApplicationsByApplicationTasksCount(
			long producerOrganizationId, long producerUserId,
			ApplicationTask[] applicationTasks)
		throws PortalException {

		return _applicationService.getProducerApplicationsByApplicationTasksCount(
			producerOrganizationId, producerUserId, applicationTasks);
	}

	@Override
	public int getProducerApplicationsByDateRangeApplicationAspectCount(
			long producerOrganizationId, long producerUserId,
			java.util.Date dateRangeBegin, java.util.Date dateRangeEnd,
			ApplicationAspect applicationAspect)
		throws PortalException {

		return _applicationService.
			getProducerApplicationsByDateRangeApplicationAspectCount(
				producerOrganizationId, producerUserId, dateRangeBegin,
				dateRangeEnd, applicationAspect);
	}

	@Override
	public int
			getProducerApplicationsByProductTypesApplicationStatusesCount(
				long producerOrganizationId, long producerUserId,
				ProductType[] productTypes,
				ApplicationStatus[] applicationStatuses)
		throws PortalException {

		return _applicationService.
			getProducerApplicationsByProductTypesApplicationStatusesCount(
				producerOrganizationId, producerUserId, productTypes,
				applicationStatuses);
	}

	/**
	 * Both ids are long, so the compiler does not check their order; this call keeps applicationId
	 * first, as the interface does.
	 */
	@Override
	public String getUnderwriterComments(
			long applicationId, long organizationId)
		throws PortalException {

		return _applicationService.getUnderwriterComments(
			applicationId, organizationId);
	}

	/**
	 * The Application object itself goes to the delegate, and the wrapper adds no null check
	 * before it.
	 */
	@Override
	public boolean hasUnderwritingTask(Application application) {
		return _applicationService.hasUnderwritingTask(application);
	}

	/**
	* Update application status
	 *
	 * @param applicationId application id
	 * @param applicationStatus application state
	 */
	@Override
	public Application updateApplicationStatus(
		long applicationId, ApplicationStatus applicationStatus) {

		// The delegate does all the status work, and the wrapper neither reads nor keeps the
		// Application it returns.
		return _applicationService.updateApplicationStatus(
			applicationId, applicationStatus);
	}

	/**
	* Update application task
	 *
	 * @param applicationId application id
	 * @param applicationTask application task
	 * @return application
	 */
	@Override
	public Application updateApplicationTask(
		long applicationId, ApplicationTask applicationTask) {

		// As with the status update, the returned Application comes straight from the delegate.
		return _applicationService.updateApplicationTask(
			applicationId, applicationTask);
	}

	/**
	 * Returns the current delegate itself, not a copy, so callers can inspect or unwrap a chain of
	 * wrappers.
	 */
	@Override
	public ApplicationService getWrappedService() {
		return _applicationService;
	}

	/**
	 * Replaces the delegate for all later calls, while a call already running keeps the instance
	 * it read when it started.
	 */
	@Override
	public void setWrappedService(ApplicationService applicationService) {
		_applicationService = applicationService;
	}

	/**
	 * Not final, because setWrappedService must be able to replace the delegate after
	 * construction.
	 */
	private ApplicationService _applicationService;

}
