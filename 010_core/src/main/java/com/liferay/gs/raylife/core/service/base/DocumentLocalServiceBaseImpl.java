package com.liferay.gs.raylife.core.service.base;

import com.liferay.counter.kernel.service.CounterLocalService;
import com.liferay.document.library.kernel.service.DLAppLocalService;
import com.liferay.document.library.kernel.service.DLFileEntryLocalService;
import com.liferay.document.library.kernel.service.persistence.DLFileEntryPersistence;
import com.liferay.gs.raylife.core.model.Document;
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
import com.liferay.portal.kernel.service.GroupLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalServiceRegistry;
import com.liferay.portal.kernel.service.ResourceLocalService;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.service.persistence.ClassNamePersistence;
import com.liferay.portal.kernel.service.persistence.GroupPersistence;
import com.liferay.portal.kernel.service.persistence.UserPersistence;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.spring.extender.service.ServiceReference;

import java.io.Serializable;
import java.util.List;

import javax.sql.DataSource;

/**
 * Provides the base implementation for the document local service.
 */
public abstract class DocumentLocalServiceBaseImpl extends BaseLocalServiceImpl
	implements DocumentLocalService, IdentifiableOSGiService {

	/**
	 * Adds the document to the database. Also notifies the appropriate model listeners.
	 *
	 * @param document the document
	 * @return the document that was added
	 */
	@Indexable(type = IndexableType.REINDEX)
	@Override
	public Document addDocument(Document document) {
		// Marks the entity as new so the persistence update runs its insert path and fires create
		// listeners rather than update listeners. Without it, a freshly created document may be
		// treated as an existing row.
		document.setNew(true);

		return documentPersistence.update(document);
	}

	/**
	 * Creates a new document with the primary key. Does not add the document to the database.
	 *
	 * @param fileEntryId the primary key for the new document
	 * @return the new document
	 */
	@Override
	@Transactional(enabled = false)
	public Document createDocument(long fileEntryId) {
		// Only builds an in-memory entity with the caller's fileEntryId; nothing is written, so no
		// transaction is opened. The caller picks the key and must persist the result through
		// addDocument.
		return documentPersistence.create(fileEntryId);
	}

	/**
	 * Deletes the document with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param fileEntryId the primary key of the document
	 * @return the document that was removed
	 * @throws PortalException if a document with the primary key could not be found
	 */
	@Indexable(type = IndexableType.DELETE)
	@Override
	public Document deleteDocument(long fileEntryId) throws PortalException {
		// Unlike fetchDocument, a missing key raises an exception here instead of returning null.
		return documentPersistence.remove(fileEntryId);
	}

	/**
	 * Deletes the document from the database. Also notifies the appropriate model listeners.
	 *
	 * @param document the document
	 * @return the document that was removed
	 */
	@Indexable(type = IndexableType.DELETE)
	@Override
	public Document deleteDocument(Document document) {
		// Removes the given instance; the returned document is the one taken out of the database,
		// and the index entry is dropped through the DELETE annotation.
		return documentPersistence.remove(document);
	}

	/**
	 * Builds an empty query bound to Document. The class loader must be the one that can see the
	 * Document model class, or query building fails.
	 */
	@Override
	public DynamicQuery dynamicQuery() {
		// getClass() yields the runtime subclass, so its class loader is the one used.
		Class<?> clazz = getClass();

		return DynamicQueryFactoryUtil.forClass(Document.class,
			clazz.getClassLoader());
	}

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		// Results are typed by the caller through T; a query with a projection can return
		// non-Document rows.
		return documentPersistence.findWithDynamicQuery(dynamicQuery);
	}

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end) {
		// start and end are result positions, not keys; end is exclusive, so 0 and 20 return at
		// most 20 rows.
		return documentPersistence.findWithDynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * Performs a dynamic query on the database and returns an ordered range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end, OrderByComparator<T> orderByComparator) {
		// A null comparator leaves the order to the database.
		return documentPersistence.findWithDynamicQuery(dynamicQuery, start, end,
			orderByComparator);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of rows matching the dynamic query
	 */
	@Override
	public long dynamicQueryCount(DynamicQuery dynamicQuery) {
		// Counts rows and ignores any range set on the query.
		return documentPersistence.countWithDynamicQuery(dynamicQuery);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param projection the projection to apply to the query
	 * @return the number of rows matching the dynamic query
	 */
	@Override
	public long dynamicQueryCount(DynamicQuery dynamicQuery,
		Projection projection) {
		// The projection replaces the default row count, so the result depends on the projection
		// passed.
		return documentPersistence.countWithDynamicQuery(dynamicQuery,
			projection);
	}

	/**
	 * Returns null when no row has this key; use getDocument to get an exception instead.
	 */
	@Override
	public Document fetchDocument(long fileEntryId) {
		return documentPersistence.fetchByPrimaryKey(fileEntryId);
	}

	/**
	 * Returns the document with the primary key.
	 *
	 * @param fileEntryId the primary key of the document
	 * @return the document
	 * @throws PortalException if a document with the primary key could not be found
	 */
	@Override
	public Document getDocument(long fileEntryId) throws PortalException {
		// Throws when the key is absent, so callers never receive null.
		return documentPersistence.findByPrimaryKey(fileEntryId);
	}

	/**
	 * Each call returns a fresh query configured for Document, so callers may change it without
	 * affecting others.
	 */
	@Override
	public ActionableDynamicQuery getActionableDynamicQuery() {
		ActionableDynamicQuery actionableDynamicQuery = new DefaultActionableDynamicQuery();

		// Points at the injected service bean rather than this, so per-row calls go through the
		// same service reference other callers use.
		actionableDynamicQuery.setBaseLocalService(documentLocalService);
		actionableDynamicQuery.setClassLoader(getClassLoader());
		actionableDynamicQuery.setModelClass(Document.class);

		// Must match the model's primary key property name, because the query pages through rows
		// by this property; a wrong name breaks batch traversal.
		actionableDynamicQuery.setPrimaryKeyPropertyName("fileEntryId");

		return actionableDynamicQuery;
	}

	/**
	 * Same setup as getActionableDynamicQuery, but the result type also carries indexing support
	 * for reindex runs.
	 */
	@Override
	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {
		IndexableActionableDynamicQuery indexableActionableDynamicQuery = new IndexableActionableDynamicQuery();

		indexableActionableDynamicQuery.setBaseLocalService(documentLocalService);
		indexableActionableDynamicQuery.setClassLoader(getClassLoader());
		indexableActionableDynamicQuery.setModelClass(Document.class);

		indexableActionableDynamicQuery.setPrimaryKeyPropertyName("fileEntryId");

		return indexableActionableDynamicQuery;
	}

	/**
	 * Applies the Document setup to a query the caller already created. Keep it in step with
	 * getActionableDynamicQuery, since both configure the same four properties.
	 */
	protected void initActionableDynamicQuery(
		ActionableDynamicQuery actionableDynamicQuery) {
		actionableDynamicQuery.setBaseLocalService(documentLocalService);
		actionableDynamicQuery.setClassLoader(getClassLoader());
		actionableDynamicQuery.setModelClass(Document.class);

		actionableDynamicQuery.setPrimaryKeyPropertyName("fileEntryId");
	}

	/**
	 * Entry point used when this service is looked up through the persisted model registry by
	 * class name.
	 */
	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException {
		// Cast fails with ClassCastException if a model of another type is passed. The call goes
		// through the injected service rather than this, so the DELETE indexing annotation on
		// deleteDocument applies.
		return documentLocalService.deleteDocument((Document)persistedModel);
	}

	/**
	 * Accepts any Serializable key; a key that does not resolve to a document raises an exception
	 * rather than returning null.
	 */
	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {
		return documentPersistence.findByPrimaryKey(primaryKeyObj);
	}

	/**
	 * Returns a range of all the documents.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param start the lower bound of the range of documents
	 * @param end the upper bound of the range of documents (not inclusive)
	 * @return the range of documents
	 */
	@Override
	public List<Document> getDocuments(int start, int end) {
		// Range is by position in the table, not by key; pass ALL_POS for both bounds to get every
		// row.
		return documentPersistence.findAll(start, end);
	}

	/**
	 * Returns the number of documents.
	 *
	 * @return the number of documents
	 */
	@Override
	public int getDocumentsCount() {
		// Total row count regardless of any paging.
		return documentPersistence.countAll();
	}

	/**
	 * Updates the document in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	 *
	 * @param document the document
	 * @return the document that was updated
	 */
	@Indexable(type = IndexableType.REINDEX)
	@Override
	public Document updateDocument(Document document) {
		// Does not touch the new flag, so the entity's own state decides insert or update; an
		// entity from createDocument that is passed here may be inserted only if it is still
		// flagged new.
		return documentPersistence.update(document);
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
	public ApplicationRecordLinkLocalService getApplicationRecordLinkLocalService() {
		return applicationRecordLinkLocalService;
	}

	/**
	 * Sets the application record link local service.
	 *
	 * @param applicationRecordLinkLocalService the application record link local service
	 */
	public void setApplicationRecordLinkLocalService(
		ApplicationRecordLinkLocalService applicationRecordLinkLocalService) {
		this.applicationRecordLinkLocalService = applicationRecordLinkLocalService;
	}

	/**
	 * Returns the application record link persistence.
	 *
	 * @return the application record link persistence
	 */
	public ApplicationRecordLinkPersistence getApplicationRecordLinkPersistence() {
		return applicationRecordLinkPersistence;
	}

	/**
	 * Sets the application record link persistence.
	 *
	 * @param applicationRecordLinkPersistence the application record link persistence
	 */
	public void setApplicationRecordLinkPersistence(
		ApplicationRecordLinkPersistence applicationRecordLinkPersistence) {
		this.applicationRecordLinkPersistence = applicationRecordLinkPersistence;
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
		// Replacing this reference changes the service registered in afterPropertiesSet and the
		// one used by the actionable queries and deletePersistedModel.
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
	public void setDocumentPersistence(DocumentPersistence documentPersistence) {
		// Every read and write in this class goes through this field, so replacing it redirects
		// all of them.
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
	public void setCounterLocalService(CounterLocalService counterLocalService) {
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
	 * Returns the group local service.
	 *
	 * @return the group local service
	 */
	public GroupLocalService getGroupLocalService() {
		return groupLocalService;
	}

	/**
	 * Sets the group local service.
	 *
	 * @param groupLocalService the group local service
	 */
	public void setGroupLocalService(GroupLocalService groupLocalService) {
		this.groupLocalService = groupLocalService;
	}

	/**
	 * Returns the group persistence.
	 *
	 * @return the group persistence
	 */
	public GroupPersistence getGroupPersistence() {
		return groupPersistence;
	}

	/**
	 * Sets the group persistence.
	 *
	 * @param groupPersistence the group persistence
	 */
	public void setGroupPersistence(GroupPersistence groupPersistence) {
		this.groupPersistence = groupPersistence;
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
	 * Returns the d l app local service.
	 *
	 * @return the d l app local service
	 */
	public DLAppLocalService getDLAppLocalService() {
		return dlAppLocalService;
	}

	/**
	 * Sets the d l app local service.
	 *
	 * @param dlAppLocalService the d l app local service
	 */
	public void setDLAppLocalService(DLAppLocalService dlAppLocalService) {
		this.dlAppLocalService = dlAppLocalService;
	}

	/**
	 * Returns the d l file entry local service.
	 *
	 * @return the d l file entry local service
	 */
	public DLFileEntryLocalService getDLFileEntryLocalService() {
		return dlFileEntryLocalService;
	}

	/**
	 * Sets the d l file entry local service.
	 *
	 * @param dlFileEntryLocalService the d l file entry local service
	 */
	public void setDLFileEntryLocalService(
		DLFileEntryLocalService dlFileEntryLocalService) {
		this.dlFileEntryLocalService = dlFileEntryLocalService;
	}

	/**
	 * Returns the d l file entry persistence.
	 *
	 * @return the d l file entry persistence
	 */
	public DLFileEntryPersistence getDLFileEntryPersistence() {
		return dlFileEntryPersistence;
	}

	/**
	 * Sets the d l file entry persistence.
	 *
	 * @param dlFileEntryPersistence the d l file entry persistence
	 */
	public void setDLFileEntryPersistence(
		DLFileEntryPersistence dlFileEntryPersistence) {
		this.dlFileEntryPersistence = dlFileEntryPersistence;
	}

	/**
	 * Registers the service under the model's fully qualified class name. The string must equal
	 * Document.class.getName(), the value getModelClassName returns, or registry lookups by model
	 * class miss.
	 */
	public void afterPropertiesSet() {
		// Registers the injected service, not this, so lookups reach the same bean other callers
		// use.
		persistedModelLocalServiceRegistry.register("com.liferay.gs.raylife.core.model.Document",
			documentLocalService);
	}

	/**
	 * Must unregister the exact key used in afterPropertiesSet, or a stale entry stays in the
	 * registry after shutdown.
	 */
	public void destroy() {
		persistedModelLocalServiceRegistry.unregister(
			"com.liferay.gs.raylife.core.model.Document");
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		// The identifier is the interface name, not the implementation class, so it stays the same
		// for any subclass.
		return DocumentLocalService.class.getName();
	}

	/**
	 * Returns the model this service manages.
	 */
	@Override
	protected Class<?> getModelClass() {
		return Document.class;
	}

	/**
	 * Must stay equal to the key used in afterPropertiesSet and destroy.
	 */
	@Override
	protected String getModelClassName() {
		return Document.class.getName();
	}

	/**
	 * Performs a SQL query to the database.
	 *
	 * @param sql the SQL query
	 */
	protected void runSQL(String sql) {
		try {
			// Uses the persistence layer's data source, so the statement runs against the same
			// database as the Document table.
			DataSource dataSource = documentPersistence.getDataSource();

			DB db = DBManagerUtil.getDB();

			// First rewrites portable SQL into the current database's dialect, then applies
			// portal-wide transformations; keep this order so the transform sees dialect-specific
			// text.
			sql = db.buildSQL(sql);
			sql = PortalUtil.transformSQL(sql);

			SqlUpdate sqlUpdate = SqlUpdateFactoryUtil.getSqlUpdate(dataSource,
					sql, new ParamSetter[0]);

			// Runs immediately; no result is returned, so the number of affected rows is not
			// reported.
			sqlUpdate.update();
		}
		catch (Exception e) {
			throw new SystemException(e);
		}
	}

	/**
	 * Services and persistence from this module are injected as beans; the fields below marked
	 * ServiceReference are portal or document library services resolved from the service registry.
	 */
	@BeanReference(type = ApplicationLocalService.class)
	protected ApplicationLocalService applicationLocalService;
	@BeanReference(type = ApplicationPersistence.class)
	protected ApplicationPersistence applicationPersistence;
	@BeanReference(type = ApplicationRecordLinkLocalService.class)
	protected ApplicationRecordLinkLocalService applicationRecordLinkLocalService;
	@BeanReference(type = ApplicationRecordLinkPersistence.class)
	protected ApplicationRecordLinkPersistence applicationRecordLinkPersistence;
	@BeanReference(type = ClaimLocalService.class)
	protected ClaimLocalService claimLocalService;
	@BeanReference(type = ClaimPersistence.class)
	protected ClaimPersistence claimPersistence;
	/**
	 * Self reference to this service's own bean, used wherever calls must pass through the service
	 * rather than this instance.
	 */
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
	@BeanReference(type = SalesGoalLocalService.class)
	protected SalesGoalLocalService salesGoalLocalService;
	@BeanReference(type = SalesGoalPersistence.class)
	protected SalesGoalPersistence salesGoalPersistence;
	@BeanReference(type = SalesGoalFinder.class)
	protected SalesGoalFinder salesGoalFinder;
	/**
	 * From here on, references point at services outside this module.
	 */
	@ServiceReference(type = CounterLocalService.class)
	protected CounterLocalService counterLocalService;
	@ServiceReference(type = ClassNameLocalService.class)
	protected ClassNameLocalService classNameLocalService;
	@ServiceReference(type = ClassNamePersistence.class)
	protected ClassNamePersistence classNamePersistence;
	@ServiceReference(type = GroupLocalService.class)
	protected GroupLocalService groupLocalService;
	@ServiceReference(type = GroupPersistence.class)
	protected GroupPersistence groupPersistence;
	@ServiceReference(type = ResourceLocalService.class)
	protected ResourceLocalService resourceLocalService;
	@ServiceReference(type = UserLocalService.class)
	protected UserLocalService userLocalService;
	@ServiceReference(type = UserPersistence.class)
	protected UserPersistence userPersistence;
	@ServiceReference(type = DLAppLocalService.class)
	protected DLAppLocalService dlAppLocalService;
	@ServiceReference(type = DLFileEntryLocalService.class)
	protected DLFileEntryLocalService dlFileEntryLocalService;
	@ServiceReference(type = DLFileEntryPersistence.class)
	protected DLFileEntryPersistence dlFileEntryPersistence;
	/**
	 * Required by afterPropertiesSet and destroy; if it is not injected, registration fails with a
	 * NullPointerException.
	 */
	@ServiceReference(type = PersistedModelLocalServiceRegistry.class)
	protected PersistedModelLocalServiceRegistry persistedModelLocalServiceRegistry;
}
