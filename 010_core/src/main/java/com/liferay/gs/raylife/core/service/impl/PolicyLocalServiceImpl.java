/*
 * Implements the policy service: it creates policies from application data, renews them, updates,
 * deletes and searches them, and sums money fields for producers. Both creation paths end in the
 * protected addPolicy, which validates the input, assigns company and group from the account
 * entry, derives term dates through the term service and reuses or creates a document folder
 * before saving. Search methods build an index query, then reload each hit from persistence, so
 * results reflect the database. Deletion cascades to claims and, when the last policy of an
 * application goes, to the application. Calls made through policyLocalService rather than directly
 * let the service proxy apply the annotations on the target method.
 */
package com.liferay.gs.raylife.core.service.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.account.model.AccountEntry;
import com.liferay.account.service.AccountEntryLocalServiceUtil;
import com.liferay.document.library.kernel.model.DLFolder;
import com.liferay.document.library.kernel.service.DLFolderLocalServiceUtil;
import com.liferay.gs.raylife.core.constants.enums.DatabaseEnum;
import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.exception.InvalidPolicyException;
import com.liferay.gs.raylife.core.exception.NoSuchPolicyException;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.model.PolicyModel;
import com.liferay.gs.raylife.core.model.Quote;
import com.liferay.gs.raylife.core.service.PolicyDataModifier;
import com.liferay.gs.raylife.core.service.PolicyMailService;
import com.liferay.gs.raylife.core.service.PolicyTermService;
import com.liferay.gs.raylife.core.service.base.PolicyLocalServiceBaseImpl;
import com.liferay.gs.raylife.core.util.BooleanQueryBuilder;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.gs.raylife.core.util.DynamicQueryBuilder;
import com.liferay.gs.raylife.core.util.SearchHelperUtil;
import com.liferay.gs.raylife.core.util.comparator.PolicyEndDateComparator;
import com.liferay.gs.raylife.core.util.comparator.PolicyStartDateComparator;
import com.liferay.gs.raylife.core.util.search.ProducerSearchHelper;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.notifications.NotificationEvent;
import com.liferay.portal.kernel.repository.model.Folder;
import com.liferay.portal.kernel.search.BooleanQuery;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.systemevent.SystemEvent;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.spring.extender.service.ServiceReference;
import com.liferay.social.kernel.service.SocialActivityLocalService;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

/**
 * The implementation of the policy local service.
 *
 * @see PolicyLocalServiceBaseImpl
 */
@ProviderType
public class PolicyLocalServiceImpl extends PolicyLocalServiceBaseImpl {

	@Override
	@Indexable(type = IndexableType.REINDEX)
	public Policy addPolicy(
			long createUserId, long accountEntryId, long producerUserId,
			long applicationId, JSONObject dataJSON)
		throws PortalException {

		// Reads each column value out of the JSON payload and hands them to the protected
		// addPolicy; the full dataJSON is also stored as is and checked there against policyNumber
		// and productType.
		try {
			String policyNumber = dataJSON.getString("policyNumber");

			ProductType productType = ProductType.fromDatabaseValue(
				dataJSON.getString("productType"));

			// The name and email come from the first contact flagged primaryPolicyHolder; if there
			// is no contact array or no flagged contact, both end up null.
			String fullName = getPrimaryPolicyHolderFullname(
				dataJSON.getJSONArray("contact"));

			String emailAddress = getPrimaryPolicyHolderEmail(
				dataJSON.getJSONArray("contact"));

			PolicyStatus policyStatus =
				PolicyStatus.fromDatabaseValue(
					dataJSON.getString("policyStatus"));

			long termPremium = dataJSON.getLong("termPremium");

			long commission = dataJSON.getLong("commission");

			String currencyType = dataJSON.getString("currencyType");

			// lastPaymentDate is never set on this path, so addPolicy falls back to the bound date
			// for it.
			Date startDate = null;
			Date endDate = null;

			Date lastPaymentDate = null;

			// Dates are parsed only when both keys are present; with either key missing, both stay
			// null and the bound date becomes the current time.
			if (dataJSON.has("startDate") && dataJSON.has("endDate")) {
				startDate = DateTimeUtil.parseDate(
					dataJSON.getString("startDate"));

				endDate = DateTimeUtil.parseDate(dataJSON.getString("endDate"));
			}

			return addPolicy(
				createUserId, accountEntryId, producerUserId, applicationId,
				policyNumber, productType, fullName, emailAddress, startDate,
				endDate, policyStatus, termPremium, commission, currencyType,
				lastPaymentDate, dataJSON);
		}
		catch (PortalException pe) {
			// Any PortalException from parsing or from the inner addPolicy is logged and rethrown
			// wrapped as InvalidPolicyException.
			_log.error("Exception caught when parsing data from jsonData", pe);

			throw new InvalidPolicyException(pe);
		}
	}

