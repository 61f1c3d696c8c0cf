/*
 * Gives code outside dependency injection static access to whatever ApplicationService is
 * registered in OSGi. When the class is first loaded, a static initializer opens one
 * ServiceTracker for ApplicationService. Each public method fetches the current service through
 * getService, forwards its arguments unchanged, returns its result and lets its exceptions
 * propagate. The shared tracker is the only state kept, so each call uses whichever service the
 * tracker reports at that moment. If no service is registered, getService returns null and the
 * forwarded call fails with a NullPointerException.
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

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides static access to the {@link ApplicationService} tracked in the
 * OSGi registry. Every method delegates to that service.
 *
 * @see ApplicationService
 */
public class ApplicationServiceUtil {

	/**
	 * The id array is passed through as given, so only the service decides what an empty or null
	 * array does.
	 */
	public static void assignApplications(
			long producerOrganizationId, long producerPortalGroupId,
			long[] applicationsIds)
		throws PortalException {

		getService().assignApplications(
			producerOrganizationId, producerPortalGroupId, applicationsIds);
	}

	public static void deleteApplication(long applicationId)
		throws PortalException {

		getService().deleteApplication(applicationId);
	}

	/**
	 * Returns whatever Application the service produces, and a PortalException thrown there
	 * reaches the caller unwrapped.
	 */
	public static Application executeCollectPayment(
			long applicationId, long userId)
		throws PortalException {

		return getService().executeCollectPayment(applicationId, userId);
	}

	/**
	 * Unlike getByApplicationNumber, this declares no checked exception, so callers must handle
	 * whatever the service returns when no application matches the policy id.
	 */
	public static Application fetchApplicationByPolicyId(long policyId) {
		return getService().fetchApplicationByPolicyId(policyId);
	}

	/**
	 * This is the single-ProductType overload. start, end and the Sort array are forwarded
	 * untouched, so the service sets the paging convention and the sort handling.
	 */
	public static java.util.List<Application> getApplicationsByProducer(
			long producerOrganizationId, ProductType productType,
			ApplicationStatus[] applicationStatuses, String keywords, int start,
			int end, Sort[] sorts)
		throws PortalException {

		return getService().getApplicationsByProducer(
			producerOrganizationId, productType, applicationStatuses, keywords,
			start, end, sorts);
	}

	/**
	 * This array-based overload adds aspect filters and a params map. The map is handed to the
	 * service as the same object the caller passed.
	 */
	public static java.util.List<Application> getApplicationsByProducer(
			long producerOrganizationId, ProductType[] productTypes,
			ApplicationStatus[] applicationStatuses,
			ApplicationAspect[] applicationAspects,
			java.util.Map<String, Object> params, String keywords, int start,
			int end, Sort[] sorts)
		throws PortalException {

		return getService().getApplicationsByProducer(
			producerOrganizationId, productTypes, applicationStatuses,
			applicationAspects, params, keywords, start, end, sorts);
	}

	public static int getApplicationsCount() {
		return getService().getApplicationsCount();
	}

	public static ApplicationStatus[] getApplicationStatuses(
		Application application) {

		return getService().getApplicationStatuses(application);
	}

	/**
	 * Declares NoSuchApplicationException rather than PortalException, so callers can catch the
	 * not-found case on its own.
	 */
	public static Application getByApplicationNumber(String applicationNumber)
		throws NoSuchApplicationException {

		return getService().getByApplicationNumber(applicationNumber);
	}

	/**
	 * The two getByProducerCount overloads that take only dates return long and declare no checked
	 * exception. The overloads with product and status filters return int and may throw
	 * PortalException, and Java picks among them by argument types.
	 */
	public static long getByProducerCount(
		long producerOrganizationId, java.util.Date dateRangeBegin,
		java.util.Date dateRangeEnd) {

		return getService().getByProducerCount(
			producerOrganizationId, dateRangeBegin, dateRangeEnd);
	}

	/**
	 * The range arrives as one array rather than two Dates and is forwarded whole, so the service
	 * fixes its expected length.
	 */
	public static long getByProducerCount(
		long producerOrganizationId, java.util.Date[] dateRange) {

		return getService().getByProducerCount(
			producerOrganizationId, dateRange);
	}

	/**
	 * This is the counting counterpart of the single-ProductType list query, with no paging or
	 * sorting.
	 */
	public static int getByProducerCount(
			long producerOrganizationId, ProductType productType,
			ApplicationStatus[] applicationStatuses, String keywords)
		throws PortalException {

		return getService().getByProducerCount(
			producerOrganizationId, productType, applicationStatuses, keywords);
	}

	/**
	 * Uses the same filters as the previous overload plus a submit-date window, and both Date
	 * bounds are forwarded as given, null included.
	 */
	public static int getByProducerCount(
			long producerOrganizationId, ProductType productType,
			ApplicationStatus[] applicationStatuses, String keywords,
			java.util.Date submitDateBegin, java.util.Date submitDateEnd)
		throws PortalException {

		return getService().getByProducerCount(
			producerOrganizationId, productType, applicationStatuses, keywords,
			submitDateBegin, submitDateEnd);
	}

