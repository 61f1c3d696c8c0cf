package com.liferay.gs.raylife.core.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.jsonwebservice.JSONWebService;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.security.access.control.AccessControlled;
import com.liferay.portal.kernel.service.BaseService;
import com.liferay.portal.kernel.spring.osgi.OSGiBeanProperties;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;

import java.util.List;

/**
 * Provides the remote service interface for Policy. Methods of this
 * service are expected to have security checks based on the propagated JAAS
 * credentials because this service can be accessed remotely.
 *
 * @see InsuredPolicyServiceUtil
 * @see com.liferay.gs.raylife.core.service.base.InsuredPolicyServiceBaseImpl
 * @see com.liferay.gs.raylife.core.service.impl.InsuredPolicyServiceImpl
 * @generated
 */
@AccessControlled
@JSONWebService
@OSGiBeanProperties(
	property = {
		"json.web.service.context.name=raylife",
		"json.web.service.context.path=InsuredPolicy"
	},
	service = InsuredPolicyService.class
)
@ProviderType
@Transactional(
	isolation = Isolation.PORTAL,
	rollbackFor = {PortalException.class, SystemException.class}
)
public interface InsuredPolicyService extends BaseService {

	public long countPoliciesByInsured(
			long memberId, ProductType productType,
			PolicyStatus[] policyStatusArray, int daysUntilExpiration)
		throws PortalException;

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	public String getOSGiServiceIdentifier();

	@Transactional(
		propagation = Propagation.SUPPORTS, readOnly = true
	)
	public java.util.List<Policy> getPoliciesByProductTypeOrderedByLatestActive(
			long accountEntryId, ProductType[] productTypes)
		throws PortalException;

	@Transactional(
		propagation = Propagation.SUPPORTS, readOnly = true
	)
	public java.util.List<Policy> getPoliciesOrderedByLatestActive(
			long accountEntryId)
		throws PortalException;

	@Transactional(
		propagation = Propagation.SUPPORTS, readOnly = true
	)
	public java.util.List<Policy> getPoliciesOrderedByProductTypeAndBoundDate(
			long accountEntryId)
		throws PortalException;

	public Policy renewPolicy(long userId, long accountEntryId, Policy policy)
		throws PortalException;

	@Transactional(
		propagation = Propagation.SUPPORTS, readOnly = true
	)
	public java.util.List<Policy> searchPolicies(
			long accountEntryId, ProductType[] productTypes,
			PolicyStatus[] policyStatuses, String keywords,
			int dateOffsetFromToday, SearchContext searchContext)
		throws PortalException;

}
