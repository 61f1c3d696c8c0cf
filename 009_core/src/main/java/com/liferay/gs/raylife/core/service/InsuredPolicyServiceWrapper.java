package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.service.ServiceWrapper;

import java.util.List;

/**
 * Provides a wrapper for {@link InsuredPolicyService}.
 * @generated
 * @see InsuredPolicyService
 */
public class InsuredPolicyServiceWrapper
	implements InsuredPolicyService, ServiceWrapper<InsuredPolicyService> {

	public InsuredPolicyServiceWrapper(
		InsuredPolicyService insuredPolicyService) {

		_insuredPolicyService = insuredPolicyService;
	}

	@Override
	public long countPoliciesByInsured(
			long accountEntryId, ProductType productType,
			PolicyStatus[] policyStatusArray, int daysUntilExpiration)
		throws PortalException {

		return _insuredPolicyService.countPoliciesByInsured(
			accountEntryId, productType, policyStatusArray,
			daysUntilExpiration);
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return _insuredPolicyService.getOSGiServiceIdentifier();
	}

	@Override
	public java.util.List<Policy> getPoliciesByProductTypeOrderedByLatestActive(
			long accountEntryId, ProductType[] productTypes)
		throws PortalException {

		return _insuredPolicyService.
			getPoliciesByProductTypeOrderedByLatestActive(
				accountEntryId, productTypes);
	}

	@Override
	public java.util.List<Policy> getPoliciesOrderedByLatestActive(
			long accountEntryId)
		throws PortalException {

		return _insuredPolicyService.getPoliciesOrderedByLatestActive(
			accountEntryId);
	}

	@Override
	public java.util.List<Policy>
			getPoliciesOrderedByProductTypeAndBoundDate(long producerId)
		throws PortalException {

		return _insuredPolicyService.getPoliciesOrderedByProductTypeAndBoundDate(
			producerId);
	}

	@Override
	public Policy renewPolicy(long userId, long policyId, Policy newPolicy)
		throws PortalException {

		return _insuredPolicyService.renewPolicy(userId, policyId, newPolicy);
	}

	@Override
	public java.util.List<Policy> searchPolicies(
			long producerId, ProductType[] productTypes,
			PolicyStatus[] policyStatuses, String keyword,
			int dateOffsetFromToday, SearchContext searchContext)
		throws PortalException {

		return _insuredPolicyService.searchPolicies(
			producerId, productTypes, policyStatuses, keyword,
			dateOffsetFromToday, searchContext);
	}

	@Override
	public InsuredPolicyService getWrappedService() {
		return _insuredPolicyService;
	}

	@Override
	public void setWrappedService(
		InsuredPolicyService insuredPolicyService) {

		_insuredPolicyService = insuredPolicyService;
	}

	private InsuredPolicyService _insuredPolicyService;

}
