package com.liferay.gs.raylife.core.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.exception.NoSuchPolicyException;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.systemevent.SystemEvent;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Provides the local service interface for Policy. Methods of this
 * service will not have security checks based on the propagated JAAS
 * credentials because this service can only be accessed from within the same
 * VM.
 *
 * @see PolicyLocalServiceUtil
 * @see com.liferay.gs.raylife.core.service.base.PolicyLocalServiceBaseImpl
 * @see com.liferay.gs.raylife.core.service.impl.PolicyLocalServiceImpl
 * @generated
 */
@ProviderType
@Transactional(
	isolation = Isolation.PORTAL,
	rollbackFor = {PortalException.class, SystemException.class}
)
public interface PolicyLocalService
	extends BaseLocalService, PersistedModelLocalService {

	/**
	 * Add an instance of the Policy model to the database.
	 * This interface must return an created instance of the model
	 * regardless of the return type of the creation call so dependent objects
	 * can access it.
	 * @param accountEntryId primary key of member
	 * @param quoteId primary key of Quote
	 *
	 * @return instance of the Policy
	 * @throws PortalException Exception is generated if Policy cannot be created
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Policy addPolicy(long userId, long accountEntryId, long applicationId, long quoteId,
							JSONObject paymentDetails)
			throws PortalException;

	/**
	 * Add an instance of the Policy model to the database.
	 * @return instance of the Policy in database
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Policy addPolicy(Policy policy);

	@Indexable(type = IndexableType.REINDEX)
	public Policy addRenewalPolicy(long userId, long accountEntryId, Policy previousPolicy) throws PortalException;

	/**
	 * Creates a Policy from an application.
	 * @param application Application which was used to create this policy.
	 * @param userId User ID.
	 * @param category Category as a string.
	 * @return Newly created policy.
	 * @throws PortalException Exception is generated if Policy cannot be created
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Policy createPolicy(Application application, long userId, String category) throws PortalException;

	@Transactional(enabled = false)
	public Policy createPolicy(long applicationId);

	/**
	 * @throws PortalException
	 * @see com.liferay.portal.kernel.service.BaseLocalService#deletePersistedModel(
	 *		com.liferay.portal.kernel.model.PersistedModel)
	 */
	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel) throws PortalException;

	public void deletePolicies(long applicationId) throws PortalException;

	/**
	 * Delete an instance of the Policy model from the database.
	 * @param policyId primary key of Policy
	 *
	 * @return deleted instance of the Policy from database
	 * @throws PortalException Exception is generated if Policy cannot be deleted
	 * @see PolicyLocalService#deletePolicy(Policy policy)
	 */
	@Indexable(type = IndexableType.DELETE)
	public Policy deletePolicy(long policyId) throws PortalException;

	/**
	 * Delete an instance of the Policy model from the database.
	 * @return deleted instance of the Policy from database
	 */
	@Indexable(type = IndexableType.DELETE)
	@SystemEvent(type = 1)
	public Policy deletePolicy(Policy policy) throws PortalException;

	/**
	 * @see com.liferay.portal.kernel.service.BaseLocalService#dynamicQuery()
	 */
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
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to <code>QueryUtil.ALL_POS</code> will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not <code>QueryUtil.ALL_POS</code>), then the query will include the default ORDER BY logic from <code>PolicyModelImpl</code>.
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
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to <code>QueryUtil.ALL_POS</code> will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not <code>QueryUtil.ALL_POS</code>), then the query will include the default ORDER BY logic from <code>PolicyModelImpl</code>.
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

	/**
	 *
	 * @param policyId
	 * @return updated policy
	 * @throws PortalException
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Policy executePayment(long policyId) throws PortalException;

	/**
	 *
	 * @param accountEntryId
	 * @param productType
	 * @return First policy for producer and product type sorted by the oldest bind date and created date.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Policy fetchFirstPolicy(long accountEntryId, ProductType productType);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Policy fetchPolicy(long policyId);

	/**
	 * @see com.liferay.portal.kernel.service.BaseLocalService#getActionableDynamicQuery()
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ActionableDynamicQuery getActionableDynamicQuery();

	/**
	 * Returns all Policies for an Application.
	 * @return List of all Policies for an Application.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Policy> getApplicationPolicies(long applicationId);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getApplicationPoliciesCount(long applicationId);

	/**
	 * Returns page of latest unique active polices.
	 * @param startIndex
	 * @param endIndex
	 * @return List of latest unique active polices needed to display in the actual page from the requested range.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Policy> getApplications(long producerId, int startIndex, int endIndex);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<ProductType> getAvailableProductTypesByAccountEntryId(long accountEntryId);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Policy> getByPolicyNumber(String policyNumber);

	/**
	 *
	 * @param accountEntryId
	 * @return First policy for the producer sorted by the oldest bind date and created date.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Policy getFirstPolicy(long accountEntryId);

	/**
	 * @see com.liferay.portal.kernel.service.BaseLocalService#getIndexableActionableDynamicQuery()
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery();

	/**
	 *
	 * @param policyNumber
	 * @return Latest policy of a certain policy number.
	 * @throws NoSuchPolicyException
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Policy getLatestPolicy(String policyNumber) throws NoSuchPolicyException;

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	public String getOSGiServiceIdentifier();

	/**
	 * @throws PortalException
	 * @see com.liferay.portal.kernel.service.BaseLocalService#getPersistedModel(
	 *		java.io.Serializable)
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public PersistedModel getPersistedModel(Serializable primaryKeyObj) throws PortalException;

	/**
	 * Returns a range of all entries in the Policy model.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to <code>QueryUtil.ALL_POS</code> will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not <code>QueryUtil.ALL_POS</code>), then the query will include the default ORDER BY logic from <code>PolicyModelImpl</code>.
	 * </p>
	 *
	 * @param start the lower bound of the range of Policies
	 * @param end the upper bound of the range of Policies (not inclusive)
	 * @return the range of Policies
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Policy> getPolicies(int start, int end);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Policy> getPolicies(
		long groupId, long companyId, long keywords, ProductType[] status,
		PolicyStatus[] code, String sortField, Date createDateGT,
		Date createDateLT, Date modifiedDateGT, Date modifiedDateLT,
		SearchContext searchContext)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Policy> getPolicies(String id);

	/**
	 * Returns the number of Policies.
	 *
	 * @return the number of Policies
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getPoliciesCount();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getPoliciesCount(
			long groupId, long companyId, long keywords, PolicyStatus[] status, ProductType[] code, String sortField,
			Date createDateGT, Date createDateLT, Date modifiedDateGT, Date modifiedDateLT)
			throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Policy getPolicy(long policyId) throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long getProducerCalculatedSumByField(long producerId, ProductType productType, PolicyStatus[] policyStatusArray, Date fromDate, Date toDate, Date fromCreateDate, Date toCreateDate, String sumFieldName)
			throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public BigDecimal getProducerSumOfSpecificMoneyField(long producerId, long companyId, String containsValue, String dateFieldName, Date startDate, Date endDate, PolicyStatus[] statuses, ProductType[] productTypes)
			throws PortalException;

	public void sendNotifications(final Policy policy,
								  final long userId,
								  final long companyId,
								  final String type,
								  final String ement) throws PortalException;

	public void sendPolicyRenewalNotifications() throws PortalException;

	@Indexable(type = IndexableType.REINDEX)
	public Policy updatePolicy(long policyId, long accountEntryId, JSONObject policyData)
			throws PortalException;

	/**
	 * Update an instance of the Policy model in the database.
	 * @return instance of the Policy in database
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Policy updatePolicy(Policy policy);

	/**
	 *
	 * @param userId
	 * @param policyId
	 * @param policyStatus
	 * @return Updated Policy with a new Policy status.
	 * @throws PortalException
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Policy updatePolicyStatus(long userId, long policyId, PolicyStatus policyStatus) throws PortalException;

	/**
	 * Updates all Policies of an Account entry to a new producer(Account entry id).
	 * @param accountEntryId
	 * @param newAccountEntryIds
	 * @return List of updated Policies.
	 * @throws PortalException
	 */
	@Transactional(isolation = Isolation.READ_COMMITTED)
	public List<Policy> updateProducer(long accountEntryId, List<Long> newAccountEntryIds) throws PortalException;

	/**
	 * Updates a Policy to a new producer(Account entry id).
	 * @param policyId
	 * @param accountEntryId
	 * @throws PortalException
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Policy updateProducer(long policyId, long accountEntryId) throws PortalException;

}
