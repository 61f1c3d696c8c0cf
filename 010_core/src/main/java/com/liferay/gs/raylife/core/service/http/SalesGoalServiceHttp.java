package com.liferay.gs.raylife.core.service.http;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.service.SalesGoalServiceUtil;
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
 * {@link SalesGoalServiceUtil} service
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
 * @see SalesGoalServiceUtil
 * @generated
 */
public class SalesGoalServiceHttp {

	public static BigDecimal sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
		HttpPrincipal httpPrincipal, Date dateRangeBegin, Date dateRangeEnd,
		ProductType[] productTypes, long producerUserId) {

		try {
			MethodKey methodKey = new MethodKey(
				SalesGoalServiceUtil.class,
				"sumSalesGoalAmountByDateRangeProductTypesProducerUserId",
				_sumSalesGoalAmountByDateRangeProductTypesProducerUserIdParameterTypes0);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, dateRangeBegin, dateRangeEnd, productTypes,
				producerUserId);

			Object returnObj = null;

			try {
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception e) {
				throw new SystemException(e);
			}

			return (BigDecimal)returnObj;
		}
		catch (SystemException systemException) {
			_log.error(systemException, systemException);

			throw systemException;
		}
	}

	private static Log _log = LogFactoryUtil.getLog(SalesGoalServiceHttp.class);

	private static final Class<?>[]
		_sumSalesGoalAmountByDateRangeProductTypesProducerUserIdParameterTypes0 =
			new Class[] {
				Date.class, Date.class, ProductType[].class, long.class
			};

}
