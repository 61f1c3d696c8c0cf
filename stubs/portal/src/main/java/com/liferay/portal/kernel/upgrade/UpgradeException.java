// Stand-in for the portal host: thrown when an upgrade step fails.
package com.liferay.portal.kernel.upgrade;

public class UpgradeException extends Exception {

	public UpgradeException(String msg) {
		super(msg);
	}

	public UpgradeException(String msg, Throwable throwable) {
		super(msg, throwable);
	}

	public UpgradeException(Throwable throwable) {
		super(throwable);
	}

}
