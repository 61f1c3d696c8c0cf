/*
 * Generates sample claims against a producer's executed policies and fills each claim with dates,
 * amounts, policy-derived JSON, a timeline of social activities and, for auto policies, damage
 * images. There are two public entry points. One adds a random number of claims with active
 * statuses. The other adds settled claims month by month until each month's settled total reaches
 * a rising goal. Both pick policies through the executed-policy query helpers and end in
 * _addSampleClaimToPolicy. That method creates the claim, then adds its activities, then adds its
 * files.
 */
package com.liferay.gs.raylife.sample.data.generator.helper.internal;

import com.liferay.document.library.kernel.service.DLAppLocalService;
import com.liferay.gs.raylife.core.constants.CoreConstants;
import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.ClaimLocalService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.util.ContextDataHelper;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.gs.raylife.core.util.DynamicQueryBuilder;
import com.liferay.gs.raylife.core.util.FileEntryHelperUtil;
import com.liferay.gs.raylife.data.faker.NumberFaker;
import com.liferay.gs.raylife.data.faker.PhoneNumberFaker;
import com.liferay.gs.raylife.data.faker.TimeFaker;
import com.liferay.gs.raylife.sample.data.generator.helper.dto.DataHelperDTO;
import com.liferay.gs.raylife.sample.data.generator.helper.internal.util.SampleDataGeneratorUtil;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portletfilerepository.PortletFileRepository;
import com.liferay.portal.kernel.repository.model.Folder;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;
import com.liferay.portal.kernel.util.CalendarUtil;
import com.liferay.portal.kernel.util.DateUtil;
import com.liferay.portal.kernel.util.LocaleThreadLocal;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;

import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(immediate = true, service = ClaimDataHelper.class)
public class ClaimDataHelper {

	public void addSampleClaimsToProducerPolicies(
			DataHelperDTO dataHelperDTO)
		throws PortalException {

		// Claims created is half the producer's executed policy count, rounded down by integer
		// division: 7 policies give 3 claims and 1 policy gives none. Each iteration picks a
		// policy independently, so one policy can receive several claims.
		int executedPoliciesCount = _getExecutedPoliciesCount(
			dataHelperDTO.getProducerUserId());

		int sampleClaimsToCreate = executedPoliciesCount / 2;

		for (int i = 0; i < sampleClaimsToCreate; i++) {
			String randomExecutedPolicyNumber = getRandomExecutedPolicyNumber(
					dataHelperDTO.getProducerUserId());

			addSampleClaimToPolicy(dataHelperDTO.getAccountEntryId(),
				randomExecutedPolicyNumber,
				getRandomClaimStatusInNonDraft());
		}
	}

	public Claim addSampleClaimToPolicy(long accountEntryId, String randomExecutedPolicyNumber,
																			ClaimStatus claimStatus)
		throws PortalException {

		// The policy is read only for its product type, used to pick the description;
		// _addSampleClaimToPolicy looks it up again by number.
		Policy policy = _policyLocalService.getLatestPolicy(randomExecutedPolicyNumber);

		// The incident falls 20 to 547 days before now. Approval is set 9 days after the incident.
		int incidentDaysPast = NumberFaker.getRandomNumber(20, 547);

		ZonedDateTime now = ZonedDateTime.now();

		final Date incidentDate = Date.from(
			now.minusDays(incidentDaysPast).toInstant());

		Date approvedDate = Date.from(
			now.minusDays(incidentDaysPast - _APPROVED_DAYS).toInstant());

		// Recent claims are received a fixed 17 days ago. Claims whose incident is over 40 days
		// old are received 34 days after the incident. With incidentDaysPast 100, approval is 91
		// days ago and receipt 66 days ago. With 30, approval is 21 days ago and receipt 17 days
		// ago.
		int receivedDateOffset = _RECEIVED_DAYS;

		if (incidentDaysPast > _OLD_CLAIM_DAYS) {
			receivedDateOffset = incidentDaysPast - _OLD_CLAIM_RECEIVED_DAYS;
		}

		Date receivedDate = Date.from(
			now.minusDays(receivedDateOffset).toInstant());

		long claimAmount = NumberFaker.getRandomNumber(
			_MIN_CLAIM_AMOUNT, _MAX_CLAIM_AMOUNT);

		String claimDescription = _getRandomClaimDescriptionByProduct(
			policy.getProductTypeEnum());

		return _addSampleClaimToPolicy(
			accountEntryId, claimAmount, _getRandomClaimNumber(),
			policy.getPolicyNumber(), incidentDate, approvedDate, receivedDate,
			claimStatus, claimDescription, 100);
	}

