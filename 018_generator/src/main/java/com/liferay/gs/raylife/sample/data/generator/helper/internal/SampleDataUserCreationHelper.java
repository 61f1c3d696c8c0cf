/*
 * Sets up the sample users, organizations, accounts, documents and policies that the Raylife
 * sample data generator needs, writing them through Liferay local services and other data helpers.
 * A caller first creates a producer organization. Producer, underwriter and insured users and
 * account entries are then attached to that organization. Finally, addProducerData builds the
 * application, policy, claim, sales goal and quote sample data for one producer, using the IDs
 * carried in a DataHelperDTO. User creation is idempotent by email address. Account creation is
 * idempotent by name only in addInsuredAccountEntry.
 */
package com.liferay.gs.raylife.sample.data.generator.helper.internal;

import com.liferay.account.model.AccountEntry;
import com.liferay.account.service.AccountEntryLocalService;
import com.liferay.account.service.AccountEntryOrganizationRelLocalService;
import com.liferay.document.library.kernel.service.DLAppService;
import com.liferay.gs.raylife.core.api.configuration.PolicyTermConfigurator;
import com.liferay.gs.raylife.core.constants.enums.BusinessRole;
import com.liferay.gs.raylife.core.constants.enums.InsuranceCompanyRole;
import com.liferay.gs.raylife.core.constants.enums.PolicyTerm;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.service.PolicyTermService;
import com.liferay.gs.raylife.core.util.ContextDataHelper;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.gs.raylife.core.util.FileEntryHelperUtil;
import com.liferay.gs.raylife.data.faker.TimeFaker;
import com.liferay.gs.raylife.sample.data.generator.helper.dto.DataHelperDTO;
import com.liferay.gs.raylife.vehiclemodel.ws.model.VehicleModel;
import com.liferay.gs.raylife.vehiclemodel.ws.provider.VehicleModelProvider;
import com.liferay.portal.kernel.dao.orm.Criterion;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.UserGroup;
import com.liferay.portal.kernel.service.OrganizationLocalService;
import com.liferay.portal.kernel.service.ResourcePermissionLocalService;
import com.liferay.portal.kernel.service.RoleLocalService;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserGroupLocalService;
import com.liferay.portal.kernel.service.UserGroupRoleLocalService;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.util.FileUtil;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.MimeTypesUtil;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.PropsUtil;
import com.liferay.portal.kernel.util.Validator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(immediate = true, service = SampleDataUserCreationHelper.class)
public class SampleDataUserCreationHelper {

	/**
	 * Returns the first account entry whose name exactly equals accountEntryName, or creates one
	 * owned by the default company's default user. Only a newly created entry is linked to
	 * producerOrganizationId; an existing match is returned unchanged, even if it belongs to
	 * another organization.
	 */
	public AccountEntry addInsuredAccountEntry(
			long producerOrganizationId, String accountEntryName)
		throws PortalException {

		long companyId = PortalUtil.getDefaultCompanyId();
		long userId = _userLocalService.getDefaultUserId(companyId);
		String description = "";
		String[] domains = {};
		byte[] logoBytes = {};
		int status = -1;

		DynamicQuery accountEntryQuery =
			_accountEntryLocalService.dynamicQuery();

		Criterion criterion = PropertyFactoryUtil.forName(
			"name"
		).eq(
			accountEntryName
		);

		accountEntryQuery.add(criterion);

		List<AccountEntry> matchingAccountEntries =
			_accountEntryLocalService.dynamicQuery(accountEntryQuery);

		// The creation branch passes 0L as the parent account and empty domains and logo bytes.
		if (matchingAccountEntries.size() == 0) {
			AccountEntry accountEntry = _accountEntryLocalService.addAccountEntry(
				userId, 0L,
				accountEntryName, description, domains, logoBytes, status);

			_accountEntryOrganizationRelLocalService.
				addAccountEntryOrganizationRel(
					accountEntry.getAccountEntryId(), producerOrganizationId);

			return accountEntry;
		}

		return matchingAccountEntries.get(0);
	}

