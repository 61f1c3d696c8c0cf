/*
 * Builds and removes the Raylife demonstration data. addDefaultSampleData creates four producer
 * organizations in the default company, each with producer and underwriter users, then adds
 * producer portal documents. Three of those producers also get insured account entries with
 * members, account roles and executed policies. deleteAllData undoes this for one company in
 * dependency order, and deleteProducerOrganization clears a single producer subtree. Records are
 * created by SampleDataUserCreationHelper, PolicyDataHelper and NotificationDataHelper, which
 * receive account, producer, underwriter and portal-group ids through a DataHelperDTO built per
 * account. Roles are looked up by name, so they must already exist in the company.
 */
package com.liferay.gs.raylife.sample.data.generator.helper;

import com.liferay.account.model.AccountEntry;
import com.liferay.account.model.AccountEntryUserRel;
import com.liferay.account.service.AccountEntryLocalService;
import com.liferay.account.service.AccountEntryUserRelLocalService;
import com.liferay.document.library.kernel.service.DLFileEntryLocalService;
import com.liferay.document.library.kernel.service.DLFolderLocalService;
import com.liferay.gs.raylife.core.constants.enums.BusinessRole;
import com.liferay.gs.raylife.core.constants.enums.InsuranceCompanyRole;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.service.PolicyTermService;
import com.liferay.gs.raylife.core.util.RaylifeUserUtil;
import com.liferay.gs.raylife.data.faker.TimeFaker;
import com.liferay.gs.raylife.data.faker.UserFaker;
import com.liferay.gs.raylife.sample.data.generator.helper.api.SampleDataHelper;
import com.liferay.gs.raylife.sample.data.generator.helper.dto.DataHelperDTO;
import com.liferay.gs.raylife.sample.data.generator.helper.dto.InsuredUserSampleData;
import com.liferay.gs.raylife.sample.data.generator.helper.internal.NotificationDataHelper;
import com.liferay.gs.raylife.sample.data.generator.helper.internal.PolicyDataHelper;
import com.liferay.gs.raylife.sample.data.generator.helper.internal.SampleDataUserCreationHelper;
import com.liferay.portal.aop.AopService;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.UserGroupRole;
import com.liferay.portal.kernel.model.UserNotificationEvent;
import com.liferay.portal.kernel.service.OrganizationLocalService;
import com.liferay.portal.kernel.service.RoleLocalService;
import com.liferay.portal.kernel.service.UserGroupLocalService;
import com.liferay.portal.kernel.service.UserGroupRoleLocalService;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.service.UserNotificationEventLocalService;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.TransactionConfig;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.self.provisioning.api.SelfProvisioningBusinessService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(immediate = true, service = AopService.class)
public class SampleDataHelperImpl implements AopService, SampleDataHelper {

	/**
	 * Builds everything in the default company. Green Bay Brokerage comes first because its
	 * organization id is needed for the unassigned account entry. The producer portal documents
	 * come last, after all producers exist. A PortalException or SystemException at any step rolls
	 * back the whole set.
	 */
	@Override
	@Transactional(rollbackFor = {PortalException.class, SystemException.class})
	public void addDefaultSampleData() throws Exception {

		_log.info(">>> Adding sample data...");

		long companyId = PortalUtil.getDefaultCompanyId();

		long greenBayBrokerageOrganizationId = addProducerGreenBayBrokerage(companyId);

		// Resets UserFaker's name state after Green Bay Brokerage's users exist and before the
		// remaining users are created.
		UserFaker.resetAllNames();

		_sampleDataUserCreationHelper.addUnassignedAccountEntry(companyId, greenBayBrokerageOrganizationId);

		addProducerAmericanAgency(companyId);
		addProducerDavidSimsDirectSales(companyId);
		addProducerDorrisMurrayDirectSales(companyId);

		long producerPortalGroupId = _insuranceCompanyService.getProducerPortalGroupId(companyId);

		_sampleDataUserCreationHelper.addProducerPortalDocuments(producerPortalGroupId);

		_log.info(">>> Adding sample data completed");
	}

