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
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the local service utility for Document. Every call is delegated
 * to the {@link DocumentLocalService} currently registered in OSGi.
 *
 * @see DocumentLocalService
 */
public class DocumentLocalServiceUtil {

	/**
	 * Each static method fetches the current service on every call, so a replaced or re-registered
	 * DocumentLocalService takes effect without reloading this class.
	 */
	public static FileEntry addApplicationDocument(
		long applicationId, File file, String mimeType, String title,
		String description, ServiceContext serviceContext)
		throws PortalException {

		return getService().addApplicationDocument(applicationId, file,
			mimeType, title, description, serviceContext);
	}

	public static Document addDocument(Document document) {
		return getService().addDocument(document);
	}

	public static Folder addFolder(
			String className, String identifier,
			ServiceContext serviceContext)
		throws PortalException {

		return getService().addFolder(className, identifier, serviceContext);
	}

	/**
	 * Passes lastPolicy unchanged; which documents count as defaults is decided by the service.
	 */
	public static void addPolicyDefaultDocuments(Policy lastPolicy)
		throws PortalException {

		getService().addPolicyDefaultDocuments(lastPolicy);
	}

	public static FileEntry addPolicyDocument(
			long policyId, File file, String mimeType, String title,
			String description, ServiceContext serviceContext)
		throws PortalException {

		return getService().addPolicyDocument(policyId, file, mimeType, title,
			description, serviceContext);
	}

	/**
	 * Creates a new document with the primary key. Does not add the document to the database.
	 *
	 * @param fileEntryId the primary key for the new document
	 * @return the new document
	 */
	public static Document createDocument(long fileEntryId) {
		return getService().createDocument(fileEntryId);
	}

	public static void deleteApplicationDocuments(Application application)
		throws PortalException {

		getService().deleteApplicationDocuments(application);
	}

	public static void deleteClaimDocuments(Claim claim)
		throws PortalException {

		getService().deleteClaimDocuments(claim);
	}

	/**
	 * Deletes the document from the database.
	 *
	 * @param document the document
	 * @return the document that was removed
	 */
	public static Document deleteDocument(Document document) {
		return getService().deleteDocument(document);
	}

	/**
	 * Deletes the document with the primary key from the database.
	 *
	 * @param fileEntryId the primary key of the document
	 * @return the document that was removed
	 * @throws PortalException if a document with the primary key could not be found
	 */
	public static Document deleteDocument(long fileEntryId)
		throws PortalException {

		return getService().deleteDocument(fileEntryId);
	}

	public static PersistedModel deletePersistedModel(
			PersistedModel persistedModel)
		throws PortalException {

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
	public static <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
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
	public static <T> List<T> dynamicQuery(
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
	public static <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator) {

		return getService().dynamicQuery(dynamicQuery, start, end,
			orderByComparator);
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
	public static long dynamicQueryCount(
		DynamicQuery dynamicQuery, Projection projection) {

		return getService().dynamicQueryCount(dynamicQuery, projection);
	}

	public static Document fetchDocument(long fileEntryId) {
		return getService().fetchDocument(fileEntryId);
	}

	public static ActionableDynamicQuery getActionableDynamicQuery() {
		return getService().getActionableDynamicQuery();
	}

	/**
	 * Returns the document with the primary key.
	 *
	 * @param fileEntryId the primary key of the document
	 * @return the document
	 * @throws PortalException if a document with the primary key could not be found
	 */
	public static Document getDocument(long fileEntryId)
		throws PortalException {

		return getService().getDocument(fileEntryId);
	}

	/**
	 * Returns a list, so one class name and primary key pair can match no document or several.
	 */
	public static List<Document> getDocument(String className, long classPK) {
		return getService().getDocument(className, classPK);
	}

	/**
	 * Returns a range of all the documents.
	 *
	 * @param start the lower bound of the range of documents
	 * @param end the upper bound of the range of documents (not inclusive)
	 * @return the range of documents
	 */
	public static List<Document> getDocuments(int start, int end) {
		return getService().getDocuments(start, end);
	}

	/**
	 * Returns the number of documents.
	 *
	 * @return the number of documents
	 */
	public static int getDocumentsCount() {
		return getService().getDocumentsCount();
	}

	public static IndexableActionableDynamicQuery
		getIndexableActionableDynamicQuery() {

		return getService().getIndexableActionableDynamicQuery();
	}

	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {

		return getService().getPersistedModel(primaryKeyObj);
	}

	/**
	 * Updates the document in the database or adds it if it does not yet exist.
	 *
	 * @param document the document
	 * @return the document that was updated
	 */
	public static Document updateDocument(Document document) {
		return getService().updateDocument(document);
	}

	/**
	 * Returns the service the tracker holds now. When several are registered, the one with the
	 * highest service ranking wins. While none is registered this returns null, and every static
	 * method here then throws NullPointerException.
	 */
	public static DocumentLocalService getService() {
		return _serviceTracker.getService();
	}

	/**
	 * Assigned once in the static block and never closed, so tracking lasts as long as this class
	 * stays loaded.
	 */
	private static ServiceTracker<DocumentLocalService, DocumentLocalService>
		_serviceTracker;

	static {
		// Finds the bundle that loaded the interface. If the class was not loaded by an OSGi
		// bundle this is null, and class initialization fails on the next statement.
		Bundle bundle = FrameworkUtil.getBundle(
			DocumentLocalService.class);

		// A null customizer makes the tracker hold the registered service objects themselves,
		// which is what getService returns.
		ServiceTracker<DocumentLocalService, DocumentLocalService>
			serviceTracker =
				new ServiceTracker
					<DocumentLocalService, DocumentLocalService>(
						bundle.getBundleContext(),
						DocumentLocalService.class, null);

		// Until open is called the tracker sees no services and getService returns null.
		serviceTracker.open();

		// The field is set only after open, so it never refers to a tracker that is not yet
		// tracking.
		_serviceTracker = serviceTracker;
	}

}
