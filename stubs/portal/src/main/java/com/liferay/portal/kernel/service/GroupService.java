// Stand-in for the portal host: the remote group service (the project only injects it).
package com.liferay.portal.kernel.service;

public interface GroupService {
}
