package com.liferay.gs.raylife.core.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.util.Accessor;

/**
 * The extended model interface for the SalesGoal service.
 *
 * @see SalesGoalModel
 * @see com.liferay.gs.raylife.core.model.impl.SalesGoalImpl
 * @see com.liferay.gs.raylife.core.model.impl.SalesGoalModelImpl
 * @generated
 */
@ImplementationClassName("com.liferay.gs.raylife.core.model.impl.SalesGoalImpl")
@ProviderType
public interface SalesGoal extends PersistedModel, SalesGoalModel {
	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never add custom code to this interface or to any other interface in this
	 * package.
	 */

	public static final Accessor<SalesGoal, Long> GOAL_ID_ACCESSOR = new Accessor<SalesGoal, Long>() {

		@Override
		public Long get(SalesGoal salesGoal) {
			return salesGoal.getGoalId();
		}

		@Override
		public Class<Long> getAttributeClass() {
			return Long.class;
		}

		@Override
		public Class<SalesGoal> getTypeClass() {
			return SalesGoal.class;
		}
	};
}
