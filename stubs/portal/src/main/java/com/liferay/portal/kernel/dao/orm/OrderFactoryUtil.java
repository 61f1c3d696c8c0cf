// Stand-in for the portal host: creates sort orders.
package com.liferay.portal.kernel.dao.orm;

import portalhost.db.OrderImpl;

public class OrderFactoryUtil {

	public static Order asc(String propertyName) {
		return new OrderImpl(propertyName, true);
	}

	public static Order desc(String propertyName) {
		return new OrderImpl(propertyName, false);
	}

}
