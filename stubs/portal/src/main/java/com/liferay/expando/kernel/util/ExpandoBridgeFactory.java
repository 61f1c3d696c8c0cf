// Stand-in for the portal host: gives the custom attributes of a class or of one object.
package com.liferay.expando.kernel.util;

import com.liferay.expando.kernel.model.ExpandoBridge;

public interface ExpandoBridgeFactory {

	/**
	 * Returns a bridge on the class's columns, for adding or checking columns.
	 */
	public ExpandoBridge getExpandoBridge(long companyId, String className);

	public ExpandoBridge getExpandoBridge(
		long companyId, String className, long classPK);

}
