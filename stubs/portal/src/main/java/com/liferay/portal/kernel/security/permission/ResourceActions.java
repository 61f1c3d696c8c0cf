// Stand-in for the portal host: the names of resources.
package com.liferay.portal.kernel.security.permission;

import java.util.Locale;

public interface ResourceActions {

	/**
	 * Returns the language text of "model.resource." plus the name, or the name without one.
	 */
	public String getModelResource(Locale locale, String name);

}
