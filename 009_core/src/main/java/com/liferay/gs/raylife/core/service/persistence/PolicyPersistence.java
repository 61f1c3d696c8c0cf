package com.liferay.gs.raylife.core.service.persistence;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.exception.NoSuchPolicyException;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.portal.kernel.service.persistence.BasePersistence;
import com.liferay.portal.kernel.util.OrderByComparator;

/**
 * The persistence interface for the policy service.
 */
@ProviderType
public interface PolicyPersistence extends BasePersistence<Policy> {
	/**
	 * Caches the policy in the entity cache if it is enabled.
	 *
	 * @param policy the policy
	 */
	public void cacheResult(Policy policy);

	/**
	 * Caches the policies in the entity cache if it is enabled.
	 *
	 * @param policies the policies
	 */
	public void cacheResult(java.util.List<Policy> policies);

	/**
	 * Creates a new policy with the primary key. Does not add the policy to the database.
	 *
	 * @param policyId the primary key for the new policy
	 * @return the new policy
	 */
	public Policy create(long policyId);

	/**
	 * Removes the policy with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param policyId the primary key of the policy
	 * @return the policy that was removed
	 * @throws NoSuchPolicyException if a policy with the primary key could not be found
	 */
	public Policy remove(long policyId) throws NoSuchPolicyException;

	/**
	 * Writes the given policy through the persistence layer and returns a Policy. Unlike remove,
	 * this declaration does not promise that model listeners are notified, and it throws no
	 * NoSuchPolicyException, so a missing row is not reported through a checked exception. Callers
	 * should keep and use the returned instance rather than assume the argument reflects the
	 * stored state.
	 */
	public Policy updateImpl(Policy policy);

	/**
	 * Returns the policy with the primary key or throws a <code>NoSuchPolicyException</code> if it could not be found.
	 *
	 * @param policyId the primary key of the policy
	 * @return the policy
	 * @throws NoSuchPolicyException if a policy with the primary key could not be found
	 */
	public Policy findByPrimaryKey(long policyId)
		throws NoSuchPolicyException;

	/**
	 * Returns the policy with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param policyId the primary key of the policy
	 * @return the policy, or <code>null</code> if a policy with the primary key could not be found
	 */
	public Policy fetchByPrimaryKey(long policyId);

	/**
	 * Bulk form of fetchByPrimaryKey, overriding the BasePersistence signature, so its
	 * Serializable key and value types cannot be narrowed here without breaking that contract. The
	 * keys form a Set, so a repeated policyId is looked up only once. Pass each key as a Long: in
	 * Java, Integer.valueOf(5).equals(Long.valueOf(5)) is false, so looking up the result map with
	 * Integer 5 misses the entry stored for policyId 5L.
	 */
	@Override
	public java.util.Map<java.io.Serializable, Policy> fetchByPrimaryKeys(
		java.util.Set<java.io.Serializable> primaryKeys);

	/**
	 * Returns all the policies where companyId = &#63; and producerUserId = &#63;.
	 *
	 * @param companyId the company ID
	 * @param producerUserId the producer user ID
	 * @return the matching policies
	 */
	public java.util.List<Policy> findByProducerUserId(long companyId,
		long producerUserId);

	/**
	 * Returns a range of all the policies where companyId = &#63; and producerUserId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param companyId the company ID
	 * @param producerUserId the producer user ID
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @return the range of matching policies
	 */
	public java.util.List<Policy> findByProducerUserId(long companyId,
		long producerUserId, int start, int end);