	/**
	 * Creates or reuses the insured user, then adds it to the insured user group. Passing 0L as
	 * the organization ID gives the user no organization membership; it belongs to accountEntryId
	 * instead.
	 */
	public User addInsuredUser(String firstName, String lastName,
			boolean isMale, long accountEntryId) throws PortalException {

		User insuredUser = addUser(
			generateEmailAddress(firstName,
					InsuranceCompanyRole.INSURED.getRoleName()),
			_PASSWORD, firstName, lastName, isMale, 0L,
			_CUSTOMER_AVATAR_PATH, accountEntryId);

		// fetchUserGroup can return null when the group is missing, so the group must already
		// exist in the default company before this runs.
		UserGroup userGroup = _userGroupLocalService.fetchUserGroup(
			PortalUtil.getDefaultCompanyId(),
			InsuranceCompanyRole.INSURED.getUserGroupName());

		_userGroupLocalService.addUserUserGroup(
			insuredUser.getUserId(), userGroup);

		return insuredUser;
	}

	/**
	 * Generates all sample business data for one producer in a fixed order. Applications come
	 * first, then executed and bundled policies and renewals, then claims, sales goals and quotes.
	 * The steps that fill sales goals and the current month come last. Later steps read records
	 * made by earlier ones, so the order should be kept. Each count comes from a portal property
	 * and falls back to the matching constant below.
	 */
	public void addProducerData(DataHelperDTO dataHelperDTO)
		throws PortalException {

		int sampleAssignedApplicationsToCreate =
			_getIntProperty(
				"sample.data.generator.sample.assigned.applications",
				_SAMPLE_ASSIGNED_APPLICATIONS_TO_CREATE);
		int executedPolicyCountToCreate = _getIntProperty(
			"sample.data.generator.sample.executed.policy",
			_EXECUTED_POLICY_COUNT_TO_CREATE);
		int bundledPolicyCountToCreate = _getIntProperty(
			"sample.data.generator.sample.bundled.policy",
			_BUNDLED_POLICY_COUNT_TO_CREATE);
		int sampleUnassignedApplicationsToCreate = _getIntProperty(
			"sample.data.generator.sample.unassigned.applications",
			_SAMPLE_UNASSIGNED_APPLICATIONS_TO_CREATE);

		// Passed as a percentage of existing policies that receive renewals, so 40 here means 40
		// percent and not 0.4.
		double policyRenewalPercentage = 40d;

		_log.info("Adding sample applications");

		_applicationDataHelper.addMinimumDistributionOfApplications
			(dataHelperDTO);

		_applicationDataHelper.addSampleApplications(dataHelperDTO,
			sampleAssignedApplicationsToCreate,
			sampleUnassignedApplicationsToCreate);

		_log.info("Adding sample policies");

		_policyDataHelper.addSampleExecutedPoliciesToProducer(dataHelperDTO,
			executedPolicyCountToCreate);
		_policyDataHelper.addSampleAutoAndHomeBundledPoliciesToProducer(
			dataHelperDTO, bundledPolicyCountToCreate);

		_policyDataHelper.addSamplePolicyRenewalsToExistingPolicies(
			dataHelperDTO, policyRenewalPercentage);

		_log.info("Adding sample claims");

		long producerUserId = dataHelperDTO.getProducerUserId();
		// The producer User entity is loaded because the sales goal helper takes a User rather
		// than the ID stored in the DTO.
		User producerUser = _userLocalService.getUser(producerUserId);

		_claimDataHelper.addSampleClaimsToProducerPolicies(dataHelperDTO);
		_claimDataHelper.addSettledClaimsToProducerPolicies(dataHelperDTO,
			6, 120000L);

		_log.info("Adding sample sales goals");

		_salesGoalDataHelper.addSampleSalesGoalsToProducer(producerUser);

		_quoteDataHelper.addSampleQuotesToQuotedApplications(dataHelperDTO);

		// Calendar.MONTH is zero-based, so a run in March passes 2 as the month.
		Calendar cal = Calendar.getInstance();

		_policyDataHelper.addSamplePoliciesProductTypesToMeetSalesGoals(
				dataHelperDTO, cal.get(Calendar.MONTH),
				_POLICIES_PRODUCT_TYPES_TO_CREATE);

		_policyDataHelper.addSamplePoliciesToMeetSalesGoals(
				dataHelperDTO, 3, 0);

		_policyDataHelper.addSamplePoliciesForCurrentMonth(
				dataHelperDTO, 0);

		_policyDataHelper.addSamplePoliciesToPopulateTotalPremiumDue(
				dataHelperDTO);

		int sampleWhatsNewApplicationCount = 10;

		_applicationDataHelper.addSampleWhatsNewApplications(
			dataHelperDTO, sampleWhatsNewApplicationCount);
	}

