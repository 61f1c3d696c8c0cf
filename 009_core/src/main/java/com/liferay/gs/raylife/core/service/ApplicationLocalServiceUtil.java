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
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the local service utility for Application. This utility is an
 * access point for service operations in application code, delegating every
 * call to the {@link ApplicationLocalService} tracked in the OSGi registry.
 *
 * @see ApplicationLocalService
 */
public class ApplicationLocalServiceUtil {
    /**
     * Set once in the static block and never reassigned or closed, so tracking lasts as long as
     * this class stays loaded.
     */
    private static ServiceTracker<ApplicationLocalService, ApplicationLocalService> _serviceTracker;

    static {
        // FrameworkUtil returns null when the class was not loaded by an OSGi bundle, and the next
        // statement then throws inside the static initializer. After that the class fails to
        // initialize and every later use of it fails too, so this utility only works inside an
        // OSGi framework.
        Bundle bundle = FrameworkUtil.getBundle(ApplicationLocalService.class);

        // No customizer is passed, so the tracker holds each registered ApplicationLocalService as
        // it is, selected only by the interface name.
        ServiceTracker<ApplicationLocalService, ApplicationLocalService>
            serviceTracker =
            new ServiceTracker<ApplicationLocalService, ApplicationLocalService>(
                bundle.getBundleContext(), ApplicationLocalService.class, null);

        // Tracking begins only here. A tracker that was never opened returns null from getService,
        // which would make every delegating method fail.
        serviceTracker.open();

        // The field is assigned only after open has returned, so no caller can reach a tracker
        // that is not yet tracking.
        _serviceTracker = serviceTracker;
    }

    /**
     * Adds the application to the database. Also notifies the appropriate model listeners.
     *
     * @param application the application
     * @return the application that was added
     */
    public static Application addApplication(Application application) {
        return getService().addApplication(application);
    }

    /**
     * Same arguments as the next overload minus the ServiceContext. Both forward every argument
     * unchanged and in the same order, so that order must keep matching the service signature.
     */
    public static Application addApplication(long createUserId,
        long accountEntryId, String applicationNumber,
        Date submitDate, ApplicationStatus applicationStatus,
        ApplicationTask applicationTask, JSONObject taskJSON,
        ApplicationIssue applicationIssue,
        ApplicationSource applicationSource, ProductType productType)
        throws PortalException {
        return getService()
                   .addApplication(createUserId, accountEntryId, applicationNumber,
            submitDate, applicationStatus, applicationTask,
            taskJSON, applicationIssue, applicationSource, productType);
    }

    public static Application addApplication(long createUserId,
        long accountEntryId, String applicationNumber,
        Date submitDate, ApplicationStatus applicationStatus,
        ApplicationTask applicationTask, JSONObject taskJSON,
        ApplicationIssue applicationIssue,
        ApplicationSource applicationSource, ProductType productType,
        ServiceContext serviceContext) throws PortalException {
        return getService()
                   .addApplication(createUserId, accountEntryId, applicationNumber,
            submitDate, applicationStatus, applicationTask,
            taskJSON, applicationIssue, applicationSource, productType,
            serviceContext);
    }

    /**
     * Unlike addApplication, this takes a producerUserId and a dataJSON and no ProductType. Here
     * applicationTask comes after dataJSON and producerUserId comes before applicationNumber, so
     * arguments cannot be copied positionally from an addApplication call.
     */
    public static Application addApplicationWithPolicy(long createUserId,
        long accountEntryId, long producerUserId, String applicationNumber,
        Date submitDate, ApplicationStatus applicationStatus,
        JSONObject dataJSON, ApplicationTask applicationTask,
        JSONObject taskJSON,
        ApplicationIssue applicationIssue,
        ApplicationSource applicationSource) throws PortalException {
        return getService()
                   .addApplicationWithPolicy(createUserId, accountEntryId,
            producerUserId, applicationNumber, submitDate,
            applicationStatus, dataJSON, applicationTask,
            taskJSON, applicationIssue, applicationSource);
    }

    public static Application assignApplication(long producerUserId,
        long applicationId) throws PortalException {
        return getService().assignApplication(producerUserId, applicationId);
    }

    /**
     * The whole id array goes to the service in one call. The returned list is whatever the
     * service returns, and no per-id check is made here.
     */
    public static java.util.List<Application> assignApplications(
        long producerOrganizationId, long producerPortalGroupId, long producerUserId,
        long[] applicationsIds) throws PortalException {
        return getService()
                   .assignApplications(producerOrganizationId, producerPortalGroupId,
            producerUserId, applicationsIds);
    }

