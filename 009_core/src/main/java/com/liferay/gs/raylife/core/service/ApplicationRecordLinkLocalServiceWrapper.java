package com.liferay.gs.raylife.core.service;

import com.liferay.portal.kernel.service.ServiceWrapper;

import java.util.List;
import java.util.Map;

/**
 * Provides a wrapper for {@link ApplicationRecordLinkLocalService}.
 *
 * @see ApplicationRecordLinkLocalService
 */
public class ApplicationRecordLinkLocalServiceWrapper
	implements ApplicationRecordLinkLocalService,
			   ServiceWrapper<ApplicationRecordLinkLocalService> {

	/**
	 * Holds the delegate that every method forwards to. No null check happens here, so a null
	 * delegate surfaces as a NullPointerException on the first forwarded call.
	 */
	public ApplicationRecordLinkLocalServiceWrapper(
		ApplicationRecordLinkLocalService applicationRecordLinkLocalService) {

		_applicationRecordLinkLocalService = applicationRecordLinkLocalService;
	}

	/**
	 * Adds the application record link to the database.
	 *
	 * @param applicationRecordLink the application record link
	 * @return the application record link that was added
	 */
	@Override
	public com.liferay.gs.raylife.core.model.ApplicationRecordLink
		addApplicationRecordLink(
			com.liferay.gs.raylife.core.model.ApplicationRecordLink
				applicationRecordLink) {

		return _applicationRecordLinkLocalService.addApplicationRecordLink(
			applicationRecordLink);
	}

	/**
	 * This overload's order is recordId, applicationId, formName. Both ids are long, so a swapped
	 * pair still compiles.
	 */
	@Override
	public com.liferay.gs.raylife.core.model.ApplicationRecordLink
		addApplicationRecordLink(
			long recordId, long applicationId, String formName) {

		return _applicationRecordLinkLocalService.addApplicationRecordLink(
			recordId, applicationId, formName);
	}

	/**
	 * The HttpServletRequest is passed through as given. The wrapper itself reads nothing from it.
	 */
	@Override
	public void addVehicleCoverageRecord(
			javax.servlet.http.HttpServletRequest request,
			long applicationId, long groupId, long recordId,
			long ddmFormInstanceRecordId,
			com.liferay.portal.kernel.service.ServiceContext serviceContext)
		throws com.liferay.portal.kernel.exception.PortalException {

		_applicationRecordLinkLocalService.addVehicleCoverageRecord(
			request, applicationId, groupId, recordId,
			ddmFormInstanceRecordId, serviceContext);
	}

	/**
	 * Creates a new application record link with the primary key.
	 *
	 * @param applicationRecordLinkId the primary key for the new application record link
	 * @return the new application record link
	 */
	@Override
	public com.liferay.gs.raylife.core.model.ApplicationRecordLink
		createApplicationRecordLink(long applicationRecordLinkId) {

		return _applicationRecordLinkLocalService.createApplicationRecordLink(
			applicationRecordLinkId);
	}

	/**
	 * formName comes first here, and the ids follow as applicationId then recordId, the reverse of
	 * addApplicationRecordLink.
	 */
	@Override
	public com.liferay.gs.raylife.core.model.ApplicationRecordLink
		createOrUpdateApplicationRecordLink(
			String formName, long applicationId, long recordId) {

		return _applicationRecordLinkLocalService.
			createOrUpdateApplicationRecordLink(
				formName, applicationId, recordId);
	}

	/**
	 * Deletes the application record link from the database.
	 *
	 * @param applicationRecordLink the application record link
	 * @return the application record link that was removed
	 */
	@Override
	public com.liferay.gs.raylife.core.model.ApplicationRecordLink
		deleteApplicationRecordLink(
			com.liferay.gs.raylife.core.model.ApplicationRecordLink
				applicationRecordLink) {

		return _applicationRecordLinkLocalService.deleteApplicationRecordLink(
			applicationRecordLink);
	}

	/**
	 * Deletes the application record link with the primary key from the database.
	 *
	 * @param applicationRecordLinkId the primary key of the application record link
	 * @return the application record link that was removed
	 * @throws PortalException if a application record link with the primary key could not be found
	 */
	@Override
	public com.liferay.gs.raylife.core.model.ApplicationRecordLink
			deleteApplicationRecordLink(long applicationRecordLinkId)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _applicationRecordLinkLocalService.deleteApplicationRecordLink(
			applicationRecordLinkId);
	}

	@Override
	public void
			deleteFormInstanceRecordAndApplicationRecordLinkByApplicationIdFormNameRecordId(
				long applicationId, String formName, long recordId)
		throws com.liferay.portal.kernel.exception.PortalException {

		_applicationRecordLinkLocalService.
			deleteFormInstanceRecordAndApplicationRecordLinkByApplicationIdFormNameRecordId(
				applicationId, formName, recordId);
	}

	@Override
	public com.liferay.portal.kernel.model.PersistedModel deletePersistedModel(
			com.liferay.portal.kernel.model.PersistedModel persistedModel)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _applicationRecordLinkLocalService.deletePersistedModel(
			persistedModel);
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery() {
		return _applicationRecordLinkLocalService.dynamicQuery();
	}

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery) {

		return _applicationRecordLinkLocalService.dynamicQuery(dynamicQuery);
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
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end) {

		return _applicationRecordLinkLocalService.dynamicQuery(
			dynamicQuery, start, end);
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
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end,
		com.liferay.portal.kernel.util.OrderByComparator<T> orderByComparator) {

		return _applicationRecordLinkLocalService.dynamicQuery(
			dynamicQuery, start, end, orderByComparator);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of rows matching the dynamic query
	 */
	@Override
	public long dynamicQueryCount(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery) {

		return _applicationRecordLinkLocalService.dynamicQueryCount(
			dynamicQuery);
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
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery,
		com.liferay.portal.kernel.dao.orm.Projection projection) {

		return _applicationRecordLinkLocalService.dynamicQueryCount(
			dynamicQuery, projection);
	}

	/**
	 * Declares no PortalException, unlike getApplicationRecordLink, so an override of this method
	 * cannot throw one.
	 */
	@Override
	public com.liferay.gs.raylife.core.model.ApplicationRecordLink
		fetchApplicationRecordLink(long applicationRecordLinkId) {

		return _applicationRecordLinkLocalService.fetchApplicationRecordLink(
			applicationRecordLinkId);
	}

	@Override
	public com.liferay.gs.raylife.core.model.ApplicationRecordLink
		fetchByFormNameAndApplicationId(String formName, long applicationId) {

		return _applicationRecordLinkLocalService.
			fetchByFormNameAndApplicationId(formName, applicationId);
	}

	@Override
	public void findAndRemoveCoverageVehicleByRecordID(
			long recordId, long applicationId,
			List<com.liferay.gs.raylife.core.model.ApplicationRecordLink>
				applicationRecordLinks)
		throws com.liferay.portal.kernel.exception.PortalException {

		_applicationRecordLinkLocalService.
			findAndRemoveCoverageVehicleByRecordID(
				recordId, applicationId, applicationRecordLinks);
	}

	@Override
	public List
		<com.liferay.gs.raylife.core.model.ApplicationRecordLink>
			findByApplicationId(long applicationId) {

		return _applicationRecordLinkLocalService.findByApplicationId(
			applicationId);
	}

	/**
	 * The return type is a boxed Long, so an override may return null and callers unboxing the
	 * result need to allow for that.
	 */
	@Override
	public Long findCoverageVehicleByRecordID(
			long recordIdVehicleInfo,
			List<com.liferay.gs.raylife.core.model.ApplicationRecordLink>
				applicationRecordLinks)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _applicationRecordLinkLocalService.
			findCoverageVehicleByRecordID(recordIdVehicleInfo, applicationRecordLinks);
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery
		getActionableDynamicQuery() {

		return _applicationRecordLinkLocalService.getActionableDynamicQuery();
	}

	/**
	 * Returns the application record link with the primary key.
	 *
	 * @param applicationRecordLinkId the primary key of the application record link
	 * @return the application record link
	 * @throws PortalException if a application record link with the primary key could not be found
	 */
	@Override
	public com.liferay.gs.raylife.core.model.ApplicationRecordLink
			getApplicationRecordLink(long applicationRecordLinkId)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _applicationRecordLinkLocalService.getApplicationRecordLink(
			applicationRecordLinkId);
	}

	/**
	 * Returns a range of all the application record links.
	 *
	 * @param start the lower bound of the range of application record links
	 * @param end the upper bound of the range of application record links (not inclusive)
	 * @return the range of application record links
	 */
	@Override
	public List<com.liferay.gs.raylife.core.model.ApplicationRecordLink>
		getApplicationRecordLinks(int start, int end) {

		return _applicationRecordLinkLocalService.getApplicationRecordLinks(
			start, end);
	}

	/**
	 * applicationId is boxed, so a null reaches the delegate unchanged. findByApplicationId takes
	 * a primitive long instead.
	 */
	@Override
	public List
		<com.liferay.gs.raylife.core.model.ApplicationRecordLink>
		getApplicationRecordLinksByApplicationIdFormName(
			Long applicationId, String formName) {

		return _applicationRecordLinkLocalService.
			getApplicationRecordLinksByApplicationIdFormName(
				applicationId, formName);
	}

	/**
	 * Returns one link, not a list, despite the plural in its name. All three keys are boxed and
	 * forwarded as given, including null.
	 */
	@Override
	public com.liferay.gs.raylife.core.model.ApplicationRecordLink
		getApplicationRecordLinksByApplicationIdFormNameAndRecordId(
			Long applicationId, String formName, Long recordId) {

		return _applicationRecordLinkLocalService.
			getApplicationRecordLinksByApplicationIdFormNameAndRecordId(
				applicationId, formName, recordId);
	}

	/**
	 * Returns the number of application record links.
	 *
	 * @return the number of application record links
	 */
	@Override
	public int getApplicationRecordLinksCount() {
		return _applicationRecordLinkLocalService.
			getApplicationRecordLinksCount();
	}

	/**
	 * parameterMap maps each name to a String array, in the same shape as a servlet request
	 * parameter map.
	 */
	@Override
	public com.liferay.dynamic.data.mapping.storage.DDMFormValues
			getDdmFormValuesByNamespace(
				long formInstanceId,
				Map<String, String[]> parameterMap,
				String namespace)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _applicationRecordLinkLocalService.getDdmFormValuesByNamespace(
			formInstanceId, parameterMap, namespace);
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.
		IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {

		return _applicationRecordLinkLocalService.
			getIndexableActionableDynamicQuery();
	}

	@Override
	public String getOSGiServiceIdentifier() {
		return _applicationRecordLinkLocalService.getOSGiServiceIdentifier();
	}

	@Override
	public com.liferay.portal.kernel.model.PersistedModel getPersistedModel(
			java.io.Serializable primaryKeyObj)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _applicationRecordLinkLocalService.getPersistedModel(
			primaryKeyObj);
	}

	/**
	 * Takes the same boxed applicationId as getApplicationRecordLinksByApplicationIdFormName. The
	 * result holds record ids, not link entities.
	 */
	@Override
	public List<Long> getRecordIdsByApplicationIdFormName(
		Long applicationId, String formName) {

		return _applicationRecordLinkLocalService.
			getRecordIdsByApplicationIdFormName(applicationId, formName);
	}

	/**
	 * Updates the application record link.
	 *
	 * @param applicationRecordLink the application record link
	 * @return the application record link that was updated
	 */
	@Override
	public com.liferay.gs.raylife.core.model.ApplicationRecordLink
		updateApplicationRecordLink(
			com.liferay.gs.raylife.core.model.ApplicationRecordLink
				applicationRecordLink) {

		return _applicationRecordLinkLocalService.updateApplicationRecordLink(
			applicationRecordLink);
	}

	/**
	 * Returns the delegate itself, so nested wrappers can be unwound one level at a time.
	 */
	@Override
	public ApplicationRecordLinkLocalService getWrappedService() {
		return _applicationRecordLinkLocalService;
	}

	/**
	 * Replaces the delegate for all later calls. The wrapper holds no other state, so nothing else
	 * has to be reset when it changes.
	 */
	@Override
	public void setWrappedService(
		ApplicationRecordLinkLocalService applicationRecordLinkLocalService) {

		_applicationRecordLinkLocalService = applicationRecordLinkLocalService;
	}

	/**
	 * Not final, because setWrappedService may replace it after construction.
	 */
	private ApplicationRecordLinkLocalService
		_applicationRecordLinkLocalService;

}