	/**
	 * Deletes in dependency order: documents, then each account's policies and applications, then
	 * the account itself, then account users, then the organization trees, then notification
	 * events. Only the document step tolerates a PortalException; one anywhere else rolls the
	 * transaction back.
	 */
	@Override
	@Transactional(rollbackFor = {PortalException.class, SystemException.class})
	public void deleteAllData(long companyId) throws Exception {

		_log.info(">>> Deleting all sample data...");

		// Delete ALL folders and files from producerPortal

		try {

			// The producer portal group's id serves as its document library repository id, and
			// file entries are removed before the folders that hold them.
			Group producerPortalGroup = _insuranceCompanyService.getProducerPortalGroup(companyId);
			long repositoryId = producerPortalGroup.getGroupId();
			_dlFileEntryLocalService.deleteRepositoryFileEntries(repositoryId);
			_dlFolderLocalService.deleteAllByRepository(repositoryId);
		}
		catch (PortalException pe) {
			// Logged and swallowed, so a missing producer portal group or a document failure does
			// not stop the account and organization cleanup.
			_log.error("Unable to delete folders and files from producerPortal", pe);
		}

		// Delete ALL policies and applications in all account entries and then delete all account entries

		List<AccountEntry> accountEntries = _accountEntryLocalService.getAccountEntries(
				companyId, -1, -1, -1, null);

		// Each account's policies and applications are removed by account entry id before the
		// account entry itself is deleted.
		for (AccountEntry accountEntry : accountEntries) {

			// Delete all account levels policies and applications

			_policyLocalService.deletePolicies(accountEntry.getAccountEntryId());
			_applicationLocalService.deleteApplications(accountEntry.getAccountEntryId());

			_accountEntryLocalService.deleteAccountEntry(accountEntry.getAccountEntryId());
		}

		// Removes every user that appears in an account-user relation; the relation query is not
		// filtered by company.
		_deleteUsersFromAccountEntryUserRel();

		// Delete all Producer Organizations and Insureds

		List<Organization> topLevelOrganizations = _organizationLocalService.getOrganizations(
				companyId, 0L);

		// Top-level organizations, with parent id 0, are the producers; each is deleted together
		// with its whole subtree.
		for (Organization topLevelOrganization : topLevelOrganizations) {

			deleteProducerOrganization(topLevelOrganization.getOrganizationId());
		}

		// Now delete all user notifications events

		List<UserNotificationEvent> userNotificationEvents = _userNotificationEventLocalService.getUserNotificationEvents(-1, -1);
		// The -1, -1 range returns all rows, so every user notification event is deleted, not only
		// those of companyId.
		for (UserNotificationEvent event : userNotificationEvents) {
			_userNotificationEventLocalService.deleteUserNotificationEvent(event);
		}

		_log.info(">>> All sample data deleted");
	}

	private void _deleteUsersFromAccountEntryUserRel() throws PortalException {
		List<AccountEntryUserRel> accountEntryUsersRels = _accountEntryUserRelLocalService.getAccountEntryUserRels(-1, -1);
		for (AccountEntryUserRel rel : accountEntryUsersRels) {
			_userLocalService.deleteUser(rel.getAccountUserId());
		}
	}

	/**
	 * Deletes depth first: the organization's users except administrators, then each
	 * suborganization through this same method, then the organization itself. For a tree A > B > C
	 * the order is A's users, B's users, C's users, C, B, A, so no organization is deleted while
	 * it still has children.
	 */
	@Override
	public void deleteProducerOrganization(long organizationId)
			throws PortalException {

		// Delete the organization with all its hierarchy.

		Organization organization = _organizationLocalService.getOrganization(
				organizationId);

		// Delete all users from Organization

		long[] userIds = _userLocalService.getOrganizationUserIds(organizationId);

		for (long userId : userIds) {

			// Users for whom hasAdministratorRole is true keep their accounts even though their
			// organization is removed.
			if (!RaylifeUserUtil.hasAdministratorRole(userId)) {
				_userLocalService.deleteUser(userId);
			}
		}

		// Delete suborganizations

		if (organization.hasSuborganizations()) {

			for (Organization subOrganization :
					organization.getSuborganizations()) {

				deleteProducerOrganization(
						subOrganization.getOrganizationId());
			}
		}

		// Delete organization

		_organizationLocalService.deleteOrganization(
				organization.getOrganizationId());
	}

