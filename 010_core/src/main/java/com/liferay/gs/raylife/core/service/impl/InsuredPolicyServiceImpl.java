package com.liferay.gs.raylife.core.service.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.account.model.AccountEntry;
import com.liferay.account.service.business.AccountEntryBusinessService;
import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.base.InsuredPolicyServiceBaseImpl;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.security.auth.PrincipalException;
import com.liferay.portal.spring.extender.service.ServiceReference;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The remote policy service of the insured: the policies of one account, which the calling user
 * must belong to.
 */
@ProviderType
public class InsuredPolicyServiceImpl extends InsuredPolicyServiceBaseImpl {

	/**
	 * Returns the number of policies (counted by policy number) of the account with the product
	 * type and statuses that end daysUntilExpiration days from today or later.
	 */
	public long countPoliciesByInsured(
			long accountEntryId, ProductType productType,
			PolicyStatus[] policyStatuses, int daysUntilExpiration)
		throws PortalException {

		_checkAccountEntry(accountEntryId);

		Date endDateBegin = DateTimeUtil.getFirstSecond(
			new Date(), daysUntilExpiration);

		ProductType[] productTypes = null;

		if (productType != null) {
			productTypes = new ProductType[] {productType};
		}

		return policyLocalService.getPoliciesCount(
			-1, accountEntryId, -1, policyStatuses, productTypes, null, null,
			null, endDateBegin, null);
	}

	/**
	 * Returns the latest active term of each policy of the account with one of the product types,
	 * the term that starts last first.
	 */
	public List<Policy> getPoliciesByProductTypeOrderedByLatestActive(
			long accountEntryId, ProductType[] productTypes)
		throws PortalException {

		_checkAccountEntry(accountEntryId);

		List<Policy> policies = _getLatestTerms(
			accountEntryId, productTypes, PolicyStatus.getActiveStatuses());

		policies.sort(_START_DATE_DESCENDING);

		return policies;
	}

	public List<Policy> getPoliciesOrderedByLatestActive(long accountEntryId)
		throws PortalException {

		return getPoliciesByProductTypeOrderedByLatestActive(
			accountEntryId, null);
	}

	/**
	 * Returns the latest term of each bound policy of the account (executed, renewed or expired),
	 * ordered by product type and then by bound date, the latest first.
	 */
	public List<Policy> getPoliciesOrderedByProductTypeAndBoundDate(
			long accountEntryId)
		throws PortalException {

		_checkAccountEntry(accountEntryId);

		List<Policy> policies = _getLatestTerms(
			accountEntryId, null,
			new PolicyStatus[] {
				PolicyStatus.EXECUTED, PolicyStatus.RENEWED,
				PolicyStatus.EXPIRED
			});

		policies.sort(
			Comparator.comparing(
				Policy::getProductType,
				Comparator.nullsLast(Comparator.naturalOrder())
			).thenComparing(
				Policy::getBoundDate,
				Comparator.nullsLast(Comparator.reverseOrder())
			));

		return policies;
	}

	/**
	 * Adds the next term of the account's policy, created by the user.
	 */
	public Policy renewPolicy(long userId, long accountEntryId, Policy policy)
		throws PortalException {

		_checkAccountEntry(accountEntryId);

		return policyLocalService.addRenewalPolicy(
			getUserId(), accountEntryId, policy);
	}

	/**
	 * Searches the policies of the account that end dateOffsetFromToday days from today or later;
	 * the search context gives the range and the sorts.
	 */
	public List<Policy> searchPolicies(
			long accountEntryId, ProductType[] productTypes,
			PolicyStatus[] policyStatuses, String keywords,
			int dateOffsetFromToday, SearchContext searchContext)
		throws PortalException {

		_checkAccountEntry(accountEntryId);

		Date endDateBegin = DateTimeUtil.getFirstSecond(
			new Date(), dateOffsetFromToday);

		return policyLocalService.getPolicies(
			-1, accountEntryId, -1, productTypes, policyStatuses, keywords,
			null, null, endDateBegin, null, searchContext);
	}

	/**
	 * Throws PrincipalException unless the user belongs to the account.
	 */
	static void checkAccountEntry(
			AccountEntryBusinessService accountEntryBusinessService,
			long userId, long accountEntryId)
		throws PrincipalException {

		for (AccountEntry accountEntry :
				accountEntryBusinessService.getAccountEntries(userId)) {

			if (accountEntry.getAccountEntryId() == accountEntryId) {
				return;
			}
		}

		throw new PrincipalException(
			"User " + userId + " does not belong to the account " +
				accountEntryId);
	}

	/**
	 * Throws PrincipalException unless a user is signed in and belongs to the account.
	 */
	private void _checkAccountEntry(long accountEntryId)
		throws PrincipalException {

		checkAccountEntry(
			_accountEntryBusinessService, getUserId(), accountEntryId);
	}

	/**
	 * Returns the term that starts last of each policy number among the account's policies with
	 * the product types and statuses (null for any).
	 */
	private List<Policy> _getLatestTerms(
			long accountEntryId, ProductType[] productTypes,
			PolicyStatus[] policyStatuses)
		throws PortalException {

		List<Policy> policies = new ArrayList<>(
			policyLocalService.getPolicies(
				-1, accountEntryId, -1, productTypes, policyStatuses, null, null,
				null, null, null, null));

		policies.sort(_START_DATE_DESCENDING);

		List<Policy> latestTerms = new ArrayList<>();
		Set<String> policyNumbers = new HashSet<>();

		for (Policy policy : policies) {
			if (policyNumbers.add(policy.getPolicyNumber())) {
				latestTerms.add(policy);
			}
		}

		return latestTerms;
	}

	private static final Comparator<Policy> _START_DATE_DESCENDING =
		Comparator.comparing(
			Policy::getStartDate,
			Comparator.nullsLast(Comparator.reverseOrder()));

	@ServiceReference(type = AccountEntryBusinessService.class)
	private AccountEntryBusinessService _accountEntryBusinessService;

}
