package com.liferay.gs.raylife.core.model.impl;

import com.liferay.gs.raylife.core.model.ApplicationRecordLink;
import com.liferay.gs.raylife.core.service.ApplicationRecordLinkLocalServiceUtil;

/**
 * The extended model base implementation for the ApplicationRecordLink service.
 *
 * <p>
 * Helper methods and all application logic should be put in {@link ApplicationRecordLinkImpl}.
 * </p>
 *
 * @see ApplicationRecordLinkImpl
 * @see com.liferay.gs.raylife.core.model.ApplicationRecordLink
 */
public abstract class ApplicationRecordLinkBaseImpl
	extends ApplicationRecordLinkModelImpl implements ApplicationRecordLink {

	/**
	 * New entities are added and existing ones updated through the local service, so persist works
	 * for both states.
	 */
	@Override
	public void persist() {
		if (this.isNew()) {
			ApplicationRecordLinkLocalServiceUtil.addApplicationRecordLink(
				(ApplicationRecordLink)this);
		}
		else {
			ApplicationRecordLinkLocalServiceUtil.updateApplicationRecordLink(
				(ApplicationRecordLink)this);
		}
	}

}