    public static Application collectPayment(long applicationId, long userId)
        throws PortalException {
        return getService().collectPayment(applicationId, userId);
    }

    /**
     * Creates a new application with the primary key. Does not add the application to the database.
     *
     * @param applicationId the primary key for the new application
     * @return the new application
     */
    public static Application createApplication(long applicationId) {
        return getService().createApplication(applicationId);
    }

    /**
     * Deletes the application from the database. Also notifies the appropriate model listeners.
     *
     * @param application the application
     * @return the application that was removed
     * @throws PortalException
     */
    public static Application deleteApplication(Application application)
        throws PortalException {
        return getService().deleteApplication(application);
    }

    /**
     * Deletes the application with the primary key from the database. Also notifies the appropriate model listeners.
     *
     * @param applicationId the primary key of the application
     * @return the application that was removed
     * @throws PortalException if a application with the primary key could not be found
     */
    public static Application deleteApplication(long applicationId)
        throws PortalException {
        return getService().deleteApplication(applicationId);
    }

    /**
     * Takes an account entry id, not an application id, and forwards it unchanged.
     */
    public static void deleteApplications(long accountEntryId)
        throws PortalException {
        getService().deleteApplications(accountEntryId);
    }

    public static PersistedModel deletePersistedModel(
        PersistedModel persistedModel) throws PortalException {
        return getService().deletePersistedModel(persistedModel);
    }

    public static DynamicQuery dynamicQuery() {
        return getService().dynamicQuery();
    }

    /**
     * Performs a dynamic query on the database and returns the matching rows.
     *
     * @param dynamicQuery the dynamic query
     * @return the matching rows
     */
    public static <T> java.util.List<T> dynamicQuery(
        DynamicQuery dynamicQuery) {
        return getService().dynamicQuery(dynamicQuery);
    }

    /**
     * Performs a dynamic query on the database and returns a range of the matching rows.
     *
     * @param dynamicQuery the dynamic query
     * @param start the lower bound of the range of model instances
     * @param end the upper bound of the range of model instances (not inclusive)
     * @return the range of matching rows
     */
    public static <T> java.util.List<T> dynamicQuery(
        DynamicQuery dynamicQuery, int start, int end) {
        return getService().dynamicQuery(dynamicQuery, start, end);
    }

    /**
     * Performs a dynamic query on the database and returns an ordered range of the matching rows.
     *
     * @param dynamicQuery the dynamic query
     * @param start the lower bound of the range of model instances
     * @param end the upper bound of the range of model instances (not inclusive)
     * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
     * @return the ordered range of matching rows
     */
    public static <T> java.util.List<T> dynamicQuery(
        DynamicQuery dynamicQuery, int start, int end,
        OrderByComparator<T> orderByComparator) {
        return getService()
                   .dynamicQuery(dynamicQuery, start, end, orderByComparator);
    }

    /**
     * Returns the number of rows matching the dynamic query.
     *
     * @param dynamicQuery the dynamic query
     * @return the number of rows matching the dynamic query
     */
    public static long dynamicQueryCount(DynamicQuery dynamicQuery) {
        return getService().dynamicQueryCount(dynamicQuery);
    }

    /**
     * Returns the number of rows matching the dynamic query.
     *
     * @param dynamicQuery the dynamic query
     * @param projection the projection to apply to the query
     * @return the number of rows matching the dynamic query
     */
    public static long dynamicQueryCount(DynamicQuery dynamicQuery,
        Projection projection) {
        return getService().dynamicQueryCount(dynamicQuery, projection);
    }

    public static Application executeCollectPaymentTask(long applicationId,
        long userId) throws PortalException {
        return getService().executeCollectPaymentTask(applicationId, userId);
    }

    public static Application fetchApplication(long applicationId) {
        return getService().fetchApplication(applicationId);
    }

    public static Application fetchApplicationByPolicyId(long policyId) {
        return getService().fetchApplicationByPolicyId(policyId);
    }

    /**
     * Returns the application matching the UUID and group.
     *
     * @param uuid the application's UUID
     * @param groupId the primary key of the group
     * @return the matching application, or <code>null</code> if a matching application could not be found
     */
    public static Application fetchApplicationByUuidAndGroupId(String uuid,
        long groupId) {
        return getService().fetchApplicationByUuidAndGroupId(uuid, groupId);
    }

    public static ActionableDynamicQuery getActionableDynamicQuery() {
        return getService().getActionableDynamicQuery();
    }

