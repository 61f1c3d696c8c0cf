// Stand-in for the portal host: a query that could not be built.
package com.liferay.portal.kernel.search;

public class ParseException extends SearchException {

	public ParseException(String msg) {
		super(msg);
	}

	private static final long serialVersionUID = 1L;

}
