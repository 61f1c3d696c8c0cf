// Stand-in for the portal host: marks a remote service (one that checks permissions).
package com.liferay.portal.kernel.service;

public interface BaseService {
}
