package com.liferay.gs.raylife.core.service;

import aQute.bnd.annotation.ProviderType;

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
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.systemevent.SystemEvent;
import com.liferay.portal.kernel.systemevent.SystemEventConstants;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Provides the local service interface for Application. Methods of this
 * service will not have security checks based on the propagated JAAS
 * credentials because this service can only be accessed from within the same
 * VM.
 *
 * @see ApplicationLocalServiceUtil
 * @see com.liferay.gs.raylife.core.service.base.ApplicationLocalServiceBaseImpl
 * @see com.liferay.gs.raylife.core.service.impl.ApplicationLocalServiceImpl
 * @generated
 */
@ProviderType
@Transactional(
	isolation = Isolation.PORTAL,
	rollbackFor = {PortalException.class, SystemException.class}
)
public interface ApplicationLocalService
	extends BaseLocalService, PersistedModelLocalService {

	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never modify or reference this interface directly. Always use {@link ApplicationLocalServiceUtil} to access the application local service. Add custom service methods to <code>com.liferay.gs.raylife.core.service.impl.ApplicationLocalServiceImpl</code> and rerun ServiceBuilder to automatically copy the method declarations to this interface.
	 */

	/**
	 * Adds the application to the database. Also notifies the appropriate model listeners.
	 *
	 * @param application the application
	 * @return the application that was added
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Application addApplication(Application application);

	@Indexable(type = IndexableType.REINDEX)
	public Application addApplication(
			long groupId, long companyId, String applicationNumber,
			Date startDate, ApplicationStatus applicationStatus,
			ApplicationTask applicationTask, JSONObject dataJSONObject,
			ApplicationIssue applicationIssue,
			ApplicationSource applicationSource, ProductType productType)
		throws PortalException;

	@Indexable(type = IndexableType.REINDEX)
	public Application addApplication(
			long groupId, long companyId, String applicationNumber,
			Date startDate, ApplicationStatus applicationStatus,
			ApplicationTask applicationTask, JSONObject dataJSONObject,
			ApplicationIssue applicationIssue,
			ApplicationSource applicationSource, ProductType productType,
			ServiceContext serviceContext)
		throws PortalException;

	@Indexable(type = IndexableType.REINDEX)
	public Application addApplicationWithPolicy(
			long companyId, long userId, long policyId, String applicationNumber,
			Date startDate, ApplicationStatus applicationStatus,
			JSONObject dataJSONObject, ApplicationTask applicationTask,
			JSONObject policyDataJSONObject, ApplicationIssue applicationIssue,
			ApplicationSource applicationSource)
		throws PortalException;

	@Indexable(type = IndexableType.REINDEX)
	public Application assignApplication(long applicationId, long userId)
		throws PortalException;

	public List<Application> assignApplications(
			long companyId, long groupId, long userId, long[] applicationIds)
		throws PortalException;

	@Indexable(type = IndexableType.REINDEX)
	public Application collectPayment(long applicationId, long userId)
		throws PortalException;

	/**
	 * Creates a new application with the primary key. Does not add the application to the database.
	 *
	 * @param applicationId the primary key for the new application
	 * @return the new application
	 */
	@Transactional(enabled = false)
	public Application createApplication(long applicationId);

	/**
	 * Deletes the application from the database. Also notifies the appropriate model listeners.
	 *
	 * @param application the application
	 * @return the application that was removed
	 */
	@Indexable(type = IndexableType.DELETE)
	@SystemEvent(type = SystemEventConstants.TYPE_DELETE)
	public Application deleteApplication(Application application)
		throws PortalException;

	/**
	 * Deletes the application with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param applicationId the primary key of the application
	 * @return the application that was removed
	 * @throws PortalException if a application with the primary key could not be found
	 */
	@Indexable(type = IndexableType.DELETE)
	public Application deleteApplication(long applicationId)
		throws PortalException;

	public void deleteApplications(long companyId) throws PortalException;

	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public DynamicQuery dynamicQuery();

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link com.liferay.gs.raylife.core.model.impl.ApplicationModelImpl}. If both <code>orderByComparator</code> is absent and pagination is required, the query will not have an ORDER BY clause.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching rows
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end);

	/**
	 * Performs a dynamic query on the database and returns an ordered range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link com.liferay.gs.raylife.core.model.impl.ApplicationModelImpl}. If both <code>orderByComparator</code> is absent and pagination is required, the query will not have an ORDER BY clause.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching rows
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator);

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of rows matching the dynamic query
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long dynamicQueryCount(DynamicQuery dynamicQuery);

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param projection the projection to apply to the query
	 * @return the number of rows matching the dynamic query
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long dynamicQueryCount(
		DynamicQuery dynamicQuery, Projection projection);

	public Application executeCollectPaymentTask(long applicationId, long userId)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Application fetchApplication(long applicationId);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Application fetchApplicationByPolicyId(long policyId);

	/**
	 * Returns the application matching the UUID and group.
	 *
	 * @param uuid the application's UUID
	 * @param groupId the primary key of the group
	 * @return the matching application, or <code>null</code> if a matching application could not be found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Application fetchApplicationByUuidAndGroupId(
		String uuid, long groupId);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ActionableDynamicQuery getActionableDynamicQuery();

	/**
	 * Returns the application with the primary key.
	 *
	 * @param applicationId the primary key of the application
	 * @return the application
	 * @throws PortalException if a application with the primary key could not be found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Application getApplication(long applicationId)
		throws PortalException;

	/**
	 * Returns the application matching the UUID and group.
	 *
	 * @param uuid the application's UUID
	 * @param groupId the primary key of the group
	 * @return the matching application
	 * @throws PortalException if a matching application could not be found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Application getApplicationByUuidAndGroupId(String uuid, long groupId)
		throws PortalException;

	/**
	 * Returns a range of all the applications.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link com.liferay.gs.raylife.core.model.impl.ApplicationModelImpl}. If both <code>orderByComparator</code> is absent and pagination is required, the query will not have an ORDER BY clause.
	 * </p>
	 *
	 * @param start the lower bound of the range of applications
	 * @param end the upper bound of the range of applications (not inclusive)
	 * @return the range of applications
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Application> getApplications(int start, int end);

	/**
	 * Returns an ordered range of applications filtered by the given
	 * application statuses.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Application> getApplications(
			long companyId, long groupId, long producerUserId,
			ProductType productType,
			ApplicationStatus[] nullSafeS,
			String term, int start, int end, Sort[] sort)
		throws PortalException;

	/**
	 * Returns an ordered range of applications filtered by the given
	 * application statuses.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Application> getApplications(
			long companyId, long groupId, long producerUserId,
			ProductType[] productType,
			ApplicationStatus[] nullSafeS,
			ApplicationAspect[] applicationAspects,
			Map<String, Object> attributes,
			String term, int start, int end, Sort[] sort)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Application> getApplicationsByUuidAndCompanyId(
		String uuid, long companyId);

	/**
	 * Returns a range of applications matching the UUID and company.
	 *
	 * @param uuid the UUID of the applications
	 * @param companyId the primary key of the company
	 * @param start the lower bound of the range of applications
	 * @param end the upper bound of the range of applications (not inclusive)
	 * @param orderByComparator the comparator to order the applications
	 * @return the range of matching applications, or an empty list if no matches were found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Application> getApplicationsByUuidAndCompanyId(
		String uuid, long companyId, int start, int end,
		OrderByComparator<Application> orderByComparator);

	/**
	 * Returns the number of applications.
	 *
	 * @return the number of applications
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getApplicationsCount();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getApplicationsCount(
			long companyId, long groupId, long producerUserId,
			ProductType productType,
			ApplicationStatus[] applicationStatuses,
			String keywords)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getApplicationsCount(
			long companyId, long groupId, long producerUserId,
			ProductType productType,
			ApplicationStatus[] applicationStatuses,
			String keywords, Date startDate, Date endDate)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getApplicationsCount(
			long companyId, long groupId, long producerUserId,
			ProductType[] productType,
			ApplicationStatus[] nullSafeS,
			ApplicationAspect[] applicationAspects,
			Map<String, Object> attributes,
			String term)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ApplicationStatus[] getApplicationStatuses(Application application);

	/**
	 * Returns the application with the given application number.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Application getByApplicationNumber(String applicationNumber)
		throws NoSuchApplicationException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ExportActionableDynamicQuery getExportActionableDynamicQuery(
		PortletDataContext portletDataContext);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery();

	public String getOSGiServiceIdentifier();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getProducerApplicationsByApplicationIssuesCount(
			long companyId, long producerUserId,
			ApplicationIssue[] applicationIssue)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int
			getProducerApplicationsByApplicationSourcesApplicationStatusesCount(
				long companyId, long producerUserId,
				ApplicationSource[] applicationSource,
				ApplicationStatus[] applicationStatuses)
				throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Application> getProducerApplicationsByApplicationStatuses(
			long companyId, long producerUserId,
			ApplicationStatus[] applicationStatuses, int start, int end)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getProducerApplicationsByApplicationStatusesCount(
			long companyId, long producerUserId,
			ApplicationStatus[] applicationStatuses)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getProducerApplicationsByApplicationTasksCount(
			long companyId, long producerUserId,
			ApplicationTask[] applicationTasks)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getProducerApplicationsByDateRangeApplicationAspectCount(
			long companyId, long producerUserId, Date startDate, Date endDate,
			ApplicationAspect applicationAspect)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Application> getProducerApplicationsByProductTypePendingTask(
			long companyId, long producerUserId, ProductType productType,
			ApplicationTask applicationTask, int start, int end)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int
			getProducerApplicationsByProductTypesApplicationStatusesCount(
				long companyId, long producerUserId,
				ProductType[] productTypes, ApplicationStatus[] applicationStatuses)
				throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public String getUnderwriterComments(long applicationId, long companyId)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public boolean hasUnderwritingTask(Application application);

	public void sendNotifications(
			Application application, long companyId, long groupId,
			String keywords, String body)
		throws PortalException;

	public void sendUnassignedApplicationsNotification(
			long companyId, long groupId, long userId, int openApplications)
		throws PortalException;

	public Application setApplicationReviewed(long applicationId, long userId) throws PortalException;

	public boolean shouldBeKnockedOut(Application application) throws Exception;

	public boolean shouldBeReferredToUnderwriter(Application application)
		throws Exception;

	public void startWorkflowInstance(
			long companyId, long applicationId, String inReview)
		throws PortalException;

	/**
	 * Updates the application in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	 *
	 * @param application the application
	 * @return the application that was updated
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Application updateApplication(Application application);

	@Indexable(type = IndexableType.REINDEX)
	public Application updateApplicationStatus(Application application, ApplicationStatus inProgress);

	public Application updateApplicationStatus(long applicationId, ApplicationStatus status);

	public Application updateApplicationTask(long applicationId, ApplicationTask status);

	@Indexable(type = IndexableType.REINDEX)
	public Application updateCreateDate(Date createDate, long applicationId) throws PortalException;

	public void updateNotificationsOnAssigning(long applicationId, int status)
		throws PortalException;

	@Indexable(type = IndexableType.REINDEX)
	public Application updateStatus(Application application, int status) throws PortalException;
}
