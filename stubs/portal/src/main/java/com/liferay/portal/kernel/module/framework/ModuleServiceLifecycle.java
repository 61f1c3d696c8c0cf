// Stand-in for the portal host: a service registered once the portal reaches a stage of its
// start, named by its module.service.lifecycle property.
package com.liferay.portal.kernel.module.framework;

public interface ModuleServiceLifecycle {
}
