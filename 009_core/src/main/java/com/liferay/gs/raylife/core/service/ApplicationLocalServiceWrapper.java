package com.liferay.gs.raylife.core.service;

import com.liferay.exportimport.kernel.lar.PortletDataContext;
import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.ApplicationIssue;
import com.liferay.gs.raylife.core.constants.enums.ApplicationSource;
import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.constants.enums.ApplicationTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.exception.NoSuchApplicationException;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.ExportActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.ServiceWrapper;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Provides a wrapper for {@link ApplicationLocalService}.
 *
 * @see ApplicationLocalService
 */
public class ApplicationLocalServiceWrapper
	implements ApplicationLocalService, ServiceWrapper<ApplicationLocalService> {

	/**
	 * Every method below forwards its arguments unchanged to the current delegate and returns its
	 * result. A subclass that overrides one method changes only that operation and inherits the
	 * rest. No method here catches anything, so the delegate's exceptions reach the caller as
	 * thrown.
	 */
	public ApplicationLocalServiceWrapper(
		ApplicationLocalService applicationLocalService) {

		// The delegate is not checked here. A null argument only shows up as a
		// NullPointerException on the first forwarded call.
		_applicationLocalService = applicationLocalService;
	}

	@Override
	public Application addApplication(Application application) {
		return _applicationLocalService.addApplication(application);
	}

	/**
	 * Forwards to the delegate overload that takes no ServiceContext. This wrapper does not build
	 * or supply a default context.
	 */
	@Override
	public Application addApplication(
			long createUserId, long accountEntryId, String applicationNumber,
			Date submitDate, ApplicationStatus applicationStatus,
			ApplicationTask applicationTask, JSONObject taskJSON,
			ApplicationIssue applicationIssue,
			ApplicationSource applicationSource, ProductType productType)
		throws PortalException {

		return _applicationLocalService.addApplication(
			createUserId, accountEntryId, applicationNumber, submitDate,
			applicationStatus, applicationTask, taskJSON, applicationIssue,
			applicationSource, productType);
	}

	/**
	 * Same arguments as the overload above, plus the caller's ServiceContext, passed through as
	 * received.
	 */
	@Override
	public Application addApplication(
			long createUserId, long accountEntryId, String applicationNumber,
			Date submitDate, ApplicationStatus applicationStatus,
			ApplicationTask applicationTask, JSONObject taskJSON,
			ApplicationIssue applicationIssue,
			ApplicationSource applicationSource, ProductType productType,
			ServiceContext serviceContext)
		throws PortalException {

		return _applicationLocalService.addApplication(
			createUserId, accountEntryId, applicationNumber, submitDate,
			applicationStatus, applicationTask, taskJSON, applicationIssue,
			applicationSource, productType, serviceContext);
	}

	/**
	 * The argument order differs from addApplication: producerUserId comes third, dataJSON
	 * precedes applicationTask, and there is no ProductType. Three adjacent longs and two
	 * JSONObjects share types, so a swapped argument still compiles.
	 */
	@Override
	public Application addApplicationWithPolicy(
			long createUserId, long accountEntryId, long producerUserId,
			String applicationNumber, Date submitDate,
			ApplicationStatus applicationStatus, JSONObject dataJSON,
			ApplicationTask applicationTask, JSONObject taskJSON,
			ApplicationIssue applicationIssue,
			ApplicationSource applicationSource)
		throws PortalException {

		return _applicationLocalService.addApplicationWithPolicy(
			createUserId, accountEntryId, producerUserId, applicationNumber,
			submitDate, applicationStatus, dataJSON, applicationTask, taskJSON,
			applicationIssue, applicationSource);
	}

	@Override
	public Application assignApplication(
			long producerUserId, long applicationId)
		throws PortalException {

		return _applicationLocalService.assignApplication(
			producerUserId, applicationId);
	}

	/**
	 * The id array is handed over by reference. This wrapper neither copies nor checks it, so a
	 * null or empty array reaches the delegate as given.
	 */
	@Override
	public List<Application> assignApplications(
			long producerOrganizationId, long producerPortalGroupId,
			long producerUserId, long[] applicationsIds)
		throws PortalException {

		return _applicationLocalService.assignApplications(
			producerOrganizationId, producerPortalGroupId, producerUserId,
			applicationsIds);
	}

	/**
	 * Takes applicationId before userId, the same order as executeCollectPaymentTask. Both are
	 * long, so swapped arguments compile without complaint.
	 */
	@Override
	public Application collectPayment(long applicationId, long userId)
		throws PortalException {

		return _applicationLocalService.collectPayment(applicationId, userId);
	}

	/**
	 * Creates a new application with the primary key. Does not add the application to the database.
	 *
	 * @param applicationId the primary key for the new application
	 * @return the new application
	 */
	@Override
	public Application createApplication(long applicationId) {
		return _applicationLocalService.createApplication(applicationId);
	}

	@Override
	public Application deleteApplication(Application application)
		throws PortalException {

		return _applicationLocalService.deleteApplication(application);
	}

	/**
	 * Deletes the application with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param applicationId the primary key of the application
	 * @return the application that was removed
	 * @throws PortalException if a application with the primary key could not be found
	 */
	@Override
	public Application deleteApplication(long applicationId)
		throws PortalException {

		return _applicationLocalService.deleteApplication(applicationId);
	}

	/**
	 * Deletes by account entry, not by application id. Both are long, so passing an application id
	 * here compiles but targets a different key.
	 */
	@Override
	public void deleteApplications(long accountEntryId)
		throws PortalException {

		_applicationLocalService.deleteApplications(accountEntryId);
	}

	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException {

		return _applicationLocalService.deletePersistedModel(persistedModel);
	}

	@Override
	public DynamicQuery dynamicQuery() {
		return _applicationLocalService.dynamicQuery();
	}

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return _applicationLocalService.dynamicQuery(dynamicQuery);
	}

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link ApplicationModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		return _applicationLocalService.dynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * Performs a dynamic query on the database and returns an ordered range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link ApplicationModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator) {

		return _applicationLocalService.dynamicQuery(
			dynamicQuery, start, end, orderByComparator);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of rows matching the dynamic query
	 */
	@Override
	public long dynamicQueryCount(DynamicQuery dynamicQuery) {
		return _applicationLocalService.dynamicQueryCount(dynamicQuery);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param projection the projection to apply to the query
	 * @return the number of rows matching the dynamic query
	 */
	@Override
	public long dynamicQueryCount(
		DynamicQuery dynamicQuery, Projection projection) {

		return _applicationLocalService.dynamicQueryCount(
			dynamicQuery, projection);
	}

	/**
	 * This is a separate entry point from collectPayment with the same parameter list. Each
	 * forwards only to its own delegate method.
	 */
	@Override
	public Application executeCollectPaymentTask(
			long applicationId, long userId)
		throws PortalException {

		return _applicationLocalService.executeCollectPaymentTask(
			applicationId, userId);
	}

	/**
	 * Unlike getApplication, this declares no checked exception. Callers cannot rely on a
	 * PortalException to signal an absent row.
	 */
	@Override
	public Application fetchApplication(long applicationId) {
		return _applicationLocalService.fetchApplication(applicationId);
	}

	@Override
	public Application fetchApplicationByPolicyId(long policyId) {
		return _applicationLocalService.fetchApplicationByPolicyId(policyId);
	}

	/**
	 * Returns the application matching the UUID and group.
	 *
	 * @param uuid the application's UUID
	 * @param groupId the primary key of the group
	 * @return the matching application, or <code>null</code> if a matching application could not be found
	 */
	@Override
	public Application fetchApplicationByUuidAndGroupId(
		String uuid, long groupId) {

		return _applicationLocalService.fetchApplicationByUuidAndGroupId(
			uuid, groupId);
	}

	@Override
	public ActionableDynamicQuery getActionableDynamicQuery() {
		return _applicationLocalService.getActionableDynamicQuery();
	}

	/**
	 * Returns the application with the primary key.
	 *
	 * @param applicationId the primary key of the application
	 * @return the application
	 * @throws PortalException if a application with the primary key could not be found
	 */
	@Override
	public Application getApplication(long applicationId)
		throws PortalException {

		return _applicationLocalService.getApplication(applicationId);
	}

	/**
	 * Returns the application matching the UUID and group.
	 *
	 * @param uuid the application's UUID
	 * @param groupId the primary key of the group
	 * @return the matching application
	 * @throws PortalException if a matching application could not be found
	 */
	@Override
	public Application getApplicationByUuidAndGroupId(
			String uuid, long groupId)
		throws PortalException {

		return _applicationLocalService.getApplicationByUuidAndGroupId(
			uuid, groupId);
	}

	/**
	 * Returns a range of all the applications.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link ApplicationModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param start the lower bound of the range of applications
	 * @param end the upper bound of the range of applications (not inclusive)
	 * @return the range of applications
	 */
	@Override
	public List<Application> getApplications(int start, int end) {
		return _applicationLocalService.getApplications(start, end);
	}

	/**
	 * Filters by a single ProductType. The overload below takes arrays of product types and
	 * aspects plus a params map. start, end and sorts are forwarded as given.
	 */
	@Override
	public List<Application> getApplications(
			long producerOrganizationId, long accountEntryId,
			long producerUserId, ProductType productType,
			ApplicationStatus[] applicationStatuses, String keywords, int start,
			int end, Sort[] sorts)
		throws PortalException {

		return _applicationLocalService.getApplications(
			producerOrganizationId, accountEntryId, producerUserId, productType,
			applicationStatuses, keywords, start, end, sorts);
	}

	@Override
	public List<Application> getApplications(
			long producerOrganizationId, long accountEntryId,
			long producerUserId, ProductType[] productTypes,
			ApplicationStatus[] applicationStatuses,
			ApplicationAspect[] applicationAspects, Map<String, Object> params,
			String keywords, int start, int end, Sort[] sorts)
		throws PortalException {

		return _applicationLocalService.getApplications(
			producerOrganizationId, accountEntryId, producerUserId,
			productTypes, applicationStatuses, applicationAspects, params,
			keywords, start, end, sorts);
	}

	@Override
	public List<Application> getApplicationsByUuidAndCompanyId(
		String uuid, long companyId) {

		return _applicationLocalService.getApplicationsByUuidAndCompanyId(
			uuid, companyId);
	}

	@Override
	public List<Application> getApplicationsByUuidAndCompanyId(
		String uuid, long companyId, int start, int end,
		OrderByComparator<Application> orderByComparator) {

		return _applicationLocalService.getApplicationsByUuidAndCompanyId(
			uuid, companyId, start, end, orderByComparator);
	}

	/**
	 * Returns the number of applications.
	 *
	 * @return the number of applications
	 */
	@Override
	public int getApplicationsCount() {
		return _applicationLocalService.getApplicationsCount();
	}

	/**
	 * Takes the same filter arguments as the single-ProductType getApplications, minus start, end
	 * and sorts.
	 */
	@Override
	public int getApplicationsCount(
			long producerOrganizationId, long accountEntryId,
			long producerUserId, ProductType productType,
			ApplicationStatus[] applicationStatuses, String keywords)
		throws PortalException {

		return _applicationLocalService.getApplicationsCount(
			producerOrganizationId, accountEntryId, producerUserId, productType,
			applicationStatuses, keywords);
	}

	/**
	 * Adds a submit-date range to the filters above. Both Date references go to the delegate
	 * unchanged, including null.
	 */
	@Override
	public int getApplicationsCount(
			long producerOrganizationId, long accountEntryId,
			long producerUserId, ProductType productType,
			ApplicationStatus[] applicationStatuses, String keywords,
			Date submitDateBegin, Date submitDateEnd)
		throws PortalException {

		return _applicationLocalService.getApplicationsCount(
			producerOrganizationId, accountEntryId, producerUserId, productType,
			applicationStatuses, keywords, submitDateBegin, submitDateEnd);
	}

	/**
	 * Takes the same filter arguments as the array-based getApplications, minus start, end and
	 * sorts.
	 */
	@Override
	public int getApplicationsCount(
			long producerOrganizationId, long accountEntryId,
			long producerUserId, ProductType[] productTypes,
			ApplicationStatus[] applicationStatuses,
			ApplicationAspect[] applicationAspects, Map<String, Object> params,
			String keywords)
		throws PortalException {

		return _applicationLocalService.getApplicationsCount(
			producerOrganizationId, accountEntryId, producerUserId,
			productTypes, applicationStatuses, applicationAspects, params,
			keywords);
	}

	/**
	 * Returns all previous <code>ApplicationStatus</code>es of an <code>Application</code>.
	 */
	@Override
	public ApplicationStatus[] getApplicationStatuses(
		Application application) {

		return _applicationLocalService.getApplicationStatuses(application);
	}

	/**
	 * Finds the existing application by the given number.
	 *
	 * @throws NoSuchApplicationException
	 */
	@Override
	public Application getByApplicationNumber(String applicationNumber)
		throws NoSuchApplicationException {

		// Declares NoSuchApplicationException rather than PortalException, so callers can catch
		// the not-found case on its own.
		return _applicationLocalService.getByApplicationNumber(
			applicationNumber);
	}

	@Override
	public ExportActionableDynamicQuery getExportActionableDynamicQuery(
		PortletDataContext portletDataContext) {

		return _applicationLocalService.getExportActionableDynamicQuery(
			portletDataContext);
	}

	@Override
	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {
		return _applicationLocalService.getIndexableActionableDynamicQuery();
	}

	/**
	 * Returns the delegate's identifier, so the wrapper reports the same identity as the service
	 * it wraps.
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return _applicationLocalService.getOSGiServiceIdentifier();
	}

	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {

		return _applicationLocalService.getPersistedModel(primaryKeyObj);
	}

	@Override
	public int getProducerApplicationsByApplicationIssuesCount(
			long producerOrganizationId, long producerUserId,
			ApplicationIssue[] applicationIssues)
		throws PortalException {

		return _applicationLocalService.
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

		return _applicationLocalService.
			getProducerApplicationsByApplicationSourcesApplicationStatusesCount(
				producerOrganizationId, producerUserId, applicationSources,
				applicationStatuses);
	}

	@Override
	public List<Application> getProducerApplicationsByApplicationStatuses(
			long producerOrganizationId, long producerUserId,
			ApplicationStatus[] applicationStatuses, int start, int end)
		throws PortalException {

		return _applicationLocalService.
			getProducerApplicationsByApplicationStatuses(
				producerOrganizationId, producerUserId, applicationStatuses,
				start, end);
	}

	@Override
	public int getProducerApplicationsByApplicationStatusesCount(
			long producerOrganizationId, long producerUserId,
			ApplicationStatus[] applicationStatuses)
		throws PortalException {

		return _applicationLocalService.
			getProducerApplicationsByApplicationStatusesCount(
				producerOrganizationId, producerUserId, applicationStatuses);
	}

	@Override
	public int getProducerApplicationsByApplicationTasksCount(
			long producerOrganizationId, long producerUserId,
			ApplicationTask[] applicationTasks)
		throws PortalException {

		return _applicationLocalService.
			getProducerApplicationsByApplicationTasksCount(
				producerOrganizationId, producerUserId, applicationTasks);
	}

	/**
	 * The date bounds and single ApplicationAspect are passed through. Nothing here checks that
	 * dateRangeBegin precedes dateRangeEnd.
	 */
	@Override
	public int getProducerApplicationsByDateRangeApplicationAspectCount(
			long producerOrganizationId, long producerUserId, Date dateRangeBegin,
			Date dateRangeEnd, ApplicationAspect applicationAspect)
		throws PortalException {

		return _applicationLocalService.
			getProducerApplicationsByDateRangeApplicationAspectCount(
				producerOrganizationId, producerUserId, dateRangeBegin, dateRangeEnd,
				applicationAspect);
	}

	@Override
	public List<Application> getProducerApplicationsByProductTypePendingTask(
			long producerOrganizationId, long producerUserId,
			ProductType productType, ApplicationTask applicationTask, int start,
			int end)
		throws PortalException {

		return _applicationLocalService.
			getProducerApplicationsByProductTypePendingTask(
				producerOrganizationId, producerUserId, productType,
				applicationTask, start, end);
	}

	@Override
	public int getProducerApplicationsByProductTypesApplicationStatusesCount(
			long producerOrganizationId, long producerUserId,
			ProductType[] productTypes, ApplicationStatus[] applicationStatuses)
		throws PortalException {

		return _applicationLocalService.
			getProducerApplicationsByProductTypesApplicationStatusesCount(
				producerOrganizationId, producerUserId, productTypes,
				applicationStatuses);
	}

	/**
	 * Returns the latest underwriter comments from the application histories.
	 *
	 * @throws PortalException
	 */
	@Override
	public String getUnderwriterComments(
			long applicationId, long organizationId)
		throws PortalException {

		return _applicationLocalService.getUnderwriterComments(
			applicationId, organizationId);
	}

	/**
	 * Returns <code>true</code> if the applicant needs underwriter action
	 * from producer.
	 */
	@Override
	public boolean hasUnderwritingTask(Application application) {
		return _applicationLocalService.hasUnderwritingTask(application);
	}

	/**
	 * Sends notifications.
	 *
	 * @throws PortalException
	 */
	@Override
	public void sendNotifications(
			Application application, long producerUserId,
			long producerPortalGroupId, String insuredName,
			String productTypeMessageKey)
		throws PortalException {

		// insuredName and productTypeMessageKey are adjacent Strings, and a swap between them
		// would still compile.
		_applicationLocalService.sendNotifications(
			application, producerUserId, producerPortalGroupId, insuredName,
			productTypeMessageKey);
	}

	@Override
	public void sendUnassignedApplicationsNotification(
			long producerOrganizationId, long producerPortalGroupId,
			long producerUserId, int leadCount)
		throws PortalException {

		_applicationLocalService.sendUnassignedApplicationsNotification(
			producerOrganizationId, producerPortalGroupId, producerUserId,
			leadCount);
	}

	@Override
	public Application setApplicationReviewed(long applicationId, long userId)
		throws PortalException {

		return _applicationLocalService.setApplicationReviewed(
			applicationId, userId);
	}

	/**
	 * Declares Exception rather than PortalException, so callers must handle any checked exception
	 * the delegate raises.
	 */
	@Override
	public boolean shouldBeKnockedOut(Application application)
		throws Exception {

		return _applicationLocalService.shouldBeKnockedOut(application);
	}

	/**
	 * Also declares the broad Exception. Callers of both the knock-out and referral checks need a
	 * general catch.
	 */
	@Override
	public boolean shouldBeReferredToUnderwriter(Application application)
		throws Exception {

		return _applicationLocalService.shouldBeReferredToUnderwriter(
			application);
	}

	/**
	 * Starts the workflow instance.
	 *
	 * @throws PortalException
	 */
	@Override
	public void startWorkflowInstance(
			long applicationId, long createUserId,
			String productTypeString)
		throws PortalException {

		// productTypeString is a String, not the ProductType enum used elsewhere in this service.
		// It is forwarded unconverted.
		_applicationLocalService.startWorkflowInstance(
			applicationId, createUserId, productTypeString);
	}

	/**
	 * Updates the application in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	 *
	 * @param application the application
	 * @return the application that was updated
	 */
	@Override
	public Application updateApplication(Application application) {
		return _applicationLocalService.updateApplication(application);
	}

	/**
	 * Neither updateApplicationStatus overload declares a checked exception, unlike updateStatus
	 * below.
	 */
	@Override
	public Application updateApplicationStatus(
		Application application, ApplicationStatus applicationStatus) {

		return _applicationLocalService.updateApplicationStatus(
			application, applicationStatus);
	}

	/**
	 * Takes the id instead of the model. Both overloads forward the ApplicationStatus unchanged.
	 */
	@Override
	public Application updateApplicationStatus(
		long applicationId, ApplicationStatus applicationStatus) {

		return _applicationLocalService.updateApplicationStatus(
			applicationId, applicationStatus);
	}

	@Override
	public Application updateApplicationTask(
		long applicationId, ApplicationTask applicationTask) {

		return _applicationLocalService.updateApplicationTask(
			applicationId, applicationTask);
	}

	/**
	 * createDate comes first and applicationId second, the reverse of most methods here, which
	 * lead with the id.
	 */
	@Override
	public Application updateCreateDate(Date createDate, long applicationId)
		throws PortalException {

		return _applicationLocalService.updateCreateDate(
			createDate, applicationId);
	}

	@Override
	public void updateNotificationsOnAssigning(
			long producerPortalGroupId, int newLeadCount)
		throws PortalException {

		_applicationLocalService.updateNotificationsOnAssigning(
			producerPortalGroupId, newLeadCount);
	}

	/**
	 * Takes a raw int status, separate from the ApplicationStatus enum used by
	 * updateApplicationStatus. The int is not mapped or range-checked here.
	 */
	@Override
	public Application updateStatus(
			Application application, int status)
		throws PortalException {

		return _applicationLocalService.updateStatus(application, status);
	}

	@Override
	public ApplicationLocalService getWrappedService() {
		// Returns the reference last stored by the constructor or setWrappedService.
		return _applicationLocalService;
	}

	@Override
	public void setWrappedService(
		ApplicationLocalService applicationLocalService) {

		// Replaces the delegate for all later calls. Each method reads the field once when it
		// forwards, so a call already under way finishes against the old delegate.
		_applicationLocalService = applicationLocalService;
	}

	/**
	 * Not final, because setWrappedService may reassign it after construction.
	 */
	private ApplicationLocalService _applicationLocalService;

}
