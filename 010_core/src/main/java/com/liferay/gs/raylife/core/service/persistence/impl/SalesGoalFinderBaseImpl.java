package com.liferay.gs.raylife.core.service.persistence.impl;

import com.liferay.gs.raylife.core.model.SalesGoal;
import com.liferay.gs.raylife.core.service.persistence.SalesGoalPersistence;
import com.liferay.portal.kernel.bean.BeanReference;
import com.liferay.portal.kernel.service.persistence.impl.BasePersistenceImpl;

/**
 * Base for the sales goal finder; supplies session handling and an injected SalesGoalPersistence.
 */
public class SalesGoalFinderBaseImpl extends BasePersistenceImpl<SalesGoal> {
	public SalesGoalFinderBaseImpl() {
		// Tells the base persistence which model class this finder works with.
		setModelClass(SalesGoal.class);
	}

	/**
	 * Returns the sales goal persistence.
	 *
	 * @return the sales goal persistence
	 */
	public SalesGoalPersistence getSalesGoalPersistence() {
		return salesGoalPersistence;
	}

	/**
	 * Sets the sales goal persistence.
	 *
	 * @param salesGoalPersistence the sales goal persistence
	 */
	public void setSalesGoalPersistence(
		SalesGoalPersistence salesGoalPersistence) {

		this.salesGoalPersistence = salesGoalPersistence;
	}

	@BeanReference(type = SalesGoalPersistence.class)
	protected SalesGoalPersistence salesGoalPersistence;

}
