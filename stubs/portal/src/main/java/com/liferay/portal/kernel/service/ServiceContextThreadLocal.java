// Stand-in for the portal host: the service context of the request the thread serves.
package com.liferay.portal.kernel.service;

import java.util.ArrayDeque;
import java.util.Deque;

public class ServiceContextThreadLocal {

	/**
	 * Returns the innermost service context, or null when none is set.
	 */
	public static ServiceContext getServiceContext() {
		return _serviceContexts.get().peek();
	}

	public static ServiceContext popServiceContext() {
		Deque<ServiceContext> serviceContexts = _serviceContexts.get();

		if (serviceContexts.isEmpty()) {
			return null;
		}

		return serviceContexts.pop();
	}

	public static void pushServiceContext(ServiceContext serviceContext) {
		_serviceContexts.get().push(serviceContext);
	}

	private static final ThreadLocal<Deque<ServiceContext>> _serviceContexts =
		ThreadLocal.withInitial(ArrayDeque::new);

}
