/*
 * Exposes the policy term settings as an immediate OSGi component bound to the
 * PolicyTermConfiguration PID. The framework passes the properties to activate at start and on
 * each change. The three getters then read day counts from the typed object created there, so they
 * depend on activation having happened.
 */
package com.liferay.gs.raylife.core.api.configuration;

import com.liferay.portal.configuration.metatype.bnd.util.ConfigurableUtil;

import java.util.Map;

import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Modified;

@Component(
	immediate = true, service = PolicyTermConfigurator.class,
	configurationPid = "com.liferay.gs.raylife.core.api.configuration.PolicyTermConfiguration"
)
public class PolicyTermConfigurator {

	@Activate
	@Modified
	public void activate(Map<String, Object> properties) {
		// Replaced whole on each modification, so the three getters always read values from the
		// same configuration snapshot.
		_policyTermConfiguration = ConfigurableUtil.createConfigurable(
			PolicyTermConfiguration.class, properties);
	}

	public int getTermEffectiveDelta() {
		return _policyTermConfiguration.getTermEffectiveDelta();
	}

	public int getTermEndDelta() {
		return _policyTermConfiguration.getTermEndDelta();
	}

	public int getEligiblePeriodLength() {
		return _policyTermConfiguration.getEligiblePeriodLength();
	}

	/**
	 * Volatile so a reference replaced during modification is visible to threads calling the
	 * getters.
	 */
	private volatile PolicyTermConfiguration _policyTermConfiguration;
}