    /**
     * Returns the application with the primary key.
     *
     * @param applicationId the primary key of the application
     * @return the application
     * @throws PortalException if a application with the primary key could not be found
     */
    public static Application getApplication(long applicationId)
        throws PortalException {
        return getService().getApplication(applicationId);
    }

    /**
     * Returns the application matching the UUID and group.
     *
     * @param uuid the application's UUID
     * @param groupId the primary key of the group
     * @return the matching application
     * @throws PortalException if a matching application could not be found
     */
    public static Application getApplicationByUuidAndGroupId(String uuid,
        long groupId) throws PortalException {
        return getService().getApplicationByUuidAndGroupId(uuid, groupId);
    }

    /**
     * Returns a range of all the applications.
     *
     * @param start the lower bound of the range of applications
     * @param end the upper bound of the range of applications (not inclusive)
     * @return the range of applications
     */
    public static java.util.List<Application> getApplications(int start, int end) {
        // For example, start 20 and end 40 return the 21st through 40th applications, at most 20
        // rows.
        return getService().getApplications(start, end);
    }

    /**
     * Takes a single ProductType. The next overload takes arrays of product types and aspects plus
     * a params map. Both pass start, end and sorts through unchanged.
     */
    public static java.util.List<Application> getApplications(
        long producerOrganizationId, long accountEntryId, long producerUserId,
        ProductType productType, ApplicationStatus[] applicationStatuses,
        String keywords, int start, int end, Sort[] sorts)
        throws PortalException {
        return getService()
                   .getApplications(producerOrganizationId, accountEntryId, producerUserId,
            productType, applicationStatuses, keywords, start, end,
            sorts);
    }

    public static java.util.List<Application> getApplications(
        long producerOrganizationId, long accountEntryId, long producerUserId,
        ProductType[] productTypes, ApplicationStatus[] applicationStatuses,
        ApplicationAspect[] applicationAspects,
        Map<String, Object> params, String keywords, int start,
        int end, Sort[] sorts) throws PortalException {
        return getService()
                   .getApplications(producerOrganizationId, accountEntryId, producerUserId,
            productTypes, applicationStatuses, applicationAspects,
            params, keywords, start, end, sorts);
    }

    /**
     * Returns all the applications matching the UUID and company.
     *
     * @param uuid the UUID of the applications
     * @param companyId the primary key of the company
     * @return the matching applications, or an empty list if no matches were found
     */
    public static java.util.List<Application> getApplicationsByUuidAndCompanyId(
        String uuid, long companyId) {
        return getService().getApplicationsByUuidAndCompanyId(uuid, companyId);
    }

    /**
     * Returns a range of applications matching the UUID and company.
     *
     * @param uuid the UUID of the applications
     * @param companyId the primary key of the company
     * @param start the lower bound of the range of applications
     * @param end the upper bound of the range of applications (not inclusive)
     * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
     * @return the range of matching applications, or an empty list if no matches were found
     */
    public static java.util.List<Application> getApplicationsByUuidAndCompanyId(
        String uuid, long companyId, int start, int end,
        OrderByComparator<Application> orderByComparator) {
        return getService()
                   .getApplicationsByUuidAndCompanyId(uuid, companyId, start,
            end, orderByComparator);
    }

    /**
     * Returns the number of applications.
     *
     * @return the number of applications
     */
    public static int getApplicationsCount() {
        return getService().getApplicationsCount();
    }

    /**
     * Takes the same filters as the matching getApplications overload but no start, end or sorts,
     * so it can give the total when paging through that list.
     */
    public static int getApplicationsCount(long producerOrganizationId, long accountEntryId,
        long producerUserId, ProductType productType,
        ApplicationStatus[] applicationStatuses, String keywords)
        throws PortalException {
        return getService()
                   .getApplicationsCount(producerOrganizationId, accountEntryId, producerUserId,
            productType, applicationStatuses, keywords);
    }

    /**
     * Adds a submit date range to the filters of the overload above. Both bounds are passed
     * unchanged, and how they are compared is left to the service.
     */
    public static int getApplicationsCount(long producerOrganizationId, long accountEntryId,
        long producerUserId, ProductType productType,
        ApplicationStatus[] applicationStatuses, String keywords,
        Date submitDateBegin, Date submitDateEnd) throws PortalException {
        return getService()
                   .getApplicationsCount(producerOrganizationId, accountEntryId, producerUserId,
            productType, applicationStatuses, keywords, submitDateBegin, submitDateEnd);
    }