	/**
	 * GetterUtil.getInteger returns defaultValue when the property is unset or not an integer. For
	 * example, with sample.data.generator.sample.executed.policy unset, addProducerData creates
	 * 100 executed policies.
	 */
	public int _getIntProperty(String property, int defaultValue) {
		return GetterUtil.getInteger(PropsUtil.get(property), defaultValue);
	}

	/**
	 * Always returns a freshly created top-level organization. If one with the same name already
	 * exists, every user is first removed from it and the organization is deleted, so rerunning
	 * the generator replaces the organization rather than adding a second one. Data that
	 * referenced the old organization ID does not follow it to the new one.
	 */
	public Organization addProducerOrganization(String name)
		throws PortalException {

		long parentOrganizationId = 0;
		long companyId = PortalUtil.getDefaultCompanyId();
		long userId = _userLocalService.getDefaultUserId(companyId);

		Organization organization =
			_organizationLocalService.fetchOrganization(companyId, name);

		if (organization != null) {
			long organizationId = organization.getOrganizationId();

			if (_log.isInfoEnabled()) {
				_log.info(
					"Found existing producer organization with name: " + name +
						".  Deleting and recreating..");
			}

			// User memberships are removed before deleteOrganization is called.
			_userLocalService.getOrganizationUsers(organizationId).stream().
				forEach(
				user -> _organizationLocalService.deleteUserOrganization(
					user.getUserId(), organizationId));

			_organizationLocalService.deleteOrganization(
				organization.getOrganizationId());
		}

		organization =
			_organizationLocalService.addOrganization(
				userId, parentOrganizationId, name, false);

		return organization;
	}

	/**
	 * Uploads the logo and then the vehicle images into the producer portal site's document
	 * library. A missing logo resource stops the method before any vehicle image is added.
	 */
	public void addProducerPortalDocuments(long producerPortalGroupId)
		throws PortalException {

		_addRaylifeLogo(producerPortalGroupId);
		_addVehicleImages(producerPortalGroupId);
	}

	/**
	 * Creates or reuses a producer user inside producerOrganizationId, gives it the producer role
	 * scoped to that organization's group, and adds it to the producer portal site. The role and
	 * organization must already exist, because getRole and getOrganization throw when either is
	 * absent.
	 */
	public User addProducerUser(String firstName, String lastName,
			boolean isMale, long producerOrganizationId)
		throws PortalException {

		User user = addUser(
			generateEmailAddress(
				firstName, InsuranceCompanyRole.PRODUCER.getRoleName()),
				_PASSWORD, firstName, lastName, isMale, producerOrganizationId,
			_userDataHelper.getProducerAvatarPath(isMale), 0);

		Role role = _roleLocalService.getRole(
			PortalUtil.getDefaultCompanyId(),
			InsuranceCompanyRole.PRODUCER.getRoleName());

		Organization organization = _organizationLocalService.getOrganization(
			producerOrganizationId);

		_userGroupRoleLocalService.addUserGroupRoles(
			user.getUserId(), organization.getGroupId(),
			new long[] {role.getRoleId()});

		_userLocalService.addGroupUser(
				_insuranceCompanyService.getProducerPortalGroupId(
					PortalUtil.getDefaultCompanyId()),
					user);

		return user;
	}

