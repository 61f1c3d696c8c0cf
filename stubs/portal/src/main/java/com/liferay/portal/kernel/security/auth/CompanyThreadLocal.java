// Stand-in for the portal host: the company the current call runs for; when none is set, the
// company of the signed-in user (PortalContext).
package com.liferay.portal.kernel.security.auth;

import portalhost.PortalContext;

public class CompanyThreadLocal {

	public static long getCompanyId() {
		if (_companyId == 0) {
			return PortalContext.getCompanyId();
		}

		return _companyId;
	}

	public static void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	private static volatile long _companyId;

}