	/**
	 * Builds a new policy row with the same policy number for the next term, reusing the old
	 * producer, holder, premium, commission and currency.
	 */
	@Override
	@Indexable(type = IndexableType.REINDEX)
	public Policy addRenewalPolicy(
			long createUserId, long accountEntryId, Policy policy)
		throws PortalException {

		try {
			JSONObject dataJSON = policy.getDataJSONAsJSONObject();

			ProductType productType = ProductType.fromDatabaseValue(
				policy.getProductType());

			// The new term starts where the old one ends, and its end comes from the term service
			// applied to the old policy.
			Date renewedStartDate = policy.getEndDate();

			Date renewedEndDate = _policyTermService.getTermEndDate(policy);

			// The stored JSON is rewritten so its status and dates match the new row; validate in
			// addPolicy compares the JSON's policyNumber and productType with the column values,
			// which still match because only these keys change.
			dataJSON.put(
				"policyStatus", PolicyStatus.RENEWED.getDatabaseValue());

			dataJSON.put("startDate", renewedStartDate);
			dataJSON.put("endDate", renewedEndDate);
			dataJSON.put(
				"documentFolderId", policy.getDocumentFolderId());

			// Application id 0 keeps the renewal off the application, so deleting the renewal
			// never deletes an application.
			long unlinkedApplicationId = 0;

			Policy renewedPolicy = addPolicy(
				createUserId, accountEntryId, policy.getProducerUserId(),
				unlinkedApplicationId, policy.getPolicyNumber(), productType,
				policy.getFullName(), policy.getEmailAddress(), renewedStartDate,
				renewedEndDate, PolicyStatus.RENEWED, policy.getTermPremium(),
				policy.getCommission(), policy.getCurrencyType(),
				policy.getLastPaymentDate(), dataJSON);

			// Default documents and activities are added only after the row is saved, because both
			// need the new policyId and groupId.
			documentLocalService.addPolicyDefaultDocuments(renewedPolicy);

			createActivities(createUserId, renewedPolicy);

			return renewedPolicy;
		} catch (PortalException pe) {
			_log.error(
				"Exception caught when parsing data from jsonData for policy " +
					"with policyId " + policy.getPolicyId(), pe);

			throw new InvalidPolicyException(pe);
		}
	}

	@Override
	@Indexable(type = IndexableType.REINDEX)
	public Policy createPolicy(
			Application application, long createUserId, String productTypeString)
		throws PortalException {

		// The creating user also becomes the producer, so a zero user id is rejected before any
		// lookup.
		long accountEntryId = application.getAccountEntryId();
		long applicationId = application.getApplicationId();

		long producerUserId = createUserId;

		if (producerUserId == 0) {
			throw new PortalException(
				"Error while generating a new Policy: Producer Id can not be 0");
		}

		// The quote may be absent; whatever fetchByApplicationId returns is passed straight into
		// the data builder.
		Quote quote = quoteLocalService.fetchByApplicationId(applicationId);
		ProductType productType = ProductType.fromDatabaseValue(productTypeString);

		JSONObject dataJSON = _policyDataModifier.buildData(application, quote, productType);

		Policy policy = addPolicy(
			createUserId, accountEntryId, producerUserId, applicationId,
			dataJSON);

		createActivities(createUserId, policy);

		return policy;
	}

	/**
	 * Each deletion goes through the service proxy, so every policy gets its claims, application
	 * check and system event handled by deletePolicy(Policy).
	 */
	public void deletePolicies(long accountEntryId) throws PortalException {
		List<Policy> policies = policyPersistence.findByAccountEntryId(accountEntryId);

		for (Policy policy : policies) {
			policyLocalService.deletePolicy(policy);
		}
	}

	@Override
	public Policy deletePolicy(long policyId) throws PortalException {
		Policy policy = policyPersistence.findByPrimaryKey(policyId);

		return policyLocalService.deletePolicy(policy);
	}

	@Override
	@SystemEvent(
			type = 1
	)
	public Policy deletePolicy(Policy policy) throws PortalException {
		long policyId = policy.getPolicyId();

		// Claims are removed first so none is left pointing at a deleted policy.
		for (Claim claim : claimPersistence.findByPolicyId(policyId)) {
			claimLocalService.deleteClaim(claim);
		}

		long applicationId = policy.getApplicationId();

		// The count still includes the policy being deleted, so a value of one means it is the
		// last. Example: two policies on application 5; deleting the first sees 2 and keeps the
		// application, deleting the second sees 1 and removes it.
		int applicationPoliciesCount =
			policyPersistence.countByApplicationId(applicationId);

		if ((applicationPoliciesCount <= 1) && (applicationId != 0)) {
			applicationLocalService.deleteApplication(applicationId);
		}

		return policyPersistence.remove(policy);
	}

