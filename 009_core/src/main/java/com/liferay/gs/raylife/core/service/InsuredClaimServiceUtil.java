/*
 * Gives static access to whichever InsuredClaimService is registered in OSGi. Each static method
 * takes the service from a tracker opened once at class load and forwards all arguments unchanged,
 * so filters, paging and sorting mean exactly what the service defines.
 */
package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.security.auth.PrincipalException;

import java.util.List;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the remote service utility for InsuredClaim. Every call is
 * delegated to the {@link InsuredClaimService} currently registered in OSGi.
 *
 * @see InsuredClaimService
 */
public class InsuredClaimServiceUtil {

	/**
	 * Accepts the same filter arguments as searchClaims, in the same order, which lets a caller
	 * reuse one set of filters for the total and for the page.
	 */
	public static int countClaims(
			long accountEntryId, ProductType[] productTypes,
			ClaimStatus[] claimStatuses, ClaimTask[] claimTasks,
			String keywords)
		throws PortalException {

		return getService().countClaims(
			accountEntryId, productTypes, claimStatuses, claimTasks, keywords);
	}

	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static List<Claim> searchClaims(
			long accountEntryId, ProductType[] productTypes,
			ClaimStatus[] claimStatuses, ClaimTask[] claimTasks,
			String keywords, int start, int end, Sort[] sorts)
		throws PortalException, PrincipalException {

		// Paging and sort arguments are forwarded untouched; this class adds no defaults or checks
		// of its own.
		return getService().searchClaims(
			accountEntryId, productTypes, claimStatuses, claimTasks, keywords,
			start, end, sorts);
	}

	/**
	 * Returns null while no InsuredClaimService is registered, which makes each forwarding method
	 * throw a NullPointerException. With several registrations the tracker returns the
	 * highest-ranked one.
	 */
	public static InsuredClaimService getService() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker<InsuredClaimService, InsuredClaimService>
		_serviceTracker;

	static {
		// Runs once at class load and needs the class to come from an OSGi bundle so that a bundle
		// context exists.
		Bundle bundle = FrameworkUtil.getBundle(InsuredClaimService.class);

		ServiceTracker<InsuredClaimService, InsuredClaimService>
			serviceTracker =
				new ServiceTracker<InsuredClaimService, InsuredClaimService>(
					bundle.getBundleContext(), InsuredClaimService.class,
					null);

		// Without open the tracker follows no registrations and getService keeps returning null.
		serviceTracker.open();

		_serviceTracker = serviceTracker;
	}

}
