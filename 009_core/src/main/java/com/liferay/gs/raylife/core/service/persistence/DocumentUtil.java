package com.liferay.gs.raylife.core.service.persistence;

import com.liferay.gs.raylife.core.exception.NoSuchDocumentException;
import com.liferay.gs.raylife.core.model.Document;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * The persistence utility for the document service. Gives static access to the {@link DocumentPersistence} service, looked up through an OSGi service tracker.
 *
 * @see DocumentPersistence
 */
public class DocumentUtil {

	/**
	 * @see BasePersistence#clearCache()
	 */
	public static void clearCache() {
		getPersistence().clearCache();
	}

	/**
	 * @see BasePersistence#clearCache(com.liferay.portal.kernel.model.BaseModel)
	 */
	public static void clearCache(Document document) {
		getPersistence().clearCache(document);
	}

	/**
	 * @see BasePersistence#countWithDynamicQuery(DynamicQuery)
	 */
	public static long countWithDynamicQuery(DynamicQuery dynamicQuery) {
		// Returns a long, whereas countByCN_CP and countAll return int.
		return getPersistence().countWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see BasePersistence#fetchByPrimaryKeys(Set)
	 */
	public static Map<Serializable, Document> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {
		// Document primary keys are long fileEntryId values, so the set holds boxed Long IDs.
		return getPersistence().fetchByPrimaryKeys(primaryKeys);
	}

	/**
	 * @see BasePersistence#findWithDynamicQuery(DynamicQuery)
	 */
	public static List<Document> findWithDynamicQuery(DynamicQuery dynamicQuery) {
		return getPersistence().findWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see BasePersistence#findWithDynamicQuery(DynamicQuery, int, int)
	 */
	public static List<Document> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {
		// end is exclusive. For example, start 0 and end 25 give at most the first 25 documents,
		// positions 0 to 24.
		return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * @see BasePersistence#findWithDynamicQuery(DynamicQuery, int, int, OrderByComparator)
	 */
	public static List<Document> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<Document> orderByComparator) {
		return getPersistence()
				   .findWithDynamicQuery(dynamicQuery, start, end,
			orderByComparator);
	}

	/**
	 * @see BasePersistence#update(com.liferay.portal.kernel.model.BaseModel)
	 */
	public static Document update(Document document) {
		return getPersistence().update(document);
	}

	/**
	 * @see BasePersistence#update(com.liferay.portal.kernel.model.BaseModel, ServiceContext)
	 */
	public static Document update(Document document,
		ServiceContext serviceContext) {
		return getPersistence().update(document, serviceContext);
	}

	/**
	 * Returns all the documents where className = &#63; and classPK = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class pk
	 * @return the matching documents
	 */
	public static List<Document> findByCN_CP(String className, long classPK) {
		// className and classPK are matched together, so documents of two different entity classes
		// that share the same classPK are kept apart by className.
		return getPersistence().findByCN_CP(className, classPK);
	}

	/**
	 * Returns a range of all the documents where className = &#63; and classPK = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link DocumentModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param className the class name
	 * @param classPK the class pk
	 * @param start the lower bound of the range of documents
	 * @param end the upper bound of the range of documents (not inclusive)
	 * @return the range of matching documents
	 */
	public static List<Document> findByCN_CP(String className, long classPK, int start,
		int end) {
		return getPersistence().findByCN_CP(className, classPK, start, end);
	}

	/**
	 * Returns an ordered range of all the documents where className = &#63; and classPK = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link DocumentModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param className the class name
	 * @param classPK the class pk
	 * @param start the lower bound of the range of documents
	 * @param end the upper bound of the range of documents (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching documents
	 */
	public static List<Document> findByCN_CP(String className, long classPK, int start,
		int end, OrderByComparator<Document> orderByComparator) {
		return getPersistence()
				   .findByCN_CP(className, classPK, start, end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the documents where className = &#63; and classPK = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link DocumentModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param className the class name
	 * @param classPK the class pk
	 * @param start the lower bound of the range of documents
	 * @param end the upper bound of the range of documents (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of matching documents
	 */
	public static List<Document> findByCN_CP(String className, long classPK, int start,
		int end, OrderByComparator<Document> orderByComparator,
		boolean useFinderCache) {
		// useFinderCache false runs the query without reusing or filling the finder cache for
		// these arguments.
		return getPersistence()
				   .findByCN_CP(className, classPK, start, end, orderByComparator,
			useFinderCache);
	}

	/**
	 * Returns the first document in the ordered set where className = &#63; and classPK = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class pk
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching document
	 * @throws NoSuchDocumentException if a matching document could not be found
	 */
	public static Document findByCN_CP_First(String className, long classPK,
		OrderByComparator<Document> orderByComparator)
		throws NoSuchDocumentException {
		// Throws NoSuchDocumentException when the class name and key have no documents.
		// fetchByCN_CP_First returns null for the same case.
		return getPersistence().findByCN_CP_First(className, classPK, orderByComparator);
	}

	/**
	 * Returns the first document in the ordered set where className = &#63; and classPK = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class pk
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching document, or <code>null</code> if a matching document could not be found
	 */
	public static Document fetchByCN_CP_First(String className, long classPK,
		OrderByComparator<Document> orderByComparator) {
		return getPersistence().fetchByCN_CP_First(className, classPK, orderByComparator);
	}

	/**
	 * Returns the last document in the ordered set where className = &#63; and classPK = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class pk
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching document
	 * @throws NoSuchDocumentException if a matching document could not be found
	 */
	public static Document findByCN_CP_Last(String className, long classPK,
		OrderByComparator<Document> orderByComparator)
		throws NoSuchDocumentException {
		// Last in the order of orderByComparator. With a single matching document, _First and
		// _Last return the same one.
		return getPersistence().findByCN_CP_Last(className, classPK, orderByComparator);
	}

	/**
	 * Returns the last document in the ordered set where className = &#63; and classPK = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class pk
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching document, or <code>null</code> if a matching document could not be found
	 */
	public static Document fetchByCN_CP_Last(String className, long classPK,
		OrderByComparator<Document> orderByComparator) {
		return getPersistence().fetchByCN_CP_Last(className, classPK, orderByComparator);
	}

	/**
	 * Returns the documents before and after the current document in the ordered set where className = &#63; and classPK = &#63;.
	 *
	 * @param fileEntryId the primary key of the current document
	 * @param className the class name
	 * @param classPK the class pk
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next document
	 * @throws NoSuchDocumentException if a document with the primary key could not be found
	 */
	public static Document[] findByCN_CP_PrevAndNext(long fileEntryId,
		String className, long classPK, OrderByComparator<Document> orderByComparator)
		throws NoSuchDocumentException {
		// fileEntryId is the current document's primary key. The array holds previous, current and
		// next in that order.
		return getPersistence()
				   .findByCN_CP_PrevAndNext(fileEntryId, className, classPK,
			orderByComparator);
	}

	/**
	 * Removes all the documents where className = &#63; and classPK = &#63; from the database.
	 *
	 * @param className the class name
	 * @param classPK the class pk
	 */
	public static void removeByCN_CP(String className, long classPK) {
		// Removes every document of the given class name and key, with no count returned. Call
		// countByCN_CP first if the number matters.
		getPersistence().removeByCN_CP(className, classPK);
	}

	/**
	 * Returns the number of documents where className = &#63; and classPK = &#63;.
	 *
	 * @param className the class name
	 * @param classPK the class pk
	 * @return the number of matching documents
	 */
	public static int countByCN_CP(String className, long classPK) {
		return getPersistence().countByCN_CP(className, classPK);
	}

	/**
	 * Caches the document in the entity cache if it is enabled.
	 *
	 * @param document the document
	 */
	public static void cacheResult(Document document) {
		// Entity cache only. Nothing is persisted.
		getPersistence().cacheResult(document);
	}

	/**
	 * Caches the documents in the entity cache if it is enabled.
	 *
	 * @param documents the documents
	 */
	public static void cacheResult(List<Document> documents) {
		getPersistence().cacheResult(documents);
	}

	/**
	 * Creates a new document with the primary key. Does not add the document to the database.
	 *
	 * @param fileEntryId the primary key for the new document
	 * @return the new document
	 */
	public static Document create(long fileEntryId) {
		// The document exists only in memory with this fileEntryId until it is passed to update.
		return getPersistence().create(fileEntryId);
	}

	/**
	 * Removes the document with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param fileEntryId the primary key of the document
	 * @return the document that was removed
	 * @throws NoSuchDocumentException if a document with the primary key could not be found
	 */
	public static Document remove(long fileEntryId)
		throws NoSuchDocumentException {
		// Removes by primary key only. removeByCN_CP removes all documents of one class name and
		// key pair.
		return getPersistence().remove(fileEntryId);
	}

	/**
	 * Forwards the document unchanged to DocumentPersistence.updateImpl and returns its result. It
	 * takes no ServiceContext, unlike update(Document, ServiceContext).
	 */
	public static Document updateImpl(Document document) {
		return getPersistence().updateImpl(document);
	}

	/**
	 * Returns the document with the primary key or throws a {@link NoSuchDocumentException} if it could not be found.
	 *
	 * @param fileEntryId the primary key of the document
	 * @return the document
	 * @throws NoSuchDocumentException if a document with the primary key could not be found
	 */
	public static Document findByPrimaryKey(long fileEntryId)
		throws NoSuchDocumentException {
		return getPersistence().findByPrimaryKey(fileEntryId);
	}

	/**
	 * Returns the document with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param fileEntryId the primary key of the document
	 * @return the document, or <code>null</code> if a document with the primary key could not be found
	 */
	public static Document fetchByPrimaryKey(long fileEntryId) {
		return getPersistence().fetchByPrimaryKey(fileEntryId);
	}

	/**
	 * Returns all the documents.
	 *
	 * @return the documents
	 */
	public static List<Document> findAll() {
		// Unbounded: this loads every document in the table. Use a range for large tables.
		return getPersistence().findAll();
	}

	/**
	 * Returns a range of all the documents.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link DocumentModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param start the lower bound of the range of documents
	 * @param end the upper bound of the range of documents (not inclusive)
	 * @return the range of documents
	 */
	public static List<Document> findAll(int start, int end) {
		return getPersistence().findAll(start, end);
	}

	/**
	 * Returns an ordered range of all the documents.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link DocumentModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param start the lower bound of the range of documents
	 * @param end the upper bound of the range of documents (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of documents
	 */
	public static List<Document> findAll(int start, int end,
		OrderByComparator<Document> orderByComparator) {
		return getPersistence().findAll(start, end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the documents.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link DocumentModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param start the lower bound of the range of documents
	 * @param end the upper bound of the range of documents (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of documents
	 */
	public static List<Document> findAll(int start, int end,
		OrderByComparator<Document> orderByComparator, boolean useFinderCache) {
		return getPersistence()
				   .findAll(start, end, orderByComparator, useFinderCache);
	}

	/**
	 * Removes all the documents from the database.
	 */
	public static void removeAll() {
		// Deletes every document in the table, whatever its className and classPK.
		getPersistence().removeAll();
	}

	/**
	 * Returns the number of documents.
	 *
	 * @return the number of documents
	 */
	public static int countAll() {
		return getPersistence().countAll();
	}

	/**
	 * Resolved on every call, so a restarted persistence bundle is used from the next call on.
	 * Returns null while no DocumentPersistence is registered, and each method here then throws
	 * NullPointerException. Among several registrations, the highest-ranked one wins.
	 */
	public static DocumentPersistence getPersistence() {
		return _serviceTracker.getService();
	}

	/**
	 * Assigned once in the static block and read-only afterwards. Class initialization makes the
	 * value visible to all threads before any static method runs.
	 */
	private static ServiceTracker<DocumentPersistence, DocumentPersistence> _serviceTracker;

	static {
		// FrameworkUtil.getBundle returns the bundle whose class loader defined
		// DocumentPersistence, or null outside an OSGi framework. A null here makes class
		// initialization throw, and later uses of DocumentUtil then fail with
		// NoClassDefFoundError.
		Bundle bundle = FrameworkUtil.getBundle(DocumentPersistence.class);

		// A null customizer makes the tracker hold the registered DocumentPersistence objects
		// directly, matched by interface name.
		ServiceTracker<DocumentPersistence, DocumentPersistence> serviceTracker =
			new ServiceTracker<DocumentPersistence, DocumentPersistence>(bundle.getBundleContext(),
				DocumentPersistence.class, null);

		// getService() returns null until open() runs. The tracker is opened once, at class
		// initialization, and never closed in this class.
		serviceTracker.open();

		// Stored only after open(), so the static field never holds a tracker that is not yet
		// tracking.
		_serviceTracker = serviceTracker;
	}
}
