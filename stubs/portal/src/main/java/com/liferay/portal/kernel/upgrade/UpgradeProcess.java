// Stand-in for the portal host: an upgrade step whose work is in doUpgrade.
package com.liferay.portal.kernel.upgrade;

public abstract class UpgradeProcess implements UpgradeStep {

	/**
	 * Runs doUpgrade; any exception it throws comes out as an UpgradeException.
	 */
	@Override
	public void upgrade() throws UpgradeException {
		try {
			doUpgrade();
		}
		catch (UpgradeException upgradeException) {
			throw upgradeException;
		}
		catch (Exception exception) {
			throw new UpgradeException(exception);
		}
	}

	/**
	 * Runs another upgrade process as part of this one.
	 */
	public void upgrade(UpgradeProcess upgradeProcess) throws UpgradeException {
		upgradeProcess.upgrade();
	}

	protected abstract void doUpgrade() throws Exception;

}
