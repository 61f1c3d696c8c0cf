package com.liferay.gs.raylife.core.service.base;

import com.liferay.counter.kernel.service.CounterLocalService;
import com.liferay.gs.raylife.core.model.SalesGoal;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.ApplicationRecordLinkLocalService;
import com.liferay.gs.raylife.core.service.ClaimLocalService;
import com.liferay.gs.raylife.core.service.DocumentLocalService;
import com.liferay.gs.raylife.core.service.InsuredUserLocalService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.service.QuoteLocalService;
import com.liferay.gs.raylife.core.service.SalesGoalLocalService;
import com.liferay.gs.raylife.core.service.persistence.ApplicationPersistence;
import com.liferay.gs.raylife.core.service.persistence.ApplicationRecordLinkPersistence;
import com.liferay.gs.raylife.core.service.persistence.ClaimPersistence;
import com.liferay.gs.raylife.core.service.persistence.DocumentPersistence;
import com.liferay.gs.raylife.core.service.persistence.PolicyPersistence;
import com.liferay.gs.raylife.core.service.persistence.QuotePersistence;
import com.liferay.gs.raylife.core.service.persistence.SalesGoalFinder;
import com.liferay.gs.raylife.core.service.persistence.SalesGoalPersistence;
import com.liferay.portal.kernel.bean.BeanReference;
import com.liferay.portal.kernel.dao.db.DB;
import com.liferay.portal.kernel.dao.db.DBManagerUtil;
import com.liferay.portal.kernel.dao.jdbc.ParamSetter;
import com.liferay.portal.kernel.dao.jdbc.SqlUpdate;
import com.liferay.portal.kernel.dao.jdbc.SqlUpdateFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DefaultActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.module.framework.service.IdentifiableOSGiService;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.service.BaseLocalServiceImpl;
import com.liferay.portal.kernel.service.ClassNameLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalServiceRegistry;
import com.liferay.portal.kernel.service.ResourceLocalService;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.service.persistence.ClassNamePersistence;
import com.liferay.portal.kernel.service.persistence.UserPersistence;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.spring.extender.service.ServiceReference;

import java.io.Serializable;
import java.util.List;

import javax.sql.DataSource;

/**
 * Abstract base of the sales goal local service. It covers create, read, update, delete and
 * dynamic queries by delegating to salesGoalPersistence, and holds references to the other
 * services and persistences a subclass may use.
 */
