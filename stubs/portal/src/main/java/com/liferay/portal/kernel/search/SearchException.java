// Stand-in for the portal host: a failed search.
package com.liferay.portal.kernel.search;

import com.liferay.portal.kernel.exception.PortalException;

public class SearchException extends PortalException {

	public SearchException(String msg) {
		super(msg);
	}

	public SearchException(Throwable cause) {
		super(cause);
	}

	private static final long serialVersionUID = 1L;

}
