package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.security.auth.PrincipalException;
import com.liferay.portal.kernel.service.ServiceWrapper;

import java.util.List;

/**
 * Provides a wrapper for {@link InsuredClaimService}.
 * @generated
 * @see InsuredClaimService
 */
public class InsuredClaimServiceWrapper
	implements InsuredClaimService, ServiceWrapper<InsuredClaimService> {

	public InsuredClaimServiceWrapper(
		InsuredClaimService insuredClaimService) {

		_insuredClaimService = insuredClaimService;
	}

	@Override
	public int countClaims(
			long memberId, ProductType[] productTypes,
			ClaimStatus[] claimStatuses, ClaimTask[] claimTasks, String keywords)
		throws PortalException {

		return _insuredClaimService.countClaims(
			memberId, productTypes, claimStatuses, claimTasks, keywords);
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return _insuredClaimService.getOSGiServiceIdentifier();
	}

	@Override
	public java.util.List<Claim> searchClaims(
			long accountEntryId, ProductType[] productTypes,
			ClaimStatus[] claimStatuses, ClaimTask[] claimTasks,
			String keywords, int start, int end, Sort[] sorts)
		throws PortalException, PrincipalException {

		return _insuredClaimService.searchClaims(
			accountEntryId, productTypes, claimStatuses, claimTasks, keywords,
			start, end, sorts);
	}

	@Override
	public InsuredClaimService getWrappedService() {
		return _insuredClaimService;
	}

	@Override
	public void setWrappedService(InsuredClaimService insuredClaimService) {
		_insuredClaimService = insuredClaimService;
	}

	private InsuredClaimService _insuredClaimService;

}
