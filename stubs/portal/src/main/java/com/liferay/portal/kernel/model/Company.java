// Stand-in for the portal host: a portal instance (company).
package com.liferay.portal.kernel.model;

public interface Company {

	public long getGroupId();

}
