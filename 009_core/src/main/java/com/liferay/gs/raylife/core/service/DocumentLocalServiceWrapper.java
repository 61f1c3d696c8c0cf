package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.model.Document;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.repository.model.Folder;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.ServiceWrapper;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * Provides a wrapper for {@link DocumentLocalService}.
 *
 * @see DocumentLocalService
 */
public class DocumentLocalServiceWrapper
	implements DocumentLocalService, ServiceWrapper<DocumentLocalService> {

	/**
	 * Stores the delegate without a null check. Every method below forwards to it with arguments
	 * and results unchanged, so a subclass need override only the calls it changes.
	 */
	public DocumentLocalServiceWrapper(
		DocumentLocalService documentLocalService) {

		_documentLocalService = documentLocalService;
	}

	/**
	 * Exceptions from the delegate, including PortalException, reach the caller as thrown.
	 */
	@Override
	public FileEntry addApplicationDocument(
			long applicationId, File file, String mimeType, String title,
			String description, ServiceContext serviceContext)
		throws PortalException {

		return _documentLocalService.addApplicationDocument(
			applicationId, file, mimeType, title, description, serviceContext);
	}

	@Override
	public Document addDocument(Document document) {
		return _documentLocalService.addDocument(document);
	}

	@Override
	public Folder addFolder(
			String className, String identifier,
			ServiceContext serviceContext)
		throws PortalException {

		return _documentLocalService.addFolder(
			className, identifier, serviceContext);
	}

	/**
	 * lastPolicy is forwarded as given.
	 */
	@Override
	public void addPolicyDefaultDocuments(Policy lastPolicy)
		throws PortalException {

		_documentLocalService.addPolicyDefaultDocuments(lastPolicy);
	}

	@Override
	public FileEntry addPolicyDocument(
			long policyId, File file, String mimeType, String title,
			String description, ServiceContext serviceContext)
		throws PortalException {

		return _documentLocalService.addPolicyDocument(
			policyId, file, mimeType, title, description, serviceContext);
	}

	/**
	 * Creates a new document with the primary key. Does not add the document to the database.
	 *
	 * @param fileEntryId the primary key for the new document
	 * @return the new document
	 */
	@Override
	public Document createDocument(long fileEntryId) {
		return _documentLocalService.createDocument(fileEntryId);
	}

	@Override
	public void deleteApplicationDocuments(Application application)
		throws PortalException {

		_documentLocalService.deleteApplicationDocuments(application);
	}

	@Override
	public void deleteClaimDocuments(Claim claim) throws PortalException {
		_documentLocalService.deleteClaimDocuments(claim);
	}

	/**
	 * Deletes the document from the database.
	 *
	 * @param document the document
	 * @return the document that was removed
	 */
	@Override
	public Document deleteDocument(Document document) {
		return _documentLocalService.deleteDocument(document);
	}

	/**
	 * Deletes the document with the primary key from the database.
	 *
	 * @param fileEntryId the primary key of the document
	 * @return the document that was removed
	 * @throws PortalException if a document with the primary key could not be found
	 */
	@Override
	public Document deleteDocument(long fileEntryId) throws PortalException {
		return _documentLocalService.deleteDocument(fileEntryId);
	}

	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException {

		return _documentLocalService.deletePersistedModel(persistedModel);
	}

	@Override
	public DynamicQuery dynamicQuery() {
		return _documentLocalService.dynamicQuery();
	}

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return _documentLocalService.dynamicQuery(dynamicQuery);
	}

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		// start and end are passed through as given; the delegate applies the range.
		return _documentLocalService.dynamicQuery(dynamicQuery, start, end);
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
	@Override
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator) {

		return _documentLocalService.dynamicQuery(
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
		return _documentLocalService.dynamicQueryCount(dynamicQuery);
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

		return _documentLocalService.dynamicQueryCount(dynamicQuery, projection);
	}

	@Override
	public Document fetchDocument(long fileEntryId) {
		return _documentLocalService.fetchDocument(fileEntryId);
	}

	@Override
	public ActionableDynamicQuery getActionableDynamicQuery() {
		return _documentLocalService.getActionableDynamicQuery();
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
		return _documentLocalService.getDocument(fileEntryId);
	}

	/**
	 * Returns a list, so one class name and primary key pair can match no document or several.
	 */
	@Override
	public List<Document> getDocument(String className, long classPK) {
		return _documentLocalService.getDocument(className, classPK);
	}

	/**
	 * Returns a range of all the documents.
	 *
	 * @param start the lower bound of the range of documents
	 * @param end the upper bound of the range of documents (not inclusive)
	 * @return the range of documents
	 */
	@Override
	public List<Document> getDocuments(int start, int end) {
		return _documentLocalService.getDocuments(start, end);
	}

	/**
	 * Returns the number of documents.
	 *
	 * @return the number of documents
	 */
	@Override
	public int getDocumentsCount() {
		return _documentLocalService.getDocumentsCount();
	}

	@Override
	public IndexableActionableDynamicQuery
		getIndexableActionableDynamicQuery() {

		return _documentLocalService.getIndexableActionableDynamicQuery();
	}

	@Override
	public String getOSGiServiceIdentifier() {
		return _documentLocalService.getOSGiServiceIdentifier();
	}

	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {

		return _documentLocalService.getPersistedModel(primaryKeyObj);
	}

	/**
	 * Updates the document in the database or adds it if it does not yet exist.
	 *
	 * @param document the document
	 * @return the document that was updated
	 */
	@Override
	public Document updateDocument(Document document) {
		return _documentLocalService.updateDocument(document);
	}

	/**
	 * Returns the delegate in use now, which may differ from the one passed to the constructor if
	 * setWrappedService was called since.
	 */
	@Override
	public DocumentLocalService getWrappedService() {
		return _documentLocalService;
	}

	/**
	 * Replaces the delegate for later calls. Each method reads the field once, so a call already
	 * running keeps the delegate it started with.
	 */
	@Override
	public void setWrappedService(
		DocumentLocalService documentLocalService) {

		_documentLocalService = documentLocalService;
	}

	/**
	 * Not final, because setWrappedService reassigns it.
	 */
	private DocumentLocalService _documentLocalService;

}
