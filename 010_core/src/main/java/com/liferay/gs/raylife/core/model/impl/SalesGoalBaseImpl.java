package com.liferay.gs.raylife.core.model.impl;

import com.liferay.gs.raylife.core.model.SalesGoal;
import com.liferay.gs.raylife.core.service.SalesGoalLocalServiceUtil;

/**
 * The extended model base implementation for the SalesGoal service. Represents a row in the &quot;Raylife_SalesGoal&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in {@link SalesGoalImpl}.
 * </p>
 *
 * @see SalesGoalImpl
 * @see com.liferay.gs.raylife.core.model.SalesGoal
 */
public abstract class SalesGoalBaseImpl
	extends SalesGoalModelImpl implements SalesGoal {

	/**
	 * New entities are added and existing ones updated through the local service, so persist works
	 * for both states.
	 */
	@Override
	public void persist() {
		if (this.isNew()) {
			SalesGoalLocalServiceUtil.addSalesGoal(this);
		}
		else {
			SalesGoalLocalServiceUtil.updateSalesGoal(this);
		}
	}

}
