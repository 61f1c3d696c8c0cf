// Stand-in for the portal host: static access to the custom attribute bridges.
package com.liferay.expando.kernel.util;

import com.liferay.expando.kernel.model.ExpandoBridge;

import portalhost.ServiceLookup;

public class ExpandoBridgeFactoryUtil {

	public static ExpandoBridge getExpandoBridge(
		long companyId, String className) {

		return getExpandoBridgeFactory().getExpandoBridge(companyId, className);
	}

	public static ExpandoBridge getExpandoBridge(
		long companyId, String className, long classPK) {

		return getExpandoBridgeFactory().getExpandoBridge(
			companyId, className, classPK);
	}

	public static ExpandoBridgeFactory getExpandoBridgeFactory() {
		return ServiceLookup.get(ExpandoBridgeFactory.class);
	}

}