	@Indexable(type = IndexableType.REINDEX)
	public Policy executePayment(long policyId)
		throws PortalException {

		// Sets the last payment date to now and saves; the payment due date is left unchanged.
		Policy policy = policyLocalService.getPolicy(policyId);

		policy.setLastPaymentDate(new Date());

		return updatePolicy(policy);
	}

	public Policy fetchFirstPolicy(
		long applicationId, ProductType productType) {

		return policyPersistence.fetchByA_P_First(
			applicationId, productType.getDatabaseValue(), null);
	}

	public List<Policy> getApplicationPolicies(long applicationId) {
		return policyPersistence.findByApplicationId(applicationId);
	}

	public int getApplicationPoliciesCount(long applicationId) {
		return policyPersistence.countByApplicationId(applicationId);
	}

	/**
	 * Returns only policies whose status is in _APPLICATION_STATUSES for the given organization,
	 * paged by start and end.
	 */
	public List<Policy> getApplications(long producerOrganizationId, int start, int end) {
		return policyPersistence.findByPolicyStatus(
			producerOrganizationId, _APPLICATION_STATUSES, start, end);
	}

	public List<ProductType> getAvailableProductTypesByAccountEntryId(long accountEntryId) {
		List<Policy> policies = policyPersistence.findByAccountEntryId(accountEntryId);

		// Distinct is applied to the stored string values before converting, so each product type
		// appears once per account in order of first appearance.
		List<ProductType> productTypes = policies.stream().map(PolicyModel::getProductType)
			.distinct().map(p -> ProductType.fromDatabaseValue(p)).collect(Collectors.toList());

		return productTypes;
	}

	public List<Policy> getByPolicyNumber(String policyNumber) {
		return policyPersistence.findByPolicyNumber(policyNumber);
	}

	@Override
	public Policy getFirstPolicy(long applicationId) {
		return policyPersistence.fetchByApplicationId_First(applicationId, null);
	}

	@Override
	public Policy getLatestPolicy(String policyNumber) throws NoSuchPolicyException {
		// Sorting by start date descending makes the first match the most recent term of that
		// policy number.
		OrderByComparator<Policy> orderByComparator = new PolicyStartDateComparator(false);

		return policyPersistence.findByPolicyNumber_First(policyNumber, orderByComparator);
	}

	@Override
	public List<Policy> getPolicies(
			long producerOrganizationId, long accountEntryId, long producerUserId,
			ProductType[] productTypes, PolicyStatus[] policyStatuses,
			String keywords, Date startDateBegin, Date startDateEnd,
			Date endDateBegin, Date endDateEnd, SearchContext searchContext)
		throws PortalException {

		// Runs the index search, then reloads each hit from the database.
		Hits hits = search(
			producerOrganizationId, accountEntryId, producerUserId,
			productTypes, policyStatuses, keywords, startDateBegin, startDateEnd,
			endDateBegin, endDateEnd, searchContext);

		return convertHitsToList(hits);
	}

	public List<Policy> getPolicies(String policyNumber) {
		// Returns every term of the policy number, newest end date first; -1 for start and end
		// asks for all rows.
		OrderByComparator<Policy> orderByComparator = new PolicyEndDateComparator(false);

		return policyPersistence.findByPolicyNumber(policyNumber, -1, -1, orderByComparator);
	}

	@Override
	public int getPoliciesCount(
			long producerOrganizationId, long accountEntryId, long producerUserId,
			PolicyStatus[] policyStatuses, ProductType[] productTypes, String keywords,
			Date startDateBegin, Date startDateEnd, Date endDateBegin,
			Date endDateEnd)
		throws PortalException {

		// No search context is passed, so search builds a default one and no head, expired or
		// assigned filters apply.
		Hits hits = search(
			producerOrganizationId, accountEntryId, producerUserId,
			productTypes, policyStatuses, keywords, startDateBegin, startDateEnd,
			endDateBegin, endDateEnd, null);

		// Counts distinct policy numbers, so a policy and its renewal, which share a number, count
		// once. Example: hits A-1, A-1, B-2 give 2.
		return SearchHelperUtil.getCountDistinct(
			hits, "policyNumber");
	}

