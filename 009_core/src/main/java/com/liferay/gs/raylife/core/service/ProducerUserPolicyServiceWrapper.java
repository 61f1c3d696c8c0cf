package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.service.ServiceWrapper;

import java.util.Date;
import java.util.List;

/**
 * Provides a wrapper for {@link ProducerUserPolicyService}.
 *
 * @see ProducerUserPolicyService
 * @generated
 */
public class ProducerUserPolicyServiceWrapper
	implements ProducerUserPolicyService,
			   ServiceWrapper<ProducerUserPolicyService> {

	public ProducerUserPolicyServiceWrapper(
		ProducerUserPolicyService producerUserPolicyService) {

		_producerUserPolicyService = producerUserPolicyService;
	}

	@Override
	public int countActivePolicies(
			PolicyStatus[] policyStatuses, ProductType[] productTypes)
		throws PortalException {

		return _producerUserPolicyService.countActivePolicies(
			policyStatuses, productTypes);
	}

	@Override
	public int countPoliciesByEndDateRange(
			Date endDateStart, Date endDateEnd, PolicyStatus[] policyStatuses,
			ProductType[] productTypes)
		throws PortalException {

		return _producerUserPolicyService.countPoliciesByEndDateRange(
			endDateStart, endDateEnd, policyStatuses, productTypes);
	}

	@Override
	public int countPoliciesByStartDateRange(
			Date startDateStart, Date startDateEnd,
			PolicyStatus[] policyStatuses, ProductType[] productTypes)
		throws PortalException {

		return _producerUserPolicyService.countPoliciesByStartDateRange(
			startDateStart, startDateEnd, policyStatuses, productTypes);
	}

	@Override
	public long countPoliciesNonExpiredByDaysUntilEndDate(
			ProductType[] productTypes, PolicyStatus[] policyStatuses,
			String keywords, int daysUntilEndDateStart, int daysUntilEndDateEnd)
		throws PortalException {

		return _producerUserPolicyService.
			countPoliciesNonExpiredByDaysUntilEndDate(
				productTypes, policyStatuses, keywords, daysUntilEndDateStart,
				daysUntilEndDateEnd);
	}

	/**
	 * Returns the Spring bean ID for this bean.
	 *
	 * @return the Spring bean ID for this bean
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return _producerUserPolicyService.getOSGiServiceIdentifier();
	}

	@Override
	public List<Policy> getPoliciesNonExpiredByDaysUntilEndDate(
			ProductType[] productTypes, PolicyStatus[] policyStatuses,
			String keywords, int daysUntilEndDateStart,
			int daysUntilEndDateEnd,
			SearchContext searchContext)
		throws PortalException {

		return _producerUserPolicyService.getPoliciesNonExpiredByDaysUntilEndDate(
			productTypes, policyStatuses, keywords, daysUntilEndDateStart,
			daysUntilEndDateEnd, searchContext);
	}

	@Override
	public ProducerUserPolicyService getWrappedService() {
		return _producerUserPolicyService;
	}

	@Override
	public void setWrappedService(
		ProducerUserPolicyService producerUserPolicyService) {

		_producerUserPolicyService = producerUserPolicyService;
	}

	private ProducerUserPolicyService _producerUserPolicyService;

}