	/**
	 * Returns an ordered range of all the policies where companyId = &#63; and producerUserId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param companyId the company ID
	 * @param producerUserId the producer user ID
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching policies
	 */
	public java.util.List<Policy> findByProducerUserId(long companyId,
		long producerUserId, int start, int end,
		OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns an ordered range of all the policies where companyId = &#63; and producerUserId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param companyId the company ID
	 * @param producerUserId the producer user ID
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param retrieveFromCache whether to retrieve from the finder cache
	 * @return the ordered range of matching policies
	 */
	public java.util.List<Policy> findByProducerUserId(long companyId,
		long producerUserId, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean retrieveFromCache);

	/**
	 * Returns the first policy in the ordered set where companyId = &#63; and producerUserId = &#63;.
	 *
	 * @param companyId the company ID
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching policy
	 * @throws NoSuchPolicyException if a matching policy could not be found
	 */
	public Policy findByProducerUserId_First(long companyId,
		long producerUserId, OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Returns the first policy in the ordered set where companyId = &#63; and producerUserId = &#63;.
	 *
	 * @param companyId the company ID
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching policy, or <code>null</code> if a matching policy could not be found
	 */
	public Policy fetchByProducerUserId_First(long companyId,
		long producerUserId, OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns the last policy in the ordered set where companyId = &#63; and producerUserId = &#63;.
	 *
	 * @param companyId the company ID
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching policy
	 * @throws NoSuchPolicyException if a matching policy could not be found
	 */
	public Policy findByProducerUserId_Last(long companyId,
		long producerUserId, OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Returns the last policy in the ordered set where companyId = &#63; and producerUserId = &#63;.
	 *
	 * @param companyId the company ID
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching policy, or <code>null</code> if a matching policy could not be found
	 */
	public Policy fetchByProducerUserId_Last(long companyId,
		long producerUserId, OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns the policies before and after the current policy in the ordered set where companyId = &#63; and producerUserId = &#63;.
	 *
	 * @param policyId the primary key of the current policy
	 * @param companyId the company ID
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next policy
	 * @throws NoSuchPolicyException if a policy with the primary key could not be found
	 */
	public Policy[] findByProducerUserId_PrevAndNext(long policyId,
		long companyId, long producerUserId,
		OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Removes all the policies where companyId = &#63; and producerUserId = &#63; from the database.
	 *
	 * @param companyId the company ID
	 * @param producerUserId the producer user ID
	 */
	public void removeByProducerUserId(long companyId, long producerUserId);

	/**
	 * Returns the number of policies where companyId = &#63; and producerUserId = &#63;.
	 *
	 * @param companyId the company ID
	 * @param producerUserId the producer user ID
	 * @return the number of matching policies
	 */
	public int countByProducerUserId(long companyId, long producerUserId);

	/**
	 * Returns all the policies where applicationId = &#63;.
	 *
	 * @param applicationId the application ID
	 * @return the matching policies
	 */
	public java.util.List<Policy> findByApplicationId(long applicationId);

	/**
	 * Returns a range of all the policies where applicationId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param applicationId the application ID
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @return the range of matching policies
	 */
	public java.util.List<Policy> findByApplicationId(long applicationId,
		int start, int end);

	/**
	 * Returns an ordered range of all the policies where applicationId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param applicationId the application ID
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching policies
	 */
	public java.util.List<Policy> findByApplicationId(long applicationId,
		int start, int end, OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns an ordered range of all the policies where applicationId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param applicationId the application ID
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param retrieveFromCache whether to retrieve from the finder cache
	 * @return the ordered range of matching policies
	 */
	public java.util.List<Policy> findByApplicationId(long applicationId,
		int start, int end, OrderByComparator<Policy> orderByComparator,
		boolean retrieveFromCache);

	/**
	 * Returns the first policy in the ordered set where applicationId = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching policy
	 * @throws NoSuchPolicyException if a matching policy could not be found
	 */
	public Policy findByApplicationId_First(long applicationId,
		OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Returns the first policy in the ordered set where applicationId = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching policy, or <code>null</code> if a matching policy could not be found
	 */
	public Policy fetchByApplicationId_First(long applicationId,
		OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns the last policy in the ordered set where applicationId = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching policy
	 * @throws NoSuchPolicyException if a matching policy could not be found
	 */
	public Policy findByApplicationId_Last(long applicationId,
		OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Returns the last policy in the ordered set where applicationId = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching policy, or <code>null</code> if a matching policy could not be found
	 */
	public Policy fetchByApplicationId_Last(long applicationId,
		OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns the policies before and after the current policy in the ordered set where applicationId = &#63;.
	 *
	 * @param policyId the primary key of the current policy
	 * @param applicationId the application ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next policy
	 * @throws NoSuchPolicyException if a policy with the primary key could not be found
	 */
	public Policy[] findByApplicationId_PrevAndNext(long policyId,
		long applicationId, OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Removes all the policies where applicationId = &#63; from the database.
	 *
	 * @param applicationId the application ID
	 */
	public void removeByApplicationId(long applicationId);

	/**
	 * Returns the number of policies where applicationId = &#63;.
	 *
	 * @param applicationId the application ID
	 * @return the number of matching policies
	 */
	public int countByApplicationId(long applicationId);

	/**
	 * Returns all the policies where accountEntryId = &#63;.
	 *
	 * @param accountEntryId the account entry ID
	 * @return the matching policies
	 */
	public java.util.List<Policy> findByAccountEntryId(long accountEntryId);

	/**
	 * Returns a range of all the policies where accountEntryId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param accountEntryId the account entry ID
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @return the range of matching policies
	 */
	public java.util.List<Policy> findByAccountEntryId(long accountEntryId,
		int start, int end);

	/**
	 * Returns an ordered range of all the policies where accountEntryId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param accountEntryId the account entry ID
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching policies
	 */
	public java.util.List<Policy> findByAccountEntryId(long accountEntryId,
		int start, int end, OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns an ordered range of all the policies where accountEntryId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param accountEntryId the account entry ID
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param retrieveFromCache whether to retrieve from the finder cache
	 * @return the ordered range of matching policies
	 */
	public java.util.List<Policy> findByAccountEntryId(long accountEntryId,
		int start, int end, OrderByComparator<Policy> orderByComparator,
		boolean retrieveFromCache);

	/**
	 * Returns the first policy in the ordered set where accountEntryId = &#63;.
	 *
	 * @param accountEntryId the account entry ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching policy
	 * @throws NoSuchPolicyException if a matching policy could not be found
	 */
	public Policy findByAccountEntryId_First(long accountEntryId,
		OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Returns the first policy in the ordered set where accountEntryId = &#63;.
	 *
	 * @param accountEntryId the account entry ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching policy, or <code>null</code> if a matching policy could not be found
	 */
	public Policy fetchByAccountEntryId_First(long accountEntryId,
		OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns the last policy in the ordered set where accountEntryId = &#63;.
	 *
	 * @param accountEntryId the account entry ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching policy
	 * @throws NoSuchPolicyException if a matching policy could not be found
	 */
	public Policy findByAccountEntryId_Last(long accountEntryId,
		OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Returns the last policy in the ordered set where accountEntryId = &#63;.
	 *
	 * @param accountEntryId the account entry ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching policy, or <code>null</code> if a matching policy could not be found
	 */
	public Policy fetchByAccountEntryId_Last(long accountEntryId,
		OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns the policies before and after the current policy in the ordered set where accountEntryId = &#63;.
	 *
	 * @param policyId the primary key of the current policy
	 * @param accountEntryId the account entry ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next policy
	 * @throws NoSuchPolicyException if a policy with the primary key could not be found
	 */
	public Policy[] findByAccountEntryId_PrevAndNext(long policyId,
		long accountEntryId, OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Removes all the policies where accountEntryId = &#63; from the database.
	 *
	 * @param accountEntryId the account entry ID
	 */
	public void removeByAccountEntryId(long accountEntryId);

	/**
	 * Returns the number of policies where accountEntryId = &#63;.
	 *
	 * @param accountEntryId the account entry ID
	 * @return the number of matching policies
	 */
	public int countByAccountEntryId(long accountEntryId);

	/**
	 * Returns all the policies where accountEntryId = &#63; and policyNumber = &#63;.
	 *
	 * @param accountEntryId the account entry ID
	 * @param policyNumber the policy number
	 * @return the matching policies
	 */
	public java.util.List<Policy> findByAE_PN(long accountEntryId,
		String policyNumber);

	/**
	 * Returns a range of all the policies where accountEntryId = &#63; and policyNumber = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param accountEntryId the account entry ID
	 * @param policyNumber the policy number
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @return the range of matching policies
	 */
	public java.util.List<Policy> findByAE_PN(long accountEntryId,
		String policyNumber, int start, int end);

	/**
	 * Returns an ordered range of all the policies where accountEntryId = &#63; and policyNumber = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param accountEntryId the account entry ID
	 * @param policyNumber the policy number
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching policies
	 */
	public java.util.List<Policy> findByAE_PN(long accountEntryId,
		String policyNumber, int start, int end,
		OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns an ordered range of all the policies where accountEntryId = &#63; and policyNumber = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param accountEntryId the account entry ID
	 * @param policyNumber the policy number
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param retrieveFromCache whether to retrieve from the finder cache
	 * @return the ordered range of matching policies
	 */
	public java.util.List<Policy> findByAE_PN(long accountEntryId,
		String policyNumber, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean retrieveFromCache);

	/**
	 * Returns the first policy in the ordered set where accountEntryId = &#63; and policyNumber = &#63;.
	 *
	 * @param accountEntryId the account entry ID
	 * @param policyNumber the policy number
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching policy
	 * @throws NoSuchPolicyException if a matching policy could not be found
	 */
	public Policy findByAE_PN_First(long accountEntryId, String policyNumber,
		OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Returns the first policy in the ordered set where accountEntryId = &#63; and policyNumber = &#63;.
	 *
	 * @param accountEntryId the account entry ID
	 * @param policyNumber the policy number
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching policy, or <code>null</code> if a matching policy could not be found
	 */
	public Policy fetchByAE_PN_First(long accountEntryId, String policyNumber,
		OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns the last policy in the ordered set where accountEntryId = &#63; and policyNumber = &#63;.
	 *
	 * @param accountEntryId the account entry ID
	 * @param policyNumber the policy number
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching policy
	 * @throws NoSuchPolicyException if a matching policy could not be found
	 */
	public Policy findByAE_PN_Last(long accountEntryId, String policyNumber,
		OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Returns the last policy in the ordered set where accountEntryId = &#63; and policyNumber = &#63;.
	 *
	 * @param accountEntryId the account entry ID
	 * @param policyNumber the policy number
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching policy, or <code>null</code> if a matching policy could not be found
	 */
	public Policy fetchByAE_PN_Last(long accountEntryId, String policyNumber,
		OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns the policies before and after the current policy in the ordered set where accountEntryId = &#63; and policyNumber = &#63;.
	 *
	 * @param policyId the primary key of the current policy
	 * @param accountEntryId the account entry ID
	 * @param policyNumber the policy number
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next policy
	 * @throws NoSuchPolicyException if a policy with the primary key could not be found
	 */
	public Policy[] findByAE_PN_PrevAndNext(long policyId,
		long accountEntryId, String policyNumber,
		OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Removes all the policies where accountEntryId = &#63; and policyNumber = &#63; from the database.
	 *
	 * @param accountEntryId the account entry ID
	 * @param policyNumber the policy number
	 */
	public void removeByAE_PN(long accountEntryId, String policyNumber);

	/**
	 * Returns the number of policies where accountEntryId = &#63; and policyNumber = &#63;.
	 *
	 * @param accountEntryId the account entry ID
	 * @param policyNumber the policy number
	 * @return the number of matching policies
	 */
	public int countByAE_PN(long accountEntryId, String policyNumber);

	/**
	 * Returns all the policies where companyId = &#63; and policyStatus = &#63;.
	 *
	 * @param companyId the company ID
	 * @param policyStatus the policy status
	 * @return the matching policies
	 */
	public java.util.List<Policy> findByPolicyStatus(long companyId,
		String policyStatus);

	/**
	 * Returns a range of all the policies where companyId = &#63; and policyStatus = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param companyId the company ID
	 * @param policyStatus the policy status
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @return the range of matching policies
	 */
	public java.util.List<Policy> findByPolicyStatus(long companyId,
		String policyStatus, int start, int end);

	/**
	 * Returns an ordered range of all the policies where companyId = &#63; and policyStatus = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param companyId the company ID
	 * @param policyStatus the policy status
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching policies
	 */
	public java.util.List<Policy> findByPolicyStatus(long companyId,
		String policyStatus, int start, int end,
		OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns an ordered range of all the policies where companyId = &#63; and policyStatus = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param companyId the company ID
	 * @param policyStatus the policy status
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param retrieveFromCache whether to retrieve from the finder cache
	 * @return the ordered range of matching policies
	 */
	public java.util.List<Policy> findByPolicyStatus(long companyId,
		String policyStatus, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean retrieveFromCache);

	/**
	 * Returns the first policy in the ordered set where companyId = &#63; and policyStatus = &#63;.
	 *
	 * @param companyId the company ID
	 * @param policyStatus the policy status
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching policy
	 * @throws NoSuchPolicyException if a matching policy could not be found
	 */
	public Policy findByPolicyStatus_First(long companyId, String policyStatus,
		OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Returns the first policy in the ordered set where companyId = &#63; and policyStatus = &#63;.
	 *
	 * @param companyId the company ID
	 * @param policyStatus the policy status
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching policy, or <code>null</code> if a matching policy could not be found
	 */
	public Policy fetchByPolicyStatus_First(long companyId,
		String policyStatus, OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns the last policy in the ordered set where companyId = &#63; and policyStatus = &#63;.
	 *
	 * @param companyId the company ID
	 * @param policyStatus the policy status
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching policy
	 * @throws NoSuchPolicyException if a matching policy could not be found
	 */
	public Policy findByPolicyStatus_Last(long companyId, String policyStatus,
		OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Returns the last policy in the ordered set where companyId = &#63; and policyStatus = &#63;.
	 *
	 * @param companyId the company ID
	 * @param policyStatus the policy status
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching policy, or <code>null</code> if a matching policy could not be found
	 */
	public Policy fetchByPolicyStatus_Last(long companyId, String policyStatus,
		OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns the policies before and after the current policy in the ordered set where companyId = &#63; and policyStatus = &#63;.
	 *
	 * @param policyId the primary key of the current policy
	 * @param companyId the company ID
	 * @param policyStatus the policy status
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next policy
	 * @throws NoSuchPolicyException if a policy with the primary key could not be found
	 */
	public Policy[] findByPolicyStatus_PrevAndNext(long policyId,
		long companyId, String policyStatus,
		OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Returns all the policies where companyId = &#63; and policyStatus = any &#63;.
	 *
	 * @param companyId the company ID
	 * @param policyStatuses the policy statuses
	 * @return the matching policies
	 */
	public java.util.List<Policy> findByPolicyStatus(long companyId,
		String[] policyStatuses);

	/**
	 * Returns a range of all the policies where companyId = &#63; and policyStatus = any &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param companyId the company ID
	 * @param policyStatuses the policy statuses
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @return the range of matching policies
	 */
	public java.util.List<Policy> findByPolicyStatus(long companyId,
		String[] policyStatuses, int start, int end);

	/**
	 * Returns an ordered range of all the policies where companyId = &#63; and policyStatus = any &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param companyId the company ID
	 * @param policyStatuses the policy statuses
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching policies
	 */
	public java.util.List<Policy> findByPolicyStatus(long companyId,
		String[] policyStatuses, int start, int end,
		OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns an ordered range of all the policies where companyId = &#63; and policyStatus = any &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param companyId the company ID
	 * @param policyStatuses the policy statuses
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param retrieveFromCache whether to retrieve from the finder cache
	 * @return the ordered range of matching policies
	 */
	public java.util.List<Policy> findByPolicyStatus(long companyId,
		String[] policyStatuses, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean retrieveFromCache);

	/**
	 * Removes all the policies where companyId = &#63; and policyStatus = &#63; from the database.
	 *
	 * @param companyId the company ID
	 * @param policyStatus the policy status
	 */
	public void removeByPolicyStatus(long companyId, String policyStatus);

	/**
	 * Returns the number of policies where companyId = &#63; and policyStatus = &#63;.
	 *
	 * @param companyId the company ID
	 * @param policyStatus the policy status
	 * @return the number of matching policies
	 */
	public int countByPolicyStatus(long companyId, String policyStatus);

	/**
	 * Returns the number of policies where companyId = &#63; and policyStatus = any &#63;.
	 *
	 * @param companyId the company ID
	 * @param policyStatuses the policy statuses
	 * @return the number of matching policies
	 */
	public int countByPolicyStatus(long companyId, String[] policyStatuses);

	/**
	 * Returns all the policies where applicationId = &#63; and policyNumber = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param policyNumber the policy number
	 * @return the matching policies
	 */
	public java.util.List<Policy> findByA_P(long applicationId,
		String policyNumber);

	/**
	 * Returns a range of all the policies where applicationId = &#63; and policyNumber = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param applicationId the application ID
	 * @param policyNumber the policy number
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @return the range of matching policies
	 */
	public java.util.List<Policy> findByA_P(long applicationId,
		String policyNumber, int start, int end);

	/**
	 * Returns an ordered range of all the policies where applicationId = &#63; and policyNumber = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param applicationId the application ID
	 * @param policyNumber the policy number
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching policies
	 */
	public java.util.List<Policy> findByA_P(long applicationId,
		String policyNumber, int start, int end,
		OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns an ordered range of all the policies where applicationId = &#63; and policyNumber = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param applicationId the application ID
	 * @param policyNumber the policy number
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param retrieveFromCache whether to retrieve from the finder cache
	 * @return the ordered range of matching policies
	 */
	public java.util.List<Policy> findByA_P(long applicationId,
		String policyNumber, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean retrieveFromCache);

	/**
	 * Returns the first policy in the ordered set where applicationId = &#63; and policyNumber = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param policyNumber the policy number
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching policy
	 * @throws NoSuchPolicyException if a matching policy could not be found
	 */
	public Policy findByA_P_First(long applicationId, String policyNumber,
		OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Returns the first policy in the ordered set where applicationId = &#63; and policyNumber = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param policyNumber the policy number
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching policy, or <code>null</code> if a matching policy could not be found
	 */
	public Policy fetchByA_P_First(long applicationId, String policyNumber,
		OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns the last policy in the ordered set where applicationId = &#63; and policyNumber = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param policyNumber the policy number
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching policy
	 * @throws NoSuchPolicyException if a matching policy could not be found
	 */
	public Policy findByA_P_Last(long applicationId, String policyNumber,
		OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Returns the last policy in the ordered set where applicationId = &#63; and policyNumber = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param policyNumber the policy number
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching policy, or <code>null</code> if a matching policy could not be found
	 */
	public Policy fetchByA_P_Last(long applicationId, String policyNumber,
		OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns the policies before and after the current policy in the ordered set where applicationId = &#63; and policyNumber = &#63;.
	 *
	 * @param policyId the primary key of the current policy
	 * @param applicationId the application ID
	 * @param policyNumber the policy number
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next policy
	 * @throws NoSuchPolicyException if a policy with the primary key could not be found
	 */
	public Policy[] findByA_P_PrevAndNext(long policyId, long applicationId,
		String policyNumber, OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Removes all the policies where applicationId = &#63; and policyNumber = &#63; from the database.
	 *
	 * @param applicationId the application ID
	 * @param policyNumber the policy number
	 */
	public void removeByA_P(long applicationId, String policyNumber);

	/**
	 * Returns the number of policies where applicationId = &#63; and policyNumber = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param policyNumber the policy number
	 * @return the number of matching policies
	 */
	public int countByA_P(long applicationId, String policyNumber);

	/**
	 * Returns all the policies where policyNumber = &#63;.
	 *
	 * @param policyNumber the policy number
	 * @return the matching policies
	 */
	public java.util.List<Policy> findByPolicyNumber(String policyNumber);

	/**
	 * Returns a range of all the policies where policyNumber = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param policyNumber the policy number
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @return the range of matching policies
	 */
	public java.util.List<Policy> findByPolicyNumber(String policyNumber,
		int start, int end);

	/**
	 * Returns an ordered range of all the policies where policyNumber = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param policyNumber the policy number
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching policies
	 */
	public java.util.List<Policy> findByPolicyNumber(String policyNumber,
		int start, int end, OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns an ordered range of all the policies where policyNumber = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param policyNumber the policy number
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param retrieveFromCache whether to retrieve from the finder cache
	 * @return the ordered range of matching policies
	 */
	public java.util.List<Policy> findByPolicyNumber(String policyNumber,
		int start, int end, OrderByComparator<Policy> orderByComparator,
		boolean retrieveFromCache);

	/**
	 * Returns the first policy in the ordered set where policyNumber = &#63;.
	 *
	 * @param policyNumber the policy number
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching policy
	 * @throws NoSuchPolicyException if a matching policy could not be found
	 */
	public Policy findByPolicyNumber_First(String policyNumber,
		OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Returns the first policy in the ordered set where policyNumber = &#63;.
	 *
	 * @param policyNumber the policy number
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching policy, or <code>null</code> if a matching policy could not be found
	 */
	public Policy fetchByPolicyNumber_First(String policyNumber,
		OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns the last policy in the ordered set where policyNumber = &#63;.
	 *
	 * @param policyNumber the policy number
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching policy
	 * @throws NoSuchPolicyException if a matching policy could not be found
	 */
	public Policy findByPolicyNumber_Last(String policyNumber,
		OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Returns the last policy in the ordered set where policyNumber = &#63;.
	 *
	 * @param policyNumber the policy number
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching policy, or <code>null</code> if a matching policy could not be found
	 */
	public Policy fetchByPolicyNumber_Last(String policyNumber,
		OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns the policies before and after the current policy in the ordered set where policyNumber = &#63;.
	 *
	 * @param policyId the primary key of the current policy
	 * @param policyNumber the policy number
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next policy
	 * @throws NoSuchPolicyException if a policy with the primary key could not be found
	 */
	public Policy[] findByPolicyNumber_PrevAndNext(long policyId,
		String policyNumber, OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException;

	/**
	 * Removes all the policies where policyNumber = &#63; from the database.
	 *
	 * @param policyNumber the policy number
	 */
	public void removeByPolicyNumber(String policyNumber);

	/**
	 * Returns the number of policies where policyNumber = &#63;.
	 *
	 * @param policyNumber the policy number
	 * @return the number of matching policies
	 */
	public int countByPolicyNumber(String policyNumber);

	/**
	 * Returns all the policies.
	 *
	 * @return the policies
	 */
	public java.util.List<Policy> findAll();

	/**
	 * Returns a range of all the policies.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @return the range of policies
	 */
	public java.util.List<Policy> findAll(int start, int end);

	/**
	 * Returns an ordered range of all the policies.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of policies
	 */
	public java.util.List<Policy> findAll(int start, int end,
		OrderByComparator<Policy> orderByComparator);

	/**
	 * Returns an ordered range of all the policies.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link PolicyModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param start the lower bound of the range of policies
	 * @param end the upper bound of the range of policies (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param retrieveFromCache whether to retrieve from the finder cache
	 * @return the ordered range of policies
	 */
	public java.util.List<Policy> findAll(int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean retrieveFromCache);

	/**
	 * Removes all the policies from the database.
	 */
	public void removeAll();

	/**
	 * Returns the number of policies.
	 *
	 * @return the number of policies
	 */
	public int countAll();
}
