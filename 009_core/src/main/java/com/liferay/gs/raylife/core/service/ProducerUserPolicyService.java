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

import java.util.Date;
import java.util.List;

/**
 * Provides the remote service interface for ProducerUserPolicy. Methods of this
 * service are expected to have security checks based on the propagated JAAS
 * credentials because this service can be accessed remotely.
 *
 * @see ProducerUserPolicyServiceUtil
 * @see com.liferay.gs.raylife.core.service.base.ProducerUserPolicyServiceBaseImpl
 * @see com.liferay.gs.raylife.core.service.impl.ProducerUserPolicyServiceImpl
 * @generated
 */
@AccessControlled
@JSONWebService
@OSGiBeanProperties(
	property = {
		"json.web.service.context.name=raylife",
		"json.web.service.context.path=ProducerUserPolicy"
	},
	service = ProducerUserPolicyService.class
)
@ProviderType
@Transactional(
	isolation = Isolation.PORTAL,
	rollbackFor = {PortalException.class, SystemException.class}
)
public interface ProducerUserPolicyService extends BaseService {

	public int countActivePolicies(
			PolicyStatus[] policyStatuses, ProductType[] productTypes)
		throws PortalException;

	public int countPoliciesByEndDateRange(
			Date endDateStart, Date endDateEnd,
			PolicyStatus[] policyStatuses, ProductType[] productTypes)
		throws PortalException;

	public int countPoliciesByStartDateRange(
			Date startDateStart, Date startDateEnd,
			PolicyStatus[] policyStatuses, ProductType[] productTypes)
		throws PortalException;

	public long countPoliciesNonExpiredByDaysUntilEndDate(
			ProductType[] productTypes, PolicyStatus[] policyStatuses,
			String keywords, int daysUntilEndDateStart,
			int daysUntilEndDateEnd)
		throws PortalException;

	/**
	 * Returns the Spring bean ID for this bean.
	 *
	 * @return the Spring bean ID for this bean
	 */
	public String getOSGiServiceIdentifier();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Policy> getPoliciesNonExpiredByDaysUntilEndDate(
			ProductType[] productTypes, PolicyStatus[] policyStatuses,
			String keywords, int daysUntilEndDateStart,
			int daysUntilEndDateEnd,
			SearchContext searchContext)
		throws PortalException;

}
