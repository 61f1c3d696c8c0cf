// Stand-in for the portal host: marks a local (in-process) service.
package com.liferay.portal.kernel.service;

public interface BaseLocalService {
}
