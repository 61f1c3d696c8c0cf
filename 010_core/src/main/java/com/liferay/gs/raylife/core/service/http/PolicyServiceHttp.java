package com.liferay.gs.raylife.core.service.http;

import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.PolicyServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.security.auth.HttpPrincipal;
import com.liferay.portal.kernel.service.http.TunnelUtil;
import com.liferay.portal.kernel.util.MethodHandler;
import com.liferay.portal.kernel.util.MethodKey;

/**
 * Provides the HTTP utility for the
 * {@link PolicyServiceUtil} service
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
 * @see PolicyServiceUtil
 * @generated
 */
public class PolicyServiceHttp {

	public static Policy getLatestPolicy(
		HttpPrincipal httpPrincipal, String policyNumber)
		throws PortalException {

		try {
			MethodKey methodKey = new MethodKey(
				PolicyServiceUtil.class, "getLatestPolicy",
				_getLatestPolicyParameterTypes0);

			MethodHandler methodHandler = new MethodHandler(
				methodKey, policyNumber);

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

	private static Log _log = LogFactoryUtil.getLog(PolicyServiceHttp.class);

	private static final Class<?>[] _getLatestPolicyParameterTypes0 =
		new Class[] {String.class};

}
