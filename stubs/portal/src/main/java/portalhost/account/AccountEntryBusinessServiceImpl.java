// Stand-in for the portal host: account lookups across users, organizations and roles.
package portalhost.account;

import com.liferay.account.model.AccountEntry;
import com.liferay.account.service.AccountEntryLocalService;
import com.liferay.account.service.AccountEntryOrganizationRelLocalService;
import com.liferay.account.service.business.AccountEntryBusinessService;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.UserLocalService;

import java.util.ArrayList;
import java.util.List;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

import portalhost.user.PortalStore;
import portalhost.user.RoleImpl;
import portalhost.user.UserGroupRoleImpl;

@Component(service = AccountEntryBusinessService.class)
public class AccountEntryBusinessServiceImpl
	implements AccountEntryBusinessService {

	@Override
	public List<AccountEntry> getAccountEntries(long userId) {
		List<AccountEntry> accountEntries = new ArrayList<>();

		for (AccountEntryUserRelImpl accountEntryUserRel :
				PortalStore.accountEntryUserRels.values()) {

			AccountEntry accountEntry = PortalStore.accountEntries.get(
				accountEntryUserRel.getAccountEntryId());

			if ((accountEntryUserRel.getAccountUserId() == userId) &&
				(accountEntry != null)) {

				accountEntries.add(accountEntry);
			}
		}

		return accountEntries;
	}

	@Override
	public synchronized AccountEntry getAccountEntryByInsuredEmail(
			String emailAddress, long organizationId, long companyId)
		throws PortalException {

		User user = _userLocalService.fetchUserByEmailAddress(
			companyId, emailAddress);

		if (user != null) {
			List<AccountEntry> accountEntries = getAccountEntries(
				user.getUserId());

			for (AccountEntry accountEntry : accountEntries) {
				if (getAccountEntryOrganizationId(
						accountEntry.getAccountEntryId()) == organizationId) {

					return accountEntry;
				}
			}

			if (!accountEntries.isEmpty()) {
				return accountEntries.get(0);
			}
		}

		for (AccountEntry accountEntry :
				_accountEntryLocalService.getAccountEntryByName(
					emailAddress)) {

			if ((accountEntry.getCompanyId() == companyId) &&
				(getAccountEntryOrganizationId(
					accountEntry.getAccountEntryId()) == organizationId)) {

				return accountEntry;
			}
		}

		AccountEntry accountEntry = _accountEntryLocalService.addAccountEntry(
			_userLocalService.getDefaultUserId(companyId), 0, emailAddress, "",
			new String[0], new byte[0], 0);

		_accountEntryOrganizationRelLocalService.addAccountEntryOrganizationRel(
			accountEntry.getAccountEntryId(), organizationId);

		return accountEntry;
	}

	@Override
	public long getAccountEntryOrganizationId(long accountEntryId) {
		for (long[] pair : PortalStore.accountEntryOrganizationRels) {
			if (pair[0] == accountEntryId) {
				return pair[1];
			}
		}

		return 0;
	}

	@Override
	public long getAccountEntryOwnerId(long accountEntryId)
		throws PortalException {

		AccountEntryImpl accountEntry = (AccountEntryImpl)
			_accountEntryLocalService.getAccountEntry(accountEntryId);

		for (UserGroupRoleImpl userGroupRole : PortalStore.userGroupRoles) {
			RoleImpl role = PortalStore.roles.get(userGroupRole.getRoleId());

			if ((userGroupRole.getGroupId() ==
					accountEntry.getAccountEntryGroupId()) &&
				(role != null) && role.getName().equals("Account Owner")) {

				return userGroupRole.getUserId();
			}
		}

		return accountEntry.getUserId();
	}

	@Reference
	private AccountEntryLocalService _accountEntryLocalService;

	@Reference
	private AccountEntryOrganizationRelLocalService
		_accountEntryOrganizationRelLocalService;

	@Reference
	private UserLocalService _userLocalService;

}