	public static int getByProducerCount(
			long producerOrganizationId, ProductType[] productTypes,
			ApplicationStatus[] applicationStatuses,
			ApplicationAspect[] applicationAspects,
			java.util.Map<String, Object> params, String keywords)
		throws PortalException {

		return getService().getByProducerCount(
			producerOrganizationId, productTypes, applicationStatuses,
			applicationAspects, params, keywords);
	}

	/**
	 * Reports the identifier of the service the tracker resolves now, which can change between
	 * calls if the registered service is replaced.
	 */
	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static int getProducerApplicationsByApplicationIssuesCount(
			long producerOrganizationId, long producerUserId,
			ApplicationIssue[] applicationIssues)
		throws PortalException {

		return getService().getProducerApplicationsByApplicationIssuesCount(
			producerOrganizationId, producerUserId, applicationIssues);
	}

	public static int
			getProducerApplicationsByApplicationSourcesApplicationStatusesCount(
				long producerOrganizationId, long producerUserId,
				ApplicationSource[] applicationSources,
				ApplicationStatus[] applicationStatuses)
		throws PortalException {

		return getService().
			getProducerApplicationsByApplicationSourcesApplicationStatusesCount(
				producerOrganizationId, producerUserId, applicationSources,
				applicationStatuses);
	}

	public static int getProducerApplicationsByApplicationStatusesCount(
			long producerOrganizationId, long producerUserId,
			ApplicationStatus[] applicationStatuses)
		throws PortalException {

		return getService().getProducerApplicationsByApplicationStatusesCount(
			producerOrganizationId, producerUserId, applicationStatuses);
	}

	public static int getProducerApplicationsByApplicationTasksCount(
			long producerOrganizationId, long producerUserId,
			ApplicationTask[] applicationTasks)
		throws PortalException {

		return getService().getProducerApplicationsByApplicationTasksCount(
			producerOrganizationId, producerUserId, applicationTasks);
	}

	public static int getProducerApplicationsByDateRangeApplicationAspectCount(
			long producerOrganizationId, long producerUserId,
			java.util.Date dateRangeBegin, java.util.Date dateRangeEnd,
			ApplicationAspect applicationAspect)
		throws PortalException {

		return getService().
			getProducerApplicationsByDateRangeApplicationAspectCount(
				producerOrganizationId, producerUserId, dateRangeBegin,
				dateRangeEnd, applicationAspect);
	}

	public static int
			getProducerApplicationsByProductTypesApplicationStatusesCount(
				long producerOrganizationId, long producerUserId,
				ProductType[] productTypes,
				ApplicationStatus[] applicationStatuses)
		throws PortalException {

		return getService().
			getProducerApplicationsByProductTypesApplicationStatusesCount(
				producerOrganizationId, producerUserId, productTypes,
				applicationStatuses);
	}

	/**
	 * Both parameters are long, so the compiler cannot catch them passed in the wrong order;
	 * applicationId must come first.
	 */
	public static String getUnderwriterComments(
			long applicationId, long organizationId)
		throws PortalException {

		return getService().getUnderwriterComments(
			applicationId, organizationId);
	}

	public static boolean hasUnderwritingTask(Application application) {
		return getService().hasUnderwritingTask(application);
	}

	/**
	* Update application status
	 *
	 * @param applicationId application id
	 * @param applicationStatus application state
	 */
	public static Application updateApplicationStatus(
		long applicationId, ApplicationStatus applicationStatus) {

		// No checked exception is declared, so a failure in the service can surface here only as
		// an unchecked exception.
		return getService().updateApplicationStatus(
			applicationId, applicationStatus);
	}

	/**
	* Update application task
	 *
	 * @param applicationId application id
	 * @param applicationTask application task
	 * @return application
	 */
	public static Application updateApplicationTask(
		long applicationId, ApplicationTask applicationTask) {

		// Like updateApplicationStatus, this forwards without a checked exception and returns the
		// service's Application unchanged.
		return getService().updateApplicationTask(
			applicationId, applicationTask);
	}

	/**
	 * Asks the tracker on every call instead of caching the service, so a replaced or unregistered
	 * implementation is seen at once. With several services registered, ServiceTracker returns the
	 * one with the highest service ranking, and ties go to the lowest service id.
	 */
	public static ApplicationService getService() {
		return _serviceTracker.getService();
	}

	/**
	 * Assigned once in the static initializer and shared by every caller, and this class never
	 * closes it.
	 */
	private static ServiceTracker<ApplicationService, ApplicationService>
		_serviceTracker;

	static {
		// Finds the bundle that loaded the ApplicationService interface, which requires loading
		// inside an OSGi framework; otherwise the bundle is null and class initialization fails.
		Bundle bundle = FrameworkUtil.getBundle(ApplicationService.class);

		// With a null customizer the tracker stores the registered service objects themselves,
		// without adapting them.
		ServiceTracker<ApplicationService, ApplicationService> serviceTracker =
			new ServiceTracker<ApplicationService, ApplicationService>(
				bundle.getBundleContext(), ApplicationService.class, null);

		// Tracking starts only after open; before it, getService would return null even with a
		// service registered.
		serviceTracker.open();

		// The tracker is published to the static field only after open, so getService never sees
		// an unopened tracker.
		_serviceTracker = serviceTracker;
	}

}