	/**
	 * Must run after the claim exists, because the subfolders are created under the document
	 * folder id stored on the claim. Files are read as resources through this class's class loader
	 * and filed under the owner, group and repository of that folder.
	 */
	private void addSampleDamageImagesAndDiagramsToClaim(Claim claim)
		throws PortalException {

		ServiceContext serviceContext =
			ContextDataHelper.getDefaultServiceContext();

		long claimId = claim.getClaimId();

		long folderId = claim.getDocumentFolderId();

		Folder folder = _dlAppLocalService.getFolder(folderId);

		long repositoryId = folder.getRepositoryId();
		long folderUserId = folder.getUserId();
		long folderGroupId = folder.getGroupId();

		// Damage photos and damage diagrams go into two sibling subfolders of the claim folder.
		Folder damageImagesFolder = _portletFileRepository.addPortletFolder(
			folderUserId, repositoryId, folderId, "damage_images",
			serviceContext);

		for (String fileName : CoreConstants.IMAGE_FILE_NAMES) {
			FileEntryHelperUtil.addClaimImage(
				damageImagesFolder.getFolderId(), fileName, folderGroupId,
				folderUserId, claimId, ClaimDataHelper.class.getClassLoader());
		}

		Folder damageDiagramFolder = _portletFileRepository.addPortletFolder(
			folderUserId, repositoryId, folderId, "damage_diagrams",
			serviceContext);

		for (String fileName : CoreConstants.IMAGE_DAMAGE_DIAGRAMS_NAMES) {
			FileEntryHelperUtil.addClaimImage(
				damageDiagramFolder.getFolderId(), fileName, folderGroupId,
				folderUserId, claimId, ClaimDataHelper.class.getClassLoader());
		}
	}

	public void addSettledClaimsToProducerPolicies(
				DataHelperDTO dataHelperDTO, int monthsPast,
				long goalAmount)
			throws PortalException {

		/*
		Model 3rd party expectations by adding sample claims that will
		incrementally reach goalAmount over monthsPast months.
		*/

		int addingTimes = monthsPast + 1; // add the current month

		// Margin 0 means each month must reach its full goal, rounded down to a multiple of 100.
		int marginValuePercent = _START;

		// Goals rise by a fixed pace, which is 10 percent of the average, and are centred on that
		// average. Example: goalAmount 110000 with monthsPast 10 gives addingTimes 11, average
		// 10000 and pace 1000. The minimum is 10000 − 1000 × 5 = 5000. The oldest month gets 5000
		// and the last past month gets 14000.
		long averageAmount = goalAmount / addingTimes;
		int pacePercent = _PACE_PERCENT_CLAIM_AMOUNT;

		long paceAmount = (averageAmount / 100L) * pacePercent;

		//go backwards using the mid points in paceAmount
		long minAmount = averageAmount -
			paceAmount * (addingTimes / 2);

		long nextAmount = minAmount;

		int monthsLeft;

		// Walks from the oldest month towards the present, raising the goal by one pace step after
		// each month. Each month's range runs from its first date to its last date.
		for (monthsLeft = monthsPast; monthsLeft > 0; monthsLeft--) {

			Date dateRangeStart =
				DateTimeUtil.getNextMonthFirstDate(-1 * monthsLeft);

			Date dateRangeEnd =
				DateTimeUtil.getNextMonthLastDate(-1 * monthsLeft);

			_addSampleClaimsToMeetAmountGoals(
				dataHelperDTO, dateRangeStart, dateRangeEnd,
				nextAmount, marginValuePercent);

			nextAmount += paceAmount;
		}

		// The loop leaves monthsLeft at 0, so this offset selects the current month's start.
		Date dateRangeStart = DateTimeUtil.getNextMonthFirstDate(-1 * monthsLeft);

		//add 'now' as the right side boundary for current month fill-in
		Date dateRangeEnd = CalendarFactoryUtil.getCalendar().getTime();

		// The current month is filled only up to now, and its goal is one pace step above the last
		// past month. In the example above that is 14000 + 1000 = 15000.
		_addSampleClaimsToMeetAmountGoals(
			dataHelperDTO, dateRangeStart, dateRangeEnd,
			nextAmount, marginValuePercent);
	}

