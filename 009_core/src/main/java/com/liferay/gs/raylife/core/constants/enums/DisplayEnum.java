/*
 * The contract for enums that supply a language key used to show them.
 */
package com.liferay.gs.raylife.core.constants.enums;

public interface DisplayEnum {

	public String getMessageKey();

}
