/*
 * Issues application numbers as the decimal string of a counter named application_number, and
 * registers this as the generator with property type=sequential. Each getNumber call increments
 * that counter once, so each number differs from the ones before it.
 */
package com.liferay.gs.raylife.core.service.impl;

import com.liferay.counter.kernel.service.CounterLocalService;
import com.liferay.gs.raylife.core.service.ApplicationNumberGenerator;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true, property = {"type=sequential"},
	service = ApplicationNumberGenerator.class
)
public class SequentialApplicationNumberGenerator
	implements ApplicationNumberGenerator {

	public String getNumber() {
		long incrementValue =
			_counterLocalService.increment(_APPLICATION_NUMBER);

		return String.valueOf(incrementValue);
	}

	private static final String _APPLICATION_NUMBER = "application_number";

	@Reference
	private CounterLocalService _counterLocalService;

}
