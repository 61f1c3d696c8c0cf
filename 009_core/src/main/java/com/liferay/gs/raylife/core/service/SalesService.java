package com.liferay.gs.raylife.core.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.enums.SalesGoalStatus;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.jsonwebservice.JSONWebService;
import com.liferay.portal.kernel.security.access.control.AccessControlled;
import com.liferay.portal.kernel.service.BaseService;
import com.liferay.portal.kernel.spring.osgi.OSGiBeanProperties;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;

/**
 * Provides the remote service interface for Sales. Methods of this
 * service are expected to have security checks based on the propagated JAAS
 * credentials because this service can be accessed remotely.
 *
 * @see SalesServiceUtil
 * @generated
 */
@AccessControlled
@JSONWebService
@OSGiBeanProperties(property =  {
	"json.web.service.context.name=raylife", "json.web.service.context.path=Sales"}, service = SalesService.class)
@ProviderType
@Transactional(isolation = Isolation.PORTAL, rollbackFor =  {
	PortalException.class, SystemException.class}
)
public interface SalesService extends BaseService {
	/**
	 * Returns the Spring bean ID for this bean.
	 *
	 * @return the Spring bean ID for this bean
	 */
	public String getOSGiServiceIdentifier();

	public long calculateCommission(
		long producerOrganizationId, java.util.Date dateRangeBegin,
		java.util.Date dateRangeEnd);

	public long calculateCommission(
		long producerOrganizationId, java.util.Date[] dateRange);

	public java.math.BigDecimal calculateCommissionFromDatabase(
			long producerOrganizationId, java.util.Date startDateBegin,
			java.util.Date startDateEnd, PolicyStatus[] policyStatuses,
			ProductType[] productTypes)
		throws PortalException;

	public java.math.BigDecimal calculateSaleFromDatabase(
			long producerOrganizationId, java.util.Date startDateBegin,
			java.util.Date startDateEnd, PolicyStatus[] policyStatuses,
			ProductType[] productTypes)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public SalesGoalStatus getSalesGoalStatusFromDatabase(
			long producerOrganizationId, ProductType[] productTypes,
			java.util.Date dateRangeBegin, java.util.Date dateRangeEnd,
			java.util.Date saleCalculationDate)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public SalesGoalStatus getSalesGoalStatusFromIndexer(
			long producerOrganizationId, ProductType productType,
			java.util.Date dateRangeBegin, java.util.Date dateRangeEnd,
			java.util.Date saleCalculationDate)
		throws PortalException;

	/**
	 * Calculates and returns sum of the premiumDueAmount calculated from all policies meeting the parameter conditions
	 *
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public java.math.BigDecimal getSumOfPremiumDue(
			long producerOrganizationId, java.util.Date endDateStart,
			java.util.Date endDateEnd, PolicyStatus[] policyStatuses,
			ProductType[] productTypes)
		throws PortalException;
}