	/**
	 * Creates one executed sample policy for each of five product types, in this order, for the
	 * primary insured users in the DTO.
	 */
	public void addSamplePolicyForEachProductType(DataHelperDTO dataHelperDTO)
			throws PortalException {
		_addSamplePolicy(ProductType.AUTO, dataHelperDTO);
		_addSamplePolicy(ProductType.HOME, dataHelperDTO);
		_addSamplePolicy(ProductType.HEALTH, dataHelperDTO);
		_addSamplePolicy(ProductType.LIFE, dataHelperDTO);
		_addSamplePolicy(ProductType.WORKERS_COMPENSATION, dataHelperDTO);
	}

	/**
	 * Creates a new account entry with a fixed name and description and links it to
	 * organizationId. Unlike addInsuredAccountEntry, it does not look up an existing entry by name
	 * first, so each call adds another entry.
	 */
	public void addUnassignedAccountEntry(
			long companyId, long organizationId)
		throws PortalException {

		long userId = _userLocalService.getDefaultUserId(companyId);
		String[] domains = {};
		byte[] logoBytes = {};
		int status = -1;

		AccountEntry accountEntry = _accountEntryLocalService.addAccountEntry(
			userId, 0L,
			"Unassigned account name", "Unassigned account name", domains,
			logoBytes, status);


		_accountEntryOrganizationRelLocalService.
			addAccountEntryOrganizationRel(
				accountEntry.getAccountEntryId(), organizationId);

	}

	/**
	 * Works like addProducerUser, but grants two organization-scoped roles at once: underwriter
	 * and organization administrator. The avatar is a fixed image instead of one chosen by gender.
	 */
	public User addUnderwriterUser(String firstName, String lastName,
			boolean isMale, long producerOrganizationId)
		throws PortalException {

		User user = addUser(
				generateEmailAddress(
					firstName, InsuranceCompanyRole.UNDERWRITER.getRoleName()),
				_PASSWORD,
				firstName, lastName, isMale, producerOrganizationId,
				_UNDERWRITER_AVATAR_PATH, 0L);

		Role underwriterRole = _roleLocalService.getRole(
			PortalUtil.getDefaultCompanyId(),
			InsuranceCompanyRole.UNDERWRITER.getRoleName());

		Role organizationAdminRole = _roleLocalService.getRole(
			PortalUtil.getDefaultCompanyId(),
			BusinessRole.ORGANIZATION_ADMINISTRATOR.getRoleName());



		Organization organization = _organizationLocalService.getOrganization(
				producerOrganizationId);

		_userGroupRoleLocalService.addUserGroupRoles(
			user.getUserId(), organization.getGroupId(),
			new long[] {underwriterRole.getRoleId(),
					organizationAdminRole.getRoleId()});

		_userLocalService.addGroupUser(
			_insuranceCompanyService.getProducerPortalGroupId(
				PortalUtil.getDefaultCompanyId()),
					user);

		return user;
	}

	/**
	 * Returns the existing user with this email address in the default company when there is one.
	 * In that case the other arguments are ignored, including the organization and account, so
	 * calling the method again never updates a user. Otherwise UserDataHelper creates the user.
	 */
	protected User addUser(
			String emailAddress, String password, String firstName,
			String lastName, boolean isMale, long producerOrganizationId,
			String avatarPath,
		long accountEntryId)
		throws PortalException {

		long companyId = PortalUtil.getDefaultCompanyId();
		// Liferay's Validator treats a long of 0 as null, so callers pass 0 to create a user with
		// no organization. The insured path does this.
		long[] organizationIds = Validator.isNotNull(producerOrganizationId) ?
				new long[] {producerOrganizationId} : new long[0];

		// Reuse an existing user with the same email address

		User user = _userLocalService.fetchUserByEmailAddress(
			companyId, emailAddress);

		if (Validator.isNull(user)) {
			user = _userDataHelper.addUser(
				emailAddress, password, firstName, lastName, isMale, "",
					avatarPath, organizationIds, accountEntryId);
		}

		return user;
	}

