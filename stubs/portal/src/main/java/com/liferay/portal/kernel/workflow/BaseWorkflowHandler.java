// Stand-in for the portal host: the base of workflow handlers.
package com.liferay.portal.kernel.workflow;

import java.util.Locale;

public abstract class BaseWorkflowHandler<T> implements WorkflowHandler<T> {

	/**
	 * Returns the class name; a handler with a readable type name overrides this.
	 */
	@Override
	public String getType(Locale locale) {
		return getClassName();
	}

}
