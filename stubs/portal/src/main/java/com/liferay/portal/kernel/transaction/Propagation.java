// Stand-in for the portal host: transaction propagation kinds.
package com.liferay.portal.kernel.transaction;

public enum Propagation {

	REQUIRED, SUPPORTS

}
