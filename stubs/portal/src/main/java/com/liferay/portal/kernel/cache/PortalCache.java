// Stand-in for the portal host: a named key-value cache.
package com.liferay.portal.kernel.cache;

import java.util.List;

public interface PortalCache<K, V> {

	public V get(K key);

	public List<K> getKeys();

	/**
	 * Stores the value for timeToLive seconds.
	 */
	public void put(K key, V value, int timeToLive);

}
