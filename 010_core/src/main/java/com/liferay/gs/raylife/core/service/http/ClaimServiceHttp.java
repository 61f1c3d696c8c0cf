/*
 * Forwards claim queries from a remote client to the claim service on a portal server over
 * Liferay's HTTP tunnel. Each static method builds a MethodKey from the target method name and a
 * fixed parameter-type array, wraps the caller's arguments in a MethodHandler, passes both with
 * the HttpPrincipal to TunnelUtil.invoke, and casts the returned object to the declared result
 * type. Failures during the call become a SystemException, which is logged through the shared
 * class logger and rethrown. Methods that declare PortalException pass it through unlogged. The
 * only state shared between calls is the static logger and the type arrays.
 */
package com.liferay.gs.raylife.core.service.http;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.service.ClaimServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.security.auth.HttpPrincipal;
import com.liferay.portal.kernel.service.http.TunnelUtil;
import com.liferay.portal.kernel.util.MethodHandler;
import com.liferay.portal.kernel.util.MethodKey;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Provides the HTTP utility for the
 * {@link ClaimServiceUtil} service
 * utility. The static methods of this class calls the same methods of the
 * service utility. However, the signatures are different because it requires an
 * additional {@link HttpPrincipal} parameter.
 *
 * @see HttpPrincipal
 * @see TunnelUtil
 * @see ClaimServiceUtil
 */
public class ClaimServiceHttp {
	/**
	 * The result is cast and returned with no null check. This signature declares no checked
	 * exception, so every exception from the tunnel, including a PortalException, is wrapped as a
	 * SystemException.
	 */
	public static Claim fetchClaimByClaimNumber(HttpPrincipal httpPrincipal,
		long producerOrganizationId, String claimNumber) {
		try {
			// The name and the type array together select the server method. The array must list
			// the server signature's parameter types in their exact order, or the method cannot be
			// resolved remotely and the call fails.
			MethodKey methodKey = new MethodKey(ClaimServiceUtil.class,
					"fetchClaimByClaimNumber",
					_fetchClaimByClaimNumberParameterTypes0);

			// Arguments go in the same order as the type array, and the primitive long is boxed to
			// a Long for transport.
			MethodHandler methodHandler = new MethodHandler(methodKey,
					producerOrganizationId, claimNumber);

			Object returnObj = null;

			try {
				// Blocks until the server replies. The principal carries the server location and
				// the credentials used for the request.
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception e) {
				// Any failure, checked or unchecked, is wrapped so the outer handler logs it
				// before it leaves the method.
				throw new SystemException(e);
			}

			// This cast is unchecked at runtime, so the server method must return a Claim.
			// Otherwise a ClassCastException is thrown here, and it is not logged because only
			// SystemException is caught below.
			return (Claim)returnObj;
		}
		catch (SystemException se) {
			// Logs the exception as both the message and the throwable, then rethrows the same
			// instance so the caller still sees the failure.
			_log.error(se, se);

			throw se;
		}
	}

	/**
	 * Follows the same flow as fetchClaimByClaimNumber, except that a PortalException raised
	 * remotely reaches the caller unwrapped and unlogged. This lets callers handle it separately
	 * from transport failures.
	 */
	public static Claim getClaimByClaimNumber(HttpPrincipal httpPrincipal,
		long producerOrganizationId, String claimNumber)
		throws PortalException {
		try {
			MethodKey methodKey = new MethodKey(ClaimServiceUtil.class,
					"getClaimByClaimNumber",
					_getClaimByClaimNumberParameterTypes1);

			MethodHandler methodHandler = new MethodHandler(methodKey,
					producerOrganizationId, claimNumber);

			Object returnObj = null;

			try {
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception e) {
				// This check runs first so that a service-level PortalException keeps its type;
				// only other exceptions are wrapped below.
				if (e instanceof PortalException) {
					throw (PortalException)e;
				}

				throw new SystemException(e);
			}

			return (Claim)returnObj;
		}
		catch (SystemException se) {
			_log.error(se, se);

			throw se;
		}
	}

	/**
	 * start and end are passed unchanged as the paging window, and no range check is made on this
	 * side.
	 */
	public static List<Claim> getClaimsByPolicyId(HttpPrincipal httpPrincipal,
		long policyId, int start, int end) {
		try {
			MethodKey methodKey = new MethodKey(ClaimServiceUtil.class,
					"getClaimsByPolicyId",
					_getClaimsByPolicyIdParameterTypes2);

			MethodHandler methodHandler = new MethodHandler(methodKey,
					policyId, start, end);

			Object returnObj = null;

			try {
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception e) {
				throw new SystemException(e);
			}

			// The cast does not check element types, so an element of the wrong type would only
			// fail when it is read.
			return (List<Claim>)returnObj;
		}
		catch (SystemException se) {
			_log.error(se, se);

			throw se;
		}
	}

