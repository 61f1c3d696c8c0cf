/*
 * Holds the notification sidebar count as an immediate OSGi component. The framework calls
 * activate with the configuration properties at start and again on each change, and
 * getNotifcationDelta then reads the typed value built there.
 */
package com.liferay.gs.raylife.core.api.configuration;

import com.liferay.portal.configuration.metatype.bnd.util.ConfigurableUtil;

import java.util.Map;

import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Modified;

@Component(
	immediate = true, service = NotificationSidebarConfigurator.class,
	configurationPid = "com.liferay.gs.raylife.core.api.configuration.NotificationSidebarConfiguration"
)
public class NotificationSidebarConfigurator {

	@Activate
	@Modified
	public void activate(Map<String, Object> properties) {
		// Rebuilt on every modification so new values apply without restarting the component.
		_notificationSidebarConfiguration = ConfigurableUtil.createConfigurable(
			NotificationSidebarConfiguration.class, properties);
	}

	/**
	 * Depends on activate having run first, since the field is only assigned there.
	 */
	public int getNotifcationDelta() {
		return _notificationSidebarConfiguration.getNotificationDelta();
	}

	/**
	 * Volatile so a configurable swapped in by a later modification is seen by threads calling the
	 * getter.
	 */
	private volatile NotificationSidebarConfiguration _notificationSidebarConfiguration;
}
