// Stand-in for the portal host: an organization of users.
package com.liferay.portal.kernel.model;

import java.util.List;

public interface Organization {

	public long getGroupId();

	public String getName();

	public long getOrganizationId();

	public List<Organization> getSuborganizations();

	public boolean hasSuborganizations();

}