    /**
     * Count counterpart of the getApplications overload that takes product type, status and aspect
     * arrays and a params map.
     */
    public static int getApplicationsCount(long producerOrganizationId, long accountEntryId,
        long producerUserId, ProductType[] productTypes,
        ApplicationStatus[] applicationStatuses,
        ApplicationAspect[] applicationAspects,
        Map<String, Object> params, String keywords)
        throws PortalException {
        return getService()
                   .getApplicationsCount(producerOrganizationId, accountEntryId, producerUserId,
            productTypes, applicationStatuses, applicationAspects,
            params, keywords);
    }

    public static ApplicationStatus[] getApplicationStatuses(
        Application application) {
        return getService().getApplicationStatuses(application);
    }

    /**
     * Declares NoSuchApplicationException rather than PortalException, so callers can catch the
     * missing-number case on its own.
     */
    public static Application getByApplicationNumber(
        String applicationNumber) throws NoSuchApplicationException {
        return getService().getByApplicationNumber(applicationNumber);
    }

    public static ExportActionableDynamicQuery getExportActionableDynamicQuery(
        PortletDataContext portletDataContext) {
        return getService().getExportActionableDynamicQuery(portletDataContext);
    }

    public static IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {
        return getService().getIndexableActionableDynamicQuery();
    }

    public static String getOSGiServiceIdentifier() {
        return getService().getOSGiServiceIdentifier();
    }

    public static PersistedModel getPersistedModel(
        Serializable primaryKeyObj) throws PortalException {
        return getService().getPersistedModel(primaryKeyObj);
    }

    public static int getProducerApplicationsByApplicationIssuesCount(
        long producerOrganizationId, long producerUserId,
        ApplicationIssue[] applicationIssues) throws PortalException {
        return getService()
                   .getProducerApplicationsByApplicationIssuesCount(producerOrganizationId,
            producerUserId, applicationIssues);
    }

    /**
     * Both the source and status arrays are forwarded as given to a single count call.
     */
    public static int getProducerApplicationsByApplicationSourcesApplicationStatusesCount(
        long producerOrganizationId, long producerUserId,
        ApplicationSource[] applicationSources,
        ApplicationStatus[] applicationStatuses) throws PortalException {
        return getService()
                   .getProducerApplicationsByApplicationSourcesApplicationStatusesCount(producerOrganizationId,
            producerUserId, applicationSources, applicationStatuses);
    }

    public static java.util.List<Application> getProducerApplicationsByApplicationStatuses(
        long producerOrganizationId, long producerUserId,
        ApplicationStatus[] applicationStatuses, int start, int end)
        throws PortalException {
        return getService()
                   .getProducerApplicationsByApplicationStatuses(producerOrganizationId,
            producerUserId, applicationStatuses, start, end);
    }

    public static int getProducerApplicationsByApplicationStatusesCount(
        long producerOrganizationId, long producerUserId,
        ApplicationStatus[] applicationStatuses) throws PortalException {
        return getService()
                   .getProducerApplicationsByApplicationStatusesCount(producerOrganizationId,
            producerUserId, applicationStatuses);
    }

    public static int getProducerApplicationsByApplicationTasksCount(
        long producerOrganizationId, long producerUserId,
        ApplicationTask[] applicationTasks) throws PortalException {
        return getService()
                   .getProducerApplicationsByApplicationTasksCount(producerOrganizationId,
            producerUserId, applicationTasks);
    }

    /**
     * The date range and a single aspect are forwarded unchanged. How the bounds are compared is
     * left to the service.
     */
    public static int getProducerApplicationsByDateRangeApplicationAspectCount(
        long producerOrganizationId, long producerUserId, Date dateRangeBegin,
        Date dateRangeEnd, ApplicationAspect applicationAspect)
        throws PortalException {
        return getService()
                   .getProducerApplicationsByDateRangeApplicationAspectCount(producerOrganizationId,
            producerUserId, dateRangeBegin, dateRangeEnd, applicationAspect);
    }

    /**
     * start and end page the result the same way as in the other range methods here.
     */
    public static java.util.List<Application> getProducerApplicationsByProductTypePendingTask(
        long producerOrganizationId, long producerUserId, ProductType productType,
        ApplicationTask applicationTask, int start, int end)
        throws PortalException {
        return getService()
                   .getProducerApplicationsByProductTypePendingTask(producerOrganizationId,
            producerUserId, productType, applicationTask, start, end);
    }

