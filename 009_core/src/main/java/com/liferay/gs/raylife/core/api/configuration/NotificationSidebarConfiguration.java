/*
 * Declares a Raylife configuration with one optional integer that sets how many notifications the
 * sidebar shows by default, falling back to 7 when unset.
 */
package com.liferay.gs.raylife.core.api.configuration;

import aQute.bnd.annotation.metatype.Meta;

import com.liferay.portal.configuration.metatype.annotations.ExtendedObjectClassDefinition;

@ExtendedObjectClassDefinition(category = "Raylife")
@Meta.OCD(
	name = "notifications",
	id = "com.liferay.gs.raylife.core.api.configuration.NotificationSidebarConfiguration",
	localization = "content/Language"
)
public interface NotificationSidebarConfiguration {

	/**
	 * Read through NotificationSidebarConfigurator, which binds to this interface's id as its
	 * configuration PID.
	 */
	@Meta.AD(required = false, deflt = "7",
		description = "number-of-notifications-to-display-by-default-in-the-sidebar")
	int getNotificationDelta();
}
