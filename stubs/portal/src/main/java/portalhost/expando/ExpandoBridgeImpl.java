// Stand-in for the portal host: the custom attributes of one object, kept in memory.
package portalhost.expando;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Columns are kept per company and class name, values per company, class name and primary key.
 * A column's value is null until set; setting an attribute without a column throws.
 */
public class ExpandoBridgeImpl implements ExpandoBridge {

	public ExpandoBridgeImpl(long companyId, String className, long classPK) {
		_companyId = companyId;
		_className = className;
		_classPK = classPK;
	}

	@Override
	public void addAttribute(String name, int type, boolean secure)
		throws PortalException {

		Map<String, Integer> columns = _getColumns();

		if (columns.putIfAbsent(name, type) != null) {
			throw new PortalException(
				"The column " + name + " exists for " + _className);
		}
	}

	@Override
	public Serializable getAttribute(String name, boolean secure) {
		// The secure flag is ignored here, while Liferay checks the user's permission on the
		// column when it is true.
		return _getValues().get(name);
	}

	@Override
	public Map<String, Serializable> getAttributes() {
		Map<String, Serializable> attributes = new LinkedHashMap<>();

		for (String name : _getColumns().keySet()) {
			attributes.put(name, _getValues().get(name));
		}

		return attributes;
	}

	@Override
	public String getClassName() {
		return _className;
	}

	@Override
	public long getClassPK() {
		return _classPK;
	}

	@Override
	public long getCompanyId() {
		return _companyId;
	}

	@Override
	public boolean hasAttribute(String name) {
		return _getColumns().containsKey(name);
	}

	@Override
	public void setAttribute(String name, Serializable value) {
		if (!hasAttribute(name)) {
			throw new IllegalArgumentException(
				"No column " + name + " exists for " + _className);
		}

		if (value == null) {
			_getValues().remove(name);
		}
		else {
			_getValues().put(name, value);
		}
	}

	/**
	 * The empty body sets nothing, unlike Liferay, which copies the service context's expando
	 * bridge attributes onto the object.
	 */
	@Override
	public void setAttributes(ServiceContext serviceContext) {
	}

	private Map<String, Integer> _getColumns() {
		return _columns.computeIfAbsent(
			_companyId + "#" + _className, key -> new ConcurrentHashMap<>());
	}

	private Map<String, Serializable> _getValues() {
		return _values.computeIfAbsent(
			_companyId + "#" + _className + "#" + _classPK,
			key -> new ConcurrentHashMap<>());
	}

	private static final Map<String, Map<String, Integer>> _columns =
		new ConcurrentHashMap<>();
	private static final Map<String, Map<String, Serializable>> _values =
		new ConcurrentHashMap<>();

	private final String _className;
	private final long _classPK;
	private final long _companyId;

}
