/*
 * Declares lookups that resolve insurance-company portal data from a company ID, a user ID or the
 * current request. This covers dashboard and logo URLs, the producer portal group and
 * organization, and user account entries. Unlike the Document and InsuredClaim services, it
 * carries no web-service, access-control or transaction annotations.
 */
package com.liferay.gs.raylife.core.service;

import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Group;

import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;

public interface InsuranceCompanyService {

	public String getInsuredPortalDashboardURL(long companyId)
		throws PortalException;

	/**
	 * The HTTP and portlet request overloads let servlet and portlet code ask the same question,
	 * and both report a missing organization with NoSuchOrganizationException.
	 */
	public long getLoggedProducerOrganizationId(
			HttpServletRequest httpServletRequest)
		throws NoSuchOrganizationException;

	public long getLoggedProducerOrganizationId(PortletRequest portletRequest)
		throws NoSuchOrganizationException;

	public Group getProducerPortalGroup(long companyId)
		throws PortalException;

	public long getProducerPortalGroupId(long companyId)
		throws PortalException;

	public long getUserAccountEntryId(PortletRequest portletRequest)
		throws PortalException;

	public long getUserAccountEntryId(long userId) throws PortalException;

	public long getProducerOrganizationId(long userId)
		throws NoSuchOrganizationException;

	public boolean isProducerPortalGroup(HttpServletRequest httpServletRequest)
		throws PortalException;

	public String getInsuranceCompanyLogoURL(long companyId)
		throws PortalException;

}
