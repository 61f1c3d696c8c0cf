// Stand-in for the portal host: the users of the accounts, kept in memory.
package portalhost.account;

import com.liferay.account.model.AccountEntryUserRel;
import com.liferay.account.service.AccountEntryUserRelLocalService;
import com.liferay.portal.kernel.exception.PortalException;

import java.util.ArrayList;
import java.util.List;

import org.osgi.service.component.annotations.Component;

import portalhost.user.PortalStore;

@Component(service = AccountEntryUserRelLocalService.class)
public class AccountEntryUserRelLocalServiceImpl
	implements AccountEntryUserRelLocalService {

	@Override
	public synchronized AccountEntryUserRel addAccountEntryUserRel(
			long accountEntryId, long accountUserId)
		throws PortalException {

		// Where the portal's lookups throw NoSuchEntryException or NoSuchUserException for an
		// unknown id, this stub throws a plain PortalException with the same message, which
		// catches of those subclasses miss.
		if (!PortalStore.accountEntries.containsKey(accountEntryId)) {
			throw new PortalException(
				"No AccountEntry exists with the primary key " +
					accountEntryId);
		}

		if (!PortalStore.users.containsKey(accountUserId)) {
			throw new PortalException(
				"No User exists with the primary key " + accountUserId);
		}

		for (AccountEntryUserRelImpl accountEntryUserRel :
				PortalStore.accountEntryUserRels.values()) {

			if ((accountEntryUserRel.getAccountEntryId() == accountEntryId) &&
				(accountEntryUserRel.getAccountUserId() == accountUserId)) {

				return accountEntryUserRel;
			}
		}

		AccountEntryUserRelImpl accountEntryUserRel =
			new AccountEntryUserRelImpl(
				PortalStore.nextId(), accountEntryId, accountUserId);

		PortalStore.accountEntryUserRels.put(
			accountEntryUserRel.getAccountEntryUserRelId(),
			accountEntryUserRel);

		return accountEntryUserRel;
	}

	@Override
	public List<AccountEntryUserRel> getAccountEntryUserRels(
		int start, int end) {

		List<AccountEntryUserRel> accountEntryUserRels = new ArrayList<>(
			PortalStore.accountEntryUserRels.values());

		return AccountEntryLocalServiceImpl.subList(
			accountEntryUserRels, start, end);
	}

}
