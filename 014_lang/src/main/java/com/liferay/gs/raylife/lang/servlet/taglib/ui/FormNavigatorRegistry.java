/*
 * Holds form navigators in a concurrent map keyed by type. FormNavigatorExtender's tracker fills
 * and empties it, and lookups may run from any thread.
 */
package com.liferay.gs.raylife.lang.servlet.taglib.ui;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.osgi.service.component.annotations.Component;

@Component(
	immediate = true,
	service = FormNavigatorRegistry.class
)
public class FormNavigatorRegistry {

	public void addFormNavigator(FormNavigator formNavigator) {
		// A second navigator with the same type replaces the first.
		_registry.put(formNavigator.getType(), formNavigator);
	}

	public FormNavigator getFormNavigator(String key) {
		FormNavigator formNavigator = _registry.get(key);

		// A missing key is logged as an error and null is returned, so callers must check the
		// result.
		if (Objects.isNull(formNavigator)) {
			_log.error("No form navigator with key " + key + " found");
		}

		return formNavigator;
	}

	public void removeFormNavigator(String key) {
		_registry.remove(key);
	}

	private static final Log _log = LogFactoryUtil.getLog(
		FormNavigatorRegistry.class);

	private ConcurrentHashMap<String, FormNavigator> _registry =
		new ConcurrentHashMap<>();

}
