// Stand-in for the portal host: a host name that points at the pages of a site.
package com.liferay.portal.kernel.model;

public interface VirtualHost {

	public String getHostname();

}
