package com.liferay.gs.raylife.core.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONObject;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the local service utility for Claim. Every method delegates to the
 * {@link ClaimLocalService} obtained from an OSGi service tracker.
 *
 * @see ClaimLocalService
 */
public class ClaimLocalServiceUtil {

	/**
	 * Adds the claim to the database. Also notifies the appropriate model listeners.
	 *
	 * @param claim the claim
	 * @return the claim that was added
	 */
	public static com.liferay.gs.raylife.core.model.Claim addClaim(
		com.liferay.gs.raylife.core.model.Claim claim) {

		return getService().addClaim(claim);
	}

	/**
	 * Arguments, the return value and any PortalException pass through unchanged, and this class
	 * adds no checks of its own. Unlike addClaim(Claim), this overload declares PortalException.
	 */
	public static com.liferay.gs.raylife.core.model.Claim addClaim(
			long createUserId, long policyId, JSONObject dataJSON,
			com.liferay.gs.raylife.core.constants.enums.ClaimTask claimTask,
			JSONObject taskJSON)
		throws PortalException {

		return getService().addClaim(
			createUserId, policyId, dataJSON, claimTask, taskJSON);
	}

	/**
	 * Creates a new claim with the primary key. Does not add the claim to the database.
	 *
	 * @param claimId the primary key for the new claim
	 * @return the new claim
	 */
	public static com.liferay.gs.raylife.core.model.Claim createClaim(
		long claimId) {

		return getService().createClaim(claimId);
	}

	public static com.liferay.gs.raylife.core.model.Claim deleteClaim(
			com.liferay.gs.raylife.core.model.Claim claim)
		throws PortalException {

		return getService().deleteClaim(claim);
	}

	/**
	 * Deletes the claim with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param claimId the primary key of the claim
	 * @return the claim that was removed
	 * @throws PortalException if a claim with the primary key could not be found
	 */
	public static com.liferay.gs.raylife.core.model.Claim deleteClaim(
			long claimId)
		throws PortalException {

		return getService().deleteClaim(claimId);
	}

	public static com.liferay.portal.kernel.model.PersistedModel
			deletePersistedModel(
				com.liferay.portal.kernel.model.PersistedModel persistedModel)
		throws PortalException {

		return getService().deletePersistedModel(persistedModel);
	}

