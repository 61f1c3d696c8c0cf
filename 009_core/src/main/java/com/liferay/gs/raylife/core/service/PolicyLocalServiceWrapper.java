package com.liferay.gs.raylife.core.service;

import com.liferay.portal.kernel.service.ServiceWrapper;

/**
 * Provides a wrapper for {@link PolicyLocalService}.
 *
 * @see PolicyLocalService
 */
public class PolicyLocalServiceWrapper implements PolicyLocalService,
	ServiceWrapper<PolicyLocalService> {
	/**
	 * The delegate must not be null. It is stored without a check, and a null one fails only on
	 * the first forwarded call.
	 */
	public PolicyLocalServiceWrapper(PolicyLocalService policyLocalService) {
		_policyLocalService = policyLocalService;
	}

	/**
	* Adds the policy to the database. Also notifies the appropriate model listeners.
	*
	* @param policy the policy
	* @return the policy that was added
	*/
	@Override
	public com.liferay.gs.raylife.core.model.Policy addPolicy(
		com.liferay.gs.raylife.core.model.Policy policy) {
		return _policyLocalService.addPolicy(policy);
	}

	/**
	 * Every method only forwards to the delegate. A subclass can therefore override a single
	 * method and keep plain forwarding for the rest.
	 */
	@Override
	public com.liferay.gs.raylife.core.model.Policy addPolicy(
		long createUserId, long accountEntryId, long producerUserId,
		long applicationId,
		com.liferay.portal.kernel.json.JSONObject dataJSON)
		throws com.liferay.portal.kernel.exception.PortalException {
		// Checked PortalException from the delegate propagates unchanged.
		return _policyLocalService.addPolicy(createUserId, accountEntryId,
			producerUserId, applicationId, dataJSON);
	}

	@Override
	public com.liferay.gs.raylife.core.model.Policy addRenewalPolicy(
		long createUserId, long accountEntryId,
		com.liferay.gs.raylife.core.model.Policy policy)
		throws com.liferay.portal.kernel.exception.PortalException {
		return _policyLocalService.addRenewalPolicy(createUserId, accountEntryId,
			policy);
	}

	/**
	 * The product type arrives here as a String, while other methods take the ProductType enum.
	 * Converting it is left to the delegate.
	 */
	@Override
	public com.liferay.gs.raylife.core.model.Policy createPolicy(
		com.liferay.gs.raylife.core.model.Application application,
		long createUserId, java.lang.String productTypeString)
		throws com.liferay.portal.kernel.exception.PortalException {
		return _policyLocalService.createPolicy(application, createUserId,
			productTypeString);
	}

	/**
	* Creates a new policy with the primary key. Does not add the policy to the database.
	*
	* @param policyId the primary key for the new policy
	* @return the new policy
	*/
	@Override
	public com.liferay.gs.raylife.core.model.Policy createPolicy(long policyId) {
		return _policyLocalService.createPolicy(policyId);
	}

	@Override
	public com.liferay.portal.kernel.model.PersistedModel deletePersistedModel(
		com.liferay.portal.kernel.model.PersistedModel persistedModel)
		throws com.liferay.portal.kernel.exception.PortalException {
		// The argument is forwarded as given, with no check here that it is a Policy.
		return _policyLocalService.deletePersistedModel(persistedModel);
	}

	/**
	* Deletes the policies that depend on an account entry.
	*
	* <p>
	* Also see {@link #deletePolicy(com.liferay.gs.raylife.core.model.Policy)}
	* </p>
	*
	* @param accountEntryId the primary key of the account entry that the policies depend on.
	*/
	@Override
	public void deletePolicies(long accountEntryId)
		throws com.liferay.portal.kernel.exception.PortalException {
		_policyLocalService.deletePolicies(accountEntryId);
	}

	/**
	* Deletes the policy with the primary key in the database.
	*
	* <p>
	* Also see {@link #deletePolicy(com.liferay.gs.raylife.core.model.Policy)}
	* </p>
	*
	* @param policyId the primary key of the policy
	* @return the policy that was removed
	*/
	@Override
	public com.liferay.gs.raylife.core.model.Policy deletePolicy(long policyId)
		throws com.liferay.portal.kernel.exception.PortalException {
		return _policyLocalService.deletePolicy(policyId);
	}

	/**
	* Deletes the policy from the database. Also notifies the appropriate model listeners.
	*
	* @param policy the policy
	* @return the policy that was removed
	*/
	@Override
	public com.liferay.gs.raylife.core.model.Policy deletePolicy(
		com.liferay.gs.raylife.core.model.Policy policy)
		throws com.liferay.portal.kernel.exception.PortalException {
		return _policyLocalService.deletePolicy(policy);
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery() {
		// Returns the delegate's new DynamicQuery, meant to be passed back into one of the
		// dynamicQuery overloads.
		return _policyLocalService.dynamicQuery();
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
		return _policyLocalService.dynamicQuery(dynamicQuery);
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
	public <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end) {
		return _policyLocalService.dynamicQuery(dynamicQuery, start, end);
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
	public <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end,
		com.liferay.portal.kernel.util.OrderByComparator<T> orderByComparator) {
		return _policyLocalService.dynamicQuery(dynamicQuery, start, end,
			orderByComparator);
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
		return _policyLocalService.dynamicQueryCount(dynamicQuery);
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
		return _policyLocalService.dynamicQueryCount(dynamicQuery, projection);
	}

	/**
	* Executes the payment for a policy.
	*
	* @param policyId the primary key of the policy
	*/
	@Override
	public com.liferay.gs.raylife.core.model.Policy executePayment(
		long policyId)
		throws com.liferay.portal.kernel.exception.PortalException {
		return _policyLocalService.executePayment(policyId);
	}

	/**
	 * Filters by product type as well as by application, unlike getFirstPolicy below.
	 */
	@Override
	public com.liferay.gs.raylife.core.model.Policy fetchFirstPolicy(
		long applicationId,
		com.liferay.gs.raylife.core.constants.enums.ProductType productType) {
		// Declares no checked exception, unlike getPolicy.
		return _policyLocalService.fetchFirstPolicy(applicationId, productType);
	}

	@Override
	public com.liferay.gs.raylife.core.model.Policy fetchPolicy(long policyId) {
		return _policyLocalService.fetchPolicy(policyId);
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery getActionableDynamicQuery() {
		return _policyLocalService.getActionableDynamicQuery();
	}

	/**
	* Returns the policies of the application.
	*
	* @param applicationId the application's ID
	*/
	@Override
	public java.util.List<com.liferay.gs.raylife.core.model.Policy> getApplicationPolicies(
		long applicationId) {
		return _policyLocalService.getApplicationPolicies(applicationId);
	}

	/**
	* Returns the number of policies of the application, the counterpart of
	* getApplicationPolicies.
	*
	* @param applicationId the application's ID
	*/
	@Override
	public int getApplicationPoliciesCount(long applicationId) {
		return _policyLocalService.getApplicationPoliciesCount(applicationId);
	}

	/**
	* Returns a range of the applications of the producer organization.
	*
	* @param producerOrganizationId the producer organization
	* @param start the lower bound of the range of policies
	* @param end the upper bound of the range of policies (not inclusive)
	* @return the range of applications
	*/
	@Override
	public java.util.List<com.liferay.gs.raylife.core.model.Policy> getApplications(
		long producerOrganizationId, int start, int end) {
		// Despite the method name, the elements are Policy models. start and end are forwarded
		// unchanged.
		return _policyLocalService.getApplications(producerOrganizationId, start,
			end);
	}

	/**
	* Returns the product types available to the account entry.
	*
	* @param accountEntryId the account entry to find the available product
	types
	*/
	@Override
	public java.util.List<com.liferay.gs.raylife.core.constants.enums.ProductType> getAvailableProductTypesByAccountEntryId(
		long accountEntryId) {
		return _policyLocalService.getAvailableProductTypesByAccountEntryId(accountEntryId);
	}

	/**
	* Returns a list of policies with the given policy number.
	*
	* @param policyNumber the policy number for which to return a list
	*/
	@Override
	public java.util.List<com.liferay.gs.raylife.core.model.Policy> getByPolicyNumber(
		java.lang.String policyNumber) {
		return _policyLocalService.getByPolicyNumber(policyNumber);
	}

	/**
	* Returns the first policy of the application.
	*
	* @param applicationId the application's ID
	*/
	@Override
	public com.liferay.gs.raylife.core.model.Policy getFirstPolicy(
		long applicationId) {
		return _policyLocalService.getFirstPolicy(applicationId);
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {
		return _policyLocalService.getIndexableActionableDynamicQuery();
	}

	/**
	* Returns the latest policy with the given policy number.
	*/
	@Override
	public com.liferay.gs.raylife.core.model.Policy getLatestPolicy(
		java.lang.String policyNumber)
		throws com.liferay.gs.raylife.core.exception.NoSuchPolicyException {
		// Declares NoSuchPolicyException rather than the broader PortalException that the remote
		// PolicyService declares for the same operation.
		return _policyLocalService.getLatestPolicy(policyNumber);
	}

	@Override
	public java.lang.String getOSGiServiceIdentifier() {
		// Reports the delegate's identifier, not one of its own, so the wrapper is identified the
		// same way as the service it wraps.
		return _policyLocalService.getOSGiServiceIdentifier();
	}

	@Override
	public com.liferay.portal.kernel.model.PersistedModel getPersistedModel(
		java.io.Serializable primaryKeyObj)
		throws com.liferay.portal.kernel.exception.PortalException {
		return _policyLocalService.getPersistedModel(primaryKeyObj);
	}

	/**
	* Returns a range of all the policies.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	* </p>
	*
	* @param start the lower bound of the range of policies
	* @param end the upper bound of the range of policies (not inclusive)
	* @return the range of policies
	*/
	@Override
	public java.util.List<com.liferay.gs.raylife.core.model.Policy> getPolicies(
		int start, int end) {
		return _policyLocalService.getPolicies(start, end);
	}

	/**
	* Similar to {@link #getPolicies(String)}
	* but allows for searching for other properties, such as an account entry
	* or a policy status.
	*/
	@Override
	public java.util.List<com.liferay.gs.raylife.core.model.Policy> getPolicies(
		long producerOrganizationId, long accountEntryId, long producerUserId,
		com.liferay.gs.raylife.core.constants.enums.ProductType[] productTypes,
		com.liferay.gs.raylife.core.constants.enums.PolicyStatus[] policyStatuses,
		java.lang.String keywords,
		java.util.Date startDateBegin, java.util.Date startDateEnd,
		java.util.Date endDateBegin, java.util.Date endDateEnd,
		com.liferay.portal.kernel.search.SearchContext searchContext)
		throws com.liferay.portal.kernel.exception.PortalException {
		// productTypes comes before policyStatuses here, the reverse of getPoliciesCount. Because
		// the element types differ, a swap fails to compile.
		return _policyLocalService.getPolicies(producerOrganizationId, accountEntryId,
			producerUserId, productTypes, policyStatuses, keywords,
			startDateBegin, startDateEnd, endDateBegin, endDateEnd,
			searchContext);
	}

	/**
	* Returns the policies with the given policy number.
	*
	* @param policyNumber the policy number for which to return a list
	*/
	@Override
	public java.util.List<com.liferay.gs.raylife.core.model.Policy> getPolicies(
		java.lang.String policyNumber) {
		return _policyLocalService.getPolicies(policyNumber);
	}

	/**
	* Returns the number of policies.
	*
	* @return the number of policies
	*/
	@Override
	public int getPoliciesCount() {
		return _policyLocalService.getPoliciesCount();
	}

	/**
	* Returns the number of policies matching the given filters.
	*/
	@Override
	public int getPoliciesCount(long producerOrganizationId, long accountEntryId,
		long producerUserId,
		com.liferay.gs.raylife.core.constants.enums.PolicyStatus[] policyStatuses,
		com.liferay.gs.raylife.core.constants.enums.ProductType[] productTypes,
		java.lang.String keywords,
		java.util.Date startDateBegin, java.util.Date startDateEnd,
		java.util.Date endDateBegin, java.util.Date endDateEnd)
		throws com.liferay.portal.kernel.exception.PortalException {
		// policyStatuses comes before productTypes here, the opposite order to getPolicies. Keep
		// both methods matched to the delegate's signatures.
		return _policyLocalService.getPoliciesCount(producerOrganizationId, accountEntryId,
			producerUserId, policyStatuses, productTypes, keywords,
			startDateBegin, startDateEnd, endDateBegin, endDateEnd);
	}

	/**
	* Returns the policy with the primary key.
	*
	* @param policyId the primary key of the policy
	* @return the policy
	*/
	@Override
	public com.liferay.gs.raylife.core.model.Policy getPolicy(long policyId)
		throws com.liferay.portal.kernel.exception.PortalException {
		return _policyLocalService.getPolicy(policyId);
	}

	/**
	* Gets the current sum of a calculated field for a given producer and
	* product type, optionally limited to policy statuses and date ranges.
	*
	* @param producerUserId the ID of the producer to get the sum of said field for
	* @param productType the product type that will be the basis of the sum
	* @param policyStatuses the statuses that are acceptable for the policies to
	be included in the sums calculations
	* @param projectionSumField the field that will be aggregated in
	projections
	*/
	@Override
	public long getProducerCalculatedSumByField(long producerUserId,
		com.liferay.gs.raylife.core.constants.enums.ProductType productType,
		com.liferay.gs.raylife.core.constants.enums.PolicyStatus[] policyStatuses,
		java.util.Date startDateBegin, java.util.Date startDateEnd,
		java.util.Date endDateBegin, java.util.Date endDateEnd,
		java.lang.String projectionSumField)
		throws com.liferay.portal.kernel.exception.PortalException {
		// The calculated sum is a long, while getProducerSumOfSpecificMoneyField returns
		// BigDecimal.
		return _policyLocalService.getProducerCalculatedSumByField(producerUserId,
			productType, policyStatuses, startDateBegin, startDateEnd,
			endDateBegin, endDateEnd, projectionSumField);
	}

	/**
	* Returns the sum of a money field over the producer's policies whose date
	* field lies within the given range, filtered by policy statuses and
	* product types.
	*/
	@Override
	public java.math.BigDecimal getProducerSumOfSpecificMoneyField(
		long producerOrganizationId, long producerUserId,
		java.lang.String moneyField, java.lang.String dateField,
		java.util.Date dateRangeBegin, java.util.Date dateRangeEnd,
		com.liferay.gs.raylife.core.constants.enums.PolicyStatus[] policyStatuses,
		com.liferay.gs.raylife.core.constants.enums.ProductType[] productTypes)
		throws com.liferay.portal.kernel.exception.PortalException {
		// moneyField and dateField name the fields to sum and to filter on. Both are forwarded
		// without checks.
		return _policyLocalService.getProducerSumOfSpecificMoneyField(producerOrganizationId,
			producerUserId, moneyField, dateField, dateRangeBegin,
			dateRangeEnd, policyStatuses, productTypes);
	}

	/**
	* Sends the notifications for the policy.
	*/
	@Override
	public void sendNotifications(
		com.liferay.gs.raylife.core.model.Policy policy, long producerUserId,
		long producerPortalGroupId, java.lang.String insuredName,
		java.lang.String productTypeMessageKey)
		throws com.liferay.portal.kernel.exception.PortalException {
		// producerPortalGroupId and productTypeMessageKey are forwarded as given. How they are
		// used is up to the delegate.
		_policyLocalService.sendNotifications(policy, producerUserId,
			producerPortalGroupId, insuredName, productTypeMessageKey);
	}

	/**
	* Sends the renewal notifications for policies.
	*/
	@Override
	public void sendPolicyRenewalNotifications()
		throws com.liferay.portal.kernel.exception.PortalException {
		// No arguments, so the delegate alone selects the policies to notify.
		_policyLocalService.sendPolicyRenewalNotifications();
	}

	/**
	* Updates the policy with the given data.
	*/
	@Override
	public com.liferay.gs.raylife.core.model.Policy updatePolicy(long policyId,
		long createUserId,
		com.liferay.portal.kernel.json.JSONObject dataJSON)
		throws com.liferay.portal.kernel.exception.PortalException {
		return _policyLocalService.updatePolicy(policyId, createUserId, dataJSON);
	}

	/**
	* Updates the policy in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	*
	* @param policy the policy
	* @return the policy that was updated
	*/
	@Override
	public com.liferay.gs.raylife.core.model.Policy updatePolicy(
		com.liferay.gs.raylife.core.model.Policy policy) {
		// Per the contract, this also adds the policy when it does not exist yet, so it covers
		// inserts as well as updates.
		return _policyLocalService.updatePolicy(policy);
	}

	/**
	* Updates the status of the policy.
	*/
	@Override
	public com.liferay.gs.raylife.core.model.Policy updatePolicyStatus(
		long policyId, long createUserId, com.liferay.gs.raylife.core.constants.enums.PolicyStatus policyStatus)
		throws com.liferay.portal.kernel.exception.PortalException {
		return _policyLocalService.updatePolicyStatus(policyId, createUserId,
			policyStatus);
	}

	/**
	* Assigns the producer to the policies.
	*
	* @param producerUserId the user ID of the producer
	* @param policyIds the primary keys of the policies
	*/
	@Override
	public java.util.List<com.liferay.gs.raylife.core.model.Policy> updateProducer(
		long producerUserId, java.util.List<java.lang.Long> policyIds)
		throws com.liferay.portal.kernel.exception.PortalException {
		// Returns the list of updated policies. The single-id overload below returns one policy.
		return _policyLocalService.updateProducer(producerUserId, policyIds);
	}

	@Override
	public com.liferay.gs.raylife.core.model.Policy updateProducer(
		long producerUserId, long policyId)
		throws com.liferay.portal.kernel.exception.PortalException {
		// Single-policy counterpart of the list overload above.
		return _policyLocalService.updateProducer(producerUserId, policyId);
	}

	@Override
	public PolicyLocalService getWrappedService() {
		// Returns the current delegate, which is whatever the constructor or setWrappedService
		// last set.
		return _policyLocalService;
	}

	@Override
	public void setWrappedService(PolicyLocalService policyLocalService) {
		// Replaces the delegate for every later call. A call already in progress keeps using the
		// service it started with.
		_policyLocalService = policyLocalService;
	}

	/**
	 * Not final, because setWrappedService can replace it after construction. Each method reads it
	 * at call time.
	 */
	private PolicyLocalService _policyLocalService;
}
