package com.liferay.gs.raylife.core.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.gs.raylife.core.model.ApplicationRecordLink;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Provides the local service interface for ApplicationRecordLink.
 */
@ProviderType
@Transactional(
	isolation = Isolation.PORTAL,
	rollbackFor = {PortalException.class, SystemException.class}
)
public interface ApplicationRecordLinkLocalService
	extends BaseLocalService, PersistedModelLocalService {

	/**
	 * Adds the application record link to the database. Also notifies the appropriate model listeners.
	 *
	 * @param applicationRecordLink the application record link
	 * @return the application record link that was added
	 */
	@Indexable(type = IndexableType.REINDEX)
	public ApplicationRecordLink addApplicationRecordLink(
		ApplicationRecordLink applicationRecordLink);

	// There is no method-level annotation, so the interface-level @Transactional applies: PORTAL
	// isolation, with rollback on PortalException or SystemException. Unlike the overload above,
	// this carries no @Indexable, so no reindex is requested by annotation.
	public ApplicationRecordLink addApplicationRecordLink(
		long companyId, long applicationId, String formName);

	/**
	 * Will add required records for coverage or vehicles to app record link table
	 */

	public void addVehicleCoverageRecord(
			 HttpServletRequest request, long companyId,
			 long vehicleInstanceRecordId, long vehicleId, long recordID, ServiceContext serviceContext)
		 throws PortalException;

	/**
	 * Creates a new application record link with the primary key. Does not add the application record link to the database.
	 *
	 * @param applicationRecordLinkId the primary key for the new application record link
	 * @return the new application record link
	 */
	@Transactional(enabled = false)
	public ApplicationRecordLink createApplicationRecordLink(
		long applicationRecordLinkId);

	// The parameter order differs from addApplicationRecordLink: formName comes first, then the
	// link id, then the application id. Both ids are long, so a swap compiles.
	public ApplicationRecordLink createOrUpdateApplicationRecordLink(
		String formName, long applicaionRecordLinkId, long applicationId);

	/**
	 * Deletes the application record link from the database. Also notifies the appropriate model listeners.
	 *
	 * @param applicationRecordLink the application record link
	 * @return the application record link that was removed
	 */
	@Indexable(type = IndexableType.DELETE)
	public ApplicationRecordLink deleteApplicationRecordLink(
		ApplicationRecordLink applicationRecordLink);

	/**
	 * Deletes the application record link with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param applicationRecordLinkId the primary key of the application record link
	 * @return the application record link that was removed
	 * @throws PortalException if a application record link with the primary key could not be found
	 */
	@Indexable(type = IndexableType.DELETE)
	public ApplicationRecordLink deleteApplicationRecordLink(
			long applicationRecordLinkId)
		throws PortalException;

	// Runs in the read-write interface-level transaction. A PortalException thrown partway rolls
	// back everything done within this call.
	public void
			deleteFormInstanceRecordAndApplicationRecordLinkByApplicationIdFormNameRecordId(
				long applicationId, String formName, long recordId)
		throws PortalException;

	// Falls under the interface-level transaction, so a delete through the generic PersistedModel
	// path rolls back on the same exceptions.
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException;

	// SUPPORTS joins the caller's transaction when one exists and otherwise runs without one.
	// readOnly marks the work as not writing.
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
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic.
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

	// Read-only like the other lookups. Unlike getApplicationRecordLink, it declares no
	// PortalException.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ApplicationRecordLink fetchApplicationRecordLink(
		long applicationRecordLinkId);

	/**
	 * Returns the application record link matching the form name and application.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ApplicationRecordLink fetchByFormNameAndApplicationId(
			String formName, long applicationId);

	// Has no read-only marker, so it runs in a read-write transaction and is allowed to write. The
	// caller supplies the list to search.
	public void findAndRemoveCoverageVehicleByRecordID(
			long recordId, long applicationId,
			List<ApplicationRecordLink> applicationRecordLinkList)
		throws PortalException;

	/**
	 * Will return all ApplicationRecordLink objects associated with a single application
	 */

	public List<ApplicationRecordLink> findByApplicationId(long applicationId);

	// The boxed Long return type admits null. Unboxing a null into a long throws
	// NullPointerException.
	public Long findCoverageVehicleByRecordID(
			long recordId, List<ApplicationRecordLink> applicationRecordLinkList)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ActionableDynamicQuery getActionableDynamicQuery();

	/**
	 * Returns the application record link with the primary key.
	 *
	 * @param applicationRecordLinkId the primary key of the application record link
	 * @return the application record link
	 * @throws PortalException if a application record link with the primary key could not be found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ApplicationRecordLink getApplicationRecordLink(
			long applicationRecordLinkId)
		throws PortalException;

	/**
	 * Returns a range of all the application record links.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param start the lower bound of the range of application record links
	 * @param end the upper bound of the range of application record links (not inclusive)
	 * @return the range of application record links
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<ApplicationRecordLink> getApplicationRecordLinks(
		int start, int end);

	// Takes a boxed Long id, unlike the primitive long used by fetchByFormNameAndApplicationId. A
	// null reaches the implementation as is.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<ApplicationRecordLink> getApplicationRecordLinksByApplicationIdFormName(
		Long applicationId, String formName);

	// Returns a single link, not a list. As far as this signature goes, each of the three boxed
	// parameters may be null.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ApplicationRecordLink
		getApplicationRecordLinksByApplicationIdFormNameAndRecordId(
			Long applicationId, String formName, Long recordId);

	/**
	 * Returns the number of application record links.
	 *
	 * @return the number of application record links
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getApplicationRecordLinksCount();

	/**
	 * Will return DDMFormValues using submitted data based on namespace key
	 * @param companyId
	 * @param parameterMap
	 * @param namespaceKey
	 * @throws PortalException
	 */

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public DDMFormValues getDdmFormValuesByNamespace(
			long companyId, Map<String, String[]> parameterMap,
			String namespaceKey)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery();

	// Not marked read-only, so it falls under the interface-level transaction settings.
	public String getOSGiServiceIdentifier();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException;

	// Returns the ids as a List<Long>. Like its sibling lookups, it takes a boxed applicationId.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Long> getRecordIdsByApplicationIdFormName(
		Long applicationId, String formName);

	/**
	 * Updates the application record link in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	 *
	 * @param applicationRecordLink the application record link
	 * @return the application record link that was updated
	 */
	@Indexable(type = IndexableType.REINDEX)
	public ApplicationRecordLink updateApplicationRecordLink(
		ApplicationRecordLink applicationRecordLink);

}
