// Stand-in for the portal host: the session attributes of each user (0 for guests), kept until
// the framework stops.
package portalhost.portlet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Sessions {

	public static Map<String, Object> get(long userId) {
		return _sessions.computeIfAbsent(
			userId, key -> new ConcurrentHashMap<>());
	}

	private static final Map<Long, Map<String, Object>> _sessions =
		new ConcurrentHashMap<>();

}