	/**
	 * Only the role name is lowercased, so firstName "Ann" with a role name such as "Producer"
	 * gives "Ann.producer" followed by the fixed domain. Two users with the same first name and
	 * role get the same address, so the second one reuses the first user in addUser.
	 */
	protected String generateEmailAddress(String firstName, String jobTitle) {
		return firstName + "." + jobTitle.toLowerCase() +
				_USER_EMAIL_DOMAIN;
	}

	/**
	 * Loads the logo from the bundle's classpath and copies it to a temporary file, because
	 * addFileEntry takes a File. It then adds the logo to the root folder (ID 0) of the producer
	 * portal site. Guests and the site group can view it.
	 */
	private void _addRaylifeLogo(long producerPortalGroupId)
			throws PortalException {

		String fileName = "raylife-logo.png";
		String path = "/META-INF/images/" + fileName;
		String title = "Raylife Logo";

		InputStream inputStream = SampleDataUserCreationHelper.class.
				getClassLoader().getResourceAsStream(path);

		if (Validator.isNull(inputStream)) {
			throw new PortalException("ERROR: The logo file was not found");
		}

		File file = null;

		try {
			file = FileUtil.createTempFile(inputStream);

			String mimeType = MimeTypesUtil.getContentType(file, fileName);

			ServiceContext serviceContext = new ServiceContext();

			serviceContext.setScopeGroupId(producerPortalGroupId);
			serviceContext.setAddGuestPermissions(true);

			ContextDataHelper.addGroupViewPermissions(serviceContext);

			_dlAppService.addFileEntry(
				producerPortalGroupId, 0, fileName, mimeType, title,
					"", null, file, serviceContext);
		}
		catch (IOException ioe) {
			throw new PortalException(
				"Unable to create temp file: " + path, ioe);
		}
		finally {
			if (file != null) {
				FileUtil.delete(file);
			}
		}
	}

	/**
	 * Creates one executed policy for productType, then moves the end date one day later and saves
	 * it again. Auto policies get a date window that ends within the eligible period and get an
	 * annual quote; other product types get a random end date.
	 */
	private void _addSamplePolicy(
			ProductType productType, DataHelperDTO dataHelperDTO)
		throws PortalException {

		if (productType.equals(ProductType.AUTO)) {
			// For example, an eligible period length of 30 days and a term effective delta of 5
			// put the end date 25 days from today. The term start date is then derived from that
			// end date.
			int numberOfDaysUntilExpiration =
					_policyTermConfigurator.getEligiblePeriodLength() -
							_policyTermConfigurator.getTermEffectiveDelta();

			Date endDate = DateTimeUtil.addDays(
				new Date(), numberOfDaysUntilExpiration);

			Date startDate = _policyTermService.getTermStartDate(endDate);

			String[] fullNames = dataHelperDTO.getPrimaryInsuredUserNames();

			Policy policy =
				_policyDataHelper.addExecutedPolicyInDateRange(
					fullNames, dataHelperDTO, productType, startDate);

			_quoteDataHelper.createQuoteForApplication(
					policy.getApplicationId(), dataHelperDTO,
					PolicyTerm.ANNUALLY);

			Date adjustedEndDate = DateTimeUtil.addDays(
					policy.getEndDate(), 1);

			policy.setEndDate(adjustedEndDate);
			policy.setPaymentDueDate(policy.getEndDate());

			_policyLocalService.updatePolicy(policy);
		}
		else {
			// The end date is picked randomly between 90 and 120 days from now, and the term
			// service computes the start date from it.
			Date endDate = TimeFaker.getRandomFutureDate(new Date(), 90, 120);

			Date startDate = _policyTermService.getTermStartDate(endDate);

			String[] fullNames = dataHelperDTO.getPrimaryInsuredUserNames();

			Policy policy = _policyDataHelper.addExecutedPolicyInDateRange(
					fullNames, dataHelperDTO, productType, startDate);

			// The last payment is dated one day before the policy start.
			Date paymentDate = DateTimeUtil.addDays(
					policy.getStartDate(), -1);

			Date adjustedEndDate = DateTimeUtil.addDays(
					policy.getEndDate(), 1);

			policy.setEndDate(adjustedEndDate);
			policy.setLastPaymentDate(paymentDate);

			_policyLocalService.updatePolicy(policy);
		}
	}