	/**
	 * Producer with two producer users: Marie White becomes Organization Owner and Adam Ortiz
	 * Organization Administrator. One underwriter serves all four accounts. Jane's Pet Emporium is
	 * built by its own method, which sets the policy dates itself.
	 */
	protected void addProducerAmericanAgency(long companyId) throws PortalException {

		Organization independentAgentOrganization = _addProducerOrganization(companyId,
				"American Agency",
				"Marie White",
				"Adam Ortiz");

		long producerOrganizationId = independentAgentOrganization.getOrganizationId();

		User underwriterUser = _sampleDataUserCreationHelper.addUnderwriterUser(
			"American", "Underwriter", true, producerOrganizationId);

		_addInsuredAccountEntry(producerOrganizationId,
				"Diamond Auto Repair",
				underwriterUser,
				false,
				new ProductType[] {ProductType.AUTO},
				new InsuredUserSampleData("Matthew Diamond", _getRoleOwner(companyId), true)
		);

		_addInsuredAccountEntry(producerOrganizationId,
				"Yummy Bakery",
				underwriterUser,
				false,
				new ProductType[] {ProductType.AUTO},
				new InsuredUserSampleData("Tom Park", _getRoleOwner(companyId), true),
				new InsuredUserSampleData("Janet Webb", _getRoleAccountUser(companyId), false)
		);

		_addInsuredAccountEntry(producerOrganizationId,
				"Norman Wilson",
				underwriterUser,
				false,
				new ProductType[] {ProductType.AUTO, ProductType.HOME, ProductType.LIFE},
				new InsuredUserSampleData("Norman Wilson", _getRoleOwner(companyId), true),
				new InsuredUserSampleData("Lisa Wilson", _getRoleAccountUser(companyId), false)
		);

		_addJanePetEmporium(producerOrganizationId, underwriterUser, companyId);
	}

	/**
	 * Direct-sales producer with a single producer user, who gets the owner role, plus an
	 * underwriter and no insured accounts.
	 */
	protected void addProducerDavidSimsDirectSales(long companyId) throws PortalException {

		Organization organization = _addProducerOrganization(companyId,
				"David Sims",
				"David Sims");

		long producerOrganizationId = organization.getOrganizationId();

		_sampleDataUserCreationHelper.addUnderwriterUser(
				"David", "Underwriter", true, producerOrganizationId);
	}

	/**
	 * Single-user producer whose only account gets, besides the per-product-type sample policies,
	 * one executed policy for each of the five listed product types.
	 */
	protected void addProducerDorrisMurrayDirectSales(long companyId) throws PortalException {

		Organization organization = _addProducerOrganization(companyId,
				"Doris Murray",
				"Doris Murray");

		long producerOrganizationId = organization.getOrganizationId();

		User underwriterUser = _sampleDataUserCreationHelper.addUnderwriterUser(
			"Doris", "Underwriter", true, producerOrganizationId);

		_addInsuredAccountEntry(producerOrganizationId,
				"Hugo Armstrong",
				underwriterUser,
				false,
				new ProductType[] {ProductType.AUTO, ProductType.PROPERTY, ProductType.LIFE, ProductType.HEALTH, ProductType.HOME},
				new InsuredUserSampleData("Hugo Armstrong", _getRoleOwner(companyId), true)
		);
	}

