/*
 * Declares the ApplicationRecordLink entity. Its columns come from ApplicationRecordLinkModel and
 * its persistence from PersistedModel, and its only addition is an accessor for the link ID.
 */
package com.liferay.gs.raylife.core.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.util.Accessor;

@ImplementationClassName("com.liferay.gs.raylife.core.model.impl.ApplicationRecordLinkImpl")
@ProviderType
public interface ApplicationRecordLink
	extends ApplicationRecordLinkModel, PersistedModel {

	/**
	 * Reads the primitive link ID, boxed as Long, for generic Accessor-based code.
	 */
	public static final Accessor<ApplicationRecordLink, Long>
		APPLICATION_RECORD_LINK_ID_ACCESSOR =
			new Accessor<ApplicationRecordLink, Long>() {

				@Override
				public Long get(ApplicationRecordLink applicationRecordLink) {
					return applicationRecordLink.getApplicationRecordLinkId();
				}

				@Override
				public Class<Long> getAttributeClass() {
					return Long.class;
				}

				@Override
				public Class<ApplicationRecordLink> getTypeClass() {
					return ApplicationRecordLink.class;
				}
			};

}
