// Stand-in for the portal host: the organizations that serve the accounts, kept in memory.
package portalhost.account;

import com.liferay.account.service.AccountEntryOrganizationRelLocalService;
import com.liferay.portal.kernel.exception.PortalException;

import org.osgi.service.component.annotations.Component;

import portalhost.user.PortalStore;

@Component(service = AccountEntryOrganizationRelLocalService.class)
public class AccountEntryOrganizationRelLocalServiceImpl
	implements AccountEntryOrganizationRelLocalService {

	@Override
	public synchronized void addAccountEntryOrganizationRel(
			long accountEntryId, long organizationId)
		throws PortalException {

		if (!PortalStore.accountEntries.containsKey(accountEntryId)) {
			throw new PortalException(
				"No AccountEntry exists with the primary key " +
					accountEntryId);
		}

		if (!PortalStore.organizations.containsKey(organizationId)) {
			throw new PortalException(
				"No Organization exists with the primary key " +
					organizationId);
		}

		// A pair that is already stored is silently ignored, where Liferay's service throws
		// DuplicateAccountEntryOrganizationRelException for it.
		for (long[] pair : PortalStore.accountEntryOrganizationRels) {
			if ((pair[0] == accountEntryId) && (pair[1] == organizationId)) {
				return;
			}
		}

		PortalStore.accountEntryOrganizationRels.add(
			new long[] {accountEntryId, organizationId});
	}

}