	@Override
	public long getProducerCalculatedSumByField(
			long producerUserId, ProductType productType, PolicyStatus[] policyStatuses,
			Date startDateBegin, Date startDateEnd, Date endDateBegin,
			Date endDateEnd, String projectionSumField)
		throws PortalException {

		// With no statuses given, only active statuses are summed.
		if (Validator.isNull(policyStatuses)) {
			policyStatuses = PolicyStatus.getActiveStatuses();
		}

		DynamicQueryBuilder dynamicQueryBuilder = new DynamicQueryBuilder(
			dynamicQuery());

		dynamicQueryBuilder.addRestriction(
			"producerUserId", producerUserId);

		dynamicQueryBuilder.addDisjunction(
			"policyStatus", policyStatuses);

		dynamicQueryBuilder.addRestrictionBetweenDate(
			"startDate", startDateBegin, startDateEnd);

		dynamicQueryBuilder.addRestrictionBetweenDate(
			"endDate", endDateBegin, endDateEnd);

		dynamicQueryBuilder.addRestriction(
			"productType", productType);

		// The query returns a single sum of the named column instead of rows.
		dynamicQueryBuilder.setProjectionSum(projectionSumField);

		List<Object> results = dynamicQuery(dynamicQueryBuilder.build());

		// An empty result is treated as a zero sum.
		if (results.isEmpty()) {
			return 0;
		}

		return GetterUtil.getLong(results.get(0));
	}

	@Override
	public BigDecimal getProducerSumOfSpecificMoneyField(
			long producerOrganizationId, long producerUserId,
			String moneyField, String dateField, Date dateRangeBegin,
			Date dateRangeEnd, PolicyStatus[] policyStatuses, ProductType[] productTypes)
		throws PortalException {

		// -1 for both bounds requests all matching hits rather than one page.
		int start = -1;
		int end = -1;

		BooleanQuery mustMatchBetweenDates =
			SearchHelperUtil.getMustMatchBetweenDates(
				dateField, dateRangeBegin, dateRangeEnd);

		// Maps each indexed field to the enum values any of which it must match for the producer
		// search.
		Map<String, DatabaseEnum[]> criteriaMap = new HashMap<>(2);

		criteriaMap.put("policyStatus", policyStatuses);
		criteriaMap.put("productType", productTypes);

		ProducerSearchHelper producerSearchHelper = new ProducerSearchHelper(
			Policy.class);

		Hits producerHits = producerSearchHelper.getProducerHits(
			producerOrganizationId, producerUserId, criteriaMap, start, end,
			mustMatchBetweenDates);

		List<Policy> policies = convertHitsToList(producerHits);

		// The field is chosen only after the search has run, so an unsupported name still performs
		// the search before failing, and a null name fails the switch with a NullPointerException.
		ToLongFunction<Policy> getFunction;

		switch (moneyField) {
			case "termPremium":
				getFunction = PolicyModel::getTermPremium;

				break;
			case "commission":
				getFunction = PolicyModel::getCommission;

				break;
			default:
				throw new IllegalArgumentException(
					"Unsupported moneyField: " + moneyField);
		}

		// Adds the chosen value across all loaded policies. Example: commissions 100, 250 and 0
		// sum to 350.
		long sum = policies.stream().mapToLong(getFunction).sum();

		return new BigDecimal(sum);
	}

	/**
	 * Builds a notification for the producer describing the policy and stores it as a user
	 * notification event.
	 */
	public void sendNotifications(
			Policy policy, long producerUserId, long producerPortalGroupId,
			String insuredName, String productTypeMessageKey)
		throws PortalException {

		String portletId =
			"com_liferay_gs_raylife_policy_portlet_PolicyPortlet";

		JSONObject payloadJSONObject = JSONFactoryUtil.createJSONObject();

		payloadJSONObject.put("policyNumber", policy.getPolicyNumber());
		payloadJSONObject.put(
			"policyStatus", policy.getPolicyStatusMessageKey());
		payloadJSONObject.put("endDate", policy.getEndDate());
		payloadJSONObject.put("fullName", insuredName);
		payloadJSONObject.put("productType", productTypeMessageKey);
		payloadJSONObject.put(
			"producerPortalGroupId", producerPortalGroupId);

		Date now = new Date();

		NotificationEvent notificationEvent = new NotificationEvent(
			now.getTime(), portletId, payloadJSONObject);

		// The event may be delivered until 30 days after now, which is 2,592,000,000 milliseconds
		// later.
		notificationEvent.setDeliverBy(
			now.getTime() + TimeUnit.DAYS.toMillis(_30_DAYS));
		notificationEvent.setDeliveryType(10002);

		userNotificationEventLocalService.addUserNotificationEvent(
			producerUserId, notificationEvent);
	}

