package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.exception.NoSuchPolicyException;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.portal.kernel.exception.PortalException;

import java.util.Date;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the local service utility for Policy. Each call is delegated to the
 * {@link PolicyLocalService} found through an OSGi service tracker.
 *
 * @see PolicyLocalService
 */
public class PolicyLocalServiceUtil {
	/**
	 * Adds a policy for the account entry and application from the given data.
	 *
	 * @param createUserId the user creating the policy
	 * @param accountEntryId the account entry of the policy
	 * @param producerUserId the producer of the policy
	 * @param applicationId the application of the policy
	 * @param dataJSON the policy data
	 * @return the policy that was added
	 */
	public static Policy addPolicy(long createUserId, long accountEntryId,
		long producerUserId, long applicationId,
		com.liferay.portal.kernel.json.JSONObject dataJSON)
		throws PortalException {
		// Checked PortalException from the service passes through unchanged, and the same holds
		// for every other method here; this class adds no handling of its own.
		return getService().addPolicy(createUserId, accountEntryId,
			producerUserId, applicationId, dataJSON);
	}

	/**
	 * Adds the policy to the database. Also notifies the appropriate model listeners.
	 *
	 * @param policy the policy
	 * @return the policy that was added
	 */
	public static Policy addPolicy(Policy policy) {
		return getService().addPolicy(policy);
	}

	/**
	 * Adds a renewal of the given policy for the account entry.
	 *
	 * @param createUserId the user creating the renewal
	 * @param accountEntryId the account entry of the policy
	 * @param policy the policy to renew
	 * @return the renewal policy
	 */
	public static Policy addRenewalPolicy(long createUserId,
		long accountEntryId, Policy policy)
		throws PortalException {
		return getService().addRenewalPolicy(createUserId, accountEntryId,
			policy);
	}

	/**
	 * Creates a policy for the application and product type.
	 *
	 * @param application the application
	 * @param createUserId the user creating the policy
	 * @param productTypeString the type of product
	 * @return the created policy
	 */
	public static Policy createPolicy(Application application, long createUserId,
		String productTypeString)
		throws PortalException {
		return getService().createPolicy(application, createUserId,
			productTypeString);
	}

	/**
	 * Creates a new policy with the primary key. Does not add the policy to the database.
	 *
	 * @param policyId the primary key for the new policy
	 * @return the new policy
	 */
	public static Policy createPolicy(long policyId) {
		return getService().createPolicy(policyId);
	}

	/**
	 * Part of the generic PersistedModel contract. The argument is passed to the service as given,
	 * with no check here that it is a Policy.
	 */
	public static com.liferay.portal.kernel.model.PersistedModel deletePersistedModel(
		com.liferay.portal.kernel.model.PersistedModel persistedModel)
		throws PortalException {
		return getService().deletePersistedModel(persistedModel);
	}

	/**
	 * Deletes the policies that depend on an account entry.
	 *
	 * Also see {@link #deletePolicy(Policy)}
	 *
	 * @param accountEntryId the primary key of the account entry that the policies depend on.
	 */
	public static void deletePolicies(long accountEntryId)
		throws PortalException {
		getService().deletePolicies(accountEntryId);
	}

	/**
	 * Deletes the policy with the primary key in the database.
	 *
	 * Also see {@link #deletePolicy(Policy)}
	 *
	 * @param policyId the primary key of the policy
	 * @return the policy that was removed
	 */
	public static Policy deletePolicy(long policyId) throws PortalException {
		return getService().deletePolicy(policyId);
	}

	/**
	 * Deletes the policy from the database. Also notifies the appropriate model listeners.
	 *
	 * @param policy the policy
	 * @return the policy that was removed
	 */
	public static Policy deletePolicy(
		com.liferay.gs.raylife.core.model.Policy policy)
		throws PortalException {
		return getService().deletePolicy(policy);
	}

