package com.liferay.gs.raylife.core.service;

import com.liferay.portal.kernel.service.ServiceWrapper;

/**
 * Provides a wrapper for {@link ProducerOrganizationPolicyService}.
 *
 * @see ProducerOrganizationPolicyService
 * @generated
 */
public class ProducerOrganizationPolicyServiceWrapper
	implements ProducerOrganizationPolicyService,
			   ServiceWrapper<ProducerOrganizationPolicyService> {

	public ProducerOrganizationPolicyServiceWrapper(
		ProducerOrganizationPolicyService producerOrganizationPolicyService) {

		_producerOrganizationPolicyService =
			producerOrganizationPolicyService;
	}

	/**
	 * Returns the Spring bean ID for this bean.
	 *
	 * @return the Spring bean ID for this bean
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return _producerOrganizationPolicyService.getOSGiServiceIdentifier();
	}

	@Override
	public ProducerOrganizationPolicyService getWrappedService() {
		return _producerOrganizationPolicyService;
	}

	@Override
	public void setWrappedService(
		ProducerOrganizationPolicyService producerOrganizationPolicyService) {

		_producerOrganizationPolicyService = producerOrganizationPolicyService;
	}

	private ProducerOrganizationPolicyService
		_producerOrganizationPolicyService;

}