	/**
	 * Loads every policy with an active status, then mails a renewal notice for each auto policy
	 * the term service reports as eligible.
	 */
	public void sendPolicyRenewalNotifications() throws PortalException {
		DynamicQueryBuilder dynamicQueryBuilder = new DynamicQueryBuilder(
			dynamicQuery());

		dynamicQueryBuilder.addDisjunction(
			"policyStatus",
			PolicyStatus.getActiveStatuses());

		List<Policy> policies = dynamicQuery(dynamicQueryBuilder.build());

		for (Policy policy : policies) {
			if (_policyTermService.isEligibleForRenewal(policy) && ProductType.AUTO
				.equals(policy.getProductTypeEnum())) {

				_policyMailService.sendAutoPolicyRenewalNotification(policy);
			}
		}
	}

	/**
	 * Overwrites the policy's columns from the new JSON; commission, bound date, producer and
	 * document folder keep their stored values.
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Policy updatePolicy(
			long policyId, long createUserId, JSONObject dataJSON)
		throws PortalException {

		Policy policy = getPolicy(policyId);

		// Validation compares the stored policy number and product type with the new JSON, so the
		// JSON must repeat both unless the stored status is in-application, which skips
		// validation.
		validate(
			policy.getProducerUserId(), policy.getPolicyNumber(),
			policy.getProductTypeEnum(), dataJSON, policy.getPolicyStatusEnum());

		policy.setModifiedUserId(createUserId);

		policy.setModifiedDate(new Date());

		policy.setPolicyNumber(dataJSON.getString("policyNumber"));

		policy.setProductType(dataJSON.getString("productType"));

		// Holder name and email are read from top-level keys here, not from the contact array used
		// when creating.
		policy.setFullName(dataJSON.getString("primaryUserName"));

		policy.setEmailAddress(dataJSON.getString("primaryUserEmail"));

		// Dates change only when both keys are present; a parse failure is logged and rethrown as
		// InvalidPolicyException.
		try {
			if (dataJSON.has("startDate") && dataJSON.has("endDate")) {
				policy.setStartDate(
					DateTimeUtil.parseDate(dataJSON.getString("startDate")));

				policy.setEndDate(
					DateTimeUtil.parseDate(dataJSON.getString("endDate")));
			}
		} catch (Exception e) {
			_log.error("Exception caught when parsing start (or end) date", e);

			throw new InvalidPolicyException(e);
		}

		policy.setPolicyStatus(dataJSON.getString("policyStatus"));

		policy.setTermPremium(dataJSON.getLong("termPremium"));

		policy.setCurrencyType(dataJSON.getString("currencyType"));

		policy.setDataJSON(dataJSON.toJSONString());

		return updatePolicy(policy);
	}

	@Override
	@Indexable(type = IndexableType.REINDEX)
	public Policy updatePolicyStatus(
			long policyId, long createUserId, PolicyStatus policyStatus)
		throws PortalException {

		// Only status and modification fields change; the stored JSON keeps its old policyStatus
		// value.
		Policy policy = getPolicy(policyId);

		policy.setModifiedUserId(createUserId);

		policy.setModifiedDate(new Date());

		policy.setPolicyStatus(policyStatus.getDatabaseValue());

		return updatePolicy(policy);
	}

	/**
	 * Reassigns each listed policy in order through the proxy so each update is reindexed; the
	 * outer transaction runs at read-committed isolation.
	 */
	@Override
	@Transactional(isolation = Isolation.READ_COMMITTED)
	public List<Policy> updateProducer(
			long producerUserId, List<Long> policyIds)
		throws PortalException {

		List<Policy> newPolicies = new ArrayList<>();

		for (long policyId: policyIds) {
			Policy newPolicy = policyLocalService.updateProducer(
				producerUserId, policyId);

			newPolicies.add(newPolicy);
		}

		return newPolicies;
	}

	@Indexable(type = IndexableType.REINDEX)
	@Override
	public Policy updateProducer(
			long producerUserId, long policyId)
		throws PortalException {

		// The new producer is also recorded as the user who made the change.
		Date currentDate = Calendar.getInstance().getTime();

		Policy policy = getPolicy(policyId);

		policy.setProducerUserId(producerUserId);
		policy.setModifiedUserId(producerUserId);
		policy.setModifiedDate(currentDate);

		return updatePolicy(policy);
	}

