/*
 * Generates sample insurance policies for a producer: single executed policies with random data,
 * auto and home bundles that share one application, chains of older expired renewals behind active
 * policies, and extra executed policies until a share of the producer's sales goal is reached for
 * a month. Most paths end in addExecutedPolicyInDateRange, which builds random policy JSON,
 * creates an application and its policy through ApplicationDataHelper, then records social
 * activity for the policy. Renewals reuse an existing policy's JSON and are dated one term before
 * it. The component keeps no per-call state in fields; its services are injected by OSGi.
 */
package com.liferay.gs.raylife.sample.data.generator.helper.internal;

import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.service.PolicyTermService;
import com.liferay.gs.raylife.core.service.SalesGoalService;
import com.liferay.gs.raylife.core.util.CollectionsUtil;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.gs.raylife.core.util.form.PolicyJSONHelper;
import com.liferay.gs.raylife.data.faker.TimeFaker;
import com.liferay.gs.raylife.data.faker.UserFaker;
import com.liferay.gs.raylife.sample.data.generator.helper.dto.DataHelperDTO;
import com.liferay.gs.raylife.sample.data.generator.helper.internal.util.PolicyDataHelperUtil;
import com.liferay.gs.raylife.sample.data.generator.helper.internal.util.SampleDataGeneratorUtil;
import com.liferay.portal.kernel.dao.orm.Criterion;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.service.GroupLocalService;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;
import com.liferay.portal.kernel.util.ListUtil;
import com.liferay.portal.kernel.util.LocaleThreadLocal;
import com.liferay.portal.kernel.util.Validator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(immediate = true, service = PolicyDataHelper.class)
public class PolicyDataHelper {

	/**
	 * Draws random insured full names and delegates to the overload below.
	 */
	public Policy addExecutedPolicyInDateRange(
			DataHelperDTO dataHelperDTO, ProductType productType, Date startDate)
		throws PortalException {

		String[] fullNames = UserFaker.getRandomFullNames();

		return addExecutedPolicyInDateRange(
			fullNames, dataHelperDTO, productType, startDate);
	}

	/**
	 * Creates one executed policy whose term starts at startDate and ends where the policy term
	 * service says, inside a new application, and returns that policy after adding its social
	 * activity.
	 */
	public Policy addExecutedPolicyInDateRange(
			String[] fullNames, DataHelperDTO dataHelperDTO,
			ProductType productType, Date startDate)
		throws PortalException {

		long producerUserId = dataHelperDTO.getProducerUserId();
		long producerPortalGroupId = dataHelperDTO.getProducerPortalGroupId();

		// A fresh random aspect is drawn from the assigned aspects on every call, so policies
		// created in a loop can differ in aspect.
		ApplicationAspect applicationAspect =
			_applicationDataHelper.getRandomApplicationAspect(
				ApplicationAspect.getAssignedApplicationAspects());

		User producerUser = _userLocalService.getUser(producerUserId);

		Date endDate = _policyTermService.getTermEndDate(startDate);

		JSONObject policyDataJSON =
			PolicyDataHelperUtil.generateRandomPolicyDataJSON(productType,
				fullNames, startDate, endDate, PolicyStatus.EXECUTED, false,
				false);

		DataHelperDTO dto = dataHelperDTO;

		// The submit date is drawn on its own and is not derived from startDate.
		Date submitDate = TimeFaker.getRandomPastDateFromBeginningOfPreviousYear();

		Application application =
			_applicationDataHelper.addApplicationAndPolicy(
				dto, submitDate, policyDataJSON,
				applicationAspect);

		// The application was created from this policy data alone, so its first policy is the one
		// just added.
		Policy policy = application.getPolicy_First();

		// The activity is dated from the policy's own start date, not from the submit date.
		_addSocialActivityToPolicy(
			policy, producerPortalGroupId, producerUserId, producerUser);

		return policy;
	}