	public ClaimStatus getRandomClaimStatusInNonDraft() {

		// Status is drawn from ClaimStatus.getClaimActiveStatuses(), so a draft claim is never
		// created here.
		return SampleDataGeneratorUtil.getRandomElement(ClaimStatus.getClaimActiveStatuses());
	}

	public String getRandomExecutedPolicyNumber(long producerUserId) {
		// The query runs again on every call, so the list reflects claims and policies as they are
		// now. The index is drawn between 0 and size − 1.
		List<String> executedPolicyNumbers =
			_getExecutedPolicyNumbers(producerUserId);
		int executedPolicyCount = executedPolicyNumbers.size();
		int randomInteger = NumberFaker.getRandomNumber(
			_START, executedPolicyCount - 1);
		String randomExecutedPolicyNumber =
			executedPolicyNumbers.get(randomInteger);
		return randomExecutedPolicyNumber;
	}

	private void _addSampleClaimsToMeetAmountGoals(
				DataHelperDTO dataHelperDTO,
				Date dateRangeStart, Date dateRangeEnd, long goalAmount,
				int marginValuePercent)
			throws PortalException {

		long producerUserId = dataHelperDTO.getProducerUserId();

		long producerOrganizationId = dataHelperDTO.getProducerOrganizationId();

		// The total already settled in the range counts towards the goal. Running this twice for
		// the same month therefore adds only the shortfall, and adds nothing once the threshold is
		// met.
		long amountAchieved = _claimLocalService.getSettledAmountBySettledDate(
			producerOrganizationId, producerUserId, null, dateRangeStart, dateRangeEnd);

		long amountThreshold =
			goalAmount / 100L * (100 - marginValuePercent);

		Calendar cal = CalendarFactoryUtil.getCalendar();

		Date currentDate = cal.getTime();

		// Claims of 1000 to 4567 are added until the running total reaches the threshold, so the
		// final total can exceed it by up to one claim amount.
		while (amountAchieved < amountThreshold) {
			// settled amount
			long claimAmount = NumberFaker.getRandomNumber(
				_MIN_CLAIM_AMOUNT, _MAX_CLAIM_AMOUNT);

			String randomExecutedPolicyNumber =
				getRandomExecutedPolicyNumber(producerUserId);

			Policy policy = _policyLocalService.getLatestPolicy(
				randomExecutedPolicyNumber);

			// incident date
			Date approvedDate = TimeFaker.getRandomDate(
				dateRangeStart, dateRangeEnd);

			cal.setTime(approvedDate);
			cal.add(Calendar.DAY_OF_MONTH, -_APPROVED_DAYS);

			Date incidentDate = cal.getTime();

			// received date
			int dayPast = DateUtil.getDaysBetween(currentDate, incidentDate);

			int receivedDateOffset = _RECEIVED_DAYS;

			if (dayPast > _OLD_CLAIM_DAYS) {
				receivedDateOffset = dayPast - _OLD_CLAIM_RECEIVED_DAYS;
			}

			// The same calendar is reused, so it must be reset to currentDate before the offset is
			// subtracted.
			cal.setTime(currentDate);
			cal.add(Calendar.DAY_OF_MONTH, -1 * receivedDateOffset);

			Date receivedDate = cal.getTime();

			Claim claim = _addSampleClaimToPolicy(
				dataHelperDTO.getAccountEntryId(), claimAmount, _getRandomClaimNumber(),
				policy.getPolicyNumber(), incidentDate, approvedDate,
				receivedDate, ClaimStatus.SETTLED,
				_getRandomClaimDescriptionByProduct(policy.getProductTypeEnum()),
				100);

			amountAchieved += claim.getClaimAmount();
		}
	}

