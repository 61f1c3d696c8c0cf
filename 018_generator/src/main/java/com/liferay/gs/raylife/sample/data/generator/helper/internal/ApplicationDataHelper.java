/*
 * Creates sample insurance applications, with their policies, for a producer. Each sample starts
 * from random names: PolicyDataHelperUtil builds a policy JSON, UserDataHelper adds an insured
 * user, and ApplicationLocalService stores the application together with its policy. The stored
 * policies then get social activities from SocialActivityHelper and default documents from
 * DocumentLocalService. The minimum-distribution path also adds claims through ClaimDataHelper.
 * Status, task, issue, source and product type are drawn at random within limits set by the
 * requested ApplicationAspect, and every call reads its ids from the DataHelperDTO it is given.
 */
package com.liferay.gs.raylife.sample.data.generator.helper.internal;

import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.ApplicationIssue;
import com.liferay.gs.raylife.core.constants.enums.ApplicationSource;
import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.constants.enums.ApplicationTask;
import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.DocumentLocalService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.service.PolicyTermService;
import com.liferay.gs.raylife.data.faker.NumberFaker;
import com.liferay.gs.raylife.data.faker.TimeFaker;
import com.liferay.gs.raylife.data.faker.UserFaker;
import com.liferay.gs.raylife.sample.data.generator.helper.dto.DataHelperDTO;
import com.liferay.gs.raylife.sample.data.generator.helper.internal.util.PolicyDataHelperUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.GroupLocalService;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(immediate = true, service = ApplicationDataHelper.class)
public class ApplicationDataHelper {

	/**
	 * Stores one application from a finished policy JSON, then adds activities and documents to
	 * its policies. The JSON's policyStatus must name a PolicyStatus constant, because valueOf
	 * throws IllegalArgumentException for any other string. Only ApplicationAspect.ASSIGNED makes
	 * the producer both creator and producer. Any other aspect stores producer id 0 and uses the
	 * admin of the producer group's company as creator.
	 */
	public Application addApplicationAndPolicy(
			DataHelperDTO dataHelperDTO, Date submitDate,
			JSONObject policyDataJSON, ApplicationAspect applicationAspect)
		throws PortalException {

		long producerPortalGroupId = dataHelperDTO.getProducerPortalGroupId();

		String applicationNumber = generateRandomApplicationNumber();
		PolicyStatus policyStatus = PolicyStatus.valueOf(
			policyDataJSON.getString("policyStatus"));

		ApplicationStatus applicationStatus =
			_generateApplicationStatusWithConstraints(
				policyStatus, applicationAspect);

		JSONObject taskJSON = JSONFactoryUtil.createJSONObject();

		ApplicationTask pendingTask = _getApplicationTask(applicationStatus);

		ApplicationIssue[] unassignedApplicationIssues =
			ApplicationIssue.getApplicationIssuesByApplicationAspect(
				applicationAspect);

		// The issue is picked from the aspect's own issue list, so that list must not be empty;
		// the upper bound passed is its last index.
		int randomInt = NumberFaker.getRandomNumber(
			0, (unassignedApplicationIssues.length - 1));

		ApplicationIssue applicationIssue =
			unassignedApplicationIssues[randomInt];

		ApplicationSource[] applicationSources = ApplicationSource.values();

		randomInt = NumberFaker.getRandomNumber(
			0, applicationSources.length - 1);

		ApplicationSource applicationSource = applicationSources[randomInt];

		long producerUserId;
		long createUserId;

		if (applicationAspect.equals(ApplicationAspect.ASSIGNED)) {
			producerUserId = dataHelperDTO.getProducerUserId();
			createUserId = producerUserId;
		}
		else {
			Group group = _groupLocalService.getGroup(producerPortalGroupId);

			producerUserId = 0;

			createUserId = _userDataHelper.getUserAdmin(
				group.getCompanyId()).getUserId();
		}

		Application application = _applicationLocalService.
			addApplicationWithPolicy(
				createUserId, dataHelperDTO.getAccountEntryId(), producerUserId,
				applicationNumber, submitDate, applicationStatus,
				policyDataJSON, pendingTask, taskJSON, applicationIssue,
				applicationSource);

		_updateApplicationPolicies(
			application, producerUserId, createUserId, producerPortalGroupId,
			submitDate);

		return application;
	}

