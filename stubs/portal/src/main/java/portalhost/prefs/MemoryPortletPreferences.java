// Stand-in for the portal host: portlet preferences kept in memory.
package portalhost.prefs;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.portlet.PortletPreferences;

public class MemoryPortletPreferences implements PortletPreferences {

	@Override
	public Map<String, String[]> getMap() {
		Map<String, String[]> map = new LinkedHashMap<>();

		for (Map.Entry<String, String[]> entry : _values.entrySet()) {
			map.put(entry.getKey(), entry.getValue().clone());
		}

		return Collections.unmodifiableMap(map);
	}

	@Override
	public Enumeration<String> getNames() {
		return Collections.enumeration(_values.keySet());
	}

	@Override
	public String getValue(String key, String defaultValue) {
		String[] values = _values.get(key);

		if ((values == null) || (values.length == 0)) {
			return defaultValue;
		}

		return values[0];
	}

	@Override
	public String[] getValues(String key, String[] defaultValues) {
		String[] values = _values.get(key);

		if (values == null) {
			return defaultValues;
		}

		return values.clone();
	}

	@Override
	public boolean isReadOnly(String key) {
		// Nothing is read-only here, so no setter throws ReadOnlyException.
		return false;
	}

	@Override
	public void reset(String key) {
		_values.remove(key);
	}

	@Override
	public void setValue(String key, String value) {
		if (value == null) {
			_values.put(key, new String[0]);
		}
		else {
			_values.put(key, new String[] {value});
		}
	}

	@Override
	public void setValues(String key, String... values) {
		if (values == null) {
			values = new String[0];
		}

		_values.put(key, values.clone());
	}

	/**
	 * Values are kept in memory only, so there is nothing to write.
	 */
	@Override
	public void store() {
	}

	/**
	 * A null key gives NullPointerException from this map, where the Portlet API specifies
	 * IllegalArgumentException.
	 */
	private final Map<String, String[]> _values = new ConcurrentHashMap<>();

}