	private Claim _addSampleClaimToPolicy(
			long accountEntryId, long claimAmount, String claimNumber, String policyNumber,
			Date incidentDate, Date approvedDate, Date receivedDate,
			ClaimStatus claimStatus, String description,
			int faultPercentage)
		throws PortalException {

		// Builds the claim JSON from the latest version of the policy. Only auto policies get
		// vehicle, incident, driver, coverage and contact sections; other products keep only the
		// base fields.
		Policy policy = _policyLocalService.getLatestPolicy(policyNumber);

		ProductType productType = policy.getProductTypeEnum();

		// Add Claim
		JSONObject claimJSON = ClaimJSONHelper.populateSampleClaimJSONData(
			claimAmount, claimNumber, claimStatus, incidentDate, approvedDate,
			receivedDate, policy.getPolicyId(), policy.getFullName());

		if (productType == ProductType.AUTO) {

			// vehicle
			JSONObject policyJSON = policy.getDataJSONAsJSONObject();

			JSONObject policyVehicles = policyJSON.getJSONObject(
							"vehicles");

			JSONObject vehicleJSON =
				ClaimJSONHelper.populateVehicleJSON(policyVehicles);

			claimJSON.put("vehicle", vehicleJSON);

			// incident
			JSONObject incidentJSON = ClaimJSONHelper.populateIncidentJSON(
				vehicleJSON, policy, description, productType,
				faultPercentage, incidentDate);

			claimJSON.put("incident", incidentJSON);

			// driver
			JSONArray drivers = policyJSON.getJSONArray(
				"drivers");
			// Only the first driver and the first contact in the policy data are copied into the
			// claim.
			JSONObject driverJSON = drivers.getJSONObject(0);
			claimJSON.put("driver", driverJSON);

			// policy coverages
			JSONObject policyCoverageJSON = ClaimJSONHelper.populatePolicyCoverageJSON(
				policyJSON, policyNumber);

			claimJSON.put(
				"policyCoverage",
				policyCoverageJSON);

			// contact
			JSONArray contacts = policyJSON.getJSONArray(
				"contact");
			JSONObject contactJSON = contacts.getJSONObject(0);
			claimJSON.put("contact", contactJSON);
		}

		// The task follows from the status: APPROVED gives NOTIFY_REPAIR_OPTIONS, IN_INVESTIGATION
		// gives REQUEST_ADDITIONAL_INFORMATION, and every other status, including SETTLED, gives
		// NONE. The task JSON is always empty.
		ClaimTask claimTask = _getClaimTask(claimStatus);
		JSONObject claimTaskJSON = JSONFactoryUtil.createJSONObject();

		// The claim is attributed to the user who last modified the policy.
		Claim claim = _claimLocalService.addClaim(
			policy.getModifiedUserId(), policy.getPolicyId(), claimJSON,
			claimTask, claimTaskJSON);

		// Activities and files are added only after addClaim returns, because both need the
		// persisted claim's primary key, group and folder.
		_addSocialActivityToSampleClaim(claim, policy);

		if (productType == ProductType.AUTO) {
			addSampleDamageImagesAndDiagramsToClaim(claim);
		}

		return claim;
	}

	/**
	 * Posts a fixed four-step timeline: submitted on the incident date, investigation one day
	 * later, estimation one day after that, and repair complete seven days after that. Each date
	 * is computed from the one before it, so this order matters.
	 */
	private void _addSampleSocialActivitiesToClaim(
				long producerPortalGroupId, long userId, String className,
				long classPK, String producerName, Date startDate)
			throws PortalException {

		Locale locale = LocaleThreadLocal.getDefaultLocale();

		// With a null previous date, the start date is returned unchanged and the amount is
		// ignored.
		Date activityDate1 = _generateSocialActivityDate(
			startDate, null, _START);

		_socialActivityHelper.addSocialActivity(userId, producerPortalGroupId,
			className, classPK, LanguageUtil.get(locale, "claim-submitted"),
			"The insured called me this morning at 10am after getting " +
				"into an accident. I submitted a claim on behalf of the " +
					"insured, and the claim is currently waiting for " +
						"investigation process to begin.",
			LanguageUtil.format(locale, "x-producer", producerName),
			activityDate1, null);

		Date activityDate2 = _generateSocialActivityDate(
			activityDate1, activityDate1, 1);

		_socialActivityHelper.addSocialActivity(userId, producerPortalGroupId,
			className, classPK,
			LanguageUtil.get(locale, "investigation-in-progress"),
			"I went to insured's residence this morning to assess damage. " +
				"I also requested police report of accident. " +
					"Estimation to follow.",
			LanguageUtil.format(locale, "x-claim-adjuster", "Jack Johnson"),
			activityDate2, null);

		Date activityDate3 = _generateSocialActivityDate(
			activityDate2, activityDate2, 1);

		_socialActivityHelper.addSocialActivity(userId, producerPortalGroupId,
			className, classPK,
			LanguageUtil.get(locale, "estimation-complete"),
			"After reviewing all accident details, estimation has been " +
				"completed and submitted to insured. " +
					"Insured is responsible for continuing with repairs.",
			LanguageUtil.format(locale, "x-claim-adjuster", "Jack Johnson"),
				activityDate3, null);

		Date activityDate4 = _generateSocialActivityDate(
			activityDate3, activityDate3, 7);

		// Only the final activity carries extra data, namely the repair details for the
		// repair-complete date.
		JSONObject repairDetails = _populateRepairDetails(activityDate4);

		JSONObject additionalInfo = JSONFactoryUtil.createJSONObject();

		additionalInfo.put("repairDetails", repairDetails);

		_socialActivityHelper.addSocialActivity(
			userId, producerPortalGroupId, className, classPK,
			LanguageUtil.get(locale, "vehicle-repair-complete"),
			"Insured contacted mechanic and completed repair.",
			LanguageUtil.format(locale, "x-producer", producerName),
			activityDate4, additionalInfo);
	}

