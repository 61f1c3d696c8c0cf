package com.liferay.gs.raylife.core.service;

import com.liferay.portal.kernel.service.ServiceWrapper;

/**
 * Provides a wrapper for {@link ClaimLocalService}.
 *
 * @see ClaimLocalService
 */
public class ClaimLocalServiceWrapper
	implements ClaimLocalService, ServiceWrapper<ClaimLocalService> {

	/**
	 * The delegate is stored without a check. If it is null, every forwarded method throws
	 * NullPointerException and getWrappedService returns null until setWrappedService supplies a
	 * service. A subclass that overrides only some methods still has the rest forwarded to this
	 * delegate.
	 */
	public ClaimLocalServiceWrapper(ClaimLocalService claimLocalService) {
		_claimLocalService = claimLocalService;
	}

	/**
	 * Adds the claim to the database. Also notifies the appropriate model listeners.
	 *
	 * @param claim the claim
	 * @return the claim that was added
	 */
	@Override
	public com.liferay.gs.raylife.core.model.Claim addClaim(
		com.liferay.gs.raylife.core.model.Claim claim) {

		// Forwarding adds no behaviour here or in the methods below: arguments, return values and
		// exceptions pass through unchanged. To change a method, override it in a subclass.
		return _claimLocalService.addClaim(claim);
	}

	@Override
	public com.liferay.gs.raylife.core.model.Claim addClaim(
			long createUserId, long policyId, com.liferay.portal.kernel.json.JSONObject dataJSON,
			com.liferay.gs.raylife.core.constants.enums.ClaimTask claimTask, com.liferay.portal.kernel.json.JSONObject taskJSON)
		throws com.liferay.portal.kernel.exception.PortalException {

		// Unlike addClaim(Claim), this overload declares PortalException, which reaches the caller
		// as thrown by the delegate.
		return _claimLocalService.addClaim(createUserId, policyId, dataJSON, claimTask, taskJSON);
	}

	/**
	 * Creates a new claim with the primary key. Does not add the claim to the database.
	 *
	 * @param claimId the primary key for the new claim
	 * @return the new claim
	 */
	@Override
	public com.liferay.gs.raylife.core.model.Claim createClaim(long claimId) {
		return _claimLocalService.createClaim(claimId);
	}

	@Override
	public com.liferay.gs.raylife.core.model.Claim deleteClaim(
			com.liferay.gs.raylife.core.model.Claim claim)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _claimLocalService.deleteClaim(claim);
	}

	/**
	 * Deletes the claim with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param claimId the primary key of the claim
	 * @return the claim that was removed
	 * @throws PortalException if a claim with the primary key could not be found
	 */
	@Override
	public com.liferay.gs.raylife.core.model.Claim deleteClaim(long claimId)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _claimLocalService.deleteClaim(claimId);
	}

	@Override
	public com.liferay.portal.kernel.model.PersistedModel deletePersistedModel(
			com.liferay.portal.kernel.model.PersistedModel persistedModel)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _claimLocalService.deletePersistedModel(persistedModel);
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery() {
		return _claimLocalService.dynamicQuery();
	}

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	@Override
	public <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery) {

		return _claimLocalService.dynamicQuery(dynamicQuery);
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
	@Override
	public <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end) {

		// For example, start 20 and end 40 return at most 20 rows: the 21st through the 40th of
		// the result set.
		return _claimLocalService.dynamicQuery(dynamicQuery, start, end);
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
	@Override
	public <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end,
		com.liferay.portal.kernel.util.OrderByComparator<T> orderByComparator) {

		return _claimLocalService.dynamicQuery(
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

		return _claimLocalService.dynamicQueryCount(dynamicQuery);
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

		return _claimLocalService.dynamicQueryCount(dynamicQuery, projection);
	}

	@Override
	public com.liferay.gs.raylife.core.model.Claim fetchClaim(long claimId) {
		// Unlike getClaim, this method declares no PortalException.
		return _claimLocalService.fetchClaim(claimId);
	}

	@Override
	public com.liferay.gs.raylife.core.model.Claim fetchClaimByClaimNumber(
		long producerOrganizationId, String claimNumber) {

		// Unlike getClaimByClaimNumber, this method declares no PortalException. Both the producer
		// organization id and the claim number are forwarded as given.
		return _claimLocalService.fetchClaimByClaimNumber(
			producerOrganizationId, claimNumber);
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery
		getActionableDynamicQuery() {

		return _claimLocalService.getActionableDynamicQuery();
	}

	/**
	 * Returns the claim with the primary key.
	 *
	 * @param claimId the primary key of the claim
	 * @return the claim
	 * @throws PortalException if a claim with the primary key could not be found
	 */
	@Override
	public com.liferay.gs.raylife.core.model.Claim getClaim(long claimId)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _claimLocalService.getClaim(claimId);
	}

	@Override
	public com.liferay.gs.raylife.core.model.Claim getClaimByClaimNumber(
			long producerOrganizationId, String claimNumber)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _claimLocalService.getClaimByClaimNumber(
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
	@Override
	public java.util.List<com.liferay.gs.raylife.core.model.Claim>
		getClaims(int start, int end) {

		return _claimLocalService.getClaims(start, end);
	}

	/**
	 * Unlike getClaims(int, int), this overload takes filter arrays, keywords and search sorts,
	 * and it declares PortalException. The start and end bounds are forwarded unchanged.
	 */
	@Override
	public java.util.List<com.liferay.gs.raylife.core.model.Claim> getClaims(
			long producerOrganizationId, long accountEntryId,
			long producerUserId,
			com.liferay.gs.raylife.core.constants.enums.ProductType[] productTypes,
			com.liferay.gs.raylife.core.constants.enums.ClaimStatus[] claimStatuses,
			com.liferay.gs.raylife.core.constants.enums.ClaimTask[] claimTasks, String keywords,
			int start, int end,
			com.liferay.portal.kernel.search.Sort[] sorts)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _claimLocalService.getClaims(
			producerOrganizationId, accountEntryId,
			producerUserId, productTypes, claimStatuses,
			claimTasks, keywords, start, end, sorts);
	}

	@Override
	public java.util.List<com.liferay.gs.raylife.core.model.Claim>
		getClaimsByPolicyId(long policyId, int start, int end) {

		return _claimLocalService.getClaimsByPolicyId(policyId, start, end);
	}

	@Override
	public java.util.List<com.liferay.gs.raylife.core.model.Claim>
		getClaimsByPolicyIdClaimStatus(
			long policyId,
			com.liferay.gs.raylife.core.constants.enums.ClaimStatus[] claimStatuses,
			int start, int end) {

		return _claimLocalService.getClaimsByPolicyIdClaimStatus(
			policyId, claimStatuses, start, end);
	}

	@Override
	public int getClaimsByPolicyIdClaimStatusCount(
		long policyId,
		com.liferay.gs.raylife.core.constants.enums.ClaimStatus[] claimStatuses) {

		return _claimLocalService.getClaimsByPolicyIdClaimStatusCount(
			policyId, claimStatuses);
	}

	/**
	 * Returns the number of claims.
	 *
	 * @return the number of claims
	 */
	@Override
	public int getClaimsCount() {
		return _claimLocalService.getClaimsCount();
	}

	/**
	 * This takes the same filters as the filtered getClaims but no start, end or sorts, so
	 * matching arguments give the total behind a filtered page.
	 */
	@Override
	public int getClaimsCount(
			long producerOrganizationId, long accountEntryId,
			long producerUserId,
			com.liferay.gs.raylife.core.constants.enums.ProductType[] productTypes,
			com.liferay.gs.raylife.core.constants.enums.ClaimStatus[] claimStatuses,
			com.liferay.gs.raylife.core.constants.enums.ClaimTask[] claimTasks, String keywords)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _claimLocalService.getClaimsCount(
			producerOrganizationId, accountEntryId,
			producerUserId, productTypes, claimStatuses,
			claimTasks, keywords);
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery
		getIndexableActionableDynamicQuery() {

		return _claimLocalService.getIndexableActionableDynamicQuery();
	}

	@Override
	public String getOSGiServiceIdentifier() {
		return _claimLocalService.getOSGiServiceIdentifier();
	}

	@Override
	public com.liferay.portal.kernel.model.PersistedModel getPersistedModel(
			java.io.Serializable primaryKeyObj)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _claimLocalService.getPersistedModel(primaryKeyObj);
	}

	@Override
	public java.math.BigDecimal
			getProducerClaimAmountBySettledDateRangeClaimStatusesProductTypesSum(
				long producerOrganizationId, long producerUserId,
				java.util.Date dateRangeBegin, java.util.Date dateRangeEnd,
				com.liferay.gs.raylife.core.constants.enums.ClaimStatus[] claimStatuses,
				com.liferay.gs.raylife.core.constants.enums.ProductType[] productTypes)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _claimLocalService.
			getProducerClaimAmountBySettledDateRangeClaimStatusesProductTypesSum(
				producerOrganizationId, producerUserId,
				dateRangeBegin, dateRangeEnd, claimStatuses, productTypes);
	}

	@Override
	public java.util.List<com.liferay.gs.raylife.core.model.Claim>
			getProducerClaims(
				long producerOrganizationId, long producerUserId,
				int start, int end)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _claimLocalService.getProducerClaims(
			producerOrganizationId, producerUserId, start,
			end);
	}

	@Override
	public int getProducerClaimsByClaimTasksCount(
			long producerOrganizationId, long producerUserId,
			com.liferay.gs.raylife.core.constants.enums.ClaimTask[] claimTasks)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _claimLocalService.getProducerClaimsByClaimTasksCount(
			producerOrganizationId, producerUserId,
			claimTasks);
	}

	@Override
	public int
			getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
				long producerOrganizationId, long producerUserId,
				String dateField, java.util.Date dateRangeBegin, java.util.Date dateRangeEnd,
				com.liferay.gs.raylife.core.constants.enums.ClaimStatus[] claimStatuses,
				com.liferay.gs.raylife.core.constants.enums.ProductType[] productTypes)
		throws com.liferay.portal.kernel.exception.PortalException {

		// The dateField string is forwarded as given, and this wrapper does not check it against
		// any field name.
		return _claimLocalService.
			getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
				producerOrganizationId, producerUserId,
				dateField, dateRangeBegin, dateRangeEnd, claimStatuses,
				productTypes);
	}

	@Override
	public java.util.List<com.liferay.gs.raylife.core.model.Claim>
			getProducerClaimsByProductTypeClaimStatus(
				long producerOrganizationId, long producerUserId,
				com.liferay.gs.raylife.core.constants.enums.ProductType productType,
				com.liferay.gs.raylife.core.constants.enums.ClaimStatus claimStatus, int start,
				int end)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _claimLocalService.getProducerClaimsByProductTypeClaimStatus(
			producerOrganizationId, producerUserId,
			productType, claimStatus, start, end);
	}

	/**
	 * This adds incidentDateDescending to the previous overload. All other arguments keep the same
	 * order.
	 */
	@Override
	public java.util.List<com.liferay.gs.raylife.core.model.Claim>
			getProducerClaimsByProductTypeClaimStatus(
				long producerOrganizationId, long producerUserId,
				com.liferay.gs.raylife.core.constants.enums.ProductType productType,
				com.liferay.gs.raylife.core.constants.enums.ClaimStatus claimStatus, int start,
				int end, boolean incidentDateDescending)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _claimLocalService.getProducerClaimsByProductTypeClaimStatus(
			producerOrganizationId, producerUserId,
			productType, claimStatus, start, end,
			incidentDateDescending);
	}

	@Override
	public java.util.List<com.liferay.gs.raylife.core.model.Claim>
			getProducerClaimsByProductTypePendingTask(
				long producerOrganizationId, long producerUserId,
				com.liferay.gs.raylife.core.constants.enums.ProductType productType,
				com.liferay.gs.raylife.core.constants.enums.ClaimTask claimTask, int start,
				int end)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _claimLocalService.getProducerClaimsByProductTypePendingTask(
			producerOrganizationId, producerUserId,
			productType, claimTask, start, end);
	}

	/**
	 * This is the previous overload plus incidentDateDescending. All other arguments keep the same
	 * order.
	 */
	@Override
	public java.util.List<com.liferay.gs.raylife.core.model.Claim>
			getProducerClaimsByProductTypePendingTask(
				long producerOrganizationId, long producerUserId,
				com.liferay.gs.raylife.core.constants.enums.ProductType productType,
				com.liferay.gs.raylife.core.constants.enums.ClaimTask claimTask, int start,
				int end, boolean incidentDateDescending)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _claimLocalService.getProducerClaimsByProductTypePendingTask(
			producerOrganizationId, producerUserId,
			productType, claimTask, start, end,
			incidentDateDescending);
	}

	/**
	 * This returns a long, while the sum over claim statuses and product types returns a
	 * BigDecimal.
	 */
	@Override
	public long getSettledAmountBySettledDate(
			long producerOrganizationId, long producerUserId,
			com.liferay.gs.raylife.core.constants.enums.ProductType productType,
			java.util.Date settledDateStart, java.util.Date settledDateEnd)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _claimLocalService.getSettledAmountBySettledDate(
			producerOrganizationId, producerUserId,
			productType, settledDateStart, settledDateEnd);
	}

	/**
	 * This search takes a single product type and the next one takes an array. A bare null in that
	 * position makes the call ambiguous, so it needs a cast. The two overloads appear in the
	 * opposite order from ClaimLocalServiceUtil, which has no effect on which one is called.
	 */
	@Override
	public com.liferay.portal.kernel.search.Hits search(
			long producerOrganizationId, long accountEntryId,
			long producerUserId,
			com.liferay.gs.raylife.core.constants.enums.ProductType productType,
			com.liferay.gs.raylife.core.constants.enums.ClaimStatus[] claimStatuses,
			com.liferay.gs.raylife.core.constants.enums.ClaimTask[] claimTasks, String keywords,
			java.util.Date incidentDateStart, java.util.Date incidentDateEnd,
			java.util.Date settledDateStart, java.util.Date settledDateEnd,
			int start, int end,
			com.liferay.portal.kernel.search.Sort[] sorts)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _claimLocalService.search(
			producerOrganizationId, accountEntryId,
			producerUserId, productType, claimStatuses,
			claimTasks, keywords, incidentDateStart, incidentDateEnd,
			settledDateStart, settledDateEnd, start, end, sorts);
	}

	/**
	 * This is the array form of the previous search. All other arguments are forwarded in the same
	 * order.
	 */
	@Override
	public com.liferay.portal.kernel.search.Hits search(
			long producerOrganizationId, long accountEntryId,
			long producerUserId,
			com.liferay.gs.raylife.core.constants.enums.ProductType[] productTypes,
			com.liferay.gs.raylife.core.constants.enums.ClaimStatus[] claimStatuses,
			com.liferay.gs.raylife.core.constants.enums.ClaimTask[] claimTasks, String keywords,
			java.util.Date incidentDateStart, java.util.Date incidentDateEnd,
			java.util.Date settledDateStart, java.util.Date settledDateEnd,
			int start, int end,
			com.liferay.portal.kernel.search.Sort[] sorts)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _claimLocalService.search(
			producerOrganizationId, accountEntryId,
			producerUserId, productTypes, claimStatuses,
			claimTasks, keywords, incidentDateStart, incidentDateEnd,
			settledDateStart, settledDateEnd, start, end, sorts);
	}

	@Override
	public void sendNotifications(
			com.liferay.gs.raylife.core.model.Claim claim, long producerUserId,
			long producerPortalGroupId, String insuredName,
			String productTypeMessageKey)
		throws com.liferay.portal.kernel.exception.PortalException {

		// Nothing is returned, and any PortalException from the delegate reaches the caller
		// unchanged.
		_claimLocalService.sendNotifications(
			claim, producerUserId,
			producerPortalGroupId, insuredName, productTypeMessageKey);
	}

	/**
	 * Updates the claim in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	 *
	 * @param claim the claim
	 * @return the claim that was updated
	 */
	@Override
	public com.liferay.gs.raylife.core.model.Claim updateClaim(
		com.liferay.gs.raylife.core.model.Claim claim) {

		// Unlike most methods here, this method declares no PortalException.
		return _claimLocalService.updateClaim(claim);
	}

	/**
	 * This returns the delegate itself, so calls made on it skip any overrides in a subclass of
	 * this wrapper.
	 */
	@Override
	public ClaimLocalService getWrappedService() {
		return _claimLocalService;
	}

	@Override
	public void setWrappedService(ClaimLocalService claimLocalService) {
		// Every call made after this one goes to the new service, while calls already running on
		// the old one finish there. The argument is stored without a null check, with the same
		// effect as a null passed to the constructor.
		_claimLocalService = claimLocalService;
	}

	/**
	 * This is the wrapper's only state. It is not final because setWrappedService replaces it.
	 */
	private ClaimLocalService _claimLocalService;

}