	/**
	 * Each iteration creates one application holding an auto and a home policy, drawing a new
	 * aspect per bundle; a count of zero or less adds nothing.
	 */
	public void addSampleAutoAndHomeBundledPoliciesToProducer(
			DataHelperDTO dataHelperDTO, int bundledPolicyCount)
		throws PortalException {

		for (int i = 0; i < bundledPolicyCount; i++) {
			ApplicationAspect applicationAspect =
				_applicationDataHelper.getRandomApplicationAspect(
					ApplicationAspect.getAssignedApplicationAspects());

			_addAutoAndHomeBundledPolicies(dataHelperDTO, applicationAspect);
		}
	}

	/**
	 * Each policy gets its own random executable product type and a random past start date.
	 */
	public void addSampleExecutedPoliciesToProducer(
			DataHelperDTO dataHelperDTO, int executedPolicyCount)
		throws PortalException {

		for (int i = 0; i < executedPolicyCount; i++) {
			ProductType productType =
				PolicyDataHelperUtil.getRandomProductType(
					ProductType.getExecutableProductTypes());

			Date policyStartDate =
				TimeFaker.getRandomPastDateFromBeginningOfPreviousYear();

			addExecutedPolicyInDateRange(
				dataHelperDTO, productType, policyStartDate);
		}
	}

	/**
	 * productTypes is read by loop index, so it must hold at least executedPolicyCount entries, or
	 * an ArrayIndexOutOfBoundsException is thrown.
	 */
	public void addSampleExecutedPoliciesToProducerOfSpecificType(
			DataHelperDTO dataHelperDTO, int executedPolicyCount,
			ProductType[] productTypes)
		throws PortalException {

		for (int i = 0; i < executedPolicyCount; i++) {
			ProductType productType = productTypes[i];

			Date policyStartDate =
				TimeFaker.getRandomPastDateFromBeginningOfPreviousYear();

			addExecutedPolicyInDateRange(
				dataHelperDTO, productType, policyStartDate);
		}
	}

	/**
	 * Adds an EXPIRED policy that ends the day before the given policy starts and begins one term
	 * earlier; with addAdditionalPolicy true it recurses once with false, so a chain of two older
	 * policies is built behind the original.
	 */
	public void addSampleOlderRenewalPolicy(
			DataHelperDTO dataHelperDTO, Policy policy,
			boolean addAdditionalPolicy)
		throws PortalException {

		long producerUserId = policy.getProducerUserId();

		User producerUser = _userLocalService.getUser(producerUserId);

		Date startDate = policy.getStartDate();

		// If the given policy starts on day D, the renewal ends on day D minus one, and its start
		// is taken back from that end date by the term service.
		Date renewedPolicyEndDate = _getRenewedPolicyEndDate(startDate);

		Date renewedPolicyStartDate = _policyTermService.getTermStartDate(
			renewedPolicyEndDate);

		JSONObject renewedPolicyDataJSON = generateRenewalPolicyDataJSON(
			policy, renewedPolicyStartDate, renewedPolicyEndDate,
			PolicyStatus.EXPIRED);

		long producerPortalGroupId = dataHelperDTO.getProducerPortalGroupId();

		// The producer is both creator and producer, and application id 0 is passed, so this
		// policy is added without an application id.
		Policy renewedPolicy = _policyLocalService.addPolicy(
			producerUserId, dataHelperDTO.getAccountEntryId(), producerUserId,
			0,
			renewedPolicyDataJSON);

		_addSocialActivityToOlderRenewalPolicy(
			renewedPolicy, producerPortalGroupId, producerUserId,
			renewedPolicyStartDate, producerUser);

		// Passing false stops the recursion after one more level.
		if (addAdditionalPolicy) {
			addSampleOlderRenewalPolicy(dataHelperDTO, renewedPolicy, false);
		}
	}

	/**
	 * Fills the range from DateTimeUtil.getNextMonthFirstDate(0) up to now; the true flag makes
	 * the threshold scale with how much of the month has passed.
	 */
	public void addSamplePoliciesForCurrentMonth(
			DataHelperDTO dataHelperDTO, int marginValuePercent)
		throws PortalException {

		Date dateRangeStart = DateTimeUtil.getNextMonthFirstDate(0);
		final Calendar cal = Calendar.getInstance();
		Date dateRangeEnd = cal.getTime();
		ProductType[] productTypes =
			ProductType.getExecutableProductTypes();

		_addSamplePoliciesToMeetSalesGoals(
			dataHelperDTO, productTypes, dateRangeStart, dateRangeEnd,
			marginValuePercent, true);
	}

