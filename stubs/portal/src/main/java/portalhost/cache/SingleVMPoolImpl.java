// Stand-in for the portal host: in-memory caches whose entries expire.
package portalhost.cache;

import com.liferay.portal.kernel.cache.PortalCache;
import com.liferay.portal.kernel.cache.SingleVMPool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.osgi.service.component.annotations.Component;

@Component(service = SingleVMPool.class)
public class SingleVMPoolImpl implements SingleVMPool {

	@Override
	@SuppressWarnings("unchecked")
	public <K, V> PortalCache<K, V> getPortalCache(String portalCacheName) {
		return (PortalCache<K, V>)_portalCaches.computeIfAbsent(
			portalCacheName, name -> new PortalCacheImpl<>());
	}

	private final Map<String, PortalCache<?, ?>> _portalCaches =
		new ConcurrentHashMap<>();

	/**
	 * Entries have no size limit, and an expired entry is removed only when get reads it.
	 * Liferay's single-VM caches run on Ehcache, which also evicts entries by size.
	 */
	private static class PortalCacheImpl<K, V> implements PortalCache<K, V> {

		@Override
		public V get(K key) {
			Entry<V> entry = _entries.get(key);

			if (entry == null) {
				return null;
			}

			if (entry._expires < System.currentTimeMillis()) {
				_entries.remove(key, entry);

				return null;
			}

			return entry._value;
		}

		@Override
		public List<K> getKeys() {
			List<K> keys = new ArrayList<>();

			long now = System.currentTimeMillis();

			for (Map.Entry<K, Entry<V>> entry : _entries.entrySet()) {
				Entry<V> value = entry.getValue();

				if (value._expires >= now) {
					keys.add(entry.getKey());
				}
			}

			return keys;
		}

		@Override
		public void put(K key, V value, int timeToLive) {
			long expires = Long.MAX_VALUE;

			if (timeToLive > 0) {
				expires = System.currentTimeMillis() + (timeToLive * 1000L);
			}

			_entries.put(key, new Entry<>(value, expires));
		}

		private final Map<K, Entry<V>> _entries = new ConcurrentHashMap<>();

	}

	private static class Entry<V> {

		private Entry(V value, long expires) {
			_value = value;
			_expires = expires;
		}

		private final long _expires;
		private final V _value;

	}

}
