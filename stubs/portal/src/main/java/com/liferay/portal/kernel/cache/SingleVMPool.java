// Stand-in for the portal host: the caches local to this JVM.
package com.liferay.portal.kernel.cache;

public interface SingleVMPool {

	public <K, V> PortalCache<K, V> getPortalCache(String portalCacheName);

}