	/**
	 * Builds the producer that the unassigned account entry is attached to and returns its
	 * organization id. The two Baptist accounts pass null product types, so they get only the
	 * per-product-type sample policies. Mary's Flower Shop takes the full-data branch, so its AUTO
	 * entry is never read. Notifications are generated last, once the organization has its
	 * producer user.
	 */
	protected long addProducerGreenBayBrokerage(long companyId) throws PortalException {

		// Green Bay Brokerage Producer

		Organization organization = _addProducerOrganization(companyId, "Green Bay Brokerage",
				"Scott Producer");
		long producerOrganizationId = organization.getOrganizationId();

		// Add Underwriter to the Producer

		User underwriterUser = _sampleDataUserCreationHelper.addUnderwriterUser(
				"Ryan", "Underwriter", true, producerOrganizationId);

		// First Baptist Green Bay Account Entry

		_addInsuredAccountEntry(producerOrganizationId,
				"First Baptist Green Bay",
				underwriterUser,
				false,
				null,
				new InsuredUserSampleData("Clark Insured", _getRoleOwner(companyId), true),
				new InsuredUserSampleData("Mary Insured", _getRoleAccountUser(companyId), false));

		// Second Baptist Green Bay Account Entry

		_addInsuredAccountEntry(producerOrganizationId,
				"Second Baptist Green Bay",
				underwriterUser,
				false,
				null,
				new InsuredUserSampleData("Mark Green", _getRoleOwner(companyId), true));

		// Mary's Flower Shop Account Entry with extra data

		_addInsuredAccountEntry(producerOrganizationId,
				"Mary's Flower Shop",
				underwriterUser,
				true,
				new ProductType[] {ProductType.AUTO},
				new InsuredUserSampleData("Emmett Larson", _getRoleOwner(companyId), true),
				new InsuredUserSampleData("Mary Bell", _getRoleAccountUser(companyId), false));

		// Victor Smith Insured

		_addInsuredAccountEntry(producerOrganizationId,
				"Victor Smith",
				underwriterUser,
				false,
				new ProductType[] {ProductType.AUTO, ProductType.HOME},
				new InsuredUserSampleData("Victor Smith", _getRoleOwner(companyId), true));

		// Smith & Smith Account Entry

		_addInsuredAccountEntry(producerOrganizationId,
				"Smith & Smith",
				underwriterUser,
				false,
				new ProductType[] {ProductType.AUTO},
				new InsuredUserSampleData("Victor Smith", _getRoleOwner(companyId), true),
				new InsuredUserSampleData("Tamara Smith", _getRoleAccountUser(companyId), false));

		// Generate sample notifications for Producer

		_notificationDataHelper.generateNotificationsForProducer(-1L,
				_insuranceCompanyService.getProducerPortalGroupId(companyId),
				_getFirstProducerUserId(organization.getOrganizationId()));

		return organization.getOrganizationId();
	}

	/**
	 * Creates one insured account in a fixed order: account entry, DTO, members with roles, one
	 * sample policy per product type, then either the full producer data set or one executed
	 * policy per productTypes entry. Each insured name must contain a space, since its first two
	 * words become the first and last name.
	 */
	private AccountEntry _addInsuredAccountEntry(long producerOrganizationId, String accountEntryName,
				 								 User underwriterUser,
												 boolean addFullSampleData,
												 ProductType[] productTypes,
												 InsuredUserSampleData... insuredUsers
				 ) throws PortalException {

		AccountEntry accountEntry = _sampleDataUserCreationHelper.addInsuredAccountEntry(producerOrganizationId, accountEntryName);

		// Taken from the created account entry, so the producer portal group lookup follows the
		// account's company.
		long companyId = accountEntry.getCompanyId();

		// Built before the members exist; it copies only names from insuredUsers, so it does not
		// need the users to be created first.
		DataHelperDTO dataHelperDTO = _getDataHelperDTO(accountEntry, producerOrganizationId, companyId, underwriterUser, insuredUsers);

		// Add users as members of the account and assign account roles

		_addUsersToAccount(accountEntry, insuredUsers);

		// Add sample Executed Application and Policy for Producer for every supported ProductType

		_sampleDataUserCreationHelper.addSamplePolicyForEachProductType(dataHelperDTO);

		if (addFullSampleData) {

			// Add full sample data for Producer

			_sampleDataUserCreationHelper.addProducerData(dataHelperDTO);

		} else {

			// Just add sample Executed Application and Policies for Producer for specific Product Types

			int policyCount = 0;
			// A null array means no specific policies: First Baptist Green Bay gets count 0, while
			// Norman Wilson's three types give 3.
			if (productTypes != null) {
				policyCount = productTypes.length;
			}
			_policyDataHelper.addSampleExecutedPoliciesToProducerOfSpecificType(dataHelperDTO, policyCount, productTypes);
		}

		return accountEntry;
	}