	/**
	 * Runs the monthly fill once per product type, so each type must reach its own goal, unlike
	 * addSamplePoliciesToMeetSalesGoals, which measures all types together.
	 */
	public void addSamplePoliciesProductTypesToMeetSalesGoals(
			DataHelperDTO dataHelperDTO, int monthsPast,
			int marginValuePercent)
		throws PortalException {

		ProductType[] productTypes =
			ProductType.getExecutableProductTypes();

		for (ProductType productType : productTypes) {
			ProductType[] specificProductTypes = {productType};
			_addingSamplePoliciesToMeetSalesGoal(
				dataHelperDTO, monthsPast, marginValuePercent,
				specificProductTypes);
		}
	}

	public void addSamplePoliciesToMeetSalesGoals(
			DataHelperDTO dataHelperDTO, int monthsPast, int marginValuePercent)
		throws PortalException {

		ProductType[] productTypes =
			ProductType.getExecutableProductTypes();

		_addingSamplePoliciesToMeetSalesGoal(
			dataHelperDTO, monthsPast, marginValuePercent, productTypes);
	}

	/**
	 * Adds an executed policy for each executable product type that has no EXPIRED policy within
	 * the current calendar month.
	 */
	public void addSamplePoliciesToPopulateTotalPremiumDue(DataHelperDTO dataHelperDTO) throws PortalException {
		ProductType[] productTypes =
			ProductType.getExecutableProductTypes();

		_addSamplePoliciesToPopulateTotalPremiumDue(dataHelperDTO, productTypes);
	}

	/**
	 * Marks a share of the producer's currently active policies as RENEWED and builds two older
	 * expired policies behind each one.
	 */
	public void addSamplePolicyRenewalsToExistingPolicies(
			DataHelperDTO dataHelperDTO, double policyRenewalPercentage)
		throws PortalException {

		List<Policy> policies = _getSubsetOfActivePolicies(
			dataHelperDTO.getProducerUserId(), policyRenewalPercentage);

		for (Policy policy : policies) {
			// The returned policy replaces the loop variable so the renewal chain is built from
			// the updated record.
			policy = _policyLocalService.updatePolicyStatus(
				policy.getPolicyId(), policy.getModifiedUserId(),
				PolicyStatus.RENEWED);

			addSampleOlderRenewalPolicy(dataHelperDTO, policy, true);
		}
	}

	/**
	 * Builds renewal JSON from an existing policy: policy number, document folder and contacts are
	 * copied, while term premium and commission are drawn again for the given status, so they
	 * differ from the old policy.
	 */
	public JSONObject generateRenewalPolicyDataJSON(
		Policy policy, Date startDate,
		Date endDate, PolicyStatus policyStatus) {

		JSONObject oldPolicyDataJSON = policy.getDataJSONAsJSONObject();

		ProductType productType = policy.getProductTypeEnum();

		String policyNumber = policy.getPolicyNumber();

		int randomTermPremium =
			PolicyDataHelperUtil.getRandomTermPremium(productType);

		int commission = PolicyDataHelperUtil.getRandomCommission(
			randomTermPremium, policyStatus, productType);

		long policyDocumentFolderId = policy.getDocumentFolderId();

		JSONObject policyJSON =
			PolicyJSONHelper.addPolicy(
				policyNumber, productType,
				policyStatus, startDate, endDate, randomTermPremium,
				commission, 250000, 10000000, "USD");

		policyJSON.put("documentFolderId", policyDocumentFolderId);
		policyJSON.put("contact", oldPolicyDataJSON.getJSONArray("contact"));

		// Only AUTO policies carry over the vehicle, driver, history, coverage, home and
		// contact-history data; other product types keep only the shared fields above.
		if (productType == ProductType.AUTO) {
			policyJSON.put(
				"vehicles", oldPolicyDataJSON.getJSONObject("vehicles"));

			policyJSON.put(
				"drivers", oldPolicyDataJSON.getJSONArray("drivers"));

			policyJSON.put(
				"drivingHistory",
				oldPolicyDataJSON.getJSONArray("drivingHistory"));

			policyJSON.put(
				"insuranceCoverage",
				oldPolicyDataJSON.getJSONObject("insuranceCoverage"));

			policyJSON.put("home", oldPolicyDataJSON.getJSONObject("home"));

			policyJSON.put(
				"contactHistory",
				oldPolicyDataJSON.getJSONArray("contactHistory"));
		}

		return policyJSON;
	}

