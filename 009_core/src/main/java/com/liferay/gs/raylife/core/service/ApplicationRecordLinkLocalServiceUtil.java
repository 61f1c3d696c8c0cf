package com.liferay.gs.raylife.core.service;

import java.util.List;
import java.util.Map;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the local service utility for ApplicationRecordLink.
 *
 * @see ApplicationRecordLinkLocalService
 */
public class ApplicationRecordLinkLocalServiceUtil {

	/**
	 * Adds the application record link to the database.
	 *
	 * @param applicationRecordLink the application record link
	 * @return the application record link that was added
	 */
	public static com.liferay.gs.raylife.core.model.ApplicationRecordLink addApplicationRecordLink(
		com.liferay.gs.raylife.core.model.ApplicationRecordLink applicationRecordLink) {

		return getService().addApplicationRecordLink(applicationRecordLink);
	}

	/**
	 * This overload takes recordId before applicationId, while createOrUpdateApplicationRecordLink
	 * takes them the other way round after formName. Both ids are long, so a swapped pair compiles
	 * and passes silently.
	 */
	public static com.liferay.gs.raylife.core.model.ApplicationRecordLink addApplicationRecordLink(
		long recordId, long applicationId, String formName) {

		return getService().addApplicationRecordLink(
			recordId, applicationId, formName);
	}

	public static void addVehicleCoverageRecord(
			javax.servlet.http.HttpServletRequest request,
			long applicationId, long groupId,
			long recordId, long ddmFormInstanceRecordId,
			com.liferay.portal.kernel.service.ServiceContext serviceContext)
		throws com.liferay.portal.kernel.exception.PortalException {

		getService().addVehicleCoverageRecord(
			request, applicationId, groupId,
			recordId, ddmFormInstanceRecordId, serviceContext);
	}

	/**
	 * Creates a new application record link with the primary key.
	 *
	 * @param applicationRecordLinkId the primary key for the new application record link
	 * @return the new application record link
	 */
	public static com.liferay.gs.raylife.core.model.ApplicationRecordLink createApplicationRecordLink(
		long applicationRecordLinkId) {

		return getService().createApplicationRecordLink(applicationRecordLinkId);
	}

	/**
	 * The argument order is formName, applicationId, recordId, which differs from
	 * addApplicationRecordLink(long, long, String).
	 */
	public static com.liferay.gs.raylife.core.model.ApplicationRecordLink createOrUpdateApplicationRecordLink(
		String formName, long applicationId, long recordId) {

		return getService().createOrUpdateApplicationRecordLink(
			formName, applicationId, recordId);
	}

	/**
	 * Deletes the application record link from the database.
	 *
	 * @param applicationRecordLink the application record link
	 * @return the application record link that was removed
	 */
	public static com.liferay.gs.raylife.core.model.ApplicationRecordLink deleteApplicationRecordLink(
		com.liferay.gs.raylife.core.model.ApplicationRecordLink applicationRecordLink) {

		return getService().deleteApplicationRecordLink(applicationRecordLink);
	}

	/**
	 * Deletes the application record link with the primary key from the database.
	 *
	 * @param applicationRecordLinkId the primary key of the application record link
	 * @return the application record link that was removed
	 * @throws PortalException if a application record link with the primary key could not be found
	 */
	public static com.liferay.gs.raylife.core.model.ApplicationRecordLink deleteApplicationRecordLink(
			long applicationRecordLinkId)
		throws com.liferay.portal.kernel.exception.PortalException {

		return getService().deleteApplicationRecordLink(applicationRecordLinkId);
	}

	public static void deleteFormInstanceRecordAndApplicationRecordLinkByApplicationIdFormNameRecordId(
			long applicationId, String formName,
			long recordId)
		throws com.liferay.portal.kernel.exception.PortalException {

		getService().
			deleteFormInstanceRecordAndApplicationRecordLinkByApplicationIdFormNameRecordId(
				applicationId, formName, recordId);
	}

	public static com.liferay.portal.kernel.model.PersistedModel deletePersistedModel(
			com.liferay.portal.kernel.model.PersistedModel persistedModel)
		throws com.liferay.portal.kernel.exception.PortalException {

		return getService().deletePersistedModel(persistedModel);
	}