	/**
	 * Like _addInsuredAccountEntry but without the per-product-type sample policies. It adds three
	 * members, owner Jane Insured and administrators Jessie Wood and Marvin Price, and gives
	 * HEALTH and LIFE policies to the two administrators.
	 */
	private void _addJanePetEmporium(long producerOrganizationId, User underwriterUser, long companyId)
		throws PortalException {

		AccountEntry accountEntry = _sampleDataUserCreationHelper.addInsuredAccountEntry(producerOrganizationId,
			"Jane\u2019s Pet Emporium");

		InsuredUserSampleData[] insuredUsers = {
			new InsuredUserSampleData("Jane Insured", _getRoleOwner(companyId), false),
			new InsuredUserSampleData("Jessie Wood", _getRoleAccountAdmin(companyId), false),
			new InsuredUserSampleData("Marvin Price", _getRoleAccountAdmin(companyId), true)
		};

		DataHelperDTO dataHelperDTO = _getDataHelperDTO(accountEntry, producerOrganizationId, companyId, underwriterUser, insuredUsers);

		// Add users as members of the account and assign account roles

		_addUsersToAccount(accountEntry, insuredUsers);

		// The term end is a random future date with bounds 90 and 120. The start date is derived
		// from it by the policy term service, so both policies get the same start date.
		Date endDate = TimeFaker.getRandomFutureDate(new Date(), 90, 120);
		Date startDate = _policyTermService.getTermStartDate(endDate);

		String[] insuredNames = {"Jessie Wood", "Marvin Price"};

		_policyDataHelper.addExecutedPolicyInDateRange(insuredNames, dataHelperDTO, ProductType.HEALTH, startDate);

		_policyDataHelper.addExecutedPolicyInDateRange(insuredNames, dataHelperDTO, ProductType.LIFE, startDate);
	}

	/**
	 * For each entry, creates the insured user inside the account and then grants the entry's role
	 * in the account's group. Only the first two space-separated parts are used, so "Norman
	 * Wilson" gives first name Norman and last name Wilson. A name without a space fails on index
	 * 1.
	 */
	private void _addUsersToAccount(AccountEntry accountEntry, InsuredUserSampleData... insuredUsers) throws PortalException {

		for (InsuredUserSampleData insured : insuredUsers) {

			String insuredName = insured.getName();
			String[] insuredUserNameParts = StringUtil.split(insuredName, " ");    // e.g. ["Clark", "Insured"]

			User insuredUser = _sampleDataUserCreationHelper.addInsuredUser(
					insuredUserNameParts[0], insuredUserNameParts[1], insured.isMale(), accountEntry.getAccountEntryId());

			Role role = insured.getRole();

			_selfProvisioningBusinessService.addBusinessUserRole(accountEntry.getAccountEntryGroupId(), insuredUser, role);
		}
	}

	/**
	 * Looks the role up by name on every call; getRole throws a PortalException when the company
	 * has no such role, which aborts the surrounding build.
	 */
	private Role _getRoleOwner(long companyId) throws PortalException {
		return _roleLocalService.getRole(companyId, BusinessRole.ACCOUNT_OWNER.getRoleName());
	}

	private Role _getRoleAccountAdmin(long companyId) throws PortalException {
		return _roleLocalService.getRole(companyId, BusinessRole.ACCOUNT_ADMINISTRATOR.getRoleName());
	}

	private Role _getRoleAccountUser(long companyId) throws PortalException {
		return _roleLocalService.getRole(companyId, BusinessRole.ACCOUNT_USER.getRoleName());
	}

	/**
	 * Creates the organization and one producer user per name. The first user gets Organization
	 * Owner and every later one Organization Administrator. isMale alternates starting at true, so
	 * for "Marie White", "Adam Ortiz" Marie is owner with true and Adam is administrator with
	 * false. Both roles are fetched even when only one name is given.
	 */
	private Organization _addProducerOrganization(long companyId,
			String producerOrganizationName, String... producerUserNames) throws PortalException {

		Organization organization = _sampleDataUserCreationHelper.addProducerOrganization(producerOrganizationName);
		long producerOrganizationId = organization.getOrganizationId();

		Role ownerRole = _roleLocalService.getRole(companyId, "Organization Owner");
		Role adminRole = _roleLocalService.getRole(companyId, "Organization Administrator");

		boolean isMale = true;

		for (int i = 0; i < producerUserNames.length; i++) {

			String producerUserName = producerUserNames[i];
			String[] producerUserNameParts = StringUtil.split(producerUserName, " "); // e.g. ["John", "Producer"]

			User producerUser = _sampleDataUserCreationHelper.addProducerUser(producerUserNameParts[0],
					producerUserNameParts[1], isMale, producerOrganizationId);

			Role role = (i == 0) ? ownerRole : adminRole;

			_selfProvisioningBusinessService.addBusinessUserRole(organization.getGroupId(), producerUser, role);

			isMale = !isMale;
		}

		return organization;
	}

