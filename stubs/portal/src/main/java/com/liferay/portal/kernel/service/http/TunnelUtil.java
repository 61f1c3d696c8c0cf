// Stand-in for the portal host: runs a service call for a remote principal; the stand-in has no
// remote portal, so the call runs here.
package com.liferay.portal.kernel.service.http;

import com.liferay.portal.kernel.security.auth.HttpPrincipal;
import com.liferay.portal.kernel.util.MethodHandler;

public class TunnelUtil {

	public static Object invoke(
			HttpPrincipal httpPrincipal, MethodHandler methodHandler)
		throws Exception {

		return methodHandler.invoke();
	}

}
