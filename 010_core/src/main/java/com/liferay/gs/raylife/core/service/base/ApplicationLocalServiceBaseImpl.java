package com.liferay.gs.raylife.core.service.base;

import com.liferay.asset.kernel.service.AssetEntryLocalService;
import com.liferay.counter.kernel.service.CounterLocalService;
import com.liferay.exportimport.kernel.lar.PortletDataContext;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.DocumentLocalService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.service.persistence.ApplicationPersistence;
import com.liferay.gs.raylife.core.service.persistence.PolicyPersistence;
import com.liferay.gs.raylife.core.service.persistence.QuotePersistence;
import com.liferay.portal.kernel.bean.BeanReference;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DefaultActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ExportActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.module.framework.service.IdentifiableOSGiService;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.service.BaseLocalServiceImpl;
import com.liferay.portal.kernel.service.GroupLocalService;
import com.liferay.portal.kernel.service.OrganizationLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalServiceRegistry;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.service.UserNotificationEventLocalService;
import com.liferay.portal.kernel.service.WorkflowInstanceLinkLocalService;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.spring.extender.service.ServiceReference;

import java.io.Serializable;
import java.util.List;

/**
 * Provides the base implementation for the application local service: the default create, read,
 * update and delete methods on the application persistence, and the references that
 * {@link com.liferay.gs.raylife.core.service.impl.ApplicationLocalServiceImpl} uses.
 *
 * @see com.liferay.gs.raylife.core.service.impl.ApplicationLocalServiceImpl
 * @see com.liferay.gs.raylife.core.service.ApplicationLocalServiceUtil
 */
