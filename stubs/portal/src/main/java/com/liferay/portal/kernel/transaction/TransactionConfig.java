// Stand-in for the portal host: a transaction setting built in code (the stand-in runs in auto-commit).
package com.liferay.portal.kernel.transaction;

public class TransactionConfig {

	public static class Factory {

		public static TransactionConfig create(
			Propagation propagation, Class<?>[] rollbackForClasses,
			Class<?>[] noRollbackForClasses) {

			return new TransactionConfig(propagation, rollbackForClasses);
		}

	}

	private TransactionConfig(
		Propagation propagation, Class<?>[] rollbackForClasses) {

		_propagation = propagation;
		_rollbackForClasses = rollbackForClasses;
	}

	private final Propagation _propagation;
	private final Class<?>[] _rollbackForClasses;

}