	/**
	 * Runs three rounds of fixed-shape AUTO data for the DTO's producer. Each round makes three
	 * policy JSONs and two applications. One is OPEN with the first policy, and one is QUOTED with
	 * the second policy plus the RENEWED third, which is added separately. Default documents go on
	 * the policies each application returns. Each application then gets activities and one claim
	 * on its first policy, so three rounds add six applications and six claims.
	 */
	public void addMinimumDistributionOfApplications(
			DataHelperDTO dataHelperDTO)
		throws PortalException {

		long producerUserId = dataHelperDTO.getProducerUserId();

		JSONObject taskJSON = JSONFactoryUtil.createJSONObject();

		ProductType productType = ProductType.AUTO;

		for (int i = 0; i < _MINIMUM_DISTRIBUTION; i++) {
			List<JSONObject> policiesJson =
				_getMinimumDistributionPolicyJsonList(productType, true);

			List<Application> applications =
				_getMinimumDistributionApplicationList(
					policiesJson, producerUserId, dataHelperDTO, taskJSON);

			for (Application application : applications) {
				List<Policy> applicationPolicies = application.getPolicies();

				for (Policy policy : applicationPolicies) {
					_documentLocalService.addPolicyDefaultDocuments(
						policy);
				}
			}

			_populateMinimumDistributionGeneratedPolicies(
				applications, dataHelperDTO, producerUserId);
		}

	}

	public void addSampleApplications(
			DataHelperDTO dataHelperDTO, int assignedApplicationCount,
			int unassignedApplicationCount)
		throws PortalException {

		// Assigned aspects are drawn first, then unassigned ones, and each sample gets its own
		// random past submit date; a count of zero or less adds nothing.
		for (int i = 0; i < assignedApplicationCount; i++) {
			Date submitDate = TimeFaker.getRandomPastDateFromBeginningOfPreviousYear();

			ApplicationAspect applicationAspect =
				getRandomApplicationAspect(
					ApplicationAspect.getAssignedApplicationAspects());

			_addSampleApplicationAndPolicy(
				dataHelperDTO, submitDate, applicationAspect);
		}

		for (int i = 0; i < unassignedApplicationCount; i++) {
			Date submitDate = TimeFaker.getRandomPastDateFromBeginningOfPreviousYear();

			ApplicationAspect applicationAspect =
				getRandomApplicationAspect(
					ApplicationAspect.getUnassignedApplicationAspects());

			_addSampleApplicationAndPolicy(
				dataHelperDTO, submitDate, applicationAspect);
		}
	}

	public void addSampleWhatsNewApplications(
			DataHelperDTO dataHelperDTO, int applicationCount)
		throws PortalException {

		Calendar calendar = CalendarFactoryUtil.getCalendar();

		// One timestamp is shared by every application made in this call.
		Date currentDate = calendar.getTime();

		for (int i = 0; i < applicationCount; i++) {
			ApplicationAspect applicationAspect =
				getRandomApplicationAspect(
					ApplicationAspect.getWhatsNewAspects());

			Application application = _addSampleApplicationAndPolicy(
				dataHelperDTO, currentDate, applicationAspect);

			// For OPEN and ABANDONED, _addSampleApplicationAndPolicy clears the submit date, and
			// _populateGeneratedPolicies therefore moves the create date to a random past date.
			// This later update puts open or abandoned applications back on the current date. It
			// has to run after the add call, or the past date would be the one kept.
			if (application.isOpen() || application.isAbandoned()) {
				_applicationLocalService.updateCreateDate(
					currentDate, application.getApplicationId());
			}
		}
	}

	/**
	 * Joins four random groups of 3, 3, 4 and 3 digits with dashes, the first group drawn with
	 * bounds 100 and 199; for example 142-517-3308-901, which is 16 characters.
	 */
	public String generateRandomApplicationNumber() {
		StringBuilder sb = new StringBuilder(7);

		// XXX-XXX-XXXX-XXX

		sb.append(NumberFaker.getRandomNumber(100, 199));
		sb.append("-");

		sb.append(NumberFaker.getRandomNumber(100, 999));
		sb.append("-");

		sb.append(NumberFaker.getRandomNumber(1000, 9999));
		sb.append("-");

		sb.append(NumberFaker.getRandomNumber(100, 999));

		return sb.toString();
	}

