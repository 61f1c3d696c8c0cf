/*
 * Client-side proxies that run the sales service's static methods on a remote portal over the HTTP
 * tunnel. Every method follows the same path: it builds a MethodKey from the service utility
 * class, the method name and one of the parameter-type arrays at the bottom, then wraps its
 * arguments in a MethodHandler in that same order. It passes both, with the caller's
 * HttpPrincipal, to TunnelUtil.invoke, which returns the remote result as an Object that is then
 * cast to the declared return type. Failures other than PortalException surface as
 * SystemException, which is logged through the shared static logger and rethrown.
 */
package com.liferay.gs.raylife.core.service.http;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.enums.SalesGoalStatus;
import com.liferay.gs.raylife.core.service.SalesServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.security.auth.HttpPrincipal;
import com.liferay.portal.kernel.service.http.TunnelUtil;
import com.liferay.portal.kernel.util.MethodHandler;
import com.liferay.portal.kernel.util.MethodKey;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Provides the HTTP utility for the
 * {@link SalesServiceUtil} service
 * utility. The static methods of this class call the same methods of the
 * service utility through the tunnel, using the given HTTP principal.
 */
public class SalesServiceHttp {
	/**
	 * Tunnels to calculateCommission with a begin and end date for one producer organization; the
	 * result is unboxed from Long, so a null remote result throws NullPointerException at the
	 * return.
	 */
	public static long calculateCommission(
		HttpPrincipal httpPrincipal, long producerOrganizationId,
		Date dateRangeBegin, Date dateRangeEnd) {

		try {
			// The key resolves the remote method by name plus exact parameter types, so
			// _calculateCommissionParameterTypes0 has to list long, Date, Date in the same order
			// as the arguments given to the MethodHandler below.
			MethodKey methodKey = new MethodKey(
				SalesServiceUtil.class, "calculateCommission",
				_calculateCommissionParameterTypes0);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, producerOrganizationId, dateRangeBegin, dateRangeEnd);

			Object returnObj = null;

			try {
				// Any exception from the tunnel call, including a PortalException raised remotely,
				// is wrapped in SystemException here because this method declares no checked
				// exception.
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception exception) {
				throw new SystemException(exception);
			}

			return (Long)returnObj;
		}
		catch (com.liferay.portal.kernel.exception.SystemException
					systemException) {

			// The SystemException built in the inner catch lands here too, so each tunnel failure
			// is logged once before it propagates to the caller.
			_log.error(systemException, systemException);

			throw systemException;
		}
	}

	/**
	 * Overload taking the range as one Date array; it resolves to the remote method through
	 * _calculateCommissionParameterTypes1 (long, Date[]) rather than the two-date signature, and
	 * unboxes its Long result the same way.
	 */
	public static long calculateCommission(
		HttpPrincipal httpPrincipal, long producerOrganizationId,
		Date[] dateRange) {

		try {
			MethodKey methodKey = new MethodKey(
				SalesServiceUtil.class, "calculateCommission",
				_calculateCommissionParameterTypes1);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, producerOrganizationId, dateRange);

			Object returnObj = null;

			try {
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception exception) {
				throw new SystemException(exception);
			}

			return (Long)returnObj;
		}
		catch (com.liferay.portal.kernel.exception.SystemException
					systemException) {

			_log.error(systemException, systemException);

			throw systemException;
		}
	}

	/**
	 * Unlike the calculateCommission variants, this declares PortalException, so the inner catch
	 * rethrows a remote PortalException unchanged and wraps only other exceptions.
	 */
	public static BigDecimal calculateCommissionFromDatabase(
			HttpPrincipal httpPrincipal, long producerOrganizationId,
			Date startDateBegin, Date startDateEnd,
			PolicyStatus[] policyStatuses, ProductType[] productTypes)
		throws PortalException {

		try {
			MethodKey methodKey = new MethodKey(
				SalesServiceUtil.class, "calculateCommissionFromDatabase",
				_calculateCommissionFromDatabaseParameterTypes2);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, producerOrganizationId, startDateBegin, startDateEnd,
				policyStatuses, productTypes);

			Object returnObj = null;

			try {
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception exception) {
				// A PortalException is not a SystemException, so one thrown here bypasses the
				// outer catch and reaches the caller without being logged.
				if (exception instanceof PortalException) {
					throw (PortalException)exception;
				}

				throw new SystemException(exception);
			}

			return (BigDecimal)returnObj;
		}
		catch (com.liferay.portal.kernel.exception.SystemException
					systemException) {

			_log.error(systemException, systemException);

			throw systemException;
		}
	}

	/**
	 * Same shape as calculateCommissionFromDatabase, with an identical parameter-type list and
	 * argument order; only the remote method name it targets differs.
	 */
	public static BigDecimal calculateSaleFromDatabase(
			HttpPrincipal httpPrincipal, long producerOrganizationId,
			Date startDateBegin, Date startDateEnd,
			PolicyStatus[] policyStatuses, ProductType[] productTypes)
		throws PortalException {

		try {
			MethodKey methodKey = new MethodKey(
				SalesServiceUtil.class, "calculateSaleFromDatabase",
				_calculateSaleFromDatabaseParameterTypes3);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, producerOrganizationId, startDateBegin, startDateEnd,
				policyStatuses, productTypes);

			Object returnObj = null;

			try {
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception exception) {
				if (exception instanceof PortalException) {
					throw (PortalException)exception;
				}

				throw new SystemException(exception);
			}

			return (BigDecimal)returnObj;
		}
		catch (com.liferay.portal.kernel.exception.SystemException
					systemException) {

			_log.error(systemException, systemException);

			throw systemException;
		}
	}

	public static SalesGoalStatus getSalesGoalStatusFromDatabase(
			HttpPrincipal httpPrincipal, long producerOrganizationId,
			ProductType[] productTypes, Date dateRangeBegin, Date dateRangeEnd,
			Date saleCalculationDate)
		throws PortalException {

		try {
			MethodKey methodKey = new MethodKey(
				SalesServiceUtil.class, "getSalesGoalStatusFromDatabase",
				_getSalesGoalStatusFromDatabaseParameterTypes4);

			// Argument order here (id, product types, then three dates) differs from the
			// commission methods and must stay aligned with
			// _getSalesGoalStatusFromDatabaseParameterTypes4.
			MethodHandler methodHandler = new MethodHandler(
				methodKey, producerOrganizationId, productTypes, dateRangeBegin,
				dateRangeEnd, saleCalculationDate);

			Object returnObj = null;

			try {
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception exception) {
				if (exception instanceof PortalException) {
					throw (PortalException)exception;
				}

				throw new SystemException(exception);
			}

			return (SalesGoalStatus)returnObj;
		}
		catch (com.liferay.portal.kernel.exception.SystemException
					systemException) {

			_log.error(systemException, systemException);

			throw systemException;
		}
	}

	/**
	 * Takes a single ProductType instead of an array, matching
	 * _getSalesGoalStatusFromIndexerParameterTypes5; that one parameter is the only difference
	 * between the two goal-status remote signatures.
	 */
	public static SalesGoalStatus getSalesGoalStatusFromIndexer(
			HttpPrincipal httpPrincipal, long producerOrganizationId,
			ProductType productType, Date dateRangeBegin, Date dateRangeEnd,
			Date saleCalculationDate)
		throws PortalException {

		try {
			MethodKey methodKey = new MethodKey(
				SalesServiceUtil.class, "getSalesGoalStatusFromIndexer",
				_getSalesGoalStatusFromIndexerParameterTypes5);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, producerOrganizationId, productType, dateRangeBegin,
				dateRangeEnd, saleCalculationDate);

			Object returnObj = null;

			try {
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception exception) {
				if (exception instanceof PortalException) {
					throw (PortalException)exception;
				}

				throw new SystemException(exception);
			}

			return (SalesGoalStatus)returnObj;
		}
		catch (com.liferay.portal.kernel.exception.SystemException
					systemException) {

			_log.error(systemException, systemException);

			throw systemException;
		}
	}

	/**
	 * Tunnels to getSumOfPremiumDue with the two end-date bounds, the statuses and the product
	 * types in that order; the BigDecimal is returned as received, so a null remote result comes
	 * back as null.
	 */
	public static BigDecimal getSumOfPremiumDue(
			HttpPrincipal httpPrincipal, long producerOrganizationId,
			Date endDateStart, Date endDateEnd, PolicyStatus[] policyStatuses,
			ProductType[] productTypes)
		throws PortalException {

		try {
			MethodKey methodKey = new MethodKey(
				SalesServiceUtil.class, "getSumOfPremiumDue",
				_getSumOfPremiumDueParameterTypes6);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, producerOrganizationId, endDateStart, endDateEnd,
				policyStatuses, productTypes);

			Object returnObj = null;

			try {
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception exception) {
				if (exception instanceof PortalException) {
					throw (PortalException)exception;
				}

				throw new SystemException(exception);
			}

			return (BigDecimal)returnObj;
		}
		catch (com.liferay.portal.kernel.exception.SystemException
					systemException) {

			_log.error(systemException, systemException);

			throw systemException;
		}
	}

	/**
	 * Shared by every method to log a SystemException before rethrowing it.
	 */
	private static Log _log = LogFactoryUtil.getLog(SalesServiceHttp.class);

	/**
	 * One parameter-type array per remote method; the numeric suffix separates the two
	 * calculateCommission overloads so each MethodKey is tied to exactly one signature. Each
	 * array's order must match the argument order of the MethodHandler that uses it.
	 */
	private static final Class<?>[] _calculateCommissionParameterTypes0 =
		new Class[] {long.class, Date.class, Date.class};
	private static final Class<?>[] _calculateCommissionParameterTypes1 =
		new Class[] {long.class, Date[].class};
	private static final Class<?>[] _calculateCommissionFromDatabaseParameterTypes2 =
		new Class[] {
			long.class, Date.class, Date.class, PolicyStatus[].class,
			ProductType[].class
		};
	private static final Class<?>[] _calculateSaleFromDatabaseParameterTypes3 =
		new Class[] {
			long.class, Date.class, Date.class, PolicyStatus[].class,
			ProductType[].class
		};
	private static final Class<?>[] _getSalesGoalStatusFromDatabaseParameterTypes4 =
		new Class[] {
			long.class, ProductType[].class, Date.class, Date.class, Date.class
		};
	private static final Class<?>[] _getSalesGoalStatusFromIndexerParameterTypes5 =
		new Class[] {
			long.class, ProductType.class, Date.class, Date.class, Date.class
		};
	private static final Class<?>[] _getSumOfPremiumDueParameterTypes6 =
		new Class[] {
			long.class, Date.class, Date.class, PolicyStatus[].class,
			ProductType[].class
		};

}
