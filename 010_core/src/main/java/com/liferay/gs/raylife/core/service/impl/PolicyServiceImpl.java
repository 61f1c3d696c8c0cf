package com.liferay.gs.raylife.core.service.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.account.service.business.AccountEntryBusinessService;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.base.PolicyServiceBaseImpl;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.service.OrganizationLocalService;
import com.liferay.portal.spring.extender.service.ServiceReference;

/**
 * The remote policy service; it delegates to the policy local service.
 */
@ProviderType
public class PolicyServiceImpl extends PolicyServiceBaseImpl {

	/**
	 * Returns the term of the policy number that starts last, to the producers of the policy's
	 * organization and the users of its account.
	 *
	 * @throws PortalException if no policy has the number
	 * @throws com.liferay.portal.kernel.security.auth.PrincipalException if the calling user is
	 *         neither
	 */
	public Policy getLatestPolicy(String policyNumber) throws PortalException {
		Policy policy = policyLocalService.getLatestPolicy(policyNumber);

		for (Organization organization :
				_organizationLocalService.getUserOrganizations(getUserId())) {

			if (organization.getOrganizationId() ==
					policy.getProducerOrganizationId()) {

				return policy;
			}
		}

		InsuredPolicyServiceImpl.checkAccountEntry(
			_accountEntryBusinessService, getUserId(),
			policy.getAccountEntryId());

		return policy;
	}

	@ServiceReference(type = AccountEntryBusinessService.class)
	private AccountEntryBusinessService _accountEntryBusinessService;

	@ServiceReference(type = OrganizationLocalService.class)
	private OrganizationLocalService _organizationLocalService;

}