	/**
	 * Returns a new DynamicQuery for the caller to build up and then pass to one of the
	 * dynamicQuery overloads below.
	 */
	public static com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery() {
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
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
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
		return getService().dynamicQuery(dynamicQuery, start, end);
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
	public static <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end,
		com.liferay.portal.kernel.util.OrderByComparator<T> orderByComparator) {
		return getService()
				   .dynamicQuery(dynamicQuery, start, end, orderByComparator);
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
	 * Executes the payment for a policy.
	 *
	 * @param policyId the primary key of the policy
	 */
	public static com.liferay.gs.raylife.core.model.Policy executePayment(
		long policyId)
		throws PortalException {
		return getService().executePayment(policyId);
	}

	/**
	 * Filters by product type as well as by application, unlike getFirstPolicy. Neither declares a
	 * checked exception.
	 */
	public static com.liferay.gs.raylife.core.model.Policy fetchFirstPolicy(
		long applicationId,
		com.liferay.gs.raylife.core.constants.enums.ProductType productType) {
		return getService().fetchFirstPolicy(applicationId, productType);
	}

	/**
	 * Unlike getPolicy below, this declares no checked exception.
	 */
	public static com.liferay.gs.raylife.core.model.Policy fetchPolicy(
		long policyId) {
		return getService().fetchPolicy(policyId);
	}

	/**
	 * Returns the policy with the primary key.
	 *
	 * @param policyId the primary key of the policy
	 * @return the policy
	 */
	public static com.liferay.gs.raylife.core.model.Policy getPolicy(
		long policyId)
		throws PortalException {
		// Declares PortalException, unlike fetchPolicy above.
		return getService().getPolicy(policyId);
	}

	public static com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery getActionableDynamicQuery() {
		return getService().getActionableDynamicQuery();
	}

	/**
	 * Returns the policies of the application.
	 *
	 * @param applicationId the application's ID
	 */
	public static java.util.List<com.liferay.gs.raylife.core.model.Policy> getApplicationPolicies(
		long applicationId) {
		return getService().getApplicationPolicies(applicationId);
	}

	/**
	 * Returns the number of policies of the application, the counterpart of
	 * getApplicationPolicies.
	 *
	 * @param applicationId the application's ID
	 */
	public static int getApplicationPoliciesCount(long applicationId) {
		return getService().getApplicationPoliciesCount(applicationId);
	}

	/**
	 * Returns a range of the applications of the producer organization.
	 *
	 * @param producerOrganizationId the producer organization
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @return the range of applications
	 */
	public static java.util.List<com.liferay.gs.raylife.core.model.Policy> getApplications(
		long producerOrganizationId, int start, int end) {
		// Despite the method name, the elements are Policy models. start and end are passed
		// through unchanged as result-set indexes, with end exclusive.
		return getService().getApplications(producerOrganizationId, start, end);
	}

	/**
	 * Returns the product types available to the account entry.
	 *
	 * @param accountEntryId the account entry to find the available product
	 *        types
	 */
	public static java.util.List<com.liferay.gs.raylife.core.constants.enums.ProductType> getAvailableProductTypesByAccountEntryId(
		long accountEntryId) {
		return getService().getAvailableProductTypesByAccountEntryId(accountEntryId);
	}

	/**
	 * Returns a list of policies with the given policy number.
	 *
	 * @param policyNumber the policy number for which to return a list
	 */
	public static java.util.List<com.liferay.gs.raylife.core.model.Policy> getByPolicyNumber(
		String policyNumber) {
		return getService().getByPolicyNumber(policyNumber);
	}

	/**
	 * Returns the first policy of the application.
	 *
	 * @param applicationId the application's ID
	 */
	public static com.liferay.gs.raylife.core.model.Policy getFirstPolicy(
		long applicationId) {
		return getService().getFirstPolicy(applicationId);
	}

	public static com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {
		return getService().getIndexableActionableDynamicQuery();
	}

	/**
	 * Returns the latest policy with the given policy number.
	 */
	public static com.liferay.gs.raylife.core.model.Policy getLatestPolicy(
		String policyNumber)
		throws NoSuchPolicyException {
		// Declares the narrower NoSuchPolicyException. PolicyServiceUtil.getLatestPolicy, the
		// remote counterpart, declares PortalException instead.
		return getService().getLatestPolicy(policyNumber);
	}

	public static java.lang.String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static com.liferay.portal.kernel.model.PersistedModel getPersistedModel(
		java.io.Serializable primaryKeyObj)
		throws PortalException {
		return getService().getPersistedModel(primaryKeyObj);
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
	public static java.util.List<com.liferay.gs.raylife.core.model.Policy> getPolicies(
		int start, int end) {
		return getService().getPolicies(start, end);
	}

	/**
	 * Similar to {@link #getPolicies(String)}
	 * but allows for searching for other properties, such as an account entry
	 * or a policy status.
	 */
	public static java.util.List<com.liferay.gs.raylife.core.model.Policy> getPolicies(
		long producerOrganizationId, long accountEntryId, long producerUserId,
		com.liferay.gs.raylife.core.constants.enums.ProductType[] productTypes,
		com.liferay.gs.raylife.core.constants.enums.PolicyStatus[] policyStatuses,
		String keywords, Date startDateBegin, Date startDateEnd,
		Date endDateBegin, Date endDateEnd,
		com.liferay.portal.kernel.search.SearchContext searchContext)
		throws PortalException {
		// productTypes comes before policyStatuses here, but getPoliciesCount takes them in the
		// reverse order. The two arrays have different element types, so swapping them fails to
		// compile instead of filtering on the wrong values.
		return getService()
				   .getPolicies(producerOrganizationId, accountEntryId, producerUserId,
			productTypes, policyStatuses, keywords, startDateBegin,
			startDateEnd, endDateBegin, endDateEnd, searchContext);
	}

	/**
	 * Returns the policies with the given policy number.
	 *
	 * @param policyNumber the policy number for which to return a list
	 */
	public static java.util.List<com.liferay.gs.raylife.core.model.Policy> getPolicies(
		String policyNumber) {
		return getService().getPolicies(policyNumber);
	}

	/**
	 * Returns the number of policies.
	 *
	 * @return the number of policies
	 */
	public static int getPoliciesCount() {
		return getService().getPoliciesCount();
	}

	/**
	 * Returns the number of policies matching the given filters.
	 */
	public static int getPoliciesCount(long producerOrganizationId, long accountEntryId,
		long producerUserId,
		com.liferay.gs.raylife.core.constants.enums.PolicyStatus[] policyStatuses,
		com.liferay.gs.raylife.core.constants.enums.ProductType[] productTypes,
		String keywords, Date startDateBegin, Date startDateEnd,
		Date endDateBegin, Date endDateEnd)
		throws PortalException {
		// policyStatuses comes before productTypes here, the reverse of getPolicies. When a filter
		// is added, keep both methods matched to the service's signatures. There is no
		// SearchContext argument, unlike the list query.
		return getService()
				   .getPoliciesCount(producerOrganizationId, accountEntryId, producerUserId,
			policyStatuses, productTypes, keywords, startDateBegin,
			startDateEnd, endDateBegin, endDateEnd);
	}

	/**
	 * Gets the current sum of a calculated field for a given producer and
	 * product type, optionally limited to policy statuses and date ranges.
	 *
	 * @param producerUserId the ID of the producer to get the sum of said field for
	 * @param productType the product type that will be the basis of the sum
	 * @param policyStatuses the statuses that are acceptable for the policies to
	 *        be included in the sums calculations
	 * @param projectionSumField the field that will be aggregated in
	 *        projections
	 */
	public static long getProducerCalculatedSumByField(long producerUserId,
		com.liferay.gs.raylife.core.constants.enums.ProductType productType,
		com.liferay.gs.raylife.core.constants.enums.PolicyStatus[] policyStatuses,
		Date startDateBegin, Date startDateEnd, Date endDateBegin,
		Date endDateEnd, String projectionSumField)
		throws PortalException {
		// The sum is returned as a long. The money-field sum below returns BigDecimal instead.
		return getService()
				   .getProducerCalculatedSumByField(producerUserId, productType,
			policyStatuses, startDateBegin, startDateEnd, endDateBegin,
			endDateEnd, projectionSumField);
	}

	/**
	 * Returns the sum of a money field over the producer's policies whose date
	 * field lies within the given range, filtered by policy statuses and
	 * product types.
	 */
	public static java.math.BigDecimal getProducerSumOfSpecificMoneyField(
		long producerOrganizationId, long producerUserId, String moneyField,
		String dateField, Date dateRangeBegin, Date dateRangeEnd,
		com.liferay.gs.raylife.core.constants.enums.PolicyStatus[] policyStatuses,
		com.liferay.gs.raylife.core.constants.enums.ProductType[] productTypes)
		throws PortalException {
		// Returned as BigDecimal rather than long, unlike getProducerCalculatedSumByField.
		// moneyField and dateField are field names passed through as given.
		return getService()
				   .getProducerSumOfSpecificMoneyField(producerOrganizationId,
			producerUserId, moneyField, dateField, dateRangeBegin, dateRangeEnd,
			policyStatuses, productTypes);
	}

	/**
	 * Sends the renewal notifications for policies.
	 */
	public static void sendPolicyRenewalNotifications()
		throws PortalException {
		// Takes no arguments, so the service alone decides which policies receive renewal
		// notifications.
		getService().sendPolicyRenewalNotifications();
	}

	/**
	 * Sends the notifications for the policy.
	 */
	public static void sendNotifications(
		com.liferay.gs.raylife.core.model.Policy policy, long producerUserId,
		long producerPortalGroupId, String insuredName,
		String productTypeMessageKey)
		throws PortalException {
		getService()
			.sendNotifications(policy, producerUserId, producerPortalGroupId,
			insuredName, productTypeMessageKey);
	}

	/**
	 * Updates the policy with the given data.
	 */
	public static com.liferay.gs.raylife.core.model.Policy updatePolicy(
		long policyId, long createUserId,
		com.liferay.portal.kernel.json.JSONObject dataJSON)
		throws PortalException {
		return getService().updatePolicy(policyId, createUserId, dataJSON);
	}

	/**
	 * Updates the policy in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	 *
	 * @param policy the policy
	 * @return the policy that was updated
	 */
	public static com.liferay.gs.raylife.core.model.Policy updatePolicy(
		com.liferay.gs.raylife.core.model.Policy policy) {
		return getService().updatePolicy(policy);
	}

	/**
	 * Updates the status of the policy.
	 */
	public static com.liferay.gs.raylife.core.model.Policy updatePolicyStatus(
		long policyId, long createUserId,
		com.liferay.gs.raylife.core.constants.enums.PolicyStatus policyStatus)
		throws PortalException {
		return getService()
				   .updatePolicyStatus(policyId, createUserId, policyStatus);
	}

	/**
	 * Assigns the producer to the policies.
	 *
	 * @param producerUserId the user ID of the producer
	 * @param policyIds the primary keys of the policies
	 */
	public static java.util.List<com.liferay.gs.raylife.core.model.Policy> updateProducer(
		long producerUserId,
		java.util.List<Long> policyIds)
		throws PortalException {
		// Returns the list of updated policies. The overload below handles a single id and returns
		// one policy.
		return getService().updateProducer(producerUserId, policyIds);
	}

	public static com.liferay.gs.raylife.core.model.Policy updateProducer(
		long producerUserId, long policyId)
		throws PortalException {
		// Single-policy counterpart of the list overload above.
		return getService().updateProducer(producerUserId, policyId);
	}

	/**
	 * Looked up on every call rather than cached, so a service that is unregistered and replaced
	 * is used from the next call. Returns null while no PolicyLocalService is registered, and
	 * every delegating method here then throws NullPointerException.
	 */
	public static PolicyLocalService getService() {
		return _serviceTracker.getService();
	}

	/**
	 * Written once, in the static initializer, and never reassigned.
	 */
	private static ServiceTracker<PolicyLocalService, PolicyLocalService> _serviceTracker;

	static {
		// Runs once, when the class is first initialized. The class must be loaded from an OSGi
		// bundle. Otherwise FrameworkUtil.getBundle returns null, class initialization fails, and
		// every later use of this class throws NoClassDefFoundError.
		Bundle bundle = FrameworkUtil.getBundle(PolicyLocalService.class);

		// A null customizer means the tracker holds the registered PolicyLocalService objects as
		// they are. When several are registered, getService returns the one with the highest
		// service ranking.
		ServiceTracker<PolicyLocalService, PolicyLocalService> serviceTracker = new ServiceTracker<PolicyLocalService, PolicyLocalService>(bundle.getBundleContext(),
				PolicyLocalService.class, null);

		// Tracking starts only after open. A tracker that was never opened returns null from
		// getService.
		serviceTracker.open();

		// The field is assigned only after open. Static initialization completes before any static
		// method can run, so callers never see an unopened tracker.
		_serviceTracker = serviceTracker;
	}
}