	/**
	 * Common creation path: validates, allocates an id from the counter, fills every column and
	 * saves once at the end.
	 */
	@Indexable(type = IndexableType.REINDEX)
	protected Policy addPolicy(
			long createUserId, long accountEntryId, long producerUserId,
			long applicationId, String policyNumber, ProductType productType,
			String fullName, String emailAddress, Date startDate, Date endDate,
			PolicyStatus policyStatus, long termPremium, long commission,
			String currencyType, Date lastPaymentDate, JSONObject dataJSON)
		throws PortalException {

		if (_log.isDebugEnabled()) {
			_log.debug(
				"adding policy with accountEntryId(" + accountEntryId + "), " +
					"applicationId(" + applicationId + "), " +
						"policyNumber(" + policyNumber + "), " +
							"producerUserId(" + producerUserId + ")");
		}

		validate(producerUserId, policyNumber, productType, dataJSON, policyStatus);

		Policy policy = policyLocalService.createPolicy(
			counterLocalService.increment(Policy.class.getName()));

		// Company and group come from the account entry's group, not from the creating user.
		AccountEntry accountEntry = AccountEntryLocalServiceUtil.getAccountEntry(accountEntryId);

		long groupId = accountEntry.getAccountEntryGroupId();

		Group group = groupLocalService.getGroup(groupId);

		long companyId = group.getCompanyId();

		policy.setCompanyId(companyId);
		policy.setGroupId(groupId);

		// The user name is set only if the creating user exists; otherwise it stays unset.
		User user = userLocalService.fetchUser(createUserId);

		if (Validator.isNotNull(user)) {
			policy.setUserName(user.getScreenName());
		}

		Date currentDate = new Date();

		// The bound date is the given start date or, when there is none, the creation time.
		Date boundDate =
			Validator.isNotNull(startDate) ? startDate : currentDate;

		policy.setBoundDate(boundDate);

		policy.setCreateDate(currentDate);
		policy.setModifiedUserId(createUserId);
		policy.setModifiedDate(currentDate);
		policy.setAccountEntryId(accountEntryId);
		policy.setApplicationId(applicationId);
		policy.setPolicyNumber(policyNumber);
		policy.setProductType(productType.getDatabaseValue());
		policy.setProducerUserId(producerUserId);
		policy.setFullName(fullName);
		policy.setEmailAddress(emailAddress);

		// The stored start date is whatever the term service derives from the fields set so far;
		// the startDate argument only feeds the bound date. The end date is computed after the
		// start date is set, and also becomes the payment due date.
		policy.setStartDate(_policyTermService.getTermEffectiveDate(policy));

		endDate = _policyTermService.getTermEndDate(policy);
		policy.setEndDate(endDate);

		policy.setPolicyStatus(policyStatus.getDatabaseValue());
		policy.setTermPremium(termPremium);
		policy.setCommission(commission);
		policy.setCurrencyType(currencyType);
		policy.setDataJSON(dataJSON.toJSONString());
		policy.setPaymentDueDate(endDate);

		// Without an explicit last payment date, the bound date is used, so a new policy counts as
		// paid up to the moment it was bound.
		if (Validator.isNotNull(lastPaymentDate)) {
			policy.setLastPaymentDate(lastPaymentDate);
		} else {
			policy.setLastPaymentDate(boundDate);
		}

		ServiceContext serviceContext = new ServiceContext();
		serviceContext.setCompanyId(companyId);
		serviceContext.setScopeGroupId(groupId);
		serviceContext.setUserId(createUserId);

		// Reuses the folder of an earlier policy with the same account and number, so all terms of
		// a policy share one folder; a new folder is made only when none of them has an existing
		// one.
		DLFolder oldPolicyDocumentFolder = fetchPolicyDocumentFolder(
				accountEntryId, policyNumber);

		if (Validator.isNull(oldPolicyDocumentFolder)) {
			Folder newPolicyDocumentFolder =
				documentLocalService.addFolder(
					com.liferay.gs.raylife.core.model.Policy.class.getName(),
					policyNumber, serviceContext);

			policy.setDocumentFolderId(newPolicyDocumentFolder.getFolderId());
		} else {
			policy.setDocumentFolderId(oldPolicyDocumentFolder.getFolderId());
		}

		return updatePolicy(policy);
	}

	/**
	 * Index documents whose database row no longer exists are skipped with a warning, so the list
	 * can be shorter than the hits.
	 */
	protected List<Policy> convertHitsToList(Hits hits) {
		List<Policy> policies = new ArrayList<>();

		Document[] documents = hits.getDocs();

		for (Document document : documents) {
			long policyId = GetterUtil.getLong(
				document.get("policyId"));

			Policy policy = policyPersistence.fetchByPrimaryKey(policyId);

			if (Validator.isNotNull(policy)) {
				policies.add(policy);
			}
			else {
				_log.warn("Policy out of sync, id: " + policyId);
			}
		}

		return policies;
	}

