// Stand-in for the portal host: a service that names itself.
package com.liferay.portal.kernel.module.framework.service;

public interface IdentifiableOSGiService {

	public String getOSGiServiceIdentifier();

}