	public static com.liferay.portal.kernel.dao.orm.DynamicQuery
		dynamicQuery() {

		return getService().dynamicQuery();
	}

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	public static <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery) {

		return getService().dynamicQuery(dynamicQuery);
	}

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from <code>com.liferay.gs.raylife.core.model.impl.ClaimModelImpl</code>.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching rows
	 */
	public static <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end) {

		// For example, start 20 and end 40 return at most 20 rows: the 21st through the 40th of
		// the result set.
		return getService().dynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * Performs a dynamic query on the database and returns an ordered range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from <code>com.liferay.gs.raylife.core.model.impl.ClaimModelImpl</code>.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching rows
	 */
	public static <T> java.util.List<T> dynamicQuery(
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
	 * Unlike getClaim, this method declares no PortalException.
	 */
	public static com.liferay.gs.raylife.core.model.Claim fetchClaim(
		long claimId) {

		return getService().fetchClaim(claimId);
	}

	/**
	 * Unlike getClaimByClaimNumber, this method declares no PortalException. Both the producer
	 * organization id and the claim number are forwarded as given.
	 */
	public static com.liferay.gs.raylife.core.model.Claim
		fetchClaimByClaimNumber(
			long producerOrganizationId, String claimNumber) {

		return getService().fetchClaimByClaimNumber(
			producerOrganizationId, claimNumber);
	}

	public static com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery
		getActionableDynamicQuery() {

		return getService().getActionableDynamicQuery();
	}

	/**
	 * Returns the claim with the primary key.
	 *
	 * @param claimId the primary key of the claim
	 * @return the claim
	 * @throws PortalException if a claim with the primary key could not be found
	 */
	public static com.liferay.gs.raylife.core.model.Claim getClaim(
			long claimId)
		throws PortalException {

		return getService().getClaim(claimId);
	}

	public static com.liferay.gs.raylife.core.model.Claim
			getClaimByClaimNumber(long producerOrganizationId, String claimNumber)
		throws PortalException {

		return getService().getClaimByClaimNumber(
			producerOrganizationId, claimNumber);
	}

	/**
	 * Returns a range of all the claims.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from <code>com.liferay.gs.raylife.core.model.impl.ClaimModelImpl</code>.
	 * </p>
	 *
	 * @param start the lower bound of the range of claims
	 * @param end the upper bound of the range of claims (not inclusive)
	 * @return the range of claims
	 */
	public static java.util.List<com.liferay.gs.raylife.core.model.Claim>
		getClaims(int start, int end) {

		return getService().getClaims(start, end);
	}

	/**
	 * Unlike getClaims(int, int), this overload takes filter arrays, keywords and search sorts,
	 * and it declares PortalException. The start and end bounds are forwarded unchanged.
	 */
	public static java.util.List<com.liferay.gs.raylife.core.model.Claim>
			getClaims(
				long producerOrganizationId, long accountEntryId,
				long producerUserId,
				com.liferay.gs.raylife.core.constants.enums.ProductType[]
					productTypes,
				com.liferay.gs.raylife.core.constants.enums.ClaimStatus[]
					claimStatuses,
				com.liferay.gs.raylife.core.constants.enums.ClaimTask[]
					claimTasks,
				String keywords, int start, int end,
				com.liferay.portal.kernel.search.Sort[] sorts)
		throws PortalException {

		return getService().getClaims(
			producerOrganizationId, accountEntryId,
			producerUserId, productTypes, claimStatuses,
			claimTasks, keywords, start, end, sorts);
	}

	public static java.util.List<com.liferay.gs.raylife.core.model.Claim>
		getClaimsByPolicyId(long policyId, int start, int end) {

		return getService().getClaimsByPolicyId(policyId, start, end);
	}

	public static java.util.List<com.liferay.gs.raylife.core.model.Claim>
		getClaimsByPolicyIdClaimStatus(
			long policyId,
			com.liferay.gs.raylife.core.constants.enums.ClaimStatus[]
				claimStatuses,
			int start, int end) {

		return getService().getClaimsByPolicyIdClaimStatus(
			policyId, claimStatuses, start, end);
	}

	public static int getClaimsByPolicyIdClaimStatusCount(
		long policyId,
		com.liferay.gs.raylife.core.constants.enums.ClaimStatus[]
			claimStatuses) {

		return getService().getClaimsByPolicyIdClaimStatusCount(
			policyId, claimStatuses);
	}

	/**
	 * Returns the number of claims.
	 *
	 * @return the number of claims
	 */
	public static int getClaimsCount() {
		return getService().getClaimsCount();
	}

	/**
	 * This takes the same filters as the filtered getClaims but no start, end or sorts. The two
	 * can be called with matching arguments to page a filtered list and report its total.
	 */
	public static int getClaimsCount(
			long producerOrganizationId, long accountEntryId,
			long producerUserId,
			com.liferay.gs.raylife.core.constants.enums.ProductType[]
				productTypes,
			com.liferay.gs.raylife.core.constants.enums.ClaimStatus[]
				claimStatuses,
			com.liferay.gs.raylife.core.constants.enums.ClaimTask[] claimTasks,
			String keywords)
		throws PortalException {

		return getService().getClaimsCount(
			producerOrganizationId, accountEntryId,
			producerUserId, productTypes, claimStatuses,
			claimTasks, keywords);
	}

	public static
		com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery
			getIndexableActionableDynamicQuery() {

		return getService().getIndexableActionableDynamicQuery();
	}

	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static com.liferay.portal.kernel.model.PersistedModel
			getPersistedModel(java.io.Serializable primaryKeyObj)
		throws PortalException {

		return getService().getPersistedModel(primaryKeyObj);
	}

	public static java.math.BigDecimal
			getProducerClaimAmountBySettledDateRangeClaimStatusesProductTypesSum(
				long producerOrganizationId, long producerUserId,
				java.util.Date dateRangeBegin, java.util.Date dateRangeEnd,
				com.liferay.gs.raylife.core.constants.enums.ClaimStatus[]
					claimStatuses,
				com.liferay.gs.raylife.core.constants.enums.ProductType[]
					productTypes)
		throws PortalException {

		return getService().
			getProducerClaimAmountBySettledDateRangeClaimStatusesProductTypesSum(
				producerOrganizationId, producerUserId,
				dateRangeBegin, dateRangeEnd, claimStatuses, productTypes);
	}

	public static java.util.List<com.liferay.gs.raylife.core.model.Claim>
			getProducerClaims(
				long producerOrganizationId, long producerUserId,
				int start, int end)
		throws PortalException {

		return getService().getProducerClaims(
			producerOrganizationId, producerUserId, start, end);
	}

	public static int getProducerClaimsByClaimTasksCount(
			long producerOrganizationId, long producerUserId,
			com.liferay.gs.raylife.core.constants.enums.ClaimTask[] claimTasks)
		throws PortalException {

		return getService().getProducerClaimsByClaimTasksCount(
			producerOrganizationId, producerUserId, claimTasks);
	}

	/**
	 * The dateField string is forwarded as given, and this class does not check it against any
	 * field name.
	 */
	public static int
			getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
				long producerOrganizationId, long producerUserId,
				String dateField, java.util.Date dateRangeBegin,
				java.util.Date dateRangeEnd,
				com.liferay.gs.raylife.core.constants.enums.ClaimStatus[]
					claimStatuses,
				com.liferay.gs.raylife.core.constants.enums.ProductType[]
					productTypes)
		throws PortalException {

		return getService().
			getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
				producerOrganizationId, producerUserId,
				dateField, dateRangeBegin, dateRangeEnd, claimStatuses,
				productTypes);
	}

	public static java.util.List<com.liferay.gs.raylife.core.model.Claim>
			getProducerClaimsByProductTypeClaimStatus(
				long producerOrganizationId, long producerUserId,
				com.liferay.gs.raylife.core.constants.enums.ProductType
					productType,
				com.liferay.gs.raylife.core.constants.enums.ClaimStatus
					claimStatus,
				int start, int end)
		throws PortalException {

		return getService().getProducerClaimsByProductTypeClaimStatus(
			producerOrganizationId, producerUserId, productType,
			claimStatus, start, end);
	}

	/**
	 * This adds incidentDateDescending to the previous overload and forwards every other argument
	 * in the same order.
	 */
	public static java.util.List<com.liferay.gs.raylife.core.model.Claim>
			getProducerClaimsByProductTypeClaimStatus(
				long producerOrganizationId, long producerUserId,
				com.liferay.gs.raylife.core.constants.enums.ProductType
					productType,
				com.liferay.gs.raylife.core.constants.enums.ClaimStatus
					claimStatus,
				int start, int end, boolean incidentDateDescending)
		throws PortalException {

		return getService().getProducerClaimsByProductTypeClaimStatus(
			producerOrganizationId, producerUserId, productType,
			claimStatus, start, end, incidentDateDescending);
	}

	public static java.util.List<com.liferay.gs.raylife.core.model.Claim>
			getProducerClaimsByProductTypePendingTask(
				long producerOrganizationId, long producerUserId,
				com.liferay.gs.raylife.core.constants.enums.ProductType
					productType,
				com.liferay.gs.raylife.core.constants.enums.ClaimTask claimTask,
				int start, int end)
		throws PortalException {

		return getService().getProducerClaimsByProductTypePendingTask(
			producerOrganizationId, producerUserId, productType,
			claimTask, start, end);
	}

	/**
	 * This is the previous overload plus incidentDateDescending. All other arguments are forwarded
	 * in the same order.
	 */
	public static java.util.List<com.liferay.gs.raylife.core.model.Claim>
			getProducerClaimsByProductTypePendingTask(
				long producerOrganizationId, long producerUserId,
				com.liferay.gs.raylife.core.constants.enums.ProductType
					productType,
				com.liferay.gs.raylife.core.constants.enums.ClaimTask claimTask,
				int start, int end, boolean incidentDateDescending)
		throws PortalException {

		return getService().getProducerClaimsByProductTypePendingTask(
			producerOrganizationId, producerUserId, productType,
			claimTask, start, end, incidentDateDescending);
	}

	/**
	 * This returns a long, while the sum over claim statuses and product types returns a
	 * BigDecimal.
	 */
	public static long getSettledAmountBySettledDate(
			long producerOrganizationId, long producerUserId,
			com.liferay.gs.raylife.core.constants.enums.ProductType productType,
			java.util.Date settledDateStart, java.util.Date settledDateEnd)
		throws PortalException {

		return getService().getSettledAmountBySettledDate(
			producerOrganizationId, producerUserId, productType,
			settledDateStart, settledDateEnd);
	}

	/**
	 * This overload takes an array of product types and the next one takes a single product type.
	 * A bare null in that position matches both, so the call does not compile without a cast that
	 * picks one.
	 */
	public static com.liferay.portal.kernel.search.Hits search(
			long producerOrganizationId, long accountEntryId,
			long producerUserId,
			com.liferay.gs.raylife.core.constants.enums.ProductType[]
				productTypes,
			com.liferay.gs.raylife.core.constants.enums.ClaimStatus[]
				claimStatuses,
			com.liferay.gs.raylife.core.constants.enums.ClaimTask[] claimTasks,
			String keywords, java.util.Date incidentDateStart,
			java.util.Date incidentDateEnd, java.util.Date settledDateStart,
			java.util.Date settledDateEnd, int start, int end,
			com.liferay.portal.kernel.search.Sort[] sorts)
		throws PortalException {

		return getService().search(
			producerOrganizationId, accountEntryId,
			producerUserId, productTypes, claimStatuses,
			claimTasks, keywords, incidentDateStart, incidentDateEnd,
			settledDateStart, settledDateEnd, start, end, sorts);
	}

	/**
	 * This has the same argument list as the previous search except for the single product type.
	 * See the note there about passing null.
	 */
	public static com.liferay.portal.kernel.search.Hits search(
			long producerOrganizationId, long accountEntryId,
			long producerUserId,
			com.liferay.gs.raylife.core.constants.enums.ProductType
				productType,
			com.liferay.gs.raylife.core.constants.enums.ClaimStatus[]
				claimStatuses,
			com.liferay.gs.raylife.core.constants.enums.ClaimTask[] claimTasks,
			String keywords, java.util.Date incidentDateStart,
			java.util.Date incidentDateEnd, java.util.Date settledDateStart,
			java.util.Date settledDateEnd, int start, int end,
			com.liferay.portal.kernel.search.Sort[] sorts)
		throws PortalException {

		return getService().search(
			producerOrganizationId, accountEntryId,
			producerUserId, productType, claimStatuses,
			claimTasks, keywords, incidentDateStart, incidentDateEnd,
			settledDateStart, settledDateEnd, start, end, sorts);
	}

	/**
	 * Nothing is returned, and any PortalException from the service reaches the caller unchanged.
	 */
	public static void sendNotifications(
			com.liferay.gs.raylife.core.model.Claim claim,
			long producerUserId,
			long producerPortalGroupId, String insuredName,
			String productTypeMessageKey)
		throws PortalException {

		getService().sendNotifications(
			claim, producerUserId,
			producerPortalGroupId, insuredName, productTypeMessageKey);
	}

	/**
	 * Updates the claim in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	 *
	 * @param claim the claim
	 * @return the claim that was updated
	 */
	public static com.liferay.gs.raylife.core.model.Claim updateClaim(
		com.liferay.gs.raylife.core.model.Claim claim) {

		return getService().updateClaim(claim);
	}

	/**
	 * The service is looked up on every call instead of being cached, so a replaced or
	 * re-registered ClaimLocalService is used from the next call on. ServiceTracker.getService
	 * returns the highest-ranked match, or null when none is registered. In that case every method
	 * of this class throws NullPointerException.
	 */
	public static ClaimLocalService getService() {
		return _serviceTracker.getService();
	}

	/**
	 * A single tracker serves every caller of this class for as long as the class stays loaded.
	 * Nothing in this class closes it.
	 */
	private static ServiceTracker
		<ClaimLocalService, ClaimLocalService> _serviceTracker;

	static {
		// FrameworkUtil.getBundle returns null when ClaimLocalService was not loaded by an OSGi
		// bundle. In that case the next statement throws inside this static initializer. After
		// that failure, every later use of this class fails with NoClassDefFoundError and never
		// reaches the service.
		Bundle bundle = FrameworkUtil.getBundle(ClaimLocalService.class);

		// A null customizer makes the tracker return the registered service objects themselves,
		// which is why both type arguments are ClaimLocalService. The tracker uses the bundle
		// context of the bundle that loaded the interface.
		ServiceTracker<ClaimLocalService, ClaimLocalService> serviceTracker =
			new ServiceTracker
				<ClaimLocalService, ClaimLocalService>(
					bundle.getBundleContext(), ClaimLocalService.class, null);

		// Until open() is called the tracker follows no registrations and getService always
		// returns null, so opening has to happen before the field is published.
		serviceTracker.open();

		// The field is assigned only after open(), so any code that reads it gets a tracker that
		// is already tracking.
		_serviceTracker = serviceTracker;
	}

}
