package com.liferay.gs.raylife.core.service.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.account.service.business.AccountEntryBusinessService;
import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.service.base.InsuredClaimServiceBaseImpl;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.security.auth.PrincipalException;
import com.liferay.portal.spring.extender.service.ServiceReference;

import java.util.List;

/**
 * The remote claim service of the insured: the claims on the policies of one account, which the
 * calling user must belong to.
 */
@ProviderType
public class InsuredClaimServiceImpl extends InsuredClaimServiceBaseImpl {

	public int countClaims(
			long accountEntryId, ProductType[] productTypes,
			ClaimStatus[] claimStatuses, ClaimTask[] claimTasks,
			String keywords)
		throws PortalException {

		_checkAccountEntry(accountEntryId);

		// -1 leaves the producer organization and producer user unfiltered.
		return claimLocalService.getClaimsCount(
			-1, accountEntryId, -1, productTypes, claimStatuses, claimTasks,
			keywords);
	}

	public List<Claim> searchClaims(
			long accountEntryId, ProductType[] productTypes,
			ClaimStatus[] claimStatuses, ClaimTask[] claimTasks,
			String keywords, int start, int end, Sort[] sorts)
		throws PortalException, PrincipalException {

		_checkAccountEntry(accountEntryId);

		return claimLocalService.getClaims(
			-1, accountEntryId, -1, productTypes, claimStatuses, claimTasks,
			keywords, start, end, sorts);
	}

	/**
	 * Throws PrincipalException unless a user is signed in and belongs to the account.
	 */
	private void _checkAccountEntry(long accountEntryId)
		throws PrincipalException {

		InsuredPolicyServiceImpl.checkAccountEntry(
			_accountEntryBusinessService, getUserId(), accountEntryId);
	}

	@ServiceReference(type = AccountEntryBusinessService.class)
	private AccountEntryBusinessService _accountEntryBusinessService;

}