	/**
	 * Creates an auto and a home policy for the same random insured, sharing one status and one
	 * application, then adds social activity for all policies of that application and returns
	 * them.
	 */
	private List<Policy> _addAutoAndHomeBundledPolicies(
	    DataHelperDTO dataHelperDTO, ApplicationAspect applicationAspect)
	    throws PortalException {

	    List<ProductType> bundledProductTypes = _AUTO_HOME_PRODUCT_TYPES;

	    String[] fullNames = UserFaker.getRandomFullNames();

	    String fullName = fullNames[0];

	    PolicyStatus policyStatus = _getRandomPolicyStatus(
	        PolicyStatus.getPolicyStatusesByApplicationAspect(applicationAspect));

	    long producerUserId = dataHelperDTO.getProducerUserId();

	    User producerUser = _userLocalService.getUser(producerUserId);

	    long producerPortalGroupId = dataHelperDTO.getProducerPortalGroupId();

	    long createUserId;

	    // For any aspect other than ASSIGNED the policies get producer id 0 and are created by the
	    // company admin user; the first policy still goes through addApplicationAndPolicy with the
	    // DTO, so this only affects the policies added later.
	    if (applicationAspect.equals(ApplicationAspect.ASSIGNED)) {
	        createUserId = producerUserId;
	    }
	    else {
	        Group group = _groupLocalService.getGroup(producerPortalGroupId);

	        producerUserId = 0;

	        createUserId = _userDataHelper.getUserAdmin(
	            group.getCompanyId()).getUserId();
	    }

	    long applicationId = 0;

	    for (ProductType productType : bundledProductTypes) {
	        Date startDate;

	        // Policies still in application get a future start date; every other status gets a
	        // random past start date.
	        if (policyStatus == PolicyStatus.IN_APPLICATION) {
	            startDate = TimeFaker.getRandomFutureDate(
	                new Date(), 30, 90);
	        }
	        else {
	            startDate =
	                TimeFaker.getRandomPastDateFromBeginningOfPreviousYear();
	        }

	        Date endDate = _policyTermService.getTermEndDate(startDate);

	        JSONObject policyDataJSON =
	            PolicyDataHelperUtil.generateRandomPolicyDataJSON(productType,
	            	fullNames, startDate, endDate, policyStatus);

	        // The first policy creates the application; the rest join it
	        if (applicationId == 0) {
	            // The submit date is drawn on its own and is not tied to the policy start date.
	            Date submitDate = TimeFaker.getRandomPastDateFromBeginningOfPreviousYear();

	            Application application =
	            	_applicationDataHelper.addApplicationAndPolicy(
	                dataHelperDTO, submitDate,
	                policyDataJSON, applicationAspect);

	            applicationId = application.getApplicationId();
	        }
	        else {
	            _policyLocalService.addPolicy(
                    createUserId, dataHelperDTO.getAccountEntryId(),
	                producerUserId, applicationId,
	                policyDataJSON);
	        }
	    }

	    // Reads back every policy of the application, so the first policy and the later ones get
	    // activity together.
	    List<Policy> bundledPolicies =
	        _policyLocalService.getApplicationPolicies(applicationId);

	    String className = Policy.class.getName();

	    _socialActivityHelper.addPoliciesSocialActivities(
	        producerPortalGroupId, producerUser, className, bundledPolicies,
	        null, false);

	    return bundledPolicies;
	}

