/*
 * Wraps one ApplicationAspect chosen at construction and answers which of four list kinds it is,
 * so a view can branch on it.
 */
package com.liferay.gs.raylife.application.portlet.display;

import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;

public class ApplicationListDisplayContext {

	public ApplicationListDisplayContext(ApplicationAspect applicationAspect) {
		_applicationAspect = applicationAspect;
	}

	public boolean isAbandonedList() {
		// Comparing from the constant side means a null aspect makes every predicate return false
		// instead of throwing.
		return ApplicationAspect.ABANDONED.equals(_applicationAspect);
	}
	
	public boolean isAssignedList() {
		return ApplicationAspect.ASSIGNED.equals(_applicationAspect);
	}

	public boolean isOpenList() {
		return ApplicationAspect.OPEN.equals(_applicationAspect);
	}

	public boolean isUnassignedList() {
		return ApplicationAspect.UNASSIGNED.equals(_applicationAspect);
	}

	private ApplicationAspect _applicationAspect;

}