	/**
	 * The status array travels as a single argument matching ClaimStatus[].class. A null array is
	 * sent as null, and the server decides what that means.
	 */
	public static List<Claim> getClaimsByPolicyIdClaimStatus(
		HttpPrincipal httpPrincipal, long policyId,
		ClaimStatus[] claimStatuses, int start, int end) {
		try {
			MethodKey methodKey = new MethodKey(ClaimServiceUtil.class,
					"getClaimsByPolicyIdClaimStatus",
					_getClaimsByPolicyIdClaimStatusParameterTypes3);

			MethodHandler methodHandler = new MethodHandler(methodKey,
					policyId, claimStatuses, start, end);

			Object returnObj = null;

			try {
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception e) {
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
	 * This is the count counterpart of getClaimsByPolicyIdClaimStatus: it takes the same policy
	 * and status arguments but no paging window.
	 */
	public static int getClaimsByPolicyIdClaimStatusCount(
		HttpPrincipal httpPrincipal, long policyId,
		ClaimStatus[] claimStatuses) {
		try {
			MethodKey methodKey = new MethodKey(ClaimServiceUtil.class,
					"getClaimsByPolicyIdClaimStatusCount",
					_getClaimsByPolicyIdClaimStatusCountParameterTypes4);

			MethodHandler methodHandler = new MethodHandler(methodKey,
					policyId, claimStatuses);

			Object returnObj = null;

			try {
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception e) {
				throw new SystemException(e);
			}

			// The server must return an Integer, because this line relies on it for the unboxing;
			// any other result throws outside the logged SystemException path.
			return ((Integer)returnObj).intValue();
		}
		catch (SystemException se) {
			_log.error(se, se);

			throw se;
		}
	}

	/**
	 * Remote PortalExceptions pass through unwrapped, and the BigDecimal sum is returned exactly
	 * as the server computed it.
	 */
	public static BigDecimal getProducerClaimAmountBySettledDateRangeClaimStatusesProductTypesSum(
		HttpPrincipal httpPrincipal, long producerOrganizationId,
		long producerUserId, Date dateRangeBegin, Date dateRangeEnd,
		ClaimStatus[] claimStatuses, ProductType[] productTypes)
		throws PortalException {
		try {
			MethodKey methodKey = new MethodKey(ClaimServiceUtil.class,
					"getProducerClaimAmountBySettledDateRangeClaimStatusesProductTypesSum",
					_getProducerClaimAmountBySettledDateRangeClaimStatusesProductTypesSumParameterTypes5);

			// Six arguments follow the type array: two longs, the begin and end dates, then the
			// status and product type arrays. Swapped dates are not detected here.
			MethodHandler methodHandler = new MethodHandler(methodKey,
					producerOrganizationId, producerUserId, dateRangeBegin,
					dateRangeEnd, claimStatuses, productTypes);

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

			return (BigDecimal)returnObj;
		}
		catch (SystemException se) {
			_log.error(se, se);

			throw se;
		}
	}

	/**
	 * This overload takes a single ProductType. It is told apart from the array overload below
	 * only by the type array used for the MethodKey, so those two arrays must stay distinct.
	 */
	public static List<Claim> getProducerClaims(HttpPrincipal httpPrincipal,
		long producerOrganizationId, ProductType productType,
		ClaimStatus[] claimStatuses, ClaimTask[] claimTasks, String keywords,
		int start, int end, Sort[] sorts) throws PortalException {
		try {
			MethodKey methodKey = new MethodKey(ClaimServiceUtil.class,
					"getProducerClaims", _getProducerClaimsParameterTypes6);

			MethodHandler methodHandler = new MethodHandler(methodKey,
					producerOrganizationId, productType, claimStatuses,
					claimTasks, keywords, start, end, sorts);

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

			return (List<Claim>)returnObj;
		}
		catch (SystemException se) {
			_log.error(se, se);

			throw se;
		}
	}

	/**
	 * This is the array overload, with the same parameters except ProductType[];
	 * _getProducerClaimsParameterTypes7 selects it on the server.
	 */
	public static List<Claim> getProducerClaims(HttpPrincipal httpPrincipal,
		long producerOrganizationId, ProductType[] productTypes,
		ClaimStatus[] claimStatuses, ClaimTask[] claimTasks, String keywords,
		int start, int end, Sort[] sorts) throws PortalException {
		try {
			MethodKey methodKey = new MethodKey(ClaimServiceUtil.class,
					"getProducerClaims", _getProducerClaimsParameterTypes7);

			MethodHandler methodHandler = new MethodHandler(methodKey,
					producerOrganizationId, productTypes, claimStatuses,
					claimTasks, keywords, start, end, sorts);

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

			return (List<Claim>)returnObj;
		}
		catch (SystemException se) {
			_log.error(se, se);

			throw se;
		}
	}

	/**
	 * Counts claims by claim task for one producer organization and user, and unboxes the count
	 * from the returned Integer.
	 */
	public static int getProducerClaimsByClaimTasksCount(
		HttpPrincipal httpPrincipal, long producerOrganizationId,
		long producerUserId, ClaimTask[] claimTasks) throws PortalException {
		try {
			MethodKey methodKey = new MethodKey(ClaimServiceUtil.class,
					"getProducerClaimsByClaimTasksCount",
					_getProducerClaimsByClaimTasksCountParameterTypes8);

			MethodHandler methodHandler = new MethodHandler(methodKey,
					producerOrganizationId, producerUserId, claimTasks);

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

			return ((Integer)returnObj).intValue();
		}
		catch (SystemException se) {
			_log.error(se, se);

			throw se;
		}
	}

	/**
	 * dateField is sent as a free string. Which field names the server accepts is not checked on
	 * this side.
	 */
	public static int getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
		HttpPrincipal httpPrincipal, long producerOrganizationId,
		long producerUserId, String dateField, Date dateRangeBegin,
		Date dateRangeEnd, ClaimStatus[] claimStatuses,
		ProductType[] productTypes) throws PortalException {
		try {
			MethodKey methodKey = new MethodKey(ClaimServiceUtil.class,
					"getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount",
					_getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCountParameterTypes9);

			MethodHandler methodHandler = new MethodHandler(methodKey,
					producerOrganizationId, producerUserId, dateField,
					dateRangeBegin, dateRangeEnd, claimStatuses, productTypes);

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

			return ((Integer)returnObj).intValue();
		}
		catch (SystemException se) {
			_log.error(se, se);

			throw se;
		}
	}

	/**
	 * This count overload takes a single ProductType, like the first getProducerClaims; the array
	 * version follows it.
	 */
	public static int getProducerClaimsCount(HttpPrincipal httpPrincipal,
		long producerOrganizationId, ProductType productType,
		ClaimStatus[] claimStatuses, ClaimTask[] claimTasks, String keywords)
		throws PortalException {
		try {
			MethodKey methodKey = new MethodKey(ClaimServiceUtil.class,
					"getProducerClaimsCount",
					_getProducerClaimsCountParameterTypes10);

			MethodHandler methodHandler = new MethodHandler(methodKey,
					producerOrganizationId, productType, claimStatuses,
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

			return ((Integer)returnObj).intValue();
		}
		catch (SystemException se) {
			_log.error(se, se);

			throw se;
		}
	}

	/**
	 * Resolved by _getProducerClaimsCountParameterTypes11, whose only difference from the previous
	 * array is ProductType[] in second place.
	 */
	public static int getProducerClaimsCount(HttpPrincipal httpPrincipal,
		long producerOrganizationId, ProductType[] productTypes,
		ClaimStatus[] claimStatuses, ClaimTask[] claimTasks, String keywords)
		throws PortalException {
		try {
			MethodKey methodKey = new MethodKey(ClaimServiceUtil.class,
					"getProducerClaimsCount",
					_getProducerClaimsCountParameterTypes11);

			MethodHandler methodHandler = new MethodHandler(methodKey,
					producerOrganizationId, productTypes, claimStatuses,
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

			return ((Integer)returnObj).intValue();
		}
		catch (SystemException se) {
			_log.error(se, se);

			throw se;
		}
	}

	/**
	 * No checked exception is declared, so every remote failure, including a PortalException,
	 * reaches the caller as a SystemException. The result is unboxed from a Long.
	 */
	public static long getProducerSettledAmountBySettledDate(
		HttpPrincipal httpPrincipal, long producerOrganizationId,
		Date dateRangeBegin, Date dateRangeEnd) {
		try {
			MethodKey methodKey = new MethodKey(ClaimServiceUtil.class,
					"getProducerSettledAmountBySettledDate",
					_getProducerSettledAmountBySettledDateParameterTypes12);

			MethodHandler methodHandler = new MethodHandler(methodKey,
					producerOrganizationId, dateRangeBegin, dateRangeEnd);

			Object returnObj = null;

			try {
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception e) {
				throw new SystemException(e);
			}

			return ((Long)returnObj).longValue();
		}
		catch (SystemException se) {
			_log.error(se, se);

			throw se;
		}
	}

	/**
	 * Uses the same remote method name as the method above but is resolved by a different type
	 * array: an id plus one Date[] argument, instead of two Date parameters.
	 */
	public static long getProducerSettledAmountBySettledDate(
		HttpPrincipal httpPrincipal, long producerOrganizationGroupId,
		Date[] dateRange) {
		try {
			MethodKey methodKey = new MethodKey(ClaimServiceUtil.class,
					"getProducerSettledAmountBySettledDate",
					_getProducerSettledAmountBySettledDateParameterTypes13);

			// Java packs the long and the whole Date[] as two varargs elements, matching the
			// two-entry type array.
			MethodHandler methodHandler = new MethodHandler(methodKey,
					producerOrganizationGroupId, dateRange);

			Object returnObj = null;

			try {
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception e) {
				throw new SystemException(e);
			}

			return ((Long)returnObj).longValue();
		}
		catch (SystemException se) {
			_log.error(se, se);

			throw se;
		}
	}

	/**
	 * Shared by every method to log a SystemException before it is rethrown.
	 */
	private static Log _log = LogFactoryUtil.getLog(ClaimServiceHttp.class);

	/**
	 * There is one type array per remote method, numbered in the order of the methods above. Each
	 * must mirror its server method's signature, because MethodKey uses it to find the method.
	 */
	private static final Class<?>[] _fetchClaimByClaimNumberParameterTypes0 = new Class[] {
			long.class, String.class
		};
	private static final Class<?>[] _getClaimByClaimNumberParameterTypes1 = new Class[] {
			long.class, String.class
		};
	private static final Class<?>[] _getClaimsByPolicyIdParameterTypes2 = new Class[] {
			long.class, int.class, int.class
		};
	private static final Class<?>[] _getClaimsByPolicyIdClaimStatusParameterTypes3 = new Class[] {
			long.class, ClaimStatus[].class, int.class, int.class
		};
	private static final Class<?>[] _getClaimsByPolicyIdClaimStatusCountParameterTypes4 =
		new Class[] { long.class, ClaimStatus[].class };
	private static final Class<?>[] _getProducerClaimAmountBySettledDateRangeClaimStatusesProductTypesSumParameterTypes5 =
		new Class[] {
			long.class, long.class, Date.class, Date.class,
			ClaimStatus[].class, ProductType[].class
		};
	/**
	 * The two getProducerClaims arrays differ only in their second entry, ProductType versus
	 * ProductType[], and that difference selects the overload.
	 */
	private static final Class<?>[] _getProducerClaimsParameterTypes6 = new Class[] {
			long.class, ProductType.class, ClaimStatus[].class,
			ClaimTask[].class, String.class, int.class, int.class, Sort[].class
		};
	private static final Class<?>[] _getProducerClaimsParameterTypes7 = new Class[] {
			long.class, ProductType[].class, ClaimStatus[].class,
			ClaimTask[].class, String.class, int.class, int.class, Sort[].class
		};
	private static final Class<?>[] _getProducerClaimsByClaimTasksCountParameterTypes8 =
		new Class[] { long.class, long.class, ClaimTask[].class };
	private static final Class<?>[] _getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCountParameterTypes9 =
		new Class[] {
			long.class, long.class, String.class, Date.class, Date.class,
			ClaimStatus[].class, ProductType[].class
		};
	private static final Class<?>[] _getProducerClaimsCountParameterTypes10 = new Class[] {
			long.class, ProductType.class, ClaimStatus[].class,
			ClaimTask[].class, String.class
		};
	private static final Class<?>[] _getProducerClaimsCountParameterTypes11 = new Class[] {
			long.class, ProductType[].class, ClaimStatus[].class,
			ClaimTask[].class, String.class
		};
	/**
	 * Paired with the Date[] variant below: same method name, told apart by two Date entries
	 * versus one Date[] entry.
	 */
	private static final Class<?>[] _getProducerSettledAmountBySettledDateParameterTypes12 =
		new Class[] { long.class, Date.class, Date.class };
	private static final Class<?>[] _getProducerSettledAmountBySettledDateParameterTypes13 =
		new Class[] { long.class, Date[].class };
}
