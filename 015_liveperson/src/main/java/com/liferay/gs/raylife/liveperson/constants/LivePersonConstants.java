/*
 * Holds the name of the site custom field that stores the account number.
 */
package com.liferay.gs.raylife.liveperson.constants;

public class LivePersonConstants {

	public static final String LIVEPERSON_ACCOUNT_NUMBER =
		"liveperson.account.number";

}
