// Stand-in for the portal host: marks a component whose methods the portal wraps (transactions).
package com.liferay.portal.aop;

public interface AopService {
}
