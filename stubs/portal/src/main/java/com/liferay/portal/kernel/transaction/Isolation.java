// Stand-in for the portal host: transaction isolation levels.
package com.liferay.portal.kernel.transaction;

public enum Isolation {

	PORTAL, READ_COMMITTED

}
