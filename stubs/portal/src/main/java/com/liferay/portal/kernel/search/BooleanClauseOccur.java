// Stand-in for the portal host: how a clause takes part in a boolean query.
package com.liferay.portal.kernel.search;

public enum BooleanClauseOccur {

	MUST, MUST_NOT, SHOULD

}