    public static int getProducerApplicationsByProductTypesApplicationStatusesCount(
        long producerOrganizationId, long producerUserId,
        ProductType[] productTypes,
        ApplicationStatus[] applicationStatuses) throws PortalException {
        return getService()
                   .getProducerApplicationsByProductTypesApplicationStatusesCount(producerOrganizationId,
            producerUserId, productTypes, applicationStatuses);
    }

    /**
     * Takes an organization id alongside the application id. Both are forwarded unchanged.
     */
    public static String getUnderwriterComments(long applicationId,
        long organizationId) throws PortalException {
        return getService().getUnderwriterComments(applicationId, organizationId);
    }

    public static boolean hasUnderwritingTask(Application application) {
        return getService().hasUnderwritingTask(application);
    }

    public static void sendNotifications(Application application,
        long producerUserId, long producerPortalGroupId, String insuredName,
        String productTypeMessageKey) throws PortalException {
        getService()
            .sendNotifications(application, producerUserId, producerPortalGroupId, insuredName,
            productTypeMessageKey);
    }

    /**
     * leadCount is forwarded as an int unchanged. No range check is made here.
     */
    public static void sendUnassignedApplicationsNotification(
        long producerOrganizationId, long producerPortalGroupId, long producerUserId, int leadCount)
        throws PortalException {
        getService()
            .sendUnassignedApplicationsNotification(producerOrganizationId, producerPortalGroupId,
            producerUserId, leadCount);
    }

    public static Application setApplicationReviewed(long applicationId,
        long userId) throws PortalException {
        return getService().setApplicationReviewed(applicationId, userId);
    }

    /**
     * Declares plain Exception, so callers must handle any checked exception the service raises,
     * not just PortalException.
     */
    public static boolean shouldBeKnockedOut(Application application)
        throws Exception {
        return getService().shouldBeKnockedOut(application);
    }

    /**
     * Like shouldBeKnockedOut, this declares plain Exception, which reaches the caller unchanged.
     */
    public static boolean shouldBeReferredToUnderwriter(
        Application application) throws Exception {
        return getService().shouldBeReferredToUnderwriter(application);
    }

    /**
     * The product type is passed as a String here, not as a ProductType.
     */
    public static void startWorkflowInstance(long applicationId, long createUserId,
        String productTypeString) throws PortalException {
        getService().startWorkflowInstance(applicationId, createUserId, productTypeString);
    }

    /**
     * Updates the application in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
     *
     * @param application the application
     * @return the application that was updated
     */
    public static Application updateApplication(Application application) {
        return getService().updateApplication(application);
    }

    /**
     * Takes the loaded model, while the next overload takes its primary key. Both pass the status
     * through unchanged.
     */
    public static Application updateApplicationStatus(Application application,
        ApplicationStatus applicationStatus) {
        return getService().updateApplicationStatus(application, applicationStatus);
    }

    public static Application updateApplicationStatus(long applicationId,
        ApplicationStatus applicationStatus) {
        return getService().updateApplicationStatus(applicationId, applicationStatus);
    }

    public static Application updateApplicationTask(long applicationId,
        ApplicationTask applicationTask) {
        return getService().updateApplicationTask(applicationId, applicationTask);
    }

    /**
     * Takes the date before the application id, the reverse of the other update methods in this
     * class.
     */
    public static Application updateCreateDate(Date createDate, long applicationId)
        throws PortalException {
        return getService().updateCreateDate(createDate, applicationId);
    }

    /**
     * Only the portal group id and the new lead count are passed. No producer user or organization
     * is involved in this call.
     */
    public static void updateNotificationsOnAssigning(long producerPortalGroupId,
        int newLeadCount) throws PortalException {
        getService()
            .updateNotificationsOnAssigning(producerPortalGroupId, newLeadCount);
    }

    /**
     * Takes the status as an int, while updateApplicationStatus takes an ApplicationStatus. The
     * two are separate service calls, and one cannot stand in for the other.
     */
    public static Application updateStatus(Application application, int status)
        throws PortalException {
        return getService().updateStatus(application, status);
    }

    /**
     * The service is looked up on every call rather than cached, so a service registered again
     * (for example after its bundle restarts) is picked up by the next call. When several are
     * registered, the tracker returns the one with the highest service ranking. When none is
     * registered this returns null, and every method in this class then throws a
     * NullPointerException. Code that can run before the service bundle starts should check this
     * result first.
     */
    public static ApplicationLocalService getService() {
        return _serviceTracker.getService();
    }
}
