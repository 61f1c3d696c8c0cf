package com.liferay.gs.raylife.core.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.model.Document;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.model.SystemEventConstants;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.repository.model.Folder;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.systemevent.SystemEvent;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * Provides the local service interface for Document. Methods of this
 * service will not have security checks based on the propagated JAAS
 * credentials because this service can only be accessed from within the same
 * VM.
 */
@ProviderType
@Transactional(isolation = Isolation.PORTAL,
	rollbackFor =  {PortalException.class, SystemException.class})
public interface DocumentLocalService extends BaseLocalService,
	PersistedModelLocalService {
	// Returns the stored FileEntry, not a Document. It runs in the interface-level transaction, so
	// a PortalException rolls back its database changes.
	public FileEntry addApplicationDocument(long applicationId, File file,
		String extension, String description, String fileName,
		ServiceContext serviceContext) throws PortalException;

	/**
	* Adds the document to the database. Also notifies the appropriate model listeners.
	*
	* @param document the document
	* @return the document that was added
	*/
	@Indexable(type = IndexableType.REINDEX)
	public Document addDocument(Document document);

	// Has no method-level annotation, so its writes run in the interface-level transaction and
	// roll back on PortalException or SystemException.
	public Folder addFolder(String folderName, String description,
		ServiceContext serviceContext) throws PortalException;

	// Takes the whole Policy instead of an id and returns nothing, so callers get no handle to the
	// documents it adds.
	public void addPolicyDefaultDocuments(Policy policy)
		throws PortalException;

	// Takes the same parameters as addApplicationDocument but is keyed by policy id instead of
	// application id.
	public FileEntry addPolicyDocument(long policyId, File file,
		String extension, String description, String fileName,
		ServiceContext serviceContext) throws PortalException;

	/**
	* Creates a new document with the primary key. Does not add the document to the database.
	*
	* @param documentId the primary key for the new document
	* @return the new document
	*/
	@Transactional(enabled = false)
	public Document createDocument(long documentId);

	// Takes the model object instead of its id. A PortalException rolls back the whole
	// transaction, which undoes any database deletions already made in it.
	public void deleteApplicationDocuments(Application appliction)
		throws PortalException;

	// Has the same transaction behaviour as deleteApplicationDocuments, applied to the documents
	// of one claim.
	public void deleteClaimDocuments(Claim claim) throws PortalException;

	/**
	* Deletes the document from the database. Also notifies the appropriate model listeners.
	*
	* @param document the document
	* @return the document that was removed
	*/
	@Indexable(type = IndexableType.DELETE)
	@SystemEvent(type = SystemEventConstants.TYPE_DELETE)
	public Document deleteDocument(Document document);

	/**
	* Deletes the document with the primary key from the database. Also notifies the appropriate model listeners.
	*
	* @param documentId the primary key of the document
	* @return the document that was removed
	* @throws PortalException if a document with the primary key could not be found
	*/
	@Indexable(type = IndexableType.DELETE)
	public Document deleteDocument(long documentId) throws PortalException;

	// Required by PersistedModelLocalService. Unlike deleteDocument(Document), it carries no
	// @Indexable or @SystemEvent annotation of its own.
	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException;

	// Only builds the query. Running it goes through the dynamicQuery overloads below, which are
	// also read-only.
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
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	* </p>
	*
	* @param dynamicQuery the dynamic query
	* @param start the lower bound of the range of model instances
	* @param end the upper bound of the range of model instances (not inclusive)
	* @return the range of matching rows
	*/
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end);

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
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end, OrderByComparator<T> orderByComparator);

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
	public long dynamicQueryCount(DynamicQuery dynamicQuery,
		Projection projection);

	// A read-only lookup by primary key. Unlike getDocument(long), it declares no PortalException.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Document fetchDocument(long documentId);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ActionableDynamicQuery getActionableDynamicQuery();

	/**
	* Returns the document with the primary key.
	*
	* @param documentId the primary key of the document
	* @return the document
	* @throws PortalException if a document with the primary key could not be found
	*/
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Document getDocument(long documentId) throws PortalException;

	// Despite the singular name, this returns a List matching the uuid within one company. Unlike
	// getDocument(long), it declares no exception.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Document> getDocument(String uuid, long companyId);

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
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Document> getDocuments(int start, int end);

	/**
	* Returns the number of documents.
	*
	* @return the number of documents
	*/
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getDocumentsCount();

	// Has the same read-only SUPPORTS settings as getActionableDynamicQuery.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery();

	// Has no transaction annotation, so it falls under the interface-level settings.
	public java.lang.String getOSGiServiceIdentifier();

	/**
	* Returns the persisted model instance with the primary key.
	*
	* @param primaryKeyObj the primary key of the model instance
	* @return the persisted model instance
	* @throws PortalException if a model instance with the primary key could not be found
	*/
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException;

	/**
	* Updates the document in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	*
	* @param document the document
	* @return the document that was updated
	*/
	@Indexable(type = IndexableType.REINDEX)
	public Document updateDocument(Document document);
}