	/**
	 * Returns one element of the array, drawn with bounds 0 and the last index; the array must not
	 * be empty.
	 */
	public ApplicationAspect getRandomApplicationAspect(
		ApplicationAspect[] applicationAspects) {

		int len = applicationAspects.length - 1;

		int randomInteger = NumberFaker.getRandomNumber(0, len);

		return applicationAspects[randomInteger];
	}

	/**
	 * Passes a clone of the DTO on, so the caller's instance is not the one that
	 * addApplicationAndPolicy receives.
	 */
	private Application _addApplicationAndPolicy(
			DataHelperDTO dataHelperDTO, long insuredUserId, Date submitDate,
			JSONObject policyDataJSON, ApplicationAspect applicationAspect)
		throws PortalException {

		DataHelperDTO dataHelperDTOCopy = dataHelperDTO.clone();

		return addApplicationAndPolicy(
			dataHelperDTOCopy, submitDate, policyDataJSON, applicationAspect);
	}

	/**
	 * In this minimum-distribution form, the producer is both creator and producer, the submit
	 * date is the time of the call, and issue and source are fixed to NONE and ONLINE.
	 */
	private Application _addApplicationWithPolicy(
			long producerUserId, DataHelperDTO dataHelperDTO,
			JSONObject policyDataJSON, ApplicationStatus status,
			ApplicationTask task, JSONObject taskJSON)
		throws PortalException {

		String applicationNumber = generateRandomApplicationNumber();

		Date submitDate = new Date();

		return _applicationLocalService.addApplicationWithPolicy(
			producerUserId, dataHelperDTO.getAccountEntryId(), producerUserId,
			applicationNumber, submitDate, status, policyDataJSON, task,
			taskJSON, ApplicationIssue.NONE, ApplicationSource.ONLINE);
	}

	/**
	 * Builds one random sample and stores it through addApplicationAndPolicy. The first generated
	 * full name must contain a space, because its second word is used as the last name. The policy
	 * starts 30 to 90 days after today, and PolicyTermService supplies the end of that term.
	 */
	private Application _addSampleApplicationAndPolicy(
			DataHelperDTO dataHelperDTO, Date submitDate,
			ApplicationAspect applicationAspect)
		throws PortalException {

		String[] fullNames = UserFaker.getRandomFullNames();
		String[] splitName = fullNames[0].split(" ");

		boolean male = UserFaker.isMale(fullNames[0]);

		Calendar cal = CalendarFactoryUtil.getCalendar();

		int futureDate = NumberFaker.getRandomNumber(30, 90);

		cal.add(Calendar.DATE, futureDate);

		if (cal.before(submitDate)) {
			cal.setTime(submitDate);
		}

		boolean isOpen = false;

		if (applicationAspect == ApplicationAspect.OPEN) {
			isOpen = true;
		}

		boolean isAbandoned = false;

		if (applicationAspect == ApplicationAspect.ABANDONED) {
			isAbandoned = true;
		}

		ProductType productType;

		// Only OPEN draws from all product types; every other aspect is limited to the executable
		// ones.
		if (isOpen) {
			productType = PolicyDataHelperUtil.getRandomProductType(
				ProductType.getAllProductTypes());
		}
		else {
			productType = PolicyDataHelperUtil.getRandomProductType(
				ProductType.getExecutableProductTypes());
		}

		// With no submit date, the application is stored without one, and
		// _populateGeneratedPolicies takes its initiated-activity branch.
		if (isAbandoned || isOpen) {
			submitDate = null;
		}

		Date startDate = cal.getTime();

		Date endDate = _policyTermService.getTermEndDate(startDate);

		JSONObject policyDataJSON =
			PolicyDataHelperUtil.generateRandomPolicyDataJSON(
				productType, fullNames, startDate, endDate,
				PolicyStatus.IN_APPLICATION, isOpen, isAbandoned);

		long insuredUserId = _userDataHelper.addSampleInsuredUser(
			splitName[0], splitName[1], male, policyDataJSON).getUserId();

		return _addApplicationAndPolicy(
			dataHelperDTO, insuredUserId, submitDate, policyDataJSON,
			applicationAspect);
	}