	public static com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery() {
		return getService().dynamicQuery();
	}

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	public static <T> List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery) {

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
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end) {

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
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end,
		com.liferay.portal.kernel.util.OrderByComparator<T> orderByComparator) {

		return getService().dynamicQuery(
			dynamicQuery, start, end, orderByComparator);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of rows matching the dynamic query
	 */
	public static long dynamicQueryCount(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery) {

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
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery,
		com.liferay.portal.kernel.dao.orm.Projection projection) {

		return getService().dynamicQueryCount(dynamicQuery, projection);
	}

	/**
	 * Unlike getApplicationRecordLink, this method declares no PortalException.
	 */
	public static com.liferay.gs.raylife.core.model.ApplicationRecordLink fetchApplicationRecordLink(
		long applicationRecordLinkId) {

		return getService().fetchApplicationRecordLink(
			applicationRecordLinkId);
	}

	public static com.liferay.gs.raylife.core.model.ApplicationRecordLink fetchByFormNameAndApplicationId(
		String formName, long applicationId) {

		return getService().fetchByFormNameAndApplicationId(
			formName, applicationId);
	}

	/**
	 * The caller's list is handed to the service as is. The method returns nothing, so whatever it
	 * does shows only through side effects.
	 */
	public static void findAndRemoveCoverageVehicleByRecordID(
			long recordId, long applicationId,
			List<com.liferay.gs.raylife.core.model.ApplicationRecordLink>
				applicationRecordLinks)
		throws com.liferay.portal.kernel.exception.PortalException {

		getService().findAndRemoveCoverageVehicleByRecordID(
			recordId, applicationId, applicationRecordLinks);
	}

	public static List
		<com.liferay.gs.raylife.core.model.ApplicationRecordLink> findByApplicationId(
			long applicationId) {

		return getService().findByApplicationId(applicationId);
	}

	/**
	 * The return type is a boxed Long, so callers must allow for null before unboxing.
	 */
	public static Long findCoverageVehicleByRecordID(
			long recordIdVehicleInfo,
			List<com.liferay.gs.raylife.core.model.ApplicationRecordLink>
				applicationRecordLinks)
		throws com.liferay.portal.kernel.exception.PortalException {

		return getService().findCoverageVehicleByRecordID(
			recordIdVehicleInfo, applicationRecordLinks);
	}

	public static com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery getActionableDynamicQuery() {
		return getService().getActionableDynamicQuery();
	}

	/**
	 * Returns the application record link with the primary key.
	 *
	 * @param applicationRecordLinkId the primary key of the application record link
	 * @return the application record link
	 * @throws PortalException if a application record link with the primary key could not be found
	 */
	public static com.liferay.gs.raylife.core.model.ApplicationRecordLink getApplicationRecordLink(
			long applicationRecordLinkId)
		throws com.liferay.portal.kernel.exception.PortalException {

		return getService().getApplicationRecordLink(applicationRecordLinkId);
	}

	/**
	 * Returns a range of all the application record links.
	 *
	 * @param start the lower bound of the range of application record links
	 * @param end the upper bound of the range of application record links (not inclusive)
	 * @return the range of application record links
	 */
	public static List<com.liferay.gs.raylife.core.model.ApplicationRecordLink> getApplicationRecordLinks(
		int start, int end) {

		return getService().getApplicationRecordLinks(start, end);
	}

	/**
	 * applicationId is a boxed Long here, while findByApplicationId takes a primitive, so a null
	 * id compiles at call sites.
	 */
	public static List
		<com.liferay.gs.raylife.core.model.ApplicationRecordLink> getApplicationRecordLinksByApplicationIdFormName(
			Long applicationId, String formName) {

		return getService().getApplicationRecordLinksByApplicationIdFormName(
			applicationId, formName);
	}

	/**
	 * Despite the plural name, this returns a single link. All three keys are boxed, so any of
	 * them can be passed as null.
	 */
	public static com.liferay.gs.raylife.core.model.ApplicationRecordLink getApplicationRecordLinksByApplicationIdFormNameAndRecordId(
		Long applicationId, String formName, Long recordId) {

		return getService().
			getApplicationRecordLinksByApplicationIdFormNameAndRecordId(
				applicationId, formName, recordId);
	}

	/**
	 * Returns the number of application record links.
	 *
	 * @return the number of application record links
	 */
	public static int getApplicationRecordLinksCount() {
		return getService().getApplicationRecordLinksCount();
	}

	/**
	 * parameterMap has the shape of a servlet request parameter map, with one String array per
	 * name.
	 */
	public static com.liferay.dynamic.data.mapping.storage.DDMFormValues getDdmFormValuesByNamespace(
			long formInstanceId,
			Map<String, String[]> parameterMap,
			String namespace)
		throws com.liferay.portal.kernel.exception.PortalException {

		return getService().getDdmFormValuesByNamespace(
			formInstanceId, parameterMap, namespace);
	}

	public static com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {
		return getService().getIndexableActionableDynamicQuery();
	}

	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static com.liferay.portal.kernel.model.PersistedModel getPersistedModel(
			java.io.Serializable primaryKeyObj)
		throws com.liferay.portal.kernel.exception.PortalException {

		return getService().getPersistedModel(primaryKeyObj);
	}

	public static List<Long> getRecordIdsByApplicationIdFormName(
		Long applicationId, String formName) {

		return getService().getRecordIdsByApplicationIdFormName(
			applicationId, formName);
	}

	/**
	 * Updates the application record link.
	 *
	 * @param applicationRecordLink the application record link
	 * @return the application record link that was updated
	 */
	public static com.liferay.gs.raylife.core.model.ApplicationRecordLink updateApplicationRecordLink(
		com.liferay.gs.raylife.core.model.ApplicationRecordLink applicationRecordLink) {

		return getService().updateApplicationRecordLink(applicationRecordLink);
	}

	/**
	 * Every static method goes through here. ServiceTracker.getService returns null while no
	 * ApplicationRecordLinkLocalService is registered, so each call then fails with a
	 * NullPointerException instead of waiting for a service to appear.
	 */
	public static ApplicationRecordLinkLocalService getService() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker
		<ApplicationRecordLinkLocalService, ApplicationRecordLinkLocalService>
			_serviceTracker;

	static {
		// FrameworkUtil.getBundle returns null when the class was not loaded by an OSGi bundle.
		// Outside a framework the next dereference therefore fails, and the whole class fails to
		// initialize.
		Bundle bundle = FrameworkUtil.getBundle(
			ApplicationRecordLinkLocalService.class);

		// With a null customizer the tracker hands back the registered service objects unchanged,
		// which is why both type arguments are the same interface.
		ServiceTracker
			<ApplicationRecordLinkLocalService, ApplicationRecordLinkLocalService>
				serviceTracker =
					new ServiceTracker
						<ApplicationRecordLinkLocalService, ApplicationRecordLinkLocalService>(
							bundle.getBundleContext(),
							ApplicationRecordLinkLocalService.class, null);

		// Until open() runs, the tracker sees no services at all. Nothing in this class closes it,
		// so it keeps tracking for as long as the class stays loaded.
		serviceTracker.open();

		// The field is assigned only after open(), so it never holds a tracker that has not
		// started.
		_serviceTracker = serviceTracker;
	}

}