	/**
	 * Collects the ids and names that the helpers need for one account. The producer user comes
	 * from _getFirstProducerUserId, so this throws if the organization has no user holding the
	 * producer role.
	 */
	private DataHelperDTO _getDataHelperDTO(AccountEntry accountEntry, long producerOrganizationId, long companyId,
										User underwriterUser, InsuredUserSampleData[] insuredUsers)
		throws PortalException {

		DataHelperDTO dataHelperDTO = new DataHelperDTO();

		dataHelperDTO.setAccountEntryId(accountEntry.getAccountEntryId());
		dataHelperDTO.setProducerOrganizationId(producerOrganizationId);
		dataHelperDTO.setProducerPortalGroupId(_insuranceCompanyService.getProducerPortalGroupId(companyId));
		dataHelperDTO.setProducerUserId(_getFirstProducerUserId(producerOrganizationId));
		dataHelperDTO.setUnderwriterUserId(underwriterUser.getUserId());

		_setPrimaryInsuredUserNames(dataHelperDTO, insuredUsers);

		return dataHelperDTO;
	}

	/**
	 * Returns the user on the first group-role row that pairs the organization's group with the
	 * PRODUCER role, looking the role up in the default company. If there is no such row it throws
	 * a PortalException instead of returning 0.
	 */
	private long _getFirstProducerUserId(long producerOrganizationId) throws PortalException {

		Role role = _roleLocalService.getRole(PortalUtil.getDefaultCompanyId(), InsuranceCompanyRole.PRODUCER.getRoleName());
		Organization organization = _organizationLocalService.getOrganization(producerOrganizationId);
		List<UserGroupRole> groupRolesByGroupAndRole = _userGroupRoleLocalService.getUserGroupRolesByGroupAndRole(
				organization.getGroupId(), role.getRoleId());
		if (groupRolesByGroupAndRole.isEmpty()) {
			throw new PortalException("Unable to get producer user for organizationId=" + producerOrganizationId);
		}

		UserGroupRole userGroupRole = groupRolesByGroupAndRole.get(0);

		return userGroupRole.getUserId();
	}

	/**
	 * Copies every insured name in input order, not only the owner's: Yummy Bakery gives ["Tom
	 * Park", "Janet Webb"].
	 */
	private void _setPrimaryInsuredUserNames(DataHelperDTO dataHelperDTO, InsuredUserSampleData[] insuredUsers) {
		List<String> insuredUserNames = new ArrayList<>();

		for (InsuredUserSampleData insured : insuredUsers) {

			String insuredName = insured.getName();
			insuredUserNames.add(insuredName);
		}

		dataHelperDTO.setPrimaryInsuredUserNames(insuredUserNames.toArray(new String[0]));
	}

	private static final Log _log = LogFactoryUtil.getLog(SampleDataHelperImpl.class);

	@Reference
	private AccountEntryLocalService _accountEntryLocalService;

	@Reference
	private AccountEntryUserRelLocalService _accountEntryUserRelLocalService;

	@Reference
	private SelfProvisioningBusinessService _selfProvisioningBusinessService;

	@Reference
	private ApplicationLocalService _applicationLocalService;

	@Reference
	private DLFileEntryLocalService _dlFileEntryLocalService;

	@Reference
	private DLFolderLocalService _dlFolderLocalService;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private NotificationDataHelper _notificationDataHelper;

	@Reference
	private OrganizationLocalService _organizationLocalService;

	@Reference
	private PolicyLocalService _policyLocalService;

	@Reference
	private PolicyDataHelper _policyDataHelper;

	@Reference
	private PolicyTermService _policyTermService;

	@Reference
	private RoleLocalService _roleLocalService;

	@Reference
	private SampleDataUserCreationHelper _sampleDataUserCreationHelper;

	@Reference
	private UserGroupLocalService _userGroupLocalService;

	@Reference
	private UserGroupRoleLocalService _userGroupRoleLocalService;

	@Reference
	private UserLocalService _userLocalService;

	@Reference
	private UserNotificationEventLocalService _userNotificationEventLocalService;

	/**
	 * Transaction settings matching the method annotations: join an existing transaction or start
	 * one, and roll back on PortalException or SystemException.
	 */
	private static final TransactionConfig _transactionConfig = TransactionConfig.Factory.create(
			Propagation.REQUIRED, new Class<?>[]{PortalException.class, SystemException.class}, new Class<?>[0]);
}
