package com.liferay.gs.raylife.core.service.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.service.base.ProducerOrganizationPolicyServiceBaseImpl;

/**
 * The remote producer organization policy service. Its interface declares only the service
 * identifier, which the base class answers, so no method is added here.
 */
@ProviderType
public class ProducerOrganizationPolicyServiceImpl
	extends ProducerOrganizationPolicyServiceBaseImpl {
}