	/**
	 * Walks from monthsPast down to 1, filling the oldest month first; each month's range comes
	 * from the negative month offset, and monthsPast of zero or less adds nothing.
	 */
	private void _addingSamplePoliciesToMeetSalesGoal(
			DataHelperDTO dataHelperDTO, int monthsPast,
			int marginValuePercent, ProductType[] productTypes)
		throws PortalException {

		for (int monthsLeft = monthsPast; monthsLeft > 0; monthsLeft--) {
			Date dateRangeStart = DateTimeUtil.getNextMonthFirstDate(
				-1 * monthsLeft);

			Date dateRangeEnd = DateTimeUtil.getNextMonthLastDate(
				-1 * monthsLeft);

			_addSamplePoliciesToMeetSalesGoals(
				dataHelperDTO, productTypes, dateRangeStart, dateRangeEnd,
				marginValuePercent, false);
		}
	}

	/**
	 * Adds three activities dated from the renewal start: one 10 days after it, one 5 days before
	 * it and one 3 days before it; the first uses a fixed display name, the others use the insured
	 * and the producer.
	 */
	private void _addRenewalSocialActivities(
			long producerPortalGroupId, long userId, String className,
			long classPK, String insured, String producerName, Date startDate)
		throws PortalException {

		Locale locale = LocaleThreadLocal.getDefaultLocale();

		Date activityDate1 = _generateSocialActivityDate(startDate, 10);

		_socialActivityHelper.addSocialActivity(
			userId, producerPortalGroupId, className, classPK,
			LanguageUtil.get(locale, "inquiry-for-documents"),
			LanguageUtil.format(locale, "inquiry-for-documents-by-x", "Juan H."),
			"Juan H.", activityDate1, null
		);

		Date activityDate2 = _generateSocialActivityDate(startDate, -5);

		_socialActivityHelper.addSocialActivity(
			userId, producerPortalGroupId, className, classPK,
			LanguageUtil.get(locale, "update-for-review"),
			LanguageUtil.format(locale, "update-for-review-by-x", insured),
			insured, activityDate2, null
		);

		Date activityDate3 = _generateSocialActivityDate(startDate, -3);

		_socialActivityHelper.addSocialActivity(
			userId, producerPortalGroupId, className, classPK,
			LanguageUtil.get(locale, "underwriting-complete-for-review"),
			LanguageUtil.format(locale, "complete-for-underwriting-by-x", producerName),
			LanguageUtil.format(locale, "x-producer", producerName),
			activityDate3, null
		);
	}

	/**
	 * Sums termPremium of active-status policies whose startDate falls in the range, compares it
	 * with the threshold derived from the goal, and adds executed policies dated inside the range
	 * until the sum reaches the threshold; for example, with goal 10000, margin 10 and 7000
	 * achieved, policies are added until the total reaches 9000.
	 */
	private void _addSamplePoliciesToMeetSalesGoals(
			DataHelperDTO dataHelperDTO, ProductType[] productTypes,
			Date dateRangeStart, Date dateRangeEnd, int marginValuePercent,
			boolean isCurrentMonth)
		throws PortalException {

		long producerUserId = dataHelperDTO.getProducerUserId();

		PolicyStatus[] policyStatuses = PolicyStatus.getActiveStatuses();

		BigDecimal salesAchievedBigDecimalVal =
			_policyLocalService.getProducerSumOfSpecificMoneyField(
				dataHelperDTO.getProducerOrganizationId(), producerUserId, "termPremium", "startDate",
				dateRangeStart, dateRangeEnd, policyStatuses, productTypes);

		// longValue drops any fractional part of the sum before the comparison.
		long salesAchieved = salesAchievedBigDecimalVal.longValue();

		BigDecimal goalAmountBigDecimalVal =
			_salesGoalService.sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
				dateRangeStart, dateRangeEnd, productTypes, producerUserId);

		long goalAmount = goalAmountBigDecimalVal.longValue();

		long salesThreshold = _calculateSalesThreshold(
			isCurrentMonth, goalAmount, marginValuePercent);

