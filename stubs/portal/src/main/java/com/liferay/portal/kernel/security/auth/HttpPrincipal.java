// Stand-in for the portal host: the caller of a tunneled remote service call.
package com.liferay.portal.kernel.security.auth;

import java.io.Serializable;

public class HttpPrincipal implements Serializable {
}