	private void _addSocialActivityToSampleClaim(Claim claim, Policy policy)
		throws PortalException {

		String className = Claim.class.getName();
		long classPK = claim.getPrimaryKey();

		// A producer user id of 0 means no producer is assigned. The claim is kept, but it gets no
		// activities, only a warning.
		if (policy.getProducerUserId() == _START) {
			if (_log.isWarnEnabled()) {
				_log.warn("Unable to add social activities, policyId(" +
					policy.getPolicyId() + ") is not assigned to an producer");
			}
		}
		else {
			// Activities are posted under the claim's group and the claim's producer user. The
			// producer's name is read from the policy's producer user.
			String producerName = _userLocalService.getUser(
				policy.getProducerUserId()).getFullName();

			_addSampleSocialActivitiesToClaim(
					claim.getGroupId(), claim.getProducerUserId(), className,
						classPK, producerName, claim.getIncidentDate());
		}
	}

	/**
	 * When previousDate is null, returns startDate as is. Otherwise returns startDate moved
	 * forward by amount days.
	 */
	private Date _generateSocialActivityDate(
			Date startDate, Date previousDate, int amount) {

		Calendar cal = CalendarFactoryUtil.getCalendar();

		cal.setTime(startDate);

		Date date;

		if (Validator.isNotNull(previousDate)) {
			cal.add(Calendar.DATE, amount);

			date = cal.getTime();

			if (CalendarUtil.isFuture(
				cal.get(Calendar.MONTH), cal.get(Calendar.DATE),
				cal.get(Calendar.YEAR))) {

				cal.setTime(previousDate);

				cal.add(Calendar.MINUTE, 1);
			}
		}
		else {
			date = cal.getTime();
		}

		return date;
	}

	private ClaimTask _getClaimTask(ClaimStatus claimStatus) {
		if (claimStatus.equals(ClaimStatus.APPROVED)) {
			return ClaimTask.NOTIFY_REPAIR_OPTIONS;
		}
		else if (claimStatus.equals(ClaimStatus.IN_INVESTIGATION)) {
			return ClaimTask.REQUEST_ADDITIONAL_INFORMATION;
		}

		return ClaimTask.NONE;
	}

	/**
	 * Uses the same filters as _getExecutedPolicyNumbers: executed status and this producer. The
	 * count therefore matches the size of the list that the random pick draws from.
	 */
	private int _getExecutedPoliciesCount(long producerUserId) {
		DynamicQueryBuilder dynamicQueryBuilder =
			new DynamicQueryBuilder(_policyLocalService.dynamicQuery());

		dynamicQueryBuilder.addDisjunction(
				"policyStatus", new PolicyStatus[] {PolicyStatus.EXECUTED});
		dynamicQueryBuilder.addRestriction(
				"producerUserId", producerUserId);

		dynamicQueryBuilder.setProjection(
			ProjectionFactoryUtil.property("policyNumber"));

		return (int)_policyLocalService.dynamicQueryCount(
			dynamicQueryBuilder.build());
	}

	private List<String> _getExecutedPolicyNumbers(long producerUserId) {
		DynamicQueryBuilder dynamicQueryBuilder =
			new DynamicQueryBuilder(_policyLocalService.dynamicQuery());

		dynamicQueryBuilder.addDisjunction(
				"policyStatus", new PolicyStatus[] {PolicyStatus.EXECUTED});
		dynamicQueryBuilder.addRestriction(
				"producerUserId", producerUserId);

		dynamicQueryBuilder.setProjection(
			ProjectionFactoryUtil.property("policyNumber"));

		return _policyLocalService.dynamicQuery(dynamicQueryBuilder.build());
	}

