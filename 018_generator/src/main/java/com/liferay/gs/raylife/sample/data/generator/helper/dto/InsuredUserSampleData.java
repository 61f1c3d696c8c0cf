/*
 * Value for one sample insured user, holding a name, a role and a male flag; the constructor sets
 * all three and the class has only getters after that.
 */
package com.liferay.gs.raylife.sample.data.generator.helper.dto;

import com.liferay.portal.kernel.model.Role;

public class InsuredUserSampleData {

	public InsuredUserSampleData(String name, Role role, boolean isMale) {
		_name = name;
		_role = role;
		_isMale = isMale;
	}

	public String getName() {
		return _name;
	}

	public Role getRole() {
		return _role;
	}

	public boolean isMale() {
		return _isMale;
	}

	private boolean _isMale;
	private String _name;
	private Role _role;

}
