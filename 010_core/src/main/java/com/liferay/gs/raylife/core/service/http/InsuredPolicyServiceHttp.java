package com.liferay.gs.raylife.core.service.http;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.InsuredPolicyServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.security.auth.HttpPrincipal;
import com.liferay.portal.kernel.service.http.TunnelUtil;
import com.liferay.portal.kernel.util.MethodHandler;
import com.liferay.portal.kernel.util.MethodKey;

/**
 * Provides the HTTP utility for the
 * {@link InsuredPolicyServiceUtil} service
 * utility. The
 * static methods of this class calls the same methods of the service utility.
 * However, the signatures are different because it requires an additional
 * {@link HttpPrincipal} parameter.
 *
 * <p>
 * The benefits of using the HTTP utility is that it is fast and allows for
 * tunneling without the cost of serializing to text. The drawback is that it
 * only works with Java.
 * </p>
 *
 * <p>
 * Set the property <b>tunnel.servlet.hosts.allowed</b> in portal.properties to
 * configure security.
 * </p>
 *
 * @see HttpPrincipal
 * @see InsuredPolicyServiceUtil
 * @generated
 */
public class InsuredPolicyServiceHttp {

	public static long countPoliciesByInsured(
		HttpPrincipal httpPrincipal, long accountEntryId,
		ProductType productType, PolicyStatus[] policyStatuses,
		int daysUntilEndDate)
		throws PortalException {

		try {
			MethodKey methodKey = new MethodKey(
				InsuredPolicyServiceUtil.class, "countPoliciesByInsured",
				_countPoliciesByInsuredParameterTypes0);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, accountEntryId, productType, policyStatuses,
				daysUntilEndDate);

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

			return (Long)returnObj;
		}
		catch (SystemException systemException) {
			_log.error(systemException, systemException);

			throw systemException;
		}
	}

	public static java.util.List<Policy> getPoliciesByProductTypeOrderedByLatestActive(
		HttpPrincipal httpPrincipal, long accountEntryId,
		ProductType[] productTypes)
		throws PortalException {

		try {
			MethodKey methodKey = new MethodKey(
				InsuredPolicyServiceUtil.class,
				"getPoliciesByProductTypeOrderedByLatestActive",
				_getPoliciesByProductTypeOrderedByLatestActiveParameterTypes1);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, accountEntryId, productTypes);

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

			return (java.util.List<Policy>)returnObj;
		}
		catch (SystemException systemException) {
			_log.error(systemException, systemException);

			throw systemException;
		}
	}

	public static java.util.List<Policy> getPoliciesOrderedByLatestActive(
		HttpPrincipal httpPrincipal, long accountEntryId)
		throws PortalException {

		try {
			MethodKey methodKey = new MethodKey(
				InsuredPolicyServiceUtil.class, "getPoliciesOrderedByLatestActive",
				_getPoliciesOrderedByLatestActiveParameterTypes2);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, accountEntryId);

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

			return (java.util.List<Policy>)returnObj;
		}
		catch (SystemException systemException) {
			_log.error(systemException, systemException);

			throw systemException;
		}
	}

	public static java.util.List<Policy> getPoliciesOrderedByProductTypeAndBoundDate(
		HttpPrincipal httpPrincipal, long accountEntryId)
		throws PortalException {

		try {
			MethodKey methodKey = new MethodKey(
				InsuredPolicyServiceUtil.class,
				"getPoliciesOrderedByProductTypeAndBoundDate",
				_getPoliciesOrderedByProductTypeAndBoundDateParameterTypes3);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, accountEntryId);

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

			return (java.util.List<Policy>)returnObj;
		}
		catch (SystemException systemException) {
			_log.error(systemException, systemException);

			throw systemException;
		}
	}

	public static Policy renewPolicy(
		HttpPrincipal httpPrincipal, long userId, long accountEntryId,
		Policy policy)
		throws PortalException {

		try {
			MethodKey methodKey = new MethodKey(
				InsuredPolicyServiceUtil.class, "renewPolicy",
				_renewPolicyParameterTypes4);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, userId, accountEntryId, policy);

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

			return (Policy)returnObj;
		}
		catch (SystemException systemException) {
			_log.error(systemException, systemException);

			throw systemException;
		}
	}

	public static java.util.List<Policy> searchPolicies(
		HttpPrincipal httpPrincipal, long accountEntryId,
		ProductType[] productTypes, PolicyStatus[] policyStatuses,
		String keywords, int daysUntilEndDate, SearchContext searchContext)
		throws PortalException {

		try {
			MethodKey methodKey = new MethodKey(
				InsuredPolicyServiceUtil.class, "searchPolicies",
				_searchPoliciesParameterTypes5);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, accountEntryId, productTypes, policyStatuses,
				keywords, daysUntilEndDate, searchContext);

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

			return (java.util.List<Policy>)returnObj;
		}
		catch (SystemException systemException) {
			_log.error(systemException, systemException);

			throw systemException;
		}
	}

	private static Log _log = LogFactoryUtil.getLog(
		InsuredPolicyServiceHttp.class);

	private static final Class<?>[] _countPoliciesByInsuredParameterTypes0 =
		new Class[] {
			long.class, ProductType.class, PolicyStatus[].class, int.class
		};
	private static final Class<?>[]
		_getPoliciesByProductTypeOrderedByLatestActiveParameterTypes1 =
			new Class[] {long.class, ProductType[].class};
	private static final Class<?>[]
		_getPoliciesOrderedByLatestActiveParameterTypes2 = new Class[] {
			long.class
		};
	private static final Class<?>[]
		_getPoliciesOrderedByProductTypeAndBoundDateParameterTypes3 =
			new Class[] {long.class};
	private static final Class<?>[] _renewPolicyParameterTypes4 = new Class[] {
		long.class, long.class, Policy.class
	};
	private static final Class<?>[] _searchPoliciesParameterTypes5 =
		new Class[] {
			long.class, ProductType[].class, PolicyStatus[].class,
			String.class, int.class, SearchContext.class
		};

}