public abstract class ApplicationLocalServiceBaseImpl
	extends BaseLocalServiceImpl
	implements ApplicationLocalService, IdentifiableOSGiService {

	/**
	 * Adds the application to the database.
	 */
	@Indexable(type = IndexableType.REINDEX)
	@Override
	public Application addApplication(Application application) {
		application.setNew(true);

		return applicationPersistence.update(application);
	}

	/**
	 * Creates a new application with the primary key. Does not add it to the database.
	 */
	@Override
	@Transactional(enabled = false)
	public Application createApplication(long applicationId) {
		return applicationPersistence.create(applicationId);
	}

	/**
	 * Deletes the application with the primary key from the database.
	 *
	 * @throws PortalException if no application has the primary key
	 */
	@Indexable(type = IndexableType.DELETE)
	@Override
	public Application deleteApplication(long applicationId)
		throws PortalException {

		return applicationPersistence.remove(applicationId);
	}

	/**
	 * Deletes the application from the database.
	 */
	@Indexable(type = IndexableType.DELETE)
	@Override
	public Application deleteApplication(Application application)
		throws PortalException {

		return applicationPersistence.remove(application);
	}

	@Override
	public DynamicQuery dynamicQuery() {
		Class<?> clazz = getClass();

		return DynamicQueryFactoryUtil.forClass(
			Application.class, clazz.getClassLoader());
	}

	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return applicationPersistence.findWithDynamicQuery(dynamicQuery);
	}

	@Override
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		return applicationPersistence.findWithDynamicQuery(
			dynamicQuery, start, end);
	}

	@Override
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator) {

		return applicationPersistence.findWithDynamicQuery(
			dynamicQuery, start, end, orderByComparator);
	}

	@Override
	public long dynamicQueryCount(DynamicQuery dynamicQuery) {
		return applicationPersistence.countWithDynamicQuery(dynamicQuery);
	}

	@Override
	public long dynamicQueryCount(
		DynamicQuery dynamicQuery, Projection projection) {

		return applicationPersistence.countWithDynamicQuery(
			dynamicQuery, projection);
	}

	@Override
	public Application fetchApplication(long applicationId) {
		return applicationPersistence.fetchByPrimaryKey(applicationId);
	}

	/**
	 * Returns the application with the UUID in the group, or null.
	 */
	@Override
	public Application fetchApplicationByUuidAndGroupId(
		String uuid, long groupId) {

		return applicationPersistence.fetchByUUID_G(uuid, groupId);
	}

	@Override
	public ActionableDynamicQuery getActionableDynamicQuery() {
		ActionableDynamicQuery actionableDynamicQuery =
			new DefaultActionableDynamicQuery();

		initActionableDynamicQuery(actionableDynamicQuery);

		return actionableDynamicQuery;
	}

	/**
	 * Returns the application with the primary key.
	 *
	 * @throws PortalException if no application has the primary key
	 */
	@Override
	public Application getApplication(long applicationId)
		throws PortalException {

		return applicationPersistence.findByPrimaryKey(applicationId);
	}

	/**
	 * Returns the application with the UUID in the group.
	 *
	 * @throws PortalException if there is none
	 */
	@Override
	public Application getApplicationByUuidAndGroupId(
			String uuid, long groupId)
		throws PortalException {

		return applicationPersistence.findByUUID_G(uuid, groupId);
	}

	/**
	 * Returns a range of all the applications.
	 */
	@Override
	public List<Application> getApplications(int start, int end) {
		return applicationPersistence.findAll(start, end);
	}

	@Override
	public List<Application> getApplicationsByUuidAndCompanyId(
		String uuid, long companyId) {

		return applicationPersistence.findByUuid_C(uuid, companyId);
	}

	@Override
	public List<Application> getApplicationsByUuidAndCompanyId(
		String uuid, long companyId, int start, int end,
		OrderByComparator<Application> orderByComparator) {

		return applicationPersistence.findByUuid_C(
			uuid, companyId, start, end, orderByComparator);
	}

	/**
	 * Returns the number of applications.
	 */
	@Override
	public int getApplicationsCount() {
		return applicationPersistence.countAll();
	}

	/**
	 * Returns the actionable dynamic query that a staging export runs over the applications.
	 */
	@Override
	public ExportActionableDynamicQuery getExportActionableDynamicQuery(
		PortletDataContext portletDataContext) {

		ExportActionableDynamicQuery exportActionableDynamicQuery =
			new ExportActionableDynamicQuery();

		initActionableDynamicQuery(exportActionableDynamicQuery);

		return exportActionableDynamicQuery;
	}

	@Override
	public IndexableActionableDynamicQuery
		getIndexableActionableDynamicQuery() {

		IndexableActionableDynamicQuery indexableActionableDynamicQuery =
			new IndexableActionableDynamicQuery();

		initActionableDynamicQuery(indexableActionableDynamicQuery);

		return indexableActionableDynamicQuery;
	}

	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException {

		return applicationLocalService.deleteApplication(
			(Application)persistedModel);
	}

	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {

		return applicationPersistence.findByPrimaryKey(primaryKeyObj);
	}

	/**
	 * Updates the application in the database or adds it if it does not yet exist.
	 */
	@Indexable(type = IndexableType.REINDEX)
	@Override
	public Application updateApplication(Application application) {
		return applicationPersistence.update(application);
	}

	/**
	 * Registers the service for the Application model once the references are injected.
	 */
	public void afterPropertiesSet() {
		persistedModelLocalServiceRegistry.register(
			"com.liferay.gs.raylife.core.model.Application",
			applicationLocalService);
	}

	public void destroy() {
		persistedModelLocalServiceRegistry.unregister(
			"com.liferay.gs.raylife.core.model.Application");
	}

	/**
	 * Returns the OSGi service identifier: the name of the service interface.
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return ApplicationLocalService.class.getName();
	}

	@Override
	protected Class<?> getModelClass() {
		return Application.class;
	}

	@Override
	protected String getModelClassName() {
		return Application.class.getName();
	}

	protected void initActionableDynamicQuery(
		ActionableDynamicQuery actionableDynamicQuery) {

		actionableDynamicQuery.setBaseLocalService(applicationLocalService);
		actionableDynamicQuery.setClassLoader(getClassLoader());
		actionableDynamicQuery.setModelClass(Application.class);

		actionableDynamicQuery.setPrimaryKeyPropertyName("applicationId");
	}

	/**
	 * Beans of this module, filled by type. Calls through applicationLocalService go through the
	 * registered bean, so its @Indexable handling applies.
	 */
	@BeanReference(type = ApplicationLocalService.class)
	protected ApplicationLocalService applicationLocalService;

	@BeanReference(type = ApplicationPersistence.class)
	protected ApplicationPersistence applicationPersistence;

	@BeanReference(type = DocumentLocalService.class)
	protected DocumentLocalService documentLocalService;

	@BeanReference(type = PolicyLocalService.class)
	protected PolicyLocalService policyLocalService;

	@BeanReference(type = PolicyPersistence.class)
	protected PolicyPersistence policyPersistence;

	@BeanReference(type = QuotePersistence.class)
	protected QuotePersistence quotePersistence;

	/**
	 * Portal services, resolved as OSGi services.
	 */
	@ServiceReference(type = AssetEntryLocalService.class)
	protected AssetEntryLocalService assetEntryLocalService;

	@ServiceReference(type = CounterLocalService.class)
	protected CounterLocalService counterLocalService;

	@ServiceReference(type = GroupLocalService.class)
	protected GroupLocalService groupLocalService;

	@ServiceReference(type = OrganizationLocalService.class)
	protected OrganizationLocalService organizationLocalService;

	@ServiceReference(type = PersistedModelLocalServiceRegistry.class)
	protected PersistedModelLocalServiceRegistry
		persistedModelLocalServiceRegistry;

	@ServiceReference(type = UserLocalService.class)
	protected UserLocalService userLocalService;

	@ServiceReference(type = UserNotificationEventLocalService.class)
	protected UserNotificationEventLocalService
		userNotificationEventLocalService;

	@ServiceReference(type = WorkflowInstanceLinkLocalService.class)
	protected WorkflowInstanceLinkLocalService
		workflowInstanceLinkLocalService;

}
