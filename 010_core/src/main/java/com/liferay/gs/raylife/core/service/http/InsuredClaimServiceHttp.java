/*
 * Lets a remote client count and search claims for an account entry through the insured claim
 * service over the HTTP tunnel. Both methods take the same filters: product types, claim statuses,
 * claim tasks and keywords. searchClaims adds a start and end paging window and a sort order,
 * while countClaims returns the total as an int. Each method builds a MethodKey and MethodHandler,
 * invokes TunnelUtil with the HttpPrincipal, passes PortalException through unlogged, and logs and
 * rethrows SystemException.
 */
package com.liferay.gs.raylife.core.service.http;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.service.InsuredClaimServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.security.auth.HttpPrincipal;
import com.liferay.portal.kernel.security.auth.PrincipalException;
import com.liferay.portal.kernel.service.http.TunnelUtil;
import com.liferay.portal.kernel.util.MethodHandler;
import com.liferay.portal.kernel.util.MethodKey;

import java.util.List;

/**
 * Provides the HTTP utility for the
 * {@link InsuredClaimServiceUtil} service
 * utility. The static methods of this class calls the same methods of the
 * service utility. However, the signatures are different because it requires an
 * additional {@link HttpPrincipal} parameter.
 *
 * @see HttpPrincipal
 * @see TunnelUtil
 * @see InsuredClaimServiceUtil
 */
public class InsuredClaimServiceHttp {
	/**
	 * Takes the searchClaims filters without paging or sorts, so one set of filters can both size
	 * and fetch result pages.
	 */
	public static int countClaims(HttpPrincipal httpPrincipal,
		long accountEntryId, ProductType[] productTypes,
		ClaimStatus[] claimStatuses, ClaimTask[] claimTasks, String keywords)
		throws PortalException {
		try {
			MethodKey methodKey = new MethodKey(InsuredClaimServiceUtil.class,
					"countClaims", _countClaimsParameterTypes0);

			MethodHandler methodHandler = new MethodHandler(methodKey,
					accountEntryId, productTypes, claimStatuses,
					claimTasks, keywords);

			Object returnObj = null;

			try {
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception e) {
				if (e instanceof PortalException) {
					throw (PortalException)e;
				}

				throw new SystemException(e);
			}

			// The server must return an Integer, which is unboxed here.
			return ((Integer)returnObj).intValue();
		}
		catch (SystemException se) {
			_log.error(se, se);

			throw se;
		}
	}

	/**
	 * The filter arguments match countClaims, and start, end and sorts are forwarded unchanged.
	 */
	public static List<Claim> searchClaims(HttpPrincipal httpPrincipal,
		long accountEntryId, ProductType[] productTypes,
		ClaimStatus[] claimStatuses, ClaimTask[] claimTasks, String keywords,
		int start, int end, Sort[] sorts)
		throws PortalException, PrincipalException {
		try {
			MethodKey methodKey = new MethodKey(InsuredClaimServiceUtil.class,
					"searchClaims", _searchClaimsParameterTypes1);

			MethodHandler methodHandler = new MethodHandler(methodKey,
					accountEntryId, productTypes, claimStatuses,
					claimTasks, keywords, start, end, sorts);

			Object returnObj = null;

			try {
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception e) {
				if (e instanceof PortalException) {
					throw (PortalException)e;
				}

				if (e instanceof PrincipalException) {
					throw (PrincipalException)e;
				}

				throw new SystemException(e);
			}

			return (List<Claim>)returnObj;
		}
		catch (SystemException se) {
			_log.error(se, se);

			throw se;
		}
	}

	/**
	 * Used only to log a SystemException before it is rethrown.
	 */
	private static Log _log = LogFactoryUtil.getLog(InsuredClaimServiceHttp.class);

	/**
	 * The first five entries match the search array, which appends int, int and Sort[] for paging
	 * and ordering.
	 */
	private static final Class<?>[] _countClaimsParameterTypes0 = new Class[] {
			long.class, ProductType[].class, ClaimStatus[].class,
			ClaimTask[].class, String.class
		};
	private static final Class<?>[] _searchClaimsParameterTypes1 = new Class[] {
			long.class, ProductType[].class, ClaimStatus[].class,
			ClaimTask[].class, String.class, int.class, int.class, Sort[].class
		};
}