	private String _getRandomClaimDescriptionByProduct(
		ProductType productType) {

		// A number between 0 and 100 splits auto claims into four descriptions at 25, 50 and 75.
		// Non-auto products always receive the property-damage text, whatever the number drawn.
		int randomInteger = NumberFaker.getRandomNumber(_START, _END * _END);

		if (productType == ProductType.AUTO) {
			if (randomInteger <= _END * _END / 4) {
				return _CLAIM_DESCRIPTION_ONE;
			}
			else if (randomInteger <= _END * _END / 2) {
				return _CLAIM_DESCRIPTION_TWO;
			}
			else if (randomInteger <= _END * _END * 3 / 4) {
				return _CLAIM_DESCRIPTION_THREE;
			}
			else {
				return _CLAIM_DESCRIPTION_FOUR;
			}
		}
		else {
			return _CLAIM_DESCRIPTION_FIVE;
		}
	}

	private String _getRandomClaimNumber() {
		// Yields a six-digit string from 100000 to 999999.
		return String.valueOf(
			NumberFaker.getRandomNumber(100000, 999999));
	}

	private JSONObject _populateRepairDetails(Date startDate) {
		new PhoneNumberFaker();

		JSONObject repairDetails = JSONFactoryUtil.createJSONObject();

		repairDetails.put(
			"mechanicName", _MECHANIC_NAME);

		repairDetails.put(
			"mechanicPhone",
				PhoneNumberFaker.getPhoneNumber());

		repairDetails.put(
			"orderNumber",
				StringUtil.randomString(7).toUpperCase());

		// The repair completion time is set 3 to 20 hours before the repair-complete activity
		// date. It is stored as an ISO 8601 string, and the cost is drawn from 10000 to 200000.
		int randomHour = NumberFaker.getRandomNumber(3, 20);

		Calendar cal = CalendarFactoryUtil.getCalendar();

		cal.setTime(startDate);

		cal.add(Calendar.HOUR, -randomHour);

		Date completedTime = cal.getTime();

		repairDetails.put(
				"completedTime",
					DateTimeUtil.formatDateUsingISO8601InDefault(
						completedTime));

		repairDetails.put(
			"cost", NumberFaker.getRandomNumber(10000, 200000));

		return repairDetails;
	}

	private static final Log _log = LogFactoryUtil.getLog(
        ClaimDataHelper.class);

	@Reference
	private ClaimLocalService _claimLocalService;

	@Reference
	private DLAppLocalService _dlAppLocalService;

	@Reference
	private PolicyLocalService _policyLocalService;

	@Reference
	private PortletFileRepository _portletFileRepository;

	@Reference
	private SocialActivityHelper _socialActivityHelper;

	@Reference
	private UserLocalService _userLocalService;

	/**
	 * Days between the incident and approval, used by both claim-generation paths.
	 */
	private static final int _APPROVED_DAYS = 9;
	private static final String _CLAIM_DESCRIPTION_FIVE =
		"Damage to property of the insured";
	private static final String _CLAIM_DESCRIPTION_FOUR =
		"Damage to insured vehicle.";
	private static final String _CLAIM_DESCRIPTION_ONE =
		"Backed out of parking spot and hit a parked car.";
	private static final String _CLAIM_DESCRIPTION_THREE =
		"Collided with another vehicle in the freeway entrance.";
	private static final String _CLAIM_DESCRIPTION_TWO =
		"Rear-ended a vehicle.";
	/**
	 * Squared to 100 to form the range of the description roll.
	 */
	private static final int _END = 10;
	private static final int _MAX_CLAIM_AMOUNT = 4567;
	private static final String _MECHANIC_NAME = "Lyons Auto Pro Plus";
	private static final int _MIN_CLAIM_AMOUNT = 1000;
	/**
	 * Incidents older than this many days use the old-claim receipt offset instead of
	 * _RECEIVED_DAYS.
	 */
	private static final int _OLD_CLAIM_DAYS = 40;
	private static final int _OLD_CLAIM_RECEIVED_DAYS = 34;
	/**
	 * Percent of the average monthly goal added from one month to the next.
	 */
	private static final int _PACE_PERCENT_CLAIM_AMOUNT = 10;
	private static final int _RECEIVED_DAYS = 17;
	/**
	 * Zero serves as the lower bound of random draws, as the margin percent and as the "no
	 * producer" user id.
	 */
	private static final int _START = 0;
}
