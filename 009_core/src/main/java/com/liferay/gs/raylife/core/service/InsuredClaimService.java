/*
 * Declares the remote claim queries for an insured account, published as JSON web services under
 * the raylife context and InsuredClaim path and checked by Liferay's access control. countClaims
 * and searchClaims take the same account, product-type, status, task and keyword filters, so a
 * caller can pass identical filters to get a total and a page of results. The interface-level
 * transaction uses portal isolation and rolls back on PortalException or SystemException.
 */
package com.liferay.gs.raylife.core.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.jsonwebservice.JSONWebService;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.security.access.control.AccessControlled;
import com.liferay.portal.kernel.security.auth.PrincipalException;
import com.liferay.portal.kernel.service.BaseService;
import com.liferay.portal.kernel.spring.osgi.OSGiBeanProperties;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;

import java.util.List;

/**
 * Provides the remote service interface for InsuredClaim, exposed as a JSON
 * web service.
 *
 * @see InsuredClaimServiceUtil
 */
@AccessControlled
@JSONWebService
@OSGiBeanProperties(
	property = {
		"json.web.service.context.name=raylife",
		"json.web.service.context.path=InsuredClaim"
	},
	service = InsuredClaimService.class
)
@ProviderType
@Transactional(
	isolation = Isolation.PORTAL,
	rollbackFor = {PortalException.class, SystemException.class}
)
public interface InsuredClaimService extends BaseService {

	// Has no method-level annotation, so the count runs in the interface-level transaction rather
	// than the read-only one that searchClaims uses.
	public int countClaims(
			long accountEntryId, ProductType[] productTypes,
			ClaimStatus[] claimStatuses, ClaimTask[] claimTasks,
			String keywords)
		throws PortalException;

	public String getOSGiServiceIdentifier();

	// Read-only with SUPPORTS propagation: start and end select a window of the matches and sorts
	// orders them. PrincipalException, Liferay's permission exception, is declared alongside
	// PortalException.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Claim> searchClaims(
			long accountEntryId, ProductType[] productTypes,
			ClaimStatus[] claimStatuses, ClaimTask[] claimTasks,
			String keywords, int start, int end, Sort[] sorts)
		throws PortalException, PrincipalException;

}
