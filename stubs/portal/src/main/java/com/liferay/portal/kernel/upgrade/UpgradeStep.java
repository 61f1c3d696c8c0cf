// Stand-in for the portal host: one step of a module's upgrade.
package com.liferay.portal.kernel.upgrade;

public interface UpgradeStep {

	public void upgrade() throws UpgradeException;

}
