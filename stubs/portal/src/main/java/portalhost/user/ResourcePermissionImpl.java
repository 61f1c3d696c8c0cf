// Stand-in for the portal host: the actions one role may take on one resource, kept in memory.
package portalhost.user;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

public class ResourcePermissionImpl {

	public ResourcePermissionImpl(
		long companyId, String name, int scope, String primKey, long roleId) {

		_companyId = companyId;
		_name = name;
		_scope = scope;
		_primKey = primKey;
		_roleId = roleId;
	}

	public Set<String> getActionIds() {
		return _actionIds;
	}

	public long getCompanyId() {
		return _companyId;
	}

	public String getName() {
		return _name;
	}

	public String getPrimKey() {
		return _primKey;
	}

	public long getRoleId() {
		return _roleId;
	}

	public int getScope() {
		return _scope;
	}

	public boolean matches(
		long companyId, String name, int scope, String primKey, long roleId) {

		if ((_companyId == companyId) && _name.equals(name) &&
			(_scope == scope) && _primKey.equals(primKey) &&
			(_roleId == roleId)) {

			return true;
		}

		return false;
	}

	/**
	 * Action names are kept as strings, unlike Liferay's ResourcePermission, whose actionIds is a
	 * long bitmask.
	 */
	private final Set<String> _actionIds = new ConcurrentSkipListSet<>();
	private final long _companyId;
	private final String _name;
	private final String _primKey;
	private final long _roleId;
	private final int _scope;

}
