// Stand-in for the portal host: the accounts, kept in memory.
package portalhost.account;

import com.liferay.account.model.AccountEntry;
import com.liferay.account.service.AccountEntryLocalService;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.ArrayList;
import java.util.List;

import org.osgi.service.component.annotations.Component;

import portalhost.db.DynamicQueries;
import portalhost.site.GroupImpl;
import portalhost.user.PortalStore;
import portalhost.user.UserImpl;

@Component(service = AccountEntryLocalService.class)
public class AccountEntryLocalServiceImpl implements AccountEntryLocalService {

	/**
	 * Returns the items start to end - 1; with start and end -1, all of them.
	 */
	public static <T> List<T> subList(List<T> list, int start, int end) {
		if ((start < 0) && (end < 0)) {
			return list;
		}

		start = Math.max(start, 0);
		end = Math.min((end < 0) ? list.size() : end, list.size());

		if (start >= end) {
			return new ArrayList<>();
		}

		return new ArrayList<>(list.subList(start, end));
	}

	/**
	 * Adds the account in the company of the user, with a group of its own.
	 */
	@Override
	public synchronized AccountEntry addAccountEntry(
			long userId, long parentAccountEntryId, String name,
			String description, String[] domains, byte[] logoBytes, int status)
		throws PortalException {

		UserImpl user = PortalStore.users.get(userId);

		// A plain PortalException is thrown here, where the portal's user lookup throws
		// NoSuchUserException with the same message.
		if (user == null) {
			throw new PortalException(
				"No User exists with the primary key " + userId);
		}

		if ((name == null) || name.isEmpty()) {
			throw new PortalException("An account needs a name");
		}

		AccountEntryImpl accountEntry = new AccountEntryImpl();

		accountEntry.setAccountEntryId(PortalStore.nextId());
		accountEntry.setCompanyId(user.getCompanyId());
		accountEntry.setUserId(userId);
		accountEntry.setParentAccountEntryId(parentAccountEntryId);
		accountEntry.setName(name);
		accountEntry.setDescription(description);
		accountEntry.setDomains(domains);
		accountEntry.setLogoBytes(logoBytes);
		accountEntry.setStatus(status);

		GroupImpl group = PortalStore.addGroup(
			user.getCompanyId(), userId, name, description, 0, null, false,
			AccountEntry.class.getName(), accountEntry.getAccountEntryId());

		accountEntry.setAccountEntryGroupId(group.getGroupId());

		PortalStore.accountEntries.put(
			accountEntry.getAccountEntryId(), accountEntry);

		return accountEntry;
	}

	/**
	 * Removes the account, its group and its organization links. Its user links stay until the
	 * users are deleted.
	 */
	@Override
	public AccountEntry deleteAccountEntry(long accountEntryId)
		throws PortalException {

		AccountEntry accountEntry = getAccountEntry(accountEntryId);

		// The portal's service also deletes the account's user links at this point; here they stay
		// in the store.
		PortalStore.accountEntries.remove(accountEntryId);

		PortalStore.removeGroup(accountEntry.getAccountEntryGroupId());

		PortalStore.accountEntryOrganizationRels.removeIf(
			pair -> pair[0] == accountEntryId);

		return accountEntry;
	}

	@Override
	public DynamicQuery dynamicQuery() {
		return DynamicQueryFactoryUtil.forClass(
			AccountEntry.class, AccountEntry.class.getClassLoader());
	}

	/**
	 * Runs the query over the accounts in memory.
	 */
	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return DynamicQueries.list(
			dynamicQuery, PortalStore.accountEntries.values());
	}

	@Override
	public List<AccountEntry> getAccountEntries(
		long companyId, int status, int start, int end,
		OrderByComparator<AccountEntry> orderByComparator) {

		List<AccountEntry> accountEntries = new ArrayList<>();

		for (AccountEntryImpl accountEntry :
				PortalStore.accountEntries.values()) {

			if ((accountEntry.getCompanyId() == companyId) &&
				((status < 0) || (accountEntry.getStatus() == status))) {

				accountEntries.add(accountEntry);
			}
		}

		if (orderByComparator != null) {
			accountEntries.sort(orderByComparator);
		}

		return subList(accountEntries, start, end);
	}

	@Override
	public AccountEntry getAccountEntry(long accountEntryId)
		throws PortalException {

		AccountEntry accountEntry = PortalStore.accountEntries.get(
			accountEntryId);

		// A plain PortalException; the portal's persistence throws NoSuchEntryException with this
		// message.
		if (accountEntry == null) {
			throw new PortalException(
				"No AccountEntry exists with the primary key " +
					accountEntryId);
		}

		return accountEntry;
	}

	@Override
	public List<AccountEntry> getAccountEntryByName(String name) {
		List<AccountEntry> accountEntries = new ArrayList<>();

		for (AccountEntryImpl accountEntry :
				PortalStore.accountEntries.values()) {

			if (accountEntry.getName().equals(name)) {
				accountEntries.add(accountEntry);
			}
		}

		return accountEntries;
	}

}
