/*
 * The contract for enums that map to a stored string, which their fromDatabaseValue methods read
 * back.
 */
package com.liferay.gs.raylife.core.constants.enums;

public interface DatabaseEnum {

	public String getDatabaseValue();

}