	/**
	 * An EXECUTED policy always gives BOUND and ignores the aspect. Any other policy status picks
	 * one entry of ApplicationStatus.getStatusesByAspect for the aspect, so that list must not be
	 * empty.
	 */
	private ApplicationStatus _generateApplicationStatusWithConstraints(
		PolicyStatus policyStatus, ApplicationAspect applicationAspect) {

		ApplicationStatus applicationStatus;

		if (policyStatus == PolicyStatus.EXECUTED) {
			applicationStatus = ApplicationStatus.BOUND;
		}
		else {
			ApplicationStatus[] applicationStatuses =
				ApplicationStatus.getStatusesByAspect(applicationAspect);

			int randomInt = NumberFaker.getRandomNumber(
				0, applicationStatuses.length - 1);

			applicationStatus = applicationStatuses[randomInt];
		}

		return applicationStatus;
	}

	/**
	 * Builds a policy JSON for the first name in a fresh set of random full names and adds the
	 * matching insured user, whose gender comes from UserFaker.isMale on that name. The name needs
	 * at least two words.
	 */
	private JSONObject _generateRandomPolicy(
			ProductType productType, Date startDate, Date endDate,
			PolicyStatus policyStatus, boolean male)
		throws PortalException {

		String[] fullNames = UserFaker.getRandomFullNames();
		String[] splitName = fullNames[0].split(" ");

		male = UserFaker.isMale(fullNames[0]);

		JSONObject policyDataJson =
			PolicyDataHelperUtil.generateRandomPolicyDataJSON(
				productType, fullNames, startDate, endDate, policyStatus);

		_userDataHelper.addSampleInsuredUser(
			splitName[0], splitName[1], male, policyDataJson);

		return policyDataJson;
	}

	private ApplicationTask _getApplicationTask(
		ApplicationStatus applicationStatus) {

		return ApplicationTask.getApplicationTask(applicationStatus);
	}

	/**
	 * Expects at least three policy JSONs, in order. The first makes an OPEN application with the
	 * eligibility-report review task, and the second a QUOTED one with the underwriting-questions
	 * task. The third is added as an extra policy on the QUOTED application, under the same
	 * producer and account.
	 */
	private List<Application> _getMinimumDistributionApplicationList(
			List<JSONObject> policies, long producerUserId,
			DataHelperDTO dataHelperDTO, JSONObject taskJSON)
		throws PortalException {

		List<Application> applications = new ArrayList<>();

		Application application1 = _addApplicationWithPolicy(
			producerUserId, dataHelperDTO, policies.get(0),
			ApplicationStatus.OPEN, ApplicationTask.REVIEW_ELIGIBILITY_REPORTS,
			taskJSON);

		Application application2 = _addApplicationWithPolicy(
			producerUserId, dataHelperDTO, policies.get(1),
			ApplicationStatus.QUOTED,
			ApplicationTask.REVIEW_UNDERWRITING_QUESTIONS, taskJSON);

		_policyLocalService.addPolicy(
			producerUserId, dataHelperDTO.getAccountEntryId(), producerUserId,
			application2.getApplicationId(), policies.get(2));

		applications.add(application1);
		applications.add(application2);

		return applications;
	}

	/**
	 * Two IN_APPLICATION policies share a start date 30 to 90 days ahead and the end of that term.
	 * The RENEWED one starts now. startSoonDate is read before cal.add, or it would equal the
	 * later start date.
	 */
	private List<JSONObject> _getMinimumDistributionPolicyJsonList(
			ProductType productType, boolean isMale)
		throws PortalException {

		List<JSONObject> policies = new ArrayList<>();

		Calendar cal = CalendarFactoryUtil.getCalendar();

		Date startSoonDate = cal.getTime();

		Date expiringSoonDate = _policyTermService.getTermEndDate(
			startSoonDate);

		int futureDate = NumberFaker.getRandomNumber(30, 90);

		cal.add(Calendar.DATE, futureDate);

		Date startDate = cal.getTime();

		Date endDate = _policyTermService.getTermEndDate(startDate);

		JSONObject policyDataJSON1 = _generateRandomPolicy(
			productType, startDate, endDate, PolicyStatus.IN_APPLICATION,
			isMale);

		JSONObject policyDataJSON2 = _generateRandomPolicy(
			productType, startDate, endDate, PolicyStatus.IN_APPLICATION,
			isMale);

		JSONObject policyDataJSON3 = _generateRandomPolicy(
			productType, startSoonDate, expiringSoonDate, PolicyStatus.RENEWED,
			isMale);

		policies.add(policyDataJSON1);
		policies.add(policyDataJSON2);
		policies.add(policyDataJSON3);

		return policies;
	}