	protected Hits search(
			long producerOrganizationId, long accountEntryId, long producerUserId,
			ProductType[] productTypes, PolicyStatus[] policyStatuses,
			String keywords, Date startDateBegin, Date startDateEnd,
			Date endDateBegin, Date endDateEnd, SearchContext searchContext)
		throws PortalException {

		// A missing context gets a default one, which supplies start, end and sorts for the hit
		// query.
		if (Validator.isNull(searchContext)) {
			searchContext = new SearchContext();
		}

		BooleanQueryBuilder booleanQueryBuilder = new BooleanQueryBuilder(
			Policy.class);

		// -1 means no filter for each id; 0 is a real value and is matched.
		if(producerOrganizationId != -1) {
			booleanQueryBuilder.addMustMatch(
				"producerOrganizationId", producerOrganizationId);
		}

		if(accountEntryId != -1) {
			booleanQueryBuilder.addMustMatch(
				"accountEntryId", accountEntryId);
		}

		if(producerUserId != -1) {
			booleanQueryBuilder.addMustMatch(
				"producerUserId", producerUserId);
		}

		booleanQueryBuilder.addMustMatchAtLeastOne(
			"productType", productTypes);

		booleanQueryBuilder.addMustMatchAtLeastOne(
			"policyStatus", policyStatuses);

		booleanQueryBuilder.addMustMatchKeyword(
			_KEYWORD_FIELD_NAMES, keywords);

		booleanQueryBuilder.addMustMatchBetweenDates(
			"startDate", startDateBegin, startDateEnd);

		booleanQueryBuilder.addMustMatchBetweenDates(
			"endDate", endDateBegin, endDateEnd);

		// Optional boolean filters passed as context attributes; a non-Boolean value fails the
		// cast with a ClassCastException.
		Serializable isHeadAttribute = searchContext.getAttribute("head");
		Serializable isExpiredAttribute = searchContext.getAttribute("expired");
		Serializable isAssignedAttribute = searchContext.getAttribute("assigned");

		if (!Objects.isNull(isHeadAttribute)) {
			boolean isHead = (Boolean) isHeadAttribute;
			booleanQueryBuilder.addMustMatch(
				"head", Boolean.toString(isHead));
		}

		if (!Objects.isNull(isExpiredAttribute)) {
			boolean isExpired = (Boolean) isExpiredAttribute;
			booleanQueryBuilder.addMustMatch(
				"expired", Boolean.toString(isExpired));
		}

		// Only true has an effect, excluding policies with producer 0; false adds no clause, so
		// unassigned and assigned policies both match.
		if (!Objects.isNull(isAssignedAttribute)) {
			boolean isAssigned = (Boolean) isAssignedAttribute;
			if (isAssigned) {
				booleanQueryBuilder.addMustNotMatchClause(
					"producerUserId", 0L);
			}
		}

		return SearchHelperUtil.getHits(
			booleanQueryBuilder.build(), searchContext.getStart(),
			searchContext.getEnd(), searchContext.getSorts());
	}

	/**
	 * Records one social activity per entry of the stored JSON's activities array, using each
	 * entry's activityDate as the activity time.
	 */
	private void createActivities(long createUserId, Policy policy) throws
			PortalException {

		JSONObject dataJSON = policy.getDataJSONAsJSONObject();
		JSONArray activities = (JSONArray) dataJSON.get("activities");

		// A policy whose JSON has no activities array gets no activities.
		if (Validator.isNull(activities)) {
			return;
		}

		for (Object activity: activities) {
			// Each entry must be a JSON object whose activityDate is a string; other shapes fail
			// the casts.
			JSONObject jsonActivity = (JSONObject) activity;

			Date activityDate = DateTimeUtil.parseDate(
				(String) jsonActivity.get("activityDate"));

			socialActivityLocalService.addActivity(
				createUserId, policy.getGroupId(), activityDate, Policy.class.getName(),
				policy.getPolicyId(), _ACTIVITY_TYPE, jsonActivity.toString(), 0L);
		}
	}

	/**
	 * Returns the first contact whose primaryPolicyHolder flag is true, or null when the array is
	 * null or no contact is flagged.
	 */
	private JSONObject extractPrimaryPolicyHolderJSON(
		JSONArray contactsJSON) {

		if (Validator.isNotNull(contactsJSON)) {
			for (int i = 0; i < contactsJSON.length(); i++) {
				JSONObject contact = contactsJSON.getJSONObject(i);

				if (contact.getBoolean("primaryPolicyHolder")) {
					return contact;
				}
			}
		}

		return null;
	}

