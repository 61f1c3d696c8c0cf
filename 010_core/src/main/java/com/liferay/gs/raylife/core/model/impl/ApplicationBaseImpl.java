package com.liferay.gs.raylife.core.model.impl;

import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.ApplicationLocalServiceUtil;

/**
 * The extended model base implementation for the Application service.
 *
 * <p>
 * Helper methods and all application logic should be put in {@link ApplicationImpl}.
 * </p>
 *
 * @see ApplicationImpl
 * @see com.liferay.gs.raylife.core.model.Application
 */
public abstract class ApplicationBaseImpl
	extends ApplicationModelImpl implements Application {

	/**
	 * New entities are added and existing ones updated, so callers can persist without choosing
	 * between the two.
	 */
	@Override
	public void persist() {
		if (this.isNew()) {
			ApplicationLocalServiceUtil.addApplication(
				(Application)this);
		}
		else {
			ApplicationLocalServiceUtil.updateApplication(
				(Application)this);
		}
	}

}
