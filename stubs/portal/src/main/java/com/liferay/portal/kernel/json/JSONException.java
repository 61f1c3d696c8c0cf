// Stand-in for the portal host: thrown when text is not valid JSON.
package com.liferay.portal.kernel.json;

import com.liferay.portal.kernel.exception.PortalException;

public class JSONException extends PortalException {

	public JSONException(String msg) {
		super(msg);
	}

	public JSONException(String msg, Throwable throwable) {
		super(msg, throwable);
	}

	public JSONException(Throwable throwable) {
		super(throwable);
	}

}