	private DLFolder fetchPolicyDocumentFolder(
			long accountEntryId, String policyNumber) {

		List<Policy> policies = policyPersistence.findByAE_PN(
			accountEntryId, policyNumber);

		// The first policy whose folder id still resolves to an existing folder wins; policies
		// pointing at deleted folders are passed over.
		for (Policy policy : policies) {
			DLFolder oldFolder = DLFolderLocalServiceUtil.fetchFolder(
				policy.getDocumentFolderId());

			if(Validator.isNotNull(oldFolder)) {
				return oldFolder;
			}
		}

		return null;
	}

	private String getPrimaryPolicyHolderEmail(JSONArray contactsJSON) {
		JSONObject contact = extractPrimaryPolicyHolderJSON(contactsJSON);

		if (Validator.isNotNull(contact)) {
			return contact.getString("email");
		}

		return null;
	}

	private String getPrimaryPolicyHolderFullname(JSONArray contactsJSON) {
		JSONObject contact = extractPrimaryPolicyHolderJSON(contactsJSON);

		if (Validator.isNotNull(contact)) {
			return contact.getString("fullName");
		}

		return null;
	}

	/**
	 * Collects error keys and throws them together as one InvalidPolicyException; policies still
	 * in application are not validated at all.
	 */
	private void validate(
			long producerUserId, String policyNumber, ProductType productType,
			JSONObject dataJSON, PolicyStatus policyStatus)
		throws PortalException {

		if (policyStatus == PolicyStatus.IN_APPLICATION) {
			return;
		}

		List<String> errors = new ArrayList<>();

		// Producer 0 is allowed and skips the user check.
		if (producerUserId != 0) {
			validateUser(
				errors, producerUserId,
				"invalid-producer-user-id-found-please-contact-administrator-" +
					"for-assistance");
		}

		validateJSONContent(errors, policyNumber, productType, dataJSON);

		if (!errors.isEmpty()) {
			throw new InvalidPolicyException(errors);
		}
	}

	private void validateJSONContent(
			List<String> errors, String policyNumber, ProductType productType, JSONObject dataJSON) {

		// The column values passed in must match the JSON's policyNumber and productType exactly;
		// StringUtil.equals also treats two nulls as equal.
		if (!StringUtil.equals(policyNumber, dataJSON.getString("policyNumber"))) {
			errors.add("invalid-product-number-in-json");
		}

		if (!StringUtil.equals(productType.getDatabaseValue(), dataJSON.getString("productType"))) {
			errors.add("invalid-product-type-in-json");
		}

		// The JSON's productType and policyStatus must each convert to their enum; a failed
		// conversion adds an error instead of throwing.
		try {
			ProductType.fromDatabaseValue(dataJSON.getString("productType"));
		}
		catch (Exception e) {
			errors.add("invalid-product-type");
		}

		try {
			PolicyStatus.fromDatabaseValue(dataJSON.getString("policyStatus"));
		}
		catch (Exception e) {
			errors.add("invalid-policy-status");
		}
	}

	private void validateUser(
			List<String> errors, long userId, String error)
		throws PortalException {

		// Unlike the other checks, a missing user stops validation at once and throws with the
		// errors collected so far.
		User user = userLocalService.fetchUser(userId);

		if (Validator.isNull(user)) {
			errors.add(error);

			throw new InvalidPolicyException(errors);
		}
	}

	/**
	 * Status values that getApplications treats as applications.
	 */
	private static final String[] _APPLICATION_STATUSES = new String[] {
			PolicyStatus.IN_APPLICATION.getDatabaseValue()};
	/**
	 * Fields searched by the keyword filter in search.
	 */
	private static final String[] _KEYWORD_FIELD_NAMES = {
		"policyNumber", "fullName", "emailAddress"
	};
	private static final int _ACTIVITY_TYPE = 99;
	private static final int _30_DAYS = 30;
	private static final Log _log = LogFactoryUtil.getLog(
		PolicyLocalServiceImpl.class);

	/**
	 * Builds the policy JSON from an application, its quote and a product type in createPolicy.
	 */
	@ServiceReference(type = PolicyDataModifier.class)
	protected PolicyDataModifier _policyDataModifier;

	@ServiceReference(type = PolicyMailService.class)
	private PolicyMailService _policyMailService;

	/**
	 * Supplies term start and end dates and renewal eligibility.
	 */
	@ServiceReference(type = PolicyTermService.class)
	protected PolicyTermService _policyTermService;

	@ServiceReference(type = SocialActivityLocalService.class)
	private SocialActivityLocalService socialActivityLocalService;

}
