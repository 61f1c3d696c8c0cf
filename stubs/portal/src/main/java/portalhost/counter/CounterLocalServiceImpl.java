// Stand-in for the portal host: the counter service; in-memory sequences that start after 1000.
package portalhost.counter;

import com.liferay.counter.kernel.service.CounterLocalService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.osgi.service.component.annotations.Component;

@Component(service = CounterLocalService.class)
public class CounterLocalServiceImpl implements CounterLocalService {

	@Override
	public long increment() {
		return increment(_SHARED_NAME);
	}

	@Override
	public long increment(String name) {
		AtomicLong counter = _counters.computeIfAbsent(
			name, key -> new AtomicLong(_START));

		return counter.incrementAndGet();
	}

	private static final String _SHARED_NAME =
		"com.liferay.counter.kernel.model.Counter";

	private static final long _START = 1000;

	/**
	 * Counters are kept only in memory, unlike the portal's, which persist in its Counter table.
	 */
	private static final Map<String, AtomicLong> _counters =
		new ConcurrentHashMap<>();

}
