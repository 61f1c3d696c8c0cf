// Stand-in for the portal host: the service that generates unique ids.
package com.liferay.portal.kernel.uuid;

public interface PortalUUID {

	public String generate();

}