	/**
	 * Grants default document library model permissions in the producer portal site to the default
	 * user, with empty group and guest permission arrays. It then adds one image for each vehicle
	 * model value returned by the provider. The bundle's class loader is passed so the helper can
	 * read the image resources.
	 */
	private void _addVehicleImages(long producerPortalGroupId)
			throws PortalException {

		long companyId = PortalUtil.getDefaultCompanyId();
		long userId = _userLocalService.getDefaultUserId(companyId);

		_resourcePermissionLocalService.addModelResourcePermissions(
				companyId, producerPortalGroupId, userId,
				"com.liferay.document.library",
				"com.liferay.document.library", new String[0], new String[0]);

		List<VehicleModel> vehicleModels = _vehicleModelProvider.getAll();

		// collect after map keeps the provider's list order even though the stream is parallel.
		List<String> vehicleModelValues = vehicleModels.parallelStream().map(
			v -> { return v.getValue();}).collect(Collectors.toList());

		FileEntryHelperUtil.addVehicleImages(producerPortalGroupId,
				userId,
				vehicleModelValues,
				SampleDataUserCreationHelper.class.getClassLoader());
	}

	/**
	 * Default counts used by addProducerData when the matching portal property is unset or not an
	 * integer.
	 */
	private static final int _BUNDLED_POLICY_COUNT_TO_CREATE = 20;

	private static final String _CUSTOMER_AVATAR_PATH =
			"/images/customer.png";

	private static final int _EXECUTED_POLICY_COUNT_TO_CREATE = 100;

	private static final String _PASSWORD = "portal4all";

	private static final int _POLICIES_PRODUCT_TYPES_TO_CREATE = 25;

	private static final int _SAMPLE_ASSIGNED_APPLICATIONS_TO_CREATE = 25;

	private static final int _SAMPLE_UNASSIGNED_APPLICATIONS_TO_CREATE = 25;

	private static final String _UNDERWRITER_AVATAR_PATH =
			"/images/underwriter.png";

	private static final String _USER_EMAIL_DOMAIN = "@mailinator.com";

	private static final Log _log = LogFactoryUtil.getLog(
		SampleDataUserCreationHelper.class);

	@Reference
	private AccountEntryLocalService _accountEntryLocalService;

	@Reference
	private AccountEntryOrganizationRelLocalService
			_accountEntryOrganizationRelLocalService;

	@Reference
	private ApplicationDataHelper _applicationDataHelper;

	@Reference
	private ClaimDataHelper _claimDataHelper;

	@Reference
	private DLAppService _dlAppService;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private OrganizationLocalService _organizationLocalService;

	@Reference
	private PolicyDataHelper _policyDataHelper;

	@Reference
	private PolicyLocalService _policyLocalService;

	@Reference
	private PolicyTermConfigurator _policyTermConfigurator;

	@Reference
	private PolicyTermService _policyTermService;

	@Reference
	private QuoteDataHelper _quoteDataHelper;

	@Reference
	private ResourcePermissionLocalService _resourcePermissionLocalService;

	@Reference
	private RoleLocalService _roleLocalService;

	@Reference
	private SalesGoalDataHelper _salesGoalDataHelper;

	@Reference
	private UserDataHelper _userDataHelper;

	@Reference
	private UserGroupLocalService _userGroupLocalService;

	@Reference
	private UserGroupRoleLocalService _userGroupRoleLocalService;

	@Reference
	private UserLocalService _userLocalService;

	@Reference
	private VehicleModelProvider _vehicleModelProvider;

}
