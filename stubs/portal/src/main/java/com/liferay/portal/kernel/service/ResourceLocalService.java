// Stand-in for the portal host: the resource service (the project only injects it).
package com.liferay.portal.kernel.service;

public interface ResourceLocalService {
}