	/**
	 * A producer id of 0, as stored for unassigned aspects, makes the creating user the acting
	 * user. With no submit date, the application's create date moves to a random past date, and
	 * one initiated activity is added under the first policy's full name, so the list must not be
	 * empty. Otherwise activities are added for every policy with the application's submit date.
	 */
	private void _populateGeneratedPolicies(
			List<Policy> policies, Application application, long producerUserId,
			long createUserId, long producerPortalGroupId, Date submitDate)
		throws PortalException {

		UserFaker.getRandomFullNames();

		String className = Policy.class.getName();

		User producerUser;

		if (producerUserId == 0L) {
			producerUser = _userLocalService.getUser(createUserId);
		}
		else {
			producerUser = _userLocalService.getUser(producerUserId);
		}

		if (Validator.isNull(submitDate)) {
			long applicationId = application.getApplicationId();

			_applicationLocalService.updateCreateDate(
				TimeFaker.getRandomPastDateFromBeginningOfPreviousYear(),
				applicationId);

			_socialActivityHelper.addInitiatedSocialActivity(
				producerPortalGroupId, producerUser, className, policies,
				policies.get(0).getFullName(), application.getSubmitDate(),
				true);
		}
		else {
			_socialActivityHelper.addPoliciesSocialActivities(
				producerPortalGroupId, producerUser, className, policies,
				application.getSubmitDate(), true);
		}
	}

	/**
	 * Activities and one claim go only on each application's first policy: an OPEN application
	 * gets an IN_INVESTIGATION claim, and any other status gets an APPROVED one.
	 */
	private void _populateMinimumDistributionGeneratedPolicies(
			List<Application> applications, DataHelperDTO dataHelperDTO,
			long producerUserId)
		throws PortalException {

		String className = Policy.class.getName();

		User producerUser = _userLocalService.getUser(
			dataHelperDTO.getProducerUserId());

		for (Application application : applications) {
			Policy policy = application.getPolicy_First();

			long policyClassPK = policy.getPrimaryKey();

			_socialActivityHelper.addPolicySocialActivities(
				dataHelperDTO.getProducerPortalGroupId(), producerUserId,
				className, policyClassPK, producerUser.getFullName(),
				application.getSubmitDate(), true);

			ApplicationStatus applicationStatus =
				application.getApplicationStatusEnum();

			if (applicationStatus.equals(ApplicationStatus.OPEN)) {
				_claimDataHelper.addSampleClaimToPolicy(
					dataHelperDTO.getAccountEntryId(), policy.getPolicyNumber(),
					ClaimStatus.IN_INVESTIGATION);
			}
			else {
				_claimDataHelper.addSampleClaimToPolicy(
					dataHelperDTO.getAccountEntryId(), policy.getPolicyNumber(),
					ClaimStatus.APPROVED);
			}
		}
	}

	/**
	 * Looks the policies up again by application id, records their activities, and then adds
	 * default documents to each policy.
	 */
	private void _updateApplicationPolicies(
			Application application, long producerUserId, long createUserId,
			long producerPortalGroupId, Date submitDate)
		throws PortalException {

		List<Policy> policies = _policyLocalService.getApplicationPolicies(
			application.getApplicationId());

		_populateGeneratedPolicies(
			policies, application, producerUserId, createUserId,
			producerPortalGroupId, submitDate);

		for (Policy policy : policies) {
			_documentLocalService.addPolicyDefaultDocuments(
				policy);
		}

	}

	/**
	 * Number of rounds in addMinimumDistributionOfApplications; each round adds two applications.
	 */
	private static final int _MINIMUM_DISTRIBUTION = 3;

	@Reference
	private ApplicationLocalService _applicationLocalService;

	@Reference
	private ClaimDataHelper _claimDataHelper;

	@Reference
	private DocumentLocalService _documentLocalService;

	@Reference
	private GroupLocalService _groupLocalService;

	@Reference
	private PolicyLocalService _policyLocalService;

	@Reference
	private PolicyTermService _policyTermService;

	@Reference
	private SocialActivityHelper _socialActivityHelper;

	@Reference
	private UserDataHelper _userDataHelper;

	@Reference
	private UserLocalService _userLocalService;

}