public abstract class SalesGoalLocalServiceBaseImpl
	extends BaseLocalServiceImpl
	implements IdentifiableOSGiService, SalesGoalLocalService {

	/**
	 * REINDEX acts on the returned object after the call. It must stay the instance that update
	 * returns, or the search index can drift from the stored row.
	 */
	@Indexable(type = IndexableType.REINDEX)
	@Override
	public SalesGoal addSalesGoal(SalesGoal salesGoal) {
		// Marking the entity new makes the persistence update insert a row instead of merging into
		// an existing one. Without it, an entity built with createSalesGoal could be treated as an
		// update of a row that does not exist.
		salesGoal.setNew(true);

		return salesGoalPersistence.update(salesGoal);
	}

	/**
	 * Creates a new sales goal with the primary key. Does not add the sales goal to the database.
	 *
	 * @param goalId the primary key for the new sales goal
	 * @return the new sales goal
	 */
	@Override
	@Transactional(enabled = false)
	public SalesGoal createSalesGoal(long goalId) {
		// Builds the entity in memory only, which is why no transaction is needed. No row exists
		// until addSalesGoal or updateSalesGoal persists it.
		return salesGoalPersistence.create(goalId);
	}

	/**
	 * Deletes the sales goal from the database. Also notifies the appropriate model listeners.
	 *
	 * @param goalId the primary key of the sales goal
	 * @return the sales goal that was removed
	 */
	@Indexable(type = IndexableType.DELETE)
	@Override
	public SalesGoal deleteSalesGoal(long goalId) throws PortalException {
		// remove by key throws a PortalException when no sales goal has this goalId, so a missing
		// row is reported rather than ignored.
		return salesGoalPersistence.remove(goalId);
	}

	/**
	 * Deletes the sales goal from the database. Also notifies the appropriate model listeners.
	 *
	 * @param salesGoal the sales goal
	 * @return the sales goal that was removed
	 */
	@Indexable(type = IndexableType.DELETE)
	@Override
	public SalesGoal deleteSalesGoal(SalesGoal salesGoal) {
		return salesGoalPersistence.remove(salesGoal);
	}

	/**
	 * Returns an empty query on SalesGoal for callers to add criteria to. It is not run here.
	 */
	@Override
	public DynamicQuery dynamicQuery() {
		// The query is bound to this class's loader so SalesGoal resolves from the module that
		// defines it.
		Class<?> clazz = getClass();

		return DynamicQueryFactoryUtil.forClass(
			SalesGoal.class, clazz.getClassLoader());
	}

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return salesGoalPersistence.findWithDynamicQuery(dynamicQuery);
	}

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * <p>
	 *
	 *  Useful when
	 * paginating results. Returns a maximum of <code>end - start</code> instances.
	 * <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to
	 * the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic.
	 * If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link SalesGoalModelImpl}.
	 *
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

		return salesGoalPersistence.findWithDynamicQuery(
			dynamicQuery, start, end);
	}

	/**
	 * Performs a dynamic query on the database and returns an ordered range of the matching rows.
	 *
	 * <p>
	 *
	 *  Useful when
	 * paginating results. Returns a maximum of <code>end - start</code> instances.
	 * <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to
	 * the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic.
	 * If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link SalesGoalModelImpl}.
	 *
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

		return salesGoalPersistence.findWithDynamicQuery(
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
		return salesGoalPersistence.countWithDynamicQuery(dynamicQuery);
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

		return salesGoalPersistence.countWithDynamicQuery(
			dynamicQuery, projection);
	}

	/**
	 * Lookup by primary key that tolerates a missing row.
	 */
	@Override
	public SalesGoal fetchSalesGoal(long goalId) {
		// Returns null when no row has this goalId. getSalesGoal throws instead.
		return salesGoalPersistence.fetchByPrimaryKey(goalId);
	}

	/**
	 * Returns the sales goal with the primary key.
	 *
	 * @param goalId the primary key of the sales goal
	 * @return the sales goal
	 * @throws PortalException if a sales goal with the primary key could not be found
	 */
	@Override
	public SalesGoal getSalesGoal(long goalId) throws PortalException {
		return salesGoalPersistence.findByPrimaryKey(goalId);
	}

	/**
	 * Builds a query that walks every SalesGoal row in batches keyed by goalId.
	 */
	@Override
	public ActionableDynamicQuery getActionableDynamicQuery() {
		ActionableDynamicQuery actionableDynamicQuery =
			new DefaultActionableDynamicQuery();

		// The injected salesGoalLocalService is passed rather than this, so per-row calls made by
		// the actionable query go through the same interceptors as outside callers.
		actionableDynamicQuery.setBaseLocalService(salesGoalLocalService);
		actionableDynamicQuery.setClassLoader(getClassLoader());
		actionableDynamicQuery.setModelClass(SalesGoal.class);

		// Must name SalesGoal's primary key property exactly. The actionable query pages through
		// rows by this property, and a wrong name fails at query time, not at compile time.
		actionableDynamicQuery.setPrimaryKeyPropertyName("goalId");

		return actionableDynamicQuery;
	}

	/**
	 * Same setup as getActionableDynamicQuery, in the variant used when rows are reindexed.
	 */
	@Override
	public IndexableActionableDynamicQuery
		getIndexableActionableDynamicQuery() {

		IndexableActionableDynamicQuery indexableActionableDynamicQuery =
			new IndexableActionableDynamicQuery();

		indexableActionableDynamicQuery.setBaseLocalService(
			salesGoalLocalService);
		indexableActionableDynamicQuery.setClassLoader(getClassLoader());
		indexableActionableDynamicQuery.setModelClass(SalesGoal.class);

		indexableActionableDynamicQuery.setPrimaryKeyPropertyName("goalId");

		return indexableActionableDynamicQuery;
	}

	/**
	 * Configures a caller-supplied query the same way getActionableDynamicQuery and
	 * getIndexableActionableDynamicQuery do. Keep all three in step when the key or model changes.
	 */
	protected void initActionableDynamicQuery(
		ActionableDynamicQuery actionableDynamicQuery) {

		actionableDynamicQuery.setBaseLocalService(salesGoalLocalService);
		actionableDynamicQuery.setClassLoader(getClassLoader());
		actionableDynamicQuery.setModelClass(SalesGoal.class);

		actionableDynamicQuery.setPrimaryKeyPropertyName("goalId");
	}

	/**
	 * Lets code that only knows the model class name delete a SalesGoal through the registry entry
	 * made in afterPropertiesSet.
	 */
	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException {

		// The delete goes through the injected salesGoalLocalService rather than this object, so
		// the transaction and the Indexable DELETE handling on deleteSalesGoal apply here too. The
		// cast throws ClassCastException for any model that is not a SalesGoal.
		return salesGoalLocalService.deleteSalesGoal((SalesGoal)persistedModel);
	}

	/**
	 * Registry counterpart of getSalesGoal for callers holding only a Serializable key.
	 */
	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {

		// primaryKeyObj must be of the key's type, a Long goalId, for the lookup to match. A
		// missing row throws PortalException.
		return salesGoalPersistence.findByPrimaryKey(primaryKeyObj);
	}

	/**
	 * Returns a range of all the sales goals.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances.
	 * <code>start</code> and <code>end</code> are not primary keys,
	 * they are indexes in the result set. Thus, <code>0</code>
	 * refers to the first result in the set. Setting both <code>start</code>
	 * and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @return the range of sales goals
	 */
	@Override
	public List<SalesGoal> getSalesGoals(int start, int end) {
		// For example, start 20 and end 40 returns at most 20 goals, the 21st through the 40th in
		// result order.
		return salesGoalPersistence.findAll(start, end);
	}

	/**
	 * Returns the number of sales goals.
	 *
	 * @return the number of sales goals
	 */
	@Override
	public int getSalesGoalsCount() {
		return salesGoalPersistence.countAll();
	}

	/**
	 * Updates the sales goal in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	 *
	 * @param salesGoal the sales goal
	 * @return the sales goal that was updated
	 */
	@Indexable(type = IndexableType.REINDEX)
	@Override
	public SalesGoal updateSalesGoal(SalesGoal salesGoal) {
		return salesGoalPersistence.update(salesGoal);
	}

	/**
	 * Returns the application local service.
	 *
	 * @return the application local service
	 */
	public ApplicationLocalService getApplicationLocalService() {
		return applicationLocalService;
	}

	/**
	 * Sets the application local service.
	 *
	 * @param applicationLocalService the application local service
	 */
	public void setApplicationLocalService(
		ApplicationLocalService applicationLocalService) {

		this.applicationLocalService = applicationLocalService;
	}

	/**
	 * Returns the application persistence.
	 *
	 * @return the application persistence
	 */
	public ApplicationPersistence getApplicationPersistence() {
		return applicationPersistence;
	}

	/**
	 * Sets the application persistence.
	 *
	 * @param applicationPersistence the application persistence
	 */
	public void setApplicationPersistence(
		ApplicationPersistence applicationPersistence) {

		this.applicationPersistence = applicationPersistence;
	}

	/**
	 * Returns the application record link local service.
	 *
	 * @return the application record link local service
	 */
	public ApplicationRecordLinkLocalService
		getApplicationRecordLinkLocalService() {

		return applicationRecordLinkLocalService;
	}

	/**
	 * Sets the application record link local service.
	 *
	 * @param applicationRecordLinkLocalService the application record link local service
	 */
	public void setApplicationRecordLinkLocalService(
		ApplicationRecordLinkLocalService applicationRecordLinkLocalService) {

		this.applicationRecordLinkLocalService =
			applicationRecordLinkLocalService;
	}

	/**
	 * Returns the application record link persistence.
	 *
	 * @return the application record link persistence
	 */
	public ApplicationRecordLinkPersistence
		getApplicationRecordLinkPersistence() {

		return applicationRecordLinkPersistence;
	}

	/**
	 * Sets the application record link persistence.
	 *
	 * @param applicationRecordLinkPersistence the application record link persistence
	 */
	public void setApplicationRecordLinkPersistence(
		ApplicationRecordLinkPersistence applicationRecordLinkPersistence) {

		this.applicationRecordLinkPersistence =
			applicationRecordLinkPersistence;
	}

	/**
	 * Returns the claim local service.
	 *
	 * @return the claim local service
	 */
	public ClaimLocalService getClaimLocalService() {
		return claimLocalService;
	}

	/**
	 * Sets the claim local service.
	 *
	 * @param claimLocalService the claim local service
	 */
	public void setClaimLocalService(ClaimLocalService claimLocalService) {
		this.claimLocalService = claimLocalService;
	}

	/**
	 * Returns the claim persistence.
	 *
	 * @return the claim persistence
	 */
	public ClaimPersistence getClaimPersistence() {
		return claimPersistence;
	}

	/**
	 * Sets the claim persistence.
	 *
	 * @param claimPersistence the claim persistence
	 */
	public void setClaimPersistence(ClaimPersistence claimPersistence) {
		this.claimPersistence = claimPersistence;
	}

	/**
	 * Returns the document local service.
	 *
	 * @return the document local service
	 */
	public DocumentLocalService getDocumentLocalService() {
		return documentLocalService;
	}

	/**
	 * Sets the document local service.
	 *
	 * @param documentLocalService the document local service
	 */
	public void setDocumentLocalService(
		DocumentLocalService documentLocalService) {

		this.documentLocalService = documentLocalService;
	}

	/**
	 * Returns the document persistence.
	 *
	 * @return the document persistence
	 */
	public DocumentPersistence getDocumentPersistence() {
		return documentPersistence;
	}

	/**
	 * Sets the document persistence.
	 *
	 * @param documentPersistence the document persistence
	 */
	public void setDocumentPersistence(
		DocumentPersistence documentPersistence) {

		this.documentPersistence = documentPersistence;
	}

	/**
	 * Returns the insured user local service.
	 *
	 * @return the insured user local service
	 */
	public InsuredUserLocalService getInsuredUserLocalService() {
		return insuredUserLocalService;
	}

	/**
	 * Sets the insured user local service.
	 *
	 * @param insuredUserLocalService the insured user local service
	 */
	public void setInsuredUserLocalService(
		InsuredUserLocalService insuredUserLocalService) {

		this.insuredUserLocalService = insuredUserLocalService;
	}

	/**
	 * Returns the policy local service.
	 *
	 * @return the policy local service
	 */
	public PolicyLocalService getPolicyLocalService() {
		return policyLocalService;
	}

	/**
	 * Sets the policy local service.
	 *
	 * @param policyLocalService the policy local service
	 */
	public void setPolicyLocalService(PolicyLocalService policyLocalService) {
		this.policyLocalService = policyLocalService;
	}

	/**
	 * Returns the policy persistence.
	 *
	 * @return the policy persistence
	 */
	public PolicyPersistence getPolicyPersistence() {
		return policyPersistence;
	}

	/**
	 * Sets the policy persistence.
	 *
	 * @param policyPersistence the policy persistence
	 */
	public void setPolicyPersistence(PolicyPersistence policyPersistence) {
		this.policyPersistence = policyPersistence;
	}

	/**
	 * Returns the quote local service.
	 *
	 * @return the quote local service
	 */
	public QuoteLocalService getQuoteLocalService() {
		return quoteLocalService;
	}

	/**
	 * Sets the quote local service.
	 *
	 * @param quoteLocalService the quote local service
	 */
	public void setQuoteLocalService(QuoteLocalService quoteLocalService) {
		this.quoteLocalService = quoteLocalService;
	}

	/**
	 * Returns the quote persistence.
	 *
	 * @return the quote persistence
	 */
	public QuotePersistence getQuotePersistence() {
		return quotePersistence;
	}

	/**
	 * Sets the quote persistence.
	 *
	 * @param quotePersistence the quote persistence
	 */
	public void setQuotePersistence(QuotePersistence quotePersistence) {
		this.quotePersistence = quotePersistence;
	}

	/**
	 * Returns the sales goal local service.
	 *
	 * @return the sales goal local service
	 */
	public SalesGoalLocalService getSalesGoalLocalService() {
		return salesGoalLocalService;
	}

	/**
	 * Sets the sales goal local service.
	 *
	 * @param salesGoalLocalService the sales goal local service
	 */
	public void setSalesGoalLocalService(
		SalesGoalLocalService salesGoalLocalService) {

		this.salesGoalLocalService = salesGoalLocalService;
	}

	/**
	 * Returns the sales goal persistence.
	 *
	 * @return the sales goal persistence
	 */
	public SalesGoalPersistence getSalesGoalPersistence() {
		return salesGoalPersistence;
	}

	/**
	 * Sets the sales goal persistence.
	 *
	 * @param salesGoalPersistence the sales goal persistence
	 */
	public void setSalesGoalPersistence(
		SalesGoalPersistence salesGoalPersistence) {

		this.salesGoalPersistence = salesGoalPersistence;
	}

	/**
	 * Returns the sales goal finder.
	 *
	 * @return the sales goal finder
	 */
	public SalesGoalFinder getSalesGoalFinder() {
		return salesGoalFinder;
	}

	/**
	 * Sets the sales goal finder.
	 *
	 * @param salesGoalFinder the sales goal finder
	 */
	public void setSalesGoalFinder(SalesGoalFinder salesGoalFinder) {
		this.salesGoalFinder = salesGoalFinder;
	}

	/**
	 * Returns the counter local service.
	 *
	 * @return the counter local service
	 */
	public CounterLocalService getCounterLocalService() {
		return counterLocalService;
	}

	/**
	 * Sets the counter local service.
	 *
	 * @param counterLocalService the counter local service
	 */
	public void setCounterLocalService(
		CounterLocalService counterLocalService) {

		this.counterLocalService = counterLocalService;
	}

	/**
	 * Returns the class name local service.
	 *
	 * @return the class name local service
	 */
	public ClassNameLocalService getClassNameLocalService() {
		return classNameLocalService;
	}

	/**
	 * Sets the class name local service.
	 *
	 * @param classNameLocalService the class name local service
	 */
	public void setClassNameLocalService(
		ClassNameLocalService classNameLocalService) {

		this.classNameLocalService = classNameLocalService;
	}

	/**
	 * Returns the class name persistence.
	 *
	 * @return the class name persistence
	 */
	public ClassNamePersistence getClassNamePersistence() {
		return classNamePersistence;
	}

	/**
	 * Sets the class name persistence.
	 *
	 * @param classNamePersistence the class name persistence
	 */
	public void setClassNamePersistence(
		ClassNamePersistence classNamePersistence) {

		this.classNamePersistence = classNamePersistence;
	}

	/**
	 * Returns the resource local service.
	 *
	 * @return the resource local service
	 */
	public ResourceLocalService getResourceLocalService() {
		return resourceLocalService;
	}

	/**
	 * Sets the resource local service.
	 *
	 * @param resourceLocalService the resource local service
	 */
	public void setResourceLocalService(
		ResourceLocalService resourceLocalService) {

		this.resourceLocalService = resourceLocalService;
	}

	/**
	 * Returns the user local service.
	 *
	 * @return the user local service
	 */
	public UserLocalService getUserLocalService() {
		return userLocalService;
	}

	/**
	 * Sets the user local service.
	 *
	 * @param userLocalService the user local service
	 */
	public void setUserLocalService(UserLocalService userLocalService) {
		this.userLocalService = userLocalService;
	}

	/**
	 * Returns the user persistence.
	 *
	 * @return the user persistence
	 */
	public UserPersistence getUserPersistence() {
		return userPersistence;
	}

	/**
	 * Sets the user persistence.
	 *
	 * @param userPersistence the user persistence
	 */
	public void setUserPersistence(UserPersistence userPersistence) {
		this.userPersistence = userPersistence;
	}

	/**
	 * The key is the model's fully qualified class name written as a literal. It must equal
	 * getModelClassName(), and destroy must unregister the same string. A rename of SalesGoal will
	 * not update this literal.
	 */
	public void afterPropertiesSet() {
		persistedModelLocalServiceRegistry.register(
			"com.liferay.gs.raylife.core.model.SalesGoal",
			salesGoalLocalService);
	}

	/**
	 * Removes the registry entry made in afterPropertiesSet so the registry no longer points at
	 * this service once it is gone.
	 */
	public void destroy() {
		persistedModelLocalServiceRegistry.unregister(
			"com.liferay.gs.raylife.core.model.SalesGoal");
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		// The identifier is the interface name, not this class's name, so it stays the same
		// whatever subclass is deployed.
		return SalesGoalLocalService.class.getName();
	}

	/**
	 * Model type used by the base class for this service.
	 */
	protected Class<?> getModelClass() {
		return SalesGoal.class;
	}

	/**
	 * Same as the registry key literal in afterPropertiesSet.
	 */
	protected String getModelClassName() {
		return SalesGoal.class.getName();
	}

	/**
	 * Performs a SQL query to the database.
	 *
	 * <p>
	 * Note that the SQL query will be executed via a direct database connection, which means Hibernate won't be able to intercept it or deal with second-level cache.
	 * </p>
	 *
	 * @param sql the SQL query to execute
	 */
	protected void runSQL(String sql) {
		// The statement runs on the persistence data source outside Hibernate. SalesGoal entities
		// already cached can stay stale after a change made here.
		try {
			DataSource dataSource = salesGoalPersistence.getDataSource();

			DB db = DBManagerUtil.getDB();

			// The portable SQL is built for the current database first, then passed through the
			// portal's transform. Both steps must run before the statement is created.
			sql = db.buildSQL(sql);
			sql = PortalUtil.transformSQL(sql);

			// No parameter setters are given, so sql must be complete as written, with values
			// already inlined.
			SqlUpdate sqlUpdate = SqlUpdateFactoryUtil.getSqlUpdate(
				dataSource, sql, new ParamSetter[0]);

			sqlUpdate.update();
		}
		catch (Exception exception) {
			throw new SystemException(exception);
		}
	}

	/**
	 * BeanReference fields are filled from beans of this module. The setters below let a caller
	 * replace any of them.
	 */
	@BeanReference(type = ApplicationLocalService.class)
	protected ApplicationLocalService applicationLocalService;

	@BeanReference(type = ApplicationPersistence.class)
	protected ApplicationPersistence applicationPersistence;

	@BeanReference(type = ApplicationRecordLinkLocalService.class)
	protected ApplicationRecordLinkLocalService
		applicationRecordLinkLocalService;

	@BeanReference(type = ApplicationRecordLinkPersistence.class)
	protected ApplicationRecordLinkPersistence applicationRecordLinkPersistence;

	@BeanReference(type = ClaimLocalService.class)
	protected ClaimLocalService claimLocalService;

	@BeanReference(type = ClaimPersistence.class)
	protected ClaimPersistence claimPersistence;

	@BeanReference(type = DocumentLocalService.class)
	protected DocumentLocalService documentLocalService;

	@BeanReference(type = DocumentPersistence.class)
	protected DocumentPersistence documentPersistence;

	@BeanReference(type = InsuredUserLocalService.class)
	protected InsuredUserLocalService insuredUserLocalService;

	@BeanReference(type = PolicyLocalService.class)
	protected PolicyLocalService policyLocalService;

	@BeanReference(type = PolicyPersistence.class)
	protected PolicyPersistence policyPersistence;

	@BeanReference(type = QuoteLocalService.class)
	protected QuoteLocalService quoteLocalService;

	@BeanReference(type = QuotePersistence.class)
	protected QuotePersistence quotePersistence;

	/**
	 * Reference to the proxied form of this service. Calls routed through it, as in
	 * deletePersistedModel, keep transactions and indexing in effect.
	 */
	@BeanReference(type = SalesGoalLocalService.class)
	protected SalesGoalLocalService salesGoalLocalService;

	@BeanReference(type = SalesGoalPersistence.class)
	protected SalesGoalPersistence salesGoalPersistence;

	@BeanReference(type = SalesGoalFinder.class)
	protected SalesGoalFinder salesGoalFinder;

	/**
	 * ServiceReference fields are looked up as portal services rather than beans of this module.
	 */
	@ServiceReference(type = CounterLocalService.class)
	protected CounterLocalService counterLocalService;

	@ServiceReference(type = ClassNameLocalService.class)
	protected ClassNameLocalService classNameLocalService;

	@ServiceReference(type = ClassNamePersistence.class)
	protected ClassNamePersistence classNamePersistence;

	@ServiceReference(type = ResourceLocalService.class)
	protected ResourceLocalService resourceLocalService;

	@ServiceReference(type = UserLocalService.class)
	protected UserLocalService userLocalService;

	@ServiceReference(type = UserPersistence.class)
	protected UserPersistence userPersistence;

	/**
	 * Registry that maps a model class name to the service able to load and delete it. It is used
	 * only by afterPropertiesSet and destroy.
	 */
	@ServiceReference(type = PersistedModelLocalServiceRegistry.class)
	protected PersistedModelLocalServiceRegistry
		persistedModelLocalServiceRegistry;

}
