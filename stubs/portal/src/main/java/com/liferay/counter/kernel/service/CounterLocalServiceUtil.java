// Stand-in for the portal host: static access to the counter service.
package com.liferay.counter.kernel.service;

import portalhost.ServiceLookup;

public class CounterLocalServiceUtil {

	public static CounterLocalService getService() {
		return ServiceLookup.get(CounterLocalService.class);
	}

	public static long increment() {
		return getService().increment();
	}

	public static long increment(String name) {
		return getService().increment(name);
	}

}
