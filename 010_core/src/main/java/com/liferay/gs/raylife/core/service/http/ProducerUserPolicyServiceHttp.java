package com.liferay.gs.raylife.core.service.http;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.ProducerUserPolicyServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.security.auth.HttpPrincipal;
import com.liferay.portal.kernel.service.http.TunnelUtil;
import com.liferay.portal.kernel.util.MethodHandler;
import com.liferay.portal.kernel.util.MethodKey;

import java.util.Date;

/**
 * Provides the HTTP utility for the
 * {@link ProducerUserPolicyServiceUtil} service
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
 * @see ProducerUserPolicyServiceUtil
 * @generated
 */
public class ProducerUserPolicyServiceHttp {

	public static int countActivePolicies(
		HttpPrincipal httpPrincipal, PolicyStatus[] policyStatuses,
		ProductType[] productTypes)
		throws PortalException {

		try {
			MethodKey methodKey = new MethodKey(
				ProducerUserPolicyServiceUtil.class, "countActivePolicies",
				_countActivePoliciesParameterTypes0);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, policyStatuses, productTypes);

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

			return (Integer)returnObj;
		}
		catch (SystemException systemException) {
			_log.error(systemException, systemException);

			throw systemException;
		}
	}

	public static int countPoliciesByEndDateRange(
		HttpPrincipal httpPrincipal, Date endDateStart, Date endDateEnd,
		PolicyStatus[] policyStatuses, ProductType[] productTypes)
		throws PortalException {

		try {
			MethodKey methodKey = new MethodKey(
				ProducerUserPolicyServiceUtil.class,
				"countPoliciesByEndDateRange",
				_countPoliciesByEndDateRangeParameterTypes1);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, endDateStart, endDateEnd, policyStatuses,
				productTypes);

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

			return (Integer)returnObj;
		}
		catch (SystemException systemException) {
			_log.error(systemException, systemException);

			throw systemException;
		}
	}

	public static int countPoliciesByStartDateRange(
		HttpPrincipal httpPrincipal, Date startDateStart, Date startDateEnd,
		PolicyStatus[] policyStatuses, ProductType[] productTypes)
		throws PortalException {

		try {
			MethodKey methodKey = new MethodKey(
				ProducerUserPolicyServiceUtil.class,
				"countPoliciesByStartDateRange",
				_countPoliciesByStartDateRangeParameterTypes2);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, startDateStart, startDateEnd, policyStatuses,
				productTypes);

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

			return (Integer)returnObj;
		}
		catch (SystemException systemException) {
			_log.error(systemException, systemException);

			throw systemException;
		}
	}

	public static long countPoliciesNonExpiredByDaysUntilEndDate(
		HttpPrincipal httpPrincipal, ProductType[] productTypes,
		PolicyStatus[] policyStatuses, String keywords,
		int daysUntilEndDateStart, int daysUntilEndDateEnd)
		throws PortalException {

		try {
			MethodKey methodKey = new MethodKey(
				ProducerUserPolicyServiceUtil.class,
				"countPoliciesNonExpiredByDaysUntilEndDate",
				_countPoliciesNonExpiredByDaysUntilEndDateParameterTypes3);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, productTypes, policyStatuses, keywords,
				daysUntilEndDateStart, daysUntilEndDateEnd);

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

	public static java.util.List<Policy> getPoliciesNonExpiredByDaysUntilEndDate(
		HttpPrincipal httpPrincipal, ProductType[] productTypes,
		PolicyStatus[] policyStatuses, String keywords,
		int daysUntilEndDateStart, int daysUntilEndDateEnd,
		SearchContext searchContext)
		throws PortalException {

		try {
			MethodKey methodKey = new MethodKey(
				ProducerUserPolicyServiceUtil.class,
				"getPoliciesNonExpiredByDaysUntilEndDate",
				_getPoliciesNonExpiredByDaysUntilEndDateParameterTypes4);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, productTypes, policyStatuses, keywords,
				daysUntilEndDateStart, daysUntilEndDateEnd, searchContext);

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
		ProducerUserPolicyServiceHttp.class);

	private static final Class<?>[]
		_countActivePoliciesParameterTypes0 = new Class[] {
			PolicyStatus[].class, ProductType[].class
		};
	private static final Class<?>[]
		_countPoliciesByEndDateRangeParameterTypes1 = new Class[] {
			Date.class, Date.class, PolicyStatus[].class, ProductType[].class
		};
	private static final Class<?>[]
		_countPoliciesByStartDateRangeParameterTypes2 = new Class[] {
			Date.class, Date.class, PolicyStatus[].class, ProductType[].class
		};
	private static final Class<?>[]
		_countPoliciesNonExpiredByDaysUntilEndDateParameterTypes3 = new Class[] {
			ProductType[].class, PolicyStatus[].class, String.class, int.class,
			int.class
		};
	private static final Class<?>[]
		_getPoliciesNonExpiredByDaysUntilEndDateParameterTypes4 = new Class[] {
			ProductType[].class, PolicyStatus[].class, String.class, int.class,
			int.class, SearchContext.class
		};

}