		while (salesAchieved < salesThreshold) {
			ProductType productType =
				PolicyDataHelperUtil.getRandomProductType(productTypes);

			Date policyStartDate =
				TimeFaker.getRandomDate(dateRangeStart, dateRangeEnd);

			Policy policy = addExecutedPolicyInDateRange(dataHelperDTO, productType, policyStartDate);

			// The running total is updated locally instead of querying again, so each pass counts
			// only the new policy's term premium.
			salesAchieved += policy.getTermPremium();
		}
	}

	/**
	 * For each product type, queries EXPIRED policies within the current month and adds one
	 * executed policy starting in that month only when the query returns none.
	 */
	private void _addSamplePoliciesToPopulateTotalPremiumDue(DataHelperDTO dataHelperDTO, ProductType[] productTypes)
		throws PortalException {

		PolicyStatus[] policyStatuses = { PolicyStatus.EXPIRED };

		SearchContext searchContext = new SearchContext();
		Calendar cal = Calendar.getInstance();
		// Only the day of month is changed, so both range bounds keep the current time of day
		// rather than midnight.
		cal.set(Calendar.DAY_OF_MONTH, 1);
		Date searchDateRangeStart = cal.getTime();
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		Date searchDateRangeEnd = cal.getTime();

		long accountEntryId = -1;

		long producerUserId = -1;

		for (ProductType productType : productTypes) {

			ProductType[] productTypes1 = {productType};

			List<Policy> policies = _policyLocalService.getPolicies(
				dataHelperDTO.getProducerOrganizationId(), accountEntryId,
				producerUserId, productTypes1, policyStatuses, "",
				null, null, searchDateRangeStart, searchDateRangeEnd,
				searchContext);

			if (CollectionsUtil.isEmpty(policies)) {
				Date startDate =
					TimeFaker.getRandomDate(searchDateRangeStart, searchDateRangeEnd);

				addExecutedPolicyInDateRange(dataHelperDTO, productType, startDate);
			}
		}
	}

	/**
	 * Adds a single initiated activity when the renewed policy belongs to an open or abandoned
	 * application, and the three renewal activities otherwise.
	 */
	private void _addSocialActivityToOlderRenewalPolicy(
			Policy renewedPolicy, long producerPortalGroupId,
			long producerUserId, Date renewedPolicyStartDate, User producerUser)
		throws PortalException {

		String className = Policy.class.getName();

		long classPK = renewedPolicy.getPrimaryKey();

		boolean isOpenOrAbandoned = _belongsToOpenAbandonedApplication(classPK);

		if (isOpenOrAbandoned) {
			_socialActivityHelper.addInitiatedSocialActivity(
				 producerPortalGroupId, producerUserId, className, classPK,
				 renewedPolicy.getFullName(), renewedPolicyStartDate, true);
		} else {
			_addRenewalSocialActivities(
				producerPortalGroupId, producerUserId, className, classPK,
				renewedPolicy.getFullName(), producerUser.getFullName(), renewedPolicyStartDate);
		}
	}

	private void _addSocialActivityToPolicy(
			Policy policy, long producerPortalGroupId,
			long producerUserId, User producerUser)
		throws PortalException {

		String className = Policy.class.getName();

		long classPK = policy.getPrimaryKey();

		_socialActivityHelper.addPolicySocialActivities(
			producerPortalGroupId, producerUserId, className, classPK,
			producerUser.getFullName(), policy.getStartDate(), false);
	}

	/**
	 * Returns true only when an application exists for the policy and is open or abandoned.
	 */
	private boolean _belongsToOpenAbandonedApplication(long policyId) {
		Application application = _applicationLocalService.fetchApplicationByPolicyId(policyId);

		if (Validator.isNull(application)) {
			return false;
		}

		if (!application.isOpen() && !application.isAbandoned()) {
			return false;
		}

		return true;
	}

	/**
	 * Outside the current month the threshold is the goal reduced by the margin: goal 10000 with
	 * margin 10 gives 10000 / 100 * 90 = 9000. In the current month the goal is first scaled by
	 * the day fraction: on day 15 of a 30-day month, 10000 * 0.5 = 5000, then 5000 / 100 * 90 =
	 * 4500.
	 */
	private long _calculateSalesThreshold(
		boolean isCurrentMonth, long goalAmount, int marginValuePercent) {

		long salesThreshold;

		// For the current month the goal is scaled by the share of days passed
		if (isCurrentMonth) {
			final Calendar cal = Calendar.getInstance();
			int currentDay = cal.get(Calendar.DAY_OF_MONTH);
			int maxDaysOfMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

			double currentMonthProgress =
				(double)currentDay / maxDaysOfMonth;

			// The cast applies to the scaled goal before the integer division by 100, so any
			// remainder below 100 is dropped; a goal of 10050 still yields 9000 at margin 10.
			salesThreshold = (long)(goalAmount * currentMonthProgress) / 100L * (100 - marginValuePercent);
		} else {
			salesThreshold = goalAmount / 100L * (100 - marginValuePercent);
		}

		return salesThreshold;
	}

	/**
	 * Moves startDate by the given number of days; a negative amount gives an earlier date.
	 */
	private Date _generateSocialActivityDate(
		Date startDate, int amount) {

		Calendar cal = CalendarFactoryUtil.getCalendar();

		cal.setTime(startDate);

		cal.add(Calendar.DAY_OF_MONTH, amount);

		return cal.getTime();
	}

	private PolicyStatus _getRandomPolicyStatus(
		PolicyStatus[] policyStatuses) {

		return SampleDataGeneratorUtil.getRandomElement(policyStatuses);
	}

	/**
	 * Returns the day before startDate, keeping its time of day.
	 */
	private Date _getRenewedPolicyEndDate(Date startDate) {
		Calendar calendar = CalendarFactoryUtil.getCalendar();

		calendar.setTime(startDate);

		calendar.add(Calendar.DATE, -1);

		return calendar.getTime();
	}

	/**
	 * Selects policies of the producer that started before now and end after now, then keeps a
	 * rounded percentage of them; 7 policies at 40 percent gives round(2.8) = 3.
	 */
	private List<Policy> _getSubsetOfActivePolicies(
			long producerUserId, double percentage) {

		DynamicQuery policiesDynamicQuery =
			_policyLocalService.dynamicQuery();

		Date today = new Date();

		Criterion startDateCriterion = RestrictionsFactoryUtil.lt(
			"startDate", today);

		policiesDynamicQuery.add(startDateCriterion);

		Criterion endDateCriterion = RestrictionsFactoryUtil.gt(
			"endDate", today);

		policiesDynamicQuery.add(endDateCriterion);

		Criterion producerUserIdCriterion = RestrictionsFactoryUtil.eq(
			"producerUserId", producerUserId);

		policiesDynamicQuery.add(producerUserIdCriterion);

		List<Policy> fullPolicies = _policyLocalService.dynamicQuery(
			policiesDynamicQuery);

		int end = (int)Math.round(
			fullPolicies.size() * percentage / 100.0D);

		List<Policy> policiesCopy =
			ListUtil.copy(fullPolicies);

		// The subset is the first entries in query order; the shuffle only reorders those chosen
		// entries.
		List<Policy> policies =
			ListUtil.subList(policiesCopy, 0, end);

		Collections.shuffle(policies);

		return policies;
	}

	/**
	 * Auto comes first, so the auto policy creates the shared application and the home policy
	 * joins it.
	 */
	private final List<ProductType> _AUTO_HOME_PRODUCT_TYPES =
			new ArrayList<>(Arrays.asList(
					new ProductType[] { ProductType.AUTO,
							ProductType.HOME }));

	/**
	 * Service references injected by OSGi when the component is activated.
	 */
	@Reference
	private ApplicationDataHelper _applicationDataHelper;

	@Reference
	private ApplicationLocalService _applicationLocalService;

	@Reference
	private GroupLocalService _groupLocalService;

	@Reference
	private PolicyLocalService _policyLocalService;

	@Reference
	private PolicyTermService _policyTermService;

	@Reference
	private SalesGoalService _salesGoalService;

	@Reference
	private SocialActivityHelper _socialActivityHelper;

	@Reference
	private UserDataHelper _userDataHelper;

	@Reference
	private UserLocalService _userLocalService;

	/**
	 * Expressed in percent, on the scale that _getSubsetOfActivePolicies divides by 100, so 40
	 * selects about two of every five active policies.
	 */
	public static final double DEFAULT_RENEWAL_PERCENTAGE = 40;

}
